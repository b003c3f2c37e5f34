/*
 * Holds one page of diamond transaction history: a count, next and previous page strings, and the
 * records, which default to null.
 */
package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionHistoryDiamondResponseModel(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "results")
    val historyList: List<TransactionHistoryDiamondModel>? = null
)
