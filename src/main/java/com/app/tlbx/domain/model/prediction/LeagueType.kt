/*
 * League sports, matched by Gson from lowercase JSON names.
 */
package com.app.tlbx.domain.model.prediction

import com.google.gson.annotations.SerializedName

enum class LeagueType {
    @SerializedName("football")
    FOOTBALL,

    @SerializedName("volleyball")
    VOLLEYBALL
}
