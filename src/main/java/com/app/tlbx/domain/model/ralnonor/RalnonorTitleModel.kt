/*
 * Pairs an id with a title, mapped from JSON keys of the same names, and makes the pair
 * Parcelable. Both strings are written and read in the order id then title, so changing one side's
 * order without the other swaps the values.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class RalnonorTitleModel(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RalnonorTitleModel> {
        override fun createFromParcel(parcel: Parcel): RalnonorTitleModel {
            return RalnonorTitleModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RalnonorTitleModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }
}
