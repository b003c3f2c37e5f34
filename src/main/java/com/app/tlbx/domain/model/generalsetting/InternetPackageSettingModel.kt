/*
 * Groups an app string with lists of filter and operator settings, each mapped to a JSON key for a
 * Moshi-generated adapter.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackageSettingModel(
        @Json(name = "app")
        val app: String,

        @Json(name = "filters")
        val filters: List<FilterSettingModel>,

        @Json(name = "operators")
        val operators: List<OperatorSettingModel>
)
