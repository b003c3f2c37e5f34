/*
 * Holds a game's id, status and list of winners, and any of these may be null. The parcel form
 * puts a 0/1 presence flag before every field. For the list it writes a count, then each
 * GameWinnerModel in place. createFromParcel must consume the same sequence and hands each winner
 * to GameWinnerModel.CREATOR.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameWinnerMainModel(
    @Json(name = "game_id") val id: Int?,
    @Json(name = "status") val status: Int?,
    @Json(name = "winners") val winners: List<GameWinnerModel>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and nothing follows; flag 1 means the int value comes next.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (winners == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Example: id 5, a null status and two winners are written as the ints 1, 5, 0, 1, 2,
            // followed by both winners' fields.
            winners.size.let {
                parcel.writeInt(it)
                // Winners are written inline in this same parcel, so this layout must match what
                // GameWinnerModel's reader consumes.
                winners.forEach { detail ->
                    detail.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameWinnerMainModel> {
        override fun createFromParcel(parcel: Parcel): GameWinnerMainModel {
            val isIdNull = parcel.readInt()
            val id = if (isIdNull == 0) null else parcel.readInt()

            val isStatusNull = parcel.readInt()
            val status = if (isStatusNull == 0) null else parcel.readInt()

            val isWinnersNull = parcel.readInt()
            // An empty list is written as flag 1 with count 0 and reads back as an empty list, not
            // null.
            val winners: ArrayList<GameWinnerModel>? = if (isWinnersNull == 0) null
            else {
                parcel.readInt().let {
                    val winners = arrayListOf<GameWinnerModel>()
                    repeat(it) {
                        // Each call consumes exactly one winner's fields from the shared parcel
                        // position.
                        winners.add(GameWinnerModel.CREATOR.createFromParcel(parcel))
                    }
                    winners
                }
            }

            return GameWinnerMainModel(id, status, winners)
        }

        override fun newArray(size: Int): Array<GameWinnerMainModel?> {
            return arrayOfNulls(size)
        }
    }
}
