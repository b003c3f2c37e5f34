/*
 * Describes one internet package offer: Moshi maps its fields through the @Json names, and
 * Parcelable is implemented manually. writeToParcel and createFromParcel must keep the same
 * sequence: three strings, a count-prefixed list of SIM card type ints, the amount, the nullable
 * fullAmount, then isDefault as an int. Any field added or reordered must change both methods
 * together.
 */
package com.app.tlbx.domain.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackageInquiryItemModel(
    @Json(name = "title")
    val title: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "duration")
    val duration: String,
    @Json(name = "sim_card_type")
    val simCardTypes: List<Int> = emptyList(),
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "fullAmount")
    var fullAmount: String?,
    @Json(name = "is_default")
    val isDefault: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeString(id)
        dest.writeString(duration)
        // The size is written first so createFromParcel knows how many ints to read back, for
        // example 2, 1, 3 for the types [1, 3].
        dest.writeInt(simCardTypes.size)
        simCardTypes.forEach(dest::writeInt)
        dest.writeInt(amount)
        dest.writeString(fullAmount)
        // Booleans are stored as ints; the reader treats any nonzero value as true.
        dest.writeInt(if (isDefault) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<InternetPackageInquiryItemModel> {
        override fun createFromParcel(source: Parcel): InternetPackageInquiryItemModel {
            // The three strings were written non-null, so a null read here throws
            // NullPointerException at once.
            val title = source.readString()!!
            val id = source.readString()!!
            val duration = source.readString()!!
            val simCardTypeCount = source.readInt()
            val simCardTypes =
                ArrayList<Int>(simCardTypeCount).apply {
                    repeat(simCardTypeCount) {
                        add(source.readInt())
                    }
                }
            val amount = source.readInt()
            // No !! here, since fullAmount may have been written as null.
            val fullAmount = source.readString()
            val isDefault = source.readInt() != 0

            return InternetPackageInquiryItemModel(
                title = title,
                id = id,
                duration = duration,
                simCardTypes = simCardTypes,
                amount = amount,
                fullAmount = fullAmount,
                isDefault = isDefault,
            )
        }

        override fun newArray(size: Int): Array<InternetPackageInquiryItemModel?> = arrayOfNulls(size)
    }
}
