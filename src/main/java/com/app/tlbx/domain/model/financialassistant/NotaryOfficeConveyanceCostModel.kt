package com.app.tlbx.domain.model.financialassistant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The notary office's conveyance cost answer (NotaryApi):
 * the result sheet of the notary screen reads these parts of the cost, each in rials and each may be
 * absent (shown as 0).
 */
@JsonClass(generateAdapter = true)
data class NotaryOfficeConveyanceCostModel(
    @Json(name = "copy_right") val copyRight: Long?,
    @Json(name = "registration_fee") val registrationFee: Long?,
    @Json(name = "value_add_tax") val valueAddTax: Long?,
    @Json(name = "electronic_document_registration") val electronicDocumentRegistration: Long?,
    @Json(name = "total") val total: Long?,
    @Json(name = "second_registration_right") val secondRegistrationRight: Long?,
    @Json(name = "total_sum_with_second_registration") val totalSumWithSecondRegistration: Long?
)
