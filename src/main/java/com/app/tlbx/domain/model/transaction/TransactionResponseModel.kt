package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One transaction as the payment endpoints return it (the payment result
 * and transaction detail sheets read it); the JSON names follow TransactionHistoryModel and jalronex's
 * BaseTransactionResultServerModel, whose only number is id, shown as the tracking number.
 * "reference_number" has no evidence in the tree: it is the property name in snake_case.
 */
@JsonClass(generateAdapter = true)
data class TransactionResponseModel(
    @Json(name = "id") val trackingNumber: Long?,
    @Json(name = "status") val success: Boolean?,
    @Json(name = "amount") val amount: Long?,
    @Json(name = "original_amount") val paidAmount: Long?,
    @Json(name = "is_discount") val hasDiscount: Boolean?,
    @Json(name = "create_date") val date: Long?,
    @Json(name = "reference_number") val referenceNumber: String?,
    @Json(name = "detail") val detail: TransactionDetailModel?,
)
