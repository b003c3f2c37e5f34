/*
 * Wraps an optional list of TmkMovieDetailModel read from the items key.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkCategoryDetailModel(
    @param:Json(name = "items") val items: List<TmkMovieDetailModel>? = null
)
