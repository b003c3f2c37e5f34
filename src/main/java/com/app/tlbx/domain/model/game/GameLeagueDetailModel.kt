/*
 * Holds one league's details, decoded from JSON by the matching generated adapter and passed
 * between Android components as a Parcelable. Each nullable number or boolean is written to the
 * parcel as an int presence flag followed by its value. `CREATOR` reads the fields back in exactly
 * the same order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class GameLeagueDetailModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String?,
    @Json(name = "background")
    val background: String?,
    @Json(name = "start_date")
    val startDate: Long?,
    @Json(name = "finish_date")
    val finishDate: Long?,
    @Json(name = "expired")
    val expired: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is a contract with `createFromParcel`; reordering or adding a field on one
     * side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(background)
        // A presence flag (0 = null, 1 = value follows) is needed because `writeLong` cannot carry
        // null, while `writeString` above can.
        if (startDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startDate)
        }
        if (finishDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(finishDate)
        }
        // The boolean takes two ints: for example, `expired = false` writes 1 (present) and then 0
        // (false), while null writes a single 0.
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (expired) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GameLeagueDetailModel> {
        override fun createFromParcel(parcel: Parcel): GameLeagueDetailModel {
            // Each nullable field reads its flag first and only reads the value when the flag is
            // non-zero, mirroring `writeToParcel` step by step.
            return GameLeagueDetailModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GameLeagueDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
