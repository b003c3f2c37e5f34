package com.app.tlbx.domain.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Paginated list of videos.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MainVideoModel(

    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "total_pages")
    val totalPages: Int? = null,

    @Json(name = "next")
    val next: String? = null,

    @Json(name = "previous")
    val previous: String? = null,

    @Json(name = "results")
    val results: List<MainVideoDetailModel>? = null

) : Parcelable
