/*
 * Carries a post id that is serialized under the JSON key "post".
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsPostBookmarkRequestModel(
    @Json(name = "post") val postId: Long
)
