/*
 * Pairs a category's type string with its TmkCategoryDetailModel payload, both nullable and
 * defaulting to null.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkCategoryModel(
    @param:Json(name = "type")  val type: String? = null,
    @param:Json(name = "data")  val data: TmkCategoryDetailModel? = null
)
