package com.app.tlbx.domain.model.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Body of a news channel (un)subscribe request, as its generated adapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class NewsChannelSubscriptionRequestModel(
    @Json(name = "channel") val channelId: Long,
)
