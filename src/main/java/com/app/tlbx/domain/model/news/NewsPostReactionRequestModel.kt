/*
 * Request body pairing a post id, under key post, with a reaction type under action.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsPostReactionRequestModel(
   @Json(name = "post") val postId: Long,
   @Json(name = "action") val type: NewsPostReactionType,
)
