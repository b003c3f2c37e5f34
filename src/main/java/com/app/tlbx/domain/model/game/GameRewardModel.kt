/*
 * A reward record tied to a league, decoded from JSON by GameRewardModelJsonAdapter and parcelable
 * so it can be passed between Android components.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All six properties are nullable, so a key missing from the JSON leaves that property null rather
 * than failing the parse.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class GameRewardModel(
    @field:Json(name = "league_id") @param:Json(name = "league_id") val leagueId: Int?,
    @field:Json(name = "reward_id") @param:Json(name = "reward_id") val rewardId: Int?,
    @field:Json(name = "reward_description") @param:Json(name = "reward_description") val description: String?,
    @field:Json(name = "reward_image_link") @param:Json(name = "reward_image_link") val image: String?,
    @field:Json(name = "reward_name") @param:Json(name = "reward_name") val name: String?,
    @field:Json(name = "reward_type") @param:Json(name = "reward_type") val type: String?,
) : Parcelable
