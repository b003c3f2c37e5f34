/*
 * A Parcelable media holder with an optional thumbnail list, which is null when the JSON
 * "thumbnail" key is absent or null.
 */
package com.app.tlbx.domain.model.news

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NewsPostMediaModel(
    @Json(name = "thumbnail") val thumbnail: List<NewsPostMediaThumbnailModel>?
) : Parcelable
