/*
 * Holds one optional string that is read from and written to the JSON key Tapsell.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModulesModel(
    @Json(name = "Tapsell") val tapsellVersion: String? = null
)
