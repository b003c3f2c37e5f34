/*
 * A spinner entry that pairs a display name with an integer id, made Parcelable by hand so it can
 * travel inside a Parcel.
 */
package com.app.tlbx.domain.model.spinnermodel

import android.os.Parcel
import android.os.Parcelable

data class FinancialSpinnerModel(
    val name: String,
    val id: Int,
):Parcelable{

    /**
     * Fields are written name first, then id, and createFromParcel reads them in the same order;
     * changing only one side would misread the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancialSpinnerModel> = object : Parcelable.Creator<FinancialSpinnerModel> {
            override fun createFromParcel(parcel: Parcel): FinancialSpinnerModel {
                return FinancialSpinnerModel(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<FinancialSpinnerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
