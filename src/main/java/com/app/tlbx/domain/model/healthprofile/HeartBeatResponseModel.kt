/*
 * Holds one page of a paged heart beat listing: a total count, next and previous page strings, and
 * the HeartBeat results.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass (generateAdapter = true)
data class HeartBeatResponseModel (
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val beatsList: List<HeartBeat>?
)
