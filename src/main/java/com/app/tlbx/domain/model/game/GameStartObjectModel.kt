/*
 * Carries the data for starting a game: a nullable header with no default, plus a power-up list
 * and a booster that both default to null, parcelable and mapped from JSON.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameStartObjectModel constructor(
    @Json(name = "header")
    val header: GameStartDetailModel?,
    @Json(name = "powerups")
    val powerUps: List<GameStartPowerUpModel>? = null,
    @Json(name = "booster")
    val booster: GameItemBoosterModel? = null
) : Parcelable
