/*
 * Holds one store basket read from JSON and lets Android pass it between components as a
 * Parcelable. Moshi maps the snake_case JSON keys onto the nullable constructor fields.
 * writeToParcel and CREATOR.createFromParcel copy the same fields by hand. Both parcel methods
 * walk the fields in one fixed order, so adding, removing or reordering a field means changing
 * both together.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * With generateAdapter set, Moshi looks up the class BasketModelJsonAdapter in this package to
 * convert this type.
 */
@JsonClass(generateAdapter = true)
data class BasketModel(
    @Json(name = "id") val id: Long?,
    @Json(name = "status") val status: Int?,
    @Json(name = "status_title") val statusTitle: String?,
    @Json(name = "date") val date: Long?,
    @Json(name = "basket_price") val basketPrice: Long?,
    @Json(name = "sum_price") val sumPrice: Long?,
    @Json(name = "post_price") val postPrice: Long?,
    @Json(name = "item_count") val itemCount: Int?,
    @Json(name = "session") val session: String?,
    @Json(name = "mobile") val mobile: String?,
    @Json(name = "basket_text") val basketText: String?,
    @Json(name = "address_id") val addressId: Long?,
    @Json(name = "post_method") val postMethod: Long?,
    @Json(name = "post_method_title") val postMethodTitle: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "delivery_time_hour") val deliveryTime: String?,
    @Json(name = "delivery_time_day") val deliveryDay: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "family") val family: String?,
    @Json(name = "items") val items: List<BasketItemModel>?,
) : Parcelable {
    /**
     * Android finds the creator through the static CREATOR field that this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<BasketModel> {
        override fun createFromParcel(parcel: Parcel): BasketModel {
            // Reads values back in exactly the order writeToParcel wrote them. Each nullable
            // number is preceded by an int flag: 0 yields null without reading a value, and any
            // other flag reads the value that follows.
            return BasketModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<BasketItemModel>().apply {
                    // The count read here is the size written before the items, so a list written
                    // empty comes back as an empty ArrayList, not null.
                    repeat(parcel.readInt()) {
                        // Each item is rebuilt by BasketItemModel's own creator, which must read
                        // exactly what its writeToParcel wrote, or the following items are
                        // misread.
                        add(parcelableCreator<BasketItemModel>().createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Parcel calls this when it needs a typed array of this class, and every slot starts null.
         */
        override fun newArray(size: Int): Array<BasketModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the basket holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, an id of 5 writes int 1 then long 5, while a null id writes only int 0. Strings
     * go through writeString, which records null itself and needs no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(statusTitle)
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(date)
        }
        if (basketPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(basketPrice)
        }
        if (sumPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sumPrice)
        }
        if (postPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(postPrice)
        }
        if (itemCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemCount)
        }
        parcel.writeString(session)
        parcel.writeString(mobile)
        parcel.writeString(basketText)
        if (addressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(addressId)
        }
        // Uses the same flag layout as the other numbers with the branches swapped: 1 and the
        // value when present, 0 when null.
        if (postMethod != null) {
            parcel.writeInt(1)
            parcel.writeLong(postMethod)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(postMethodTitle)
        parcel.writeString(address)
        parcel.writeString(deliveryTime)
        if (deliveryDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deliveryDay)
        }
        parcel.writeString(name)
        parcel.writeString(family)
        // Writes flag 1, the item count, then each item in order, so two items give 1, 2, item,
        // item. A null list writes only 0.
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
