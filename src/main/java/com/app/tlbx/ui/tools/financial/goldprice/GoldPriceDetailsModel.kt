/*
 * Carries the price breakdown of a gold product and makes it Parcelable by hand. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order.
 */
package com.app.tlbx.ui.tools.financial.goldprice

import android.os.Parcel
import android.os.Parcelable

data class GoldPriceDetailsModel(
    val productTotalPrice: TotalPrice,
    val productGoldPrice: Long,
    val creationWage: Long,
    val saleProfit: Long,
    val tax: Long,
    val creationWagePercent: Float,
    val saleProfitPercent: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads are positional, so adding or reordering a field here needs the same change in
     * createFromParcel, or later values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeParcelable(productTotalPrice, flags)
            writeLong(productGoldPrice)
            writeLong(creationWage)
            writeLong(saleProfit)
            writeLong(tax)
            writeFloat(creationWagePercent)
            writeFloat(saleProfitPercent)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoldPriceDetailsModel> {
        override fun createFromParcel(parcel: Parcel): GoldPriceDetailsModel {
            return parcel.run {
                // The !! throws NullPointerException if the parcel held null for the total price;
                // this class's loader is used to locate TotalPrice.
                GoldPriceDetailsModel(
                    readParcelable<TotalPrice>(GoldPriceDetailsModel::class.java.classLoader)!!,
                    readLong(),
                    readLong(),
                    readLong(),
                    readLong(),
                    readFloat(),
                    readFloat()
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GoldPriceDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
