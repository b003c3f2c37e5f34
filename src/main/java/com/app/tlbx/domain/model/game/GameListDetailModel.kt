/*
 * Holds one game entry of a list, decoded from JSON and passed between Android components as a
 * Parcelable. It writes and reads its fields in one fixed order, with no presence flags.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class GameListDetailModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String?,
    @Json(name = "genre")
    val genre: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "icon")
    val icon: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * `writeString` carries null itself, so no flags are written here. `GameListMainModel` also
     * calls this method directly for each list item, so the layout must stay in step with
     * `createFromParcel`.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(genre)
        parcel.writeString(description)
        parcel.writeString(icon)
    }

    /**
     * `GameListMainModel` also calls `createFromParcel` directly to read list items embedded in
     * its own parcel.
     */
    companion object CREATOR : Parcelable.Creator<GameListDetailModel> {
        override fun createFromParcel(parcel: Parcel): GameListDetailModel {
            return GameListDetailModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GameListDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
