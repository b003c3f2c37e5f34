/*
 * Carries a game_id, an optional message and a status code that Moshi reads from JSON, and can be
 * passed through Android Parcels.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GameAddCommentResponseModel(
    @Json(name = "game_id")
    val id: Int,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: Int,
) : Parcelable
