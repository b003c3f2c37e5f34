/*
 * Game invoice request body for Moshi; cost, currency and market have no defaults, while leagueId
 * and gameId default to null.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameInvoiceRequestModel(
    @Json(name = "cost") var cost: Int?,
    @Json(name = "currency") var currency: String?,
    @Json(name = "market") var market: String?,
    @Json(name = "league_id") var leagueId: String? = null,
    @Json(name = "game_id") var gameId: String? = null
)
