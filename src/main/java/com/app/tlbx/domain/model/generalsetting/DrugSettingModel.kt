/*
 * Holds drug database settings from JSON: a name, an integer version, a list of download URLs and
 * a zip flag. None of these is nullable.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class DrugSettingModel(
    @Json(name = "app") val app: String,
    @Json(name = "DATABASE_NAME") val dATABASENAME: String,
    @Json(name = "DATABASE_VERSION") val dATABASEVERSION: Int,
    @Json(name = "DBDownloadUrls") val dBDownloadUrls: List<String>,
    @Json(name = "IsZip") val isZip: Boolean
)
