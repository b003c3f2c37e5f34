/*
 * Declares a Moshi-serializable bill entry whose id, type and bill_id are required and whose title
 * may be null.
 */
package com.app.tlbx.domain.model.dravetor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillDraveTorItemModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String?,
    @Json(name = "type")
    val type: Int,
    @Json(name = "bill_id")
    val billId: String
)
