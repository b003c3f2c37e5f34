/*
 * Holds one message of an AI chat session, read from and written to JSON by Moshi and passed
 * between Android components as a Parcelable; every field is nullable, so an absent key simply
 * leaves it null.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * With generateAdapter set, Moshi looks up the class named AiSessionMessageModelJsonAdapter in
 * this package instead of using reflection.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AiSessionMessageModel(
    @Json(name = "id") val id: String?,
    @Json(name = "session_id") val sessionId: String?,
    @Json(name = "bot_id") val botId: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "timestamp") val timestamp: Long?,
    @Json(name = "finish_reason") val finishReason: String?,
    @Json(name = "cost") val cost: String?
) : Parcelable
