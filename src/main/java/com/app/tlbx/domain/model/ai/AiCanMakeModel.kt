/*
 * A single nullable flag read from the JSON key result, which can be passed as a Parcelable.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AiCanMakeModel(
    @Json(name = "result") val result: Boolean?,
) : Parcelable
