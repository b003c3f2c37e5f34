/*
 * Describes one AI bot as it travels in JSON and between Android components. Moshi maps each
 * snake_case key to a property through the @Json names, and @Parcelize generates the Parcelable
 * code. Every property is nullable, so a payload missing any key still builds a model.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AiBotModel(
    @Json(name = "id")
    val id: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "message_type")
    val messageType: String?,

    @Json(name = "instructions")
    val instructions: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "avatar")
    val avatar: String?,

    @Json(name = "category")
    val category: String?,

    @Json(name = "cover")
    val cover: String?,

    @Json(name = "cost_per_image")
    val costPerImage: Float?,

    @Json(name = "cost_per_text")
    val costPerText: Float?,

    @Json(name = "free_messages_per_day")
    val freeMessagePerDay: Int?,

    @Json(name = "free_messages_display")
    val freeMessageDisplay: String?,

    @Json(name = "enabled")
    val enabled: Boolean?,

    @Json(name = "welcome_message")
    val welcomeMessage: String?,

    @Json(name = "assistants")
    val assistants: List<AiBotAssistantModel>?,

    // the home widget's chip on a bot's card (the widget reads it; no other field holds it)
    @Json(name = "badge")
    val badge: String? = null,
) : Parcelable
