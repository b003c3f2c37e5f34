/*
 * Holds the inquiry's offers from the JSON "results" array, with an empty list as the default when
 * the array is absent.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackageInquiryResponseModel(
    @Json(name = "results")
    val internetPackageInquiryItems: List<InternetPackageInquiryItemModel> = emptyList(),
)
