/*
 * Declares a Moshi-serializable page of bill entries, with a count, next and previous links, and a
 * results list, all nullable.
 */
package com.app.tlbx.domain.model.dravetor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillDraveTorModel(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "results")
    val draveTorItemList: List<BillDraveTorItemModel>?
)
