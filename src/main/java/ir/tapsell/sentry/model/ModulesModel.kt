package ir.tapsell.sentry.model

import json.Json
import json.JsonClass

/**
 * The JSON key is "Tapsell" with a capital T, not the property name.
 */
@JsonClass(generateAdapter = true)
data class ModulesModel(
    @Json(name = "Tapsell") val tapsellVersion: String? = null
)
