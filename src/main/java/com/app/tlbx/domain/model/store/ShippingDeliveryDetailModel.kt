/*
 * Holds one delivery option (a numeric value, a title and three optional flags) that Moshi reads
 * from JSON and that Android components pass around as a Parcelable. A Parcel carries no field
 * names, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order with the same null markers.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ShippingDeliveryDetailModel(
    @param:Json(name = "value")
    val value: Long?,
    @param:Json(name = "title")
    val title: String?,
    @param:Json(name = "today")
    val today: Boolean?,
    @param:Json(name = "select")
    val select: Boolean?,
    @param:Json(name = "disable")
    val disable: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number or flag is preceded by an int marker, 0 for null and 1 for present, so
     * a null costs one int and a present value two. The title needs no marker because writeString
     * records null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.value)
        }
        dest.writeString(this.title)
        if (today == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A true flag travels as 1 and false as 0, so today = false writes the pair 1, 0.
            dest.writeInt((if (today) 1 else 0))
        }
        if (select == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (select) 1 else 0))
        }
        if (disable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (disable) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingDeliveryDetailModel> =
            object : Parcelable.Creator<ShippingDeliveryDetailModel> {
                override fun createFromParcel(`in`: Parcel): ShippingDeliveryDetailModel {
                    return ShippingDeliveryDetailModel(
                        value = if (`in`.readInt() == 0) null else `in`.readLong(),
                        title = `in`.readString(),
                        today = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                        select = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                        disable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<ShippingDeliveryDetailModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
