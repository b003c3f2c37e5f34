/*
 * Holds what a row shows once a prediction is graded: visibility, a string resource, a colour
 * resource and the points. It is made parcelable by hand.
 */
package com.app.tlbx.ui.tools.general.prediction.match

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class PredictionResultState(
    val isVisible: Boolean,
    @StringRes val resultTextId: Int,
    @ColorRes val resultTextColor: Int,
    val point: Int
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; any change to one side must be mirrored in the
     * other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(resultTextId)
        parcel.writeInt(resultTextColor)
        parcel.writeInt(point)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PredictionResultState> {
        override fun createFromParcel(parcel: Parcel): PredictionResultState {
            return PredictionResultState(parcel)
        }

        override fun newArray(size: Int): Array<PredictionResultState?> {
            return arrayOfNulls(size)
        }
    }

}
