/*
 * Holds one charge package entry decoded from JSON and passes it between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor handle the same six fields in the
 * same order, so adding or moving a field means changing both alike.
 */
package com.app.tlbx.domain.model.dravetor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeDraveTorItemModel(

    @Json(name = "package_id")
    val packageId: String,

    @Json(name = "package_title")
    val packageTitle: String?,

    @Json(name = "charge_type")
    val chargeType: String?,

    @Json(name = "amount")
    val amount: Int?,

    @Json(name = "operator")
    val operator: String?,

    @Json(name = "duration")
    val duration: String?

) : Parcelable {

    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.let {
            // The first int is a presence flag written by writeToParcel: 0 means null and no value
            // follows, otherwise the next int is the amount, so 500 is stored as 1 then 500.
            if (it.readInt() == 0) null else it.readInt()
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeString(packageTitle)
        parcel.writeString(chargeType)
        amount.also { parcel.writeInt(if(it == null) 0 else 1); if (it != null) parcel.writeInt(it) }
        parcel.writeString(operator)
        parcel.writeString(duration)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChargeDraveTorItemModel> {
        override fun createFromParcel(parcel: Parcel) = ChargeDraveTorItemModel(parcel)

        override fun newArray(size: Int): Array<ChargeDraveTorItemModel?> = arrayOfNulls(size)
    }
}
