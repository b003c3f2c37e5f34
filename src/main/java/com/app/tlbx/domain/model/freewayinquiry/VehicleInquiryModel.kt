/*
 * Holds one vehicle inquiry: an id, a title, a plate split into left, alphabet, middle and right
 * parts, a nested type, and create and update values held as Long. The @Json names tie each
 * property to its snake_case JSON key, and Parcelable is implemented by hand. writeToParcel and
 * CREATOR.createFromParcel must stay in the same field order, since a Parcel is read back strictly
 * in sequence. Each nullable number and the nested type is preceded by an int flag, 0 for null and
 * 1 for present.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

/**
 * With generateAdapter set, Moshi looks for the adapter class named after this type,
 * VehicleInquiryModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class VehicleInquiryModel(

    @Json(name = "id")
    val id: Int?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "plate_left")
    val plateLeft: String?,

    @Json(name = "plate_alphabet")
    val plateAlphabet: String?,

    @Json(name = "plate_mid")
    val plateMid: String?,

    @Json(name = "plate_right")
    val plateRight: String?,

    @Json(name = "type")
    val type: VehicleInquiryTypeModel?,

    @Json(name = "create_date")
    val createDate: Long?,

    @Json(name = "update_date")
    val updateDate: Long?
): Parcelable {
    /**
     * 0 means the written contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A primitive int slot cannot hold null, so id = 7 is written as 1 then 7, while a null id
        // is written as a lone 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null and readString returns it, so the string fields need no
        // presence flag.
        parcel.writeString(title)
        parcel.writeString(plateLeft)
        parcel.writeString(plateAlphabet)
        parcel.writeString(plateMid)
        parcel.writeString(plateRight)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested type is written inline rather than with writeParcelable, so the reader
            // must call VehicleInquiryTypeModel.CREATOR directly at the same point.
            type.writeToParcel(parcel, flags)
        }
        if (createDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createDate)
        }
        if (updateDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleInquiryModel> = VehicleInquiryModelCreator()

        class VehicleInquiryModelCreator : Parcelable.Creator<VehicleInquiryModel> {
            override fun createFromParcel(parcel: Parcel): VehicleInquiryModel {
                // Kotlin evaluates these arguments left to right, which reproduces the write
                // order; each flag is read before the value it guards.
                return VehicleInquiryModel(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        VehicleInquiryTypeModel.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    }
                )
            }

            // Parcel uses this to allocate arrays of this type; slots start null.
            override fun newArray(size: Int): Array<VehicleInquiryModel?> {
                return arrayOfNulls(size)
            }

        }
    }

}
