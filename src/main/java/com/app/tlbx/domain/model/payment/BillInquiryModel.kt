package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the home, home phone and mobile bill inquiries return: the members BillViewModel reads (the bill's final and mid terms and how many bills are due).
 */
@JsonClass(generateAdapter = true)
class BillInquiryModel(
    @Json(name = "bill_term") val billTerm: BillTermModel?,
    @Json(name = "previous_bill_term") val previousBillTerm: BillTermModel?,
    @Json(name = "count") val count: Int
)
