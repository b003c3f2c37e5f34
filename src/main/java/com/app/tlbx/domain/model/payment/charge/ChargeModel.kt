/*
 * Holds the payment operators from the operators key, defaulting to an empty list when that key is
 * absent.
 */
package com.app.tlbx.domain.model.payment.charge

import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeModel(
    @Json(name = "operators") val operators: List<PaymentOperatorModel> = emptyList(),
)
