/*
 * Groups the available delivery days and hours, each an optional list of
 * ShippingDeliveryDetailModel, and carries them between Android components as a Parcelable. Each
 * list is written as a presence marker, then its size, then each element's fields in order. The
 * creator reads back exactly that sequence and hands every element to
 * ShippingDeliveryDetailModel.CREATOR. The Parcel holds no field names, so writer and reader
 * depend on one shared positional layout.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ShippingDeliveryModel(
    @param:Json(name = "days")
    val days: List<ShippingDeliveryDetailModel>?,
    @param:Json(name = "hours")
    val hours: List<ShippingDeliveryDetailModel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (days == null) {
            dest.writeInt(0)
        } else {
            // Layout per list: marker 1, the count, then the elements. For example, two days write
            // 1, 2 and then both entries, while a null list writes just 0.
            dest.writeInt(1)
            dest.writeInt(this.days.size)
            for (i in this.days) {
                // Calls the element's writeToParcel directly rather than writeParcelable, so no
                // class name is stored and the reader must already know the element type.
                i.writeToParcel(dest, flags)
            }
        }
        if (hours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.hours.size)
            for (i in this.hours) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingDeliveryModel> =
            object : Parcelable.Creator<ShippingDeliveryModel> {
                override fun createFromParcel(`in`: Parcel): ShippingDeliveryModel {
                    return ShippingDeliveryModel(
                        if ((`in`.readInt() == 0))
                            null
                        else
                            run {
                                val size = `in`.readInt()
                                // Capacity is presized from the stored count, and the loop
                                // consumes exactly that many element records so the hours marker
                                // is read from the right position.
                                ArrayList<ShippingDeliveryDetailModel>(size).apply {
                                    var _tmpDays = size
                                    while (_tmpDays > 0) {
                                        add(ShippingDeliveryDetailModel.CREATOR.createFromParcel(`in`))
                                        _tmpDays--
                                    }
                                }
                            },
                        if ((`in`.readInt() == 0))
                            null
                        else
                            run {
                                val size = `in`.readInt()
                                ArrayList<ShippingDeliveryDetailModel>(size).apply {
                                    var _tmpHours = size
                                    while (_tmpHours > 0) {
                                        add(ShippingDeliveryDetailModel.CREATOR.createFromParcel(`in`))
                                        _tmpHours--
                                    }
                                }
                            },
                    )
                }

                override fun newArray(size: Int): Array<ShippingDeliveryModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
