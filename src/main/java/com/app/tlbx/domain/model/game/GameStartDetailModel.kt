/*
 * Describes how a game may be started, with optional action text and an optional score needed to
 * start; it is read from JSON and passed as a Parcelable. The Parcel holds the action, then an int
 * flag, then the score only when the flag is non-zero.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameStartDetailModel(
    @Json(name = "action") val action: String?,
    @Json(name = "scoreToStart") val scoreToStart: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // A flag tells whether the score follows
        if (scoreToStart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scoreToStart)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GameStartDetailModel> {
        /**
         * A zero flag yields a null score without reading any further.
         */
        override fun createFromParcel(parcel: Parcel): GameStartDetailModel =
            GameStartDetailModel(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })

        override fun newArray(size: Int): Array<GameStartDetailModel?> = arrayOfNulls(size)
    }
}
