/*
 * Holds a message and a numeric status decoded from JSON; both are nullable, so either key may be
 * absent or null.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GameSubscribeLeagueFreeResponseModel(
    @field:Json(name = "message") @param:Json(name = "message") val message: String?,
    @field:Json(name = "status") @param:Json(name = "status") val status: Int?,
) : Parcelable
