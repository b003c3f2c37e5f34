/*
 * Pairs one duration filter item with the inquiry items offered for it and parcels them by hand.
 * writeToParcel writes the duration, then the item count, then each item. createFromParcel must
 * read them back in exactly that order, since a parcel has no field names.
 */
package com.app.tlbx.domain.model.payment

import android.os.Parcel
import android.os.Parcelable

data class InternetPackageInquiryDurationModel(
    val duration: InternetPackageFilterItemModel,
    val internetPackageInquiryItems: List<InternetPackageInquiryItemModel>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        duration.writeToParcel(dest, flags)
        // The count prefix is the only way the reader knows how many items follow; with zero items
        // nothing else is written after it.
        dest.writeInt(internetPackageInquiryItems.size)
        internetPackageInquiryItems.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<InternetPackageInquiryDurationModel> {
        override fun createFromParcel(source: Parcel): InternetPackageInquiryDurationModel {
            val duration =
                InternetPackageFilterItemModel.CREATOR.createFromParcel(source)
            val itemCount = source.readInt()
            val items =
                ArrayList<InternetPackageInquiryItemModel>(itemCount)
            repeat(itemCount) {
                items.add(
                    InternetPackageInquiryItemModel.CREATOR.createFromParcel(
                        source,
                    ),
                )
            }

            return InternetPackageInquiryDurationModel(
                duration = duration,
                internetPackageInquiryItems = items,
            )
        }

        override fun newArray(size: Int): Array<InternetPackageInquiryDurationModel?> = arrayOfNulls(size)
    }
}
