/*
 * Describes a user's standing for a game: a required count and game info, plus optional score,
 * rank and user name, read from snake_case JSON keys.
 */
package com.app.tlbx.domain.model.game

@kotlinx.parcelize.Parcelize
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class GameDetailModel(
  @com.squareup.moshi.Json(name = "count")
  val count: Int,
  @com.squareup.moshi.Json(name = "user_score")
  val score: Int?,
  @com.squareup.moshi.Json(name = "user_rank")
  val rank: Int?,
  @com.squareup.moshi.Json(name = "user_name")
  val username: String?,
  @com.squareup.moshi.Json(name = "gameInfo_id")
  val detail: GameInfoModel,
) : android.os.Parcelable
