/*
 * Response to a posted reply, holding an optional message and a required integer status, read from
 * keys "msg" and "status" and parcelable.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameReplyCommentResponseModel(
  @Json(name = "msg") val msg: String?,
  @Json(name = "status") val status: Int
) : Parcelable
