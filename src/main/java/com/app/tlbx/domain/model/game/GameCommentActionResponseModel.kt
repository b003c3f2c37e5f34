/*
 * Carries a comment_id, status, message, like and dislike totals, is_like and is_dislike flags,
 * and an index, all nullable. Every field except message has a null default, so Moshi's adapter
 * can build it from JSON that omits any of them.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GameCommentActionResponseModel(
    @Json(name = "comment_id")
    val id: Int? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "message")
    val message: String?,
    @Json(name = "total_likes")
    val likes: Int? = null,
    @Json(name = "total_dislikes")
    val dislikes: Int? = null,
    @Json(name = "is_like")
    val is_like: Boolean? = null,
    @Json(name = "is_dislike")
    val is_dislike: Boolean? = null,
    val index: Int? = null,
) : Parcelable
