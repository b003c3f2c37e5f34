package com.app.tlbx.ui.tools.financial.goldprice

import android.os.Parcel
import android.os.Parcelable

/**
 * The price of the gold item, in toman, as GoldPriceDetailsModel carries it.
 */
data class TotalPrice(val price: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(price)
    }

    companion object CREATOR : Parcelable.Creator<TotalPrice> {
        override fun createFromParcel(parcel: Parcel): TotalPrice = TotalPrice(parcel.readLong())
        override fun newArray(size: Int): Array<TotalPrice?> = arrayOfNulls(size)
    }
}
