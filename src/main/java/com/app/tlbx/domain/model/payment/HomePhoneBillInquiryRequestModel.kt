/*
 * Request body holding one phone string, read and written under the JSON key phone.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePhoneBillInquiryRequestModel(@Json(name = "phone") val phone: String)
