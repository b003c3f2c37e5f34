package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonClass

/**
 * What the home, home phone and mobile bill inquiries return; written new (the first commit lacks
 * it). No caller reads a member of it yet, so it has none: add each field when its reader comes in.
 */
@JsonClass(generateAdapter = true)
class BillInquiryModel
