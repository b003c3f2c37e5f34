/*
 * Holds one game reward's id, image, title and description, which are read from JSON through Moshi
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel handle
 * the fields in the same fixed order, so both sides must change together.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameRewardDetailModel(
    @Json(name = "id") val id: Long,
    @Json(name = "image") val image: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GameRewardDetailModel> {
        /**
         * Reads in the same order that writeToParcel wrote: one long, then three strings.
         */
        override fun createFromParcel(parcel: Parcel): GameRewardDetailModel =
            GameRewardDetailModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<GameRewardDetailModel?> = arrayOfNulls(size)
    }
}
