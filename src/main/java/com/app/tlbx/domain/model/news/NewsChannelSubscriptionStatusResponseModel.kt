/*
 * Holds an optional membership id, which is null when "membership_id" is absent or null.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsChannelSubscriptionStatusResponseModel(
    @Json(name = "membership_id") val subscriptionId: Long?
)
