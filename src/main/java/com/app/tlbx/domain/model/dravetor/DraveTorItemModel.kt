/*
 * Declares a phone-line entry that Moshi can serialize and that can also travel in an Android
 * Parcel. writeToParcel and ItemModelCreator must read and write fields in the same order. The
 * nullable charge is written as a presence flag followed, when present, by its value.
 */
package com.app.tlbx.domain.model.dravetor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DraveTorItemModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String?,
    @Json(name = "mobile")
    val mobile: String?,
    @Json(name = "operator")
    val operator: String?,
    @Json(name = "sim_card_type")
    val simCardType: String?,
    @Json(name = "most_bought_charge")
    val mostBoughtCharge: Int?
) : Parcelable {

    /**
     * Rebuilds the model by reading fields in exactly the order writeToParcel writes them. Any
     * reordering shifts every later value.
     */
    class ItemModelCreator : Parcelable.Creator<DraveTorItemModel> {
        override fun createFromParcel(parcel: Parcel): DraveTorItemModel {
            val id = parcel.readLong()
            val title = parcel.readString()
            val mobile = parcel.readString()
            val operator = parcel.readString()
            val simCardType = parcel.readString()
            // A leading 0 marks a null charge
            val mostBoughtCharge: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            return DraveTorItemModel(id, title, mobile, operator, simCardType, mostBoughtCharge)
        }

        override fun newArray(size: Int): Array<DraveTorItemModel?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(mobile)
        out.writeString(operator)
        out.writeString(simCardType)
        // For example, a charge of 20 writes 1 then 20, and a null charge writes only 0.
        out.writeInt(if (mostBoughtCharge != null) 1 else 0)
        if (mostBoughtCharge != null) {
            out.writeInt(mostBoughtCharge)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraveTorItemModel> = ItemModelCreator()
    }
}
