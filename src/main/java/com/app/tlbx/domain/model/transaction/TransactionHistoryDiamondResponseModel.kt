package com.app.tlbx.domain.model.transaction

import jsonannotation.Json
import jsonannotation.JsonClass

/**
 * Only results has a default, so it is the one property the generated adapter tracks for absence.
 */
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
