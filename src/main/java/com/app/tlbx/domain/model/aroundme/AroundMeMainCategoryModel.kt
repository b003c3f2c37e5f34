/*
 * A category title with an optional subcategory list, read from the JSON key "subcategory" rather
 * than the property name.
 */
package com.app.tlbx.domain.model.aroundme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AroundMeMainCategoryModel(
    @Json(name = "title")
    val title: String,
    @Json(name = "subcategory")
    val subcategories: List<AroundMeSubcategoryModel>?,
)
