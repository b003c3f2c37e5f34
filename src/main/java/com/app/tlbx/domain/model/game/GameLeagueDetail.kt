/*
 * Holds one league's record. Moshi reads it from JSON, and Android passes it between components as
 * a Parcelable. Every field is nullable, so a key missing from the input becomes null and does not
 * stop the read.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GameLeagueDetail (
    @Json(name = "expiration_date") val expirationDate: String?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "validity_date") val validityDate: String?,
    @Json(name = "league_id") val id: Int?,
    @Json(name = "icon_picture_link") val image: String?,
    @Json(name = "game_id") val gameId: Int?,
    @Json(name = "league_coin_amount") val coin: Int?,
    @Json(name = "league_name") val name: String?,
    @Json(name = "league_background_link") val background: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "valid") val valid: Boolean?,
    @Json(name = "expired") val expired: Boolean?
) : Parcelable
