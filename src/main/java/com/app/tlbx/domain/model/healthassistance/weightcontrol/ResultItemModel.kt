/*
 * Holds a list of string pairs for Parcel transport. The size is written first and then each pair
 * as a Serializable object.
 */
package com.app.tlbx.domain.model.healthassistance.weightcontrol

import android.os.Parcel
import android.os.Parcelable

data class ResultItemModel(val results: List<Pair<String, String>>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many pairs to read back.
        parcel.writeInt(results.size)
        results.forEach {
            // Kotlin's Pair is Serializable, so each entry is written as one Java-serialized
            // object.
            parcel.writeSerializable(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResultItemModel> {
        override fun createFromParcel(parcel: Parcel): ResultItemModel {
            val sizeOfList = parcel.readInt()
            val results = ArrayList<Pair<String, String>>(sizeOfList)
            for (i in (0 until sizeOfList)) {
                // The cast is unchecked, because the element types are not verified at runtime.
                results.add(parcel.readSerializable() as Pair<String, String>)
            }
            return ResultItemModel(results)
        }

        override fun newArray(size: Int): Array<ResultItemModel?> {
            return arrayOfNulls(size)
        }


    }
}
