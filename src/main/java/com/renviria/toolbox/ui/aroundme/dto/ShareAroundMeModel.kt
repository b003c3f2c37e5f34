/*
 * Carries an around-me share request between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable coordinate is
 * preceded by an int presence flag.
 */
package com.renviria.toolbox.ui.aroundme.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults are id -1, an empty title, null target coordinates and a current position of 0.0, 0.0.
 */
data class ShareAroundMeModel(
    var id: Int = -1,
    var title: String = "",
    var latitude: Double? = null,
    var longitude: Double? = null,
    var currentLatitude: Double = 0.0,
    var currentLongitude: Double = 0.0,
    var target: String = "اطراف من"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // Nullable coordinates are written as a presence flag followed by the value
        val lat = latitude
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        val lng = longitude
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        // The current position cannot be null, so it is written without a flag.
        parcel.writeDouble(currentLatitude)
        parcel.writeDouble(currentLongitude)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareAroundMeModel> {
        /**
         * Reads the fields in exactly the order they were written. A flag of 0 gives a null
         * coordinate; any other flag reads the following double. Example: latitude null and
         * longitude 51.4 are written as 0, 1, 51.4 and come back unchanged. The !! on readString
         * throws if a null string was stored.
         */
        override fun createFromParcel(parcel: Parcel): ShareAroundMeModel {
            return ShareAroundMeModel(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        /**
         * Used by the framework to allocate typed arrays of parcelled models.
         */
        override fun newArray(size: Int): Array<ShareAroundMeModel?> {
            return arrayOfNulls(size)
        }
    }

}
