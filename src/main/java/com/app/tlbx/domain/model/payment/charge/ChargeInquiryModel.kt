/*
 * Holds an operator's code, numeric id and name together with its ChargeInquiryTypeModel results.
 * A missing "results" key falls back to an empty list.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeInquiryModel(
    @Json(name = "operator")
    val operator: String,
    @Json(name = "operator_id")
    val operatorId: Int,
    @Json(name = "operator_name")
    val operatorName: String,
    @Json(name = "results")
    val chargeInquiryTypes: List<ChargeInquiryTypeModel> = emptyList()
)
