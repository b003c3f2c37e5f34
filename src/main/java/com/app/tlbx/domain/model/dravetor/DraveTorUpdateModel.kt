/*
 * Carries a single optional title, read from JSON and passed between Android components as a
 * Parcelable.
 */
package com.app.tlbx.domain.model.dravetor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DraveTorUpdateModel(

    @Json(name = "title")
    val title: String?

) : Parcelable {

    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) : this(parcel.readString())

    /**
     * The Parcel constructor reads back this one string, so a null title round-trips as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(title)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DraveTorUpdateModel> {
        override fun createFromParcel(parcel: Parcel) = DraveTorUpdateModel(parcel)

        override fun newArray(size: Int): Array<DraveTorUpdateModel?> = arrayOfNulls(size)
    }
}
