/*
 * Models one freeway toll record, filled from JSON by its snake_case keys and passed between
 * Android components through a hand-written Parcel layout. writeToParcel and createFromParcel must
 * touch fields in exactly the same order and with the same markers, because a Parcel carries no
 * field names; a mismatch shifts every later read.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class FreewayTollData(
    @Json(name = "toll_id") val tollId: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "vehicle") val vehicle: Vehicle?,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "payable") val payable: Boolean?,
    @Json(name = "is_paid") val isPaid: Boolean?,
    @Json(name = "date_paid") val datePaid: String?,
    @Json(name = "response_message") val responseMessage: String?,
    @Json(name = "create_date") val createDate: Long?,
    @Json(name = "update_date") val updateDate: Long?,
    @Json(name = "items") val items: List<TollItem>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable number, boolean or object is preceded by an int flag, 0 for null and 1 for
        // present, so a null tollId costs one int and tollId 5 writes 1 then 5.
        if (tollId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(tollId) }
        // Strings need no flag because writeString accepts null and readString returns it.
        dest.writeString(title)
        if (vehicle == null) dest.writeInt(0) else { dest.writeInt(1); vehicle.writeToParcel(dest, flags) }
        if (amount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(amount) }
        // Booleans travel as ints, 1 for true and 0 for false; createFromParcel turns any nonzero
        // value back into true.
        if (payable == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (payable) 1 else 0) }
        if (isPaid == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isPaid) 1 else 0) }
        dest.writeString(datePaid)
        dest.writeString(responseMessage)
        if (createDate == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(createDate) }
        if (updateDate == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(updateDate) }
        // Items are written as flag, count, then each element's own fields, so an empty list (1,
        // 0) stays distinct from null (0).
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FreewayTollData> {
        override fun createFromParcel(parcel: Parcel): FreewayTollData {
            val tollId = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            // parcelableCreator fetches the Parcelable.Creator for Vehicle, which must read
            // exactly what vehicle.writeToParcel wrote.
            val vehicle = if (parcel.readInt() == 0) null else parcelableCreator<Vehicle>().createFromParcel(parcel)
            val amount = if (parcel.readInt() == 0) null else parcel.readInt()
            val payable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPaid = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val datePaid = parcel.readString()
            val responseMessage = parcel.readString()
            val createDate = if (parcel.readInt() == 0) null else parcel.readLong()
            val updateDate = if (parcel.readInt() == 0) null else parcel.readLong()
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<TollItem>(size).apply {
                    // Each element is read with the TollItem creator, in the same order that
                    // writeToParcel wrote them.
                    repeat(size) { add(parcelableCreator<TollItem>().createFromParcel(parcel)) }
                }
            }
            return FreewayTollData(
                tollId,
                title,
                vehicle,
                amount,
                payable,
                isPaid,
                datePaid,
                responseMessage,
                createDate,
                updateDate,
                items
            )
        }

        override fun newArray(size: Int): Array<FreewayTollData?> = arrayOfNulls(size)
    }
}
