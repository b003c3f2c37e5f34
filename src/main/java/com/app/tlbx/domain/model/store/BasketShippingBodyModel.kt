/*
 * Holds three nullable strings, keyed post_method, day and hour in JSON, and parcels them as plain
 * strings.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketShippingBodyModel(
    @Json(name = "post_method") val postMethod: String?,
    @Json(name = "day") val day: String?,
    @Json(name = "hour") val hour: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BasketShippingBodyModel> {
        /**
         * Reads the strings in the order writeToParcel writes them. writeString and readString
         * carry null themselves, so no flag is needed.
         */
        override fun createFromParcel(parcel: Parcel): BasketShippingBodyModel {
            return BasketShippingBodyModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BasketShippingBodyModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postMethod)
        parcel.writeString(day)
        parcel.writeString(hour)
    }
}
