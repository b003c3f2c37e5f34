/*
 * Describes one shipping method: an id, title, label, price and an optional nested delivery
 * schedule, read from JSON through Moshi and sent between Android components as a Parcelable. The
 * parcel layout puts a 0/1 marker before id, price and deliveryTime and writes the two strings
 * directly. The creator reads the same sequence by position and passes the parcel on to
 * ShippingDeliveryModel.CREATOR for the nested schedule.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ShippingDetailModel(
    @param:Json(name = "id")
    val id: Long?,
    @param:Json(name = "title")
    val title: String?,
    @param:Json(name = "label")
    val label: String?,
    @param:Json(name = "price")
    val price: Long?,
    @param:Json(name = "delivery_time")
    val deliveryTime: ShippingDeliveryModel?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }

        dest.writeString(this.title)
        dest.writeString(this.label)

        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(price)
        }
        if (deliveryTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested model writes its lists straight into this parcel, so its data sits inline
            // after the marker and must be read in full before anything after it.
            deliveryTime.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingDetailModel> =
            object : Parcelable.Creator<ShippingDetailModel> {
                override fun createFromParcel(`in`: Parcel): ShippingDetailModel {
                    // Arguments are positional, so their order must match the constructor: id,
                    // title, label, price, deliveryTime. For example, a null id reads one int,
                    // while a present id reads an int and then a long.
                    return ShippingDetailModel(
                        if ((`in`.readInt() == 0)) null else `in`.readLong(),
                        `in`.readString(),
                        `in`.readString(),
                        if ((`in`.readInt() == 0)) null else `in`.readLong(),
                        if ((`in`.readInt() == 0)) null else ShippingDeliveryModel.CREATOR.createFromParcel(`in`),
                    )
                }

                override fun newArray(size: Int): Array<ShippingDetailModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
