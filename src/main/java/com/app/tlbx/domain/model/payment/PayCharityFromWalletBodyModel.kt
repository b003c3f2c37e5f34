package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for paying a charity from the wallet. Its caller passes the charity id and the id of the invoice just created. The keys follow
 * CharityInvoiceRequestModel ("charity_id") and PayFromWalletBodyModel ("transaction_id").
 */
@JsonClass(generateAdapter = true)
data class PayCharityFromWalletBodyModel(
    @Json(name = "charity_id") val charityId: String,
    @Json(name = "transaction_id") val transactionId: String
)
