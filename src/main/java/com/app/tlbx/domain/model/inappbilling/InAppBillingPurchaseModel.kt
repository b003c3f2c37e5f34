/*
 * Data class that maps a long id, a string id, two flags and an optional nested details object to
 * snake_case JSON keys for a generated Moshi adapter.
 */
package com.app.tlbx.domain.model.inappbilling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class InAppBillingPurchaseModel(
    @param:Json(name = "transaction_id") val transactionId: Long,
    @param:Json(name = "product_id") val productId: String,
    @param:Json(name = "is_consumed") val isConsumed: Boolean,
    @param:Json(name = "is_validated_by_server") val isValidatedByServer: Boolean,
    @param:Json(name = "details") val details: InAppBillingPurchaseDetailsModel?
)
