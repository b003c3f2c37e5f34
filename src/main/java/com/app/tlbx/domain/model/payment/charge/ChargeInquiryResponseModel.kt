package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * مدل پاسخ کلی استعلام شارژ
 */
@JsonClass(generateAdapter = true)
data class ChargeInquiryResponseModel(
    @Json(name = "results")
    val chargeInquiryModels: List<ChargeInquiryModel> = emptyList()
)
