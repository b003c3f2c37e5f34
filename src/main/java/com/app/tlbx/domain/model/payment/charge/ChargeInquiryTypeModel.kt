/*
 * Writes ChargeInquiryTypeModel to an Android Parcel by hand: the two strings first, then the item
 * count, then each item. The nested Creator reads these back in exactly that order. Any change to
 * the write order must be mirrored in createFromParcel, or the fields will be read misaligned.
 */
package com.app.tlbx.domain.model.payment.charge

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * مدل نوع شارژ همراه با آیتم‌های شارژ مربوطه
 */
@JsonClass(generateAdapter = true)
data class ChargeInquiryTypeModel(
    @Json(name = "charge_type")
    val chargeType: String,
    
    @Json(name = "charge_type_name")
    val chargeTypeName: String,
    
    @Json(name = "results")
    val chargeInquiryItems: List<ChargeInquiryItemModel> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(chargeType)
            writeString(chargeTypeName)
            writeInt(chargeInquiryItems.size)
            // Items are written without a class name, so reading must call the item creator
            // directly instead of a generic readParcelable.
            chargeInquiryItems.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChargeInquiryTypeModel> {
        override fun createFromParcel(parcel: Parcel): ChargeInquiryTypeModel {
            return ChargeInquiryTypeModel(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<ChargeInquiryItemModel>().apply {
                    // The count written before the items sets how many creator calls are made; a
                    // count of zero gives an empty list.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcelableCreator<ChargeInquiryItemModel>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ChargeInquiryTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeInquiryTypeModel> = Creator()
    }
}
