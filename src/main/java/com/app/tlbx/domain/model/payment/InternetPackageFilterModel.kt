/*
 * Named filter group with display_fa text and a list of filter items, which defaults to empty when
 * not passed.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackageFilterModel(
    @Json(name = "items") val items: List<InternetPackageFilterItemModel> = emptyList(),
    @Json(name = "name") val name: String,
    @Json(name = "display_fa") val displayFa: String,
)
