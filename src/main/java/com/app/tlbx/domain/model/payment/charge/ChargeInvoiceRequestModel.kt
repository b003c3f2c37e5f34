package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * مدل درخواست فاکتور شارژ
 */
@JsonClass(generateAdapter = true)
data class ChargeInvoiceRequestModel(
    @Json(name = "package_id")
    val packageId: Long?, // اختیاری
    
    @Json(name = "mobile")
    val mobile: String?, // اختیاری
    
    @Json(name = "operator")
    val operator: String?, // اختیاری
    
    @Json(name = "coupon")
    val coupon: Int?, // اختیاری
)
