/*
 * Describes a team with an id, a name and an optional icon URL. It is readable from JSON and can
 * be passed through an Android Parcel, where writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.app.tlbx.domain.model.prediction

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "icon_url") val iconUrl: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TeamModel> {
        /**
         * Reads back id, name and iconUrl in the order writeToParcel wrote them; only iconUrl may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): TeamModel =
            TeamModel(parcel.readInt(), parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<TeamModel?> = arrayOfNulls(size)
    }
}
