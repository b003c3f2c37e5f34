/*
 * Holds one inquiry type parsed from JSON and lets it move between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must stay in lockstep. Each
 * nullable number or flag goes out as a presence int (1 or 0), followed by the value only when it
 * is present. Strings rely on Parcel's own null handling.
 */
package com.app.tlbx.domain.model.freewayinquiry

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleInquiryTypeModel(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "unique_name") val uniqueName: String?,
    @Json(name = "need_validation") val needValidation: Boolean?,
    @Json(name = "logo") val logo: String?,
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, so the reads happen in the order
     * writeToParcel wrote them. For example, id 5 was written as 1 then 5 and is read back that
     * way, while a lone 0 gives null.
     */
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        title = parcel.readString(),
        uniqueName = parcel.readString(),
        needValidation = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        logo = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(title)
        dest.writeString(uniqueName)

        needValidation?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        dest.writeString(logo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehicleInquiryTypeModel> {
        override fun createFromParcel(parcelIn: Parcel): VehicleInquiryTypeModel {
            return VehicleInquiryTypeModel(parcelIn)
        }

        override fun newArray(size: Int): Array<VehicleInquiryTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
