/*
 * Request body model with a generated Moshi adapter, where privacySettings falls back to
 * PrivacySettings.Defaults.create() and extraParams to null when they are missing.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaterfallRequest(
    @Json(name = "connectionType")
    val connectionType: String,
    @Json(name = "carrier")
    val carrier: String?,
    @Json(name = "privacySettings")
    val privacySettings: PrivacySettings = PrivacySettings.Defaults.create(),
    @Json(name = "extraParams")
    val extraParams: ExtraParams? = null,
)
