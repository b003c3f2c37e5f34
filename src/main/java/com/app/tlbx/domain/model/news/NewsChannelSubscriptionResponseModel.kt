/*
 * Holds the membership id that is read from the "membership_id" key.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsChannelSubscriptionResponseModel(
    @Json(name = "membership_id") val id: Long
)
