/*
 * Holds one page of comment ratings: an optional count and current page plus a required list. It
 * can be passed as an Android Parcelable.
 */
package com.app.tlbx.domain.model.game

@kotlinx.parcelize.Parcelize
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class GameCommentRatingModel(
  @com.squareup.moshi.Json(name = "count")
  val count: Int?,
  @com.squareup.moshi.Json(name = "current_page")
  val currentPage: Int?,
  @com.squareup.moshi.Json(name = "ratings")
  val ratings: List<GameCommentDetailModel>,
) : android.os.Parcelable
