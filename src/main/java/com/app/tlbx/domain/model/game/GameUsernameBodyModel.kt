/*
 * Holds one username, sent as JSON under the key user_name and stored in a parcel as a single
 * string. The parcel reader reads that string back in the same position the writer put it.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameUsernameBodyModel(
    @Json(name = "user_name") val username: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameUsernameBodyModel> {
        override fun createFromParcel(parcel: Parcel): GameUsernameBodyModel {
            // Username is non-null, so this throws if the parcel holds a null string at this
            // position.
            return GameUsernameBodyModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GameUsernameBodyModel?> {
            return arrayOfNulls(size)
        }
    }
}
