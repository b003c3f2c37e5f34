package com.app.tlbx.domain.model.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One page of a paged server list, with exactly the fields its generated adapter reads. */
@JsonClass(generateAdapter = true)
data class PaginationModel<T>(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val list: List<T>?,
)
