package com.app.tlbx.domain.model.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the "recent read post" request of a channel membership. The
 * keys follow the sibling requests ("channel" as in the subscription request, "post" as in the
 * bookmark request).
 */
@JsonClass(generateAdapter = true)
data class NewsChannelRecentReadPostRequestModel(
    @Json(name = "channel") val channelId: Long,
    @Json(name = "post") val postId: Long,
)
