/*
 * Root of the unit converter JSON: one key holding the list of all categories.
 */
package com.app.tlbx.domain.model.engineering.unitconverter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitConverterModel(
    @Json(name = "unit_converter_category_list")
    val unitConverterList: List<UnitConverterCategoryModel>
)
