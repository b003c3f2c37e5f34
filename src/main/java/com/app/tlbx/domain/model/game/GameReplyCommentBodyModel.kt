/*
 * Request body with a game id and reply text, both required, serialized under "game_id" and "text"
 * and passable in Android parcels.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameReplyCommentBodyModel(
  @Json(name = "game_id") val gameId: Int,
  @Json(name = "text") val text: String
) : Parcelable
