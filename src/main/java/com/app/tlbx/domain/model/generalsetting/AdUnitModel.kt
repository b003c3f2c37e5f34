/*
 * Holds one ad unit entry read from JSON, mapping the capitalized keys AdNetworkId, NotShow,
 * PageId and UnitId onto required properties.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdUnitModel(

    @Json(name = "AdNetworkId")
    val adNetworkId: Int,
    @Json(name = "NotShow")
    val notShow: Boolean,
    @Json(name = "PageId")
    val pageId: Int,
    @Json(name = "UnitId")
    val unitId: String
)
