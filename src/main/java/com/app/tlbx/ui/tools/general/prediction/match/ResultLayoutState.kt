/*
 * Carries the score text of a finished match and whether it is shown. It is parcelable by hand,
 * with read and write in matching order.
 */
package com.app.tlbx.ui.tools.general.prediction.match

import android.os.Parcel
import android.os.Parcelable

data class ResultLayoutState(
    val isVisible: Boolean,
    val result: String
) : Parcelable {
    /**
     * The non-null assertion holds for parcels written by writeToParcel, which always writes a
     * non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultLayoutState> {
        override fun createFromParcel(parcel: Parcel): ResultLayoutState {
            return ResultLayoutState(parcel)
        }

        override fun newArray(size: Int): Array<ResultLayoutState?> {
            return arrayOfNulls(size)
        }
    }
}
