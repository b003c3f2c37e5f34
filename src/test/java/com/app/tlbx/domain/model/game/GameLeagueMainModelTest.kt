/*
 * Reads a league from JSON and sends it through its own Parcelable code. It checks that the
 * snake_case keys map to the right fields and that the parcel copy equals the parsed object.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameLeagueMainModelTest {

    @Test
    fun jsonAndHandWrittenParcelKeepEveryField() {
        val league = Moshi.Builder().build().adapter(GameLeagueMainModel::class.java).fromJson(
            """{"league_id":7,"icon_picture_link":"i","league_coin_amount":30,"league_name":"L",
               "user_name":"u","expired":false,"AllTime":[{}],"rewards":[]}"""
        )!!
        assertEquals(listOf("i", 30, "L", "u"), listOf(league.iconLink, league.coinAmount, league.leagueName, league.userName))

        val parcel = Parcel.obtain()
        league.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the first byte written.
        parcel.setDataPosition(0)
        assertEquals(league, GameLeagueMainModel.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
