package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of the transaction history, in the shape of TransactionHistoryDiamondResponseModel.
 */
@JsonClass(generateAdapter = true)
data class TransactionHistoryResponseModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val historyList: List<TransactionHistoryModel>?,
)
