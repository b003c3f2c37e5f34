package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Paged response model
@JsonClass(generateAdapter = true)
public data class NotebookListResponseModel(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "next") val next: String? = null,
    @Json(name = "previous") val previous: String? = null,
    @Json(name = "results") val results: List<NotebookModel>? = null
)
