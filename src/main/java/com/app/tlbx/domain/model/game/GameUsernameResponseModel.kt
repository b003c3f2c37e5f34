/*
 * Holds the reply to a username request: a user id, an optional message and a status code. In JSON
 * these use the keys user_id, message and status. In a parcel they are written as int, string and
 * int in that fixed order.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameUsernameResponseModel(
    @Json(name = "user_id") val id: Int,
    @Json(name = "message") val message: String?,
    @Json(name = "status") val status: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeString accepts null, so a null message survives the parcel round trip.
        parcel.writeString(message)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameUsernameResponseModel> {
        override fun createFromParcel(parcel: Parcel): GameUsernameResponseModel {
            // Reads back in the order writeToParcel wrote; reordering either side would swap id
            // and status.
            return GameUsernameResponseModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameUsernameResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
