/*
 * Provider settings read from snake_case JSON keys such as max_token and presence_penalty; all
 * seven fields are nullable and read-only, and the class can be passed as a Parcelable.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AiProviderDetailModel(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "model") val model: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "message_type") val messageType: String?,
    @Json(name = "max_token") val maxToken: Int?,
    @Json(name = "presence_penalty") val presencePenalty: Int?,
) : Parcelable
