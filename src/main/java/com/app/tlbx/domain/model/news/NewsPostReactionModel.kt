/*
 * Holds a reaction's id and type, mapped to JSON keys id and action, and Parcelable for Android.
 */
package com.app.tlbx.domain.model.news

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NewsPostReactionModel(
   @Json(name = "id") val id: Long,
   @Json(name = "action") val type: NewsPostReactionType,
) : Parcelable
