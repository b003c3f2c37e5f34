/*
 * Holds one required action string, read and written as the JSON field "action", and Parcelable
 * for passing between Android components.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameCommentActionBodyModel(
    @param:Json(name = "action")
    val action: String,
) : Parcelable
