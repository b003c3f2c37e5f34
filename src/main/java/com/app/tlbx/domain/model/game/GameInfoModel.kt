/*
 * Holds one game's description, links, genre and rating data as read from JSON by Moshi, with each
 * property mapped to a snake_case key and defaulting to null when the key is absent; @Parcelize
 * makes it Parcelable so instances can be passed in Android bundles and intents.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GameInfoModel(
    @Json(name = "game_desc") val desc: String? = null,
    @Json(name = "game_id") val gameId: String? = null,
    @Json(name = "game_play_link") val playLink: String? = null,
    @Json(name = "game_name") val gameName: String? = null,
    @Json(name = "genre") val genre: String? = null,
    @Json(name = "total_rating") val totalRating: Float? = null,
    @Json(name = "rating_count") val ratingCount: Int? = null,
    @Json(name = "icon_picture_link") val iconPictureLink: String? = null,
    @Json(name = "background_picture_link") val backgroundPictureLink: String? = null,
    @Json(name = "game_background_link") val gameBackgroundLink: String? = null
) : Parcelable
