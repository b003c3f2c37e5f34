package com.app.tlbx.domain.model.freewayinquiry

import Nh.b_2
import Nh.c_2
import android.os.Parcel
import android.os.Parcelable

@c_2(generateAdapter = true)
data class FreewayTollData(
    @b_2(name = "toll_id") val tollId: Int?,
    @b_2(name = "title") val title: String?,
    @b_2(name = "vehicle") val vehicle: Vehicle?,
    @b_2(name = "amount") val amount: Int?,
    @b_2(name = "payable") val payable: Boolean?,
    @b_2(name = "is_paid") val isPaid: Boolean?,
    @b_2(name = "date_paid") val datePaid: String?,
    @b_2(name = "response_message") val responseMessage: String?,
    @b_2(name = "create_date") val createDate: Long?,
    @b_2(name = "update_date") val updateDate: Long?,
    @b_2(name = "items") val items: List<TollItem>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable primitives use a 0/1 presence flag before the value; readers must check the
        // flag in the same order.
        if (tollId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(tollId) }
        // writeString accepts null directly, so strings need no presence flag.
        dest.writeString(title)
        if (vehicle == null) dest.writeInt(0) else { dest.writeInt(1); vehicle.writeToParcel(dest, flags) }
        if (amount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(amount) }
        // Booleans are stored as ints 1 or 0 after the presence flag.
        if (payable == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (payable) 1 else 0) }
        if (isPaid == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isPaid) 1 else 0) }
        dest.writeString(datePaid)
        dest.writeString(responseMessage)
        // Dates use writeLong; reading them as int would misalign every later field.
        if (createDate == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(createDate) }
        if (updateDate == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(updateDate) }
        // A null list writes only flag 0; an empty list writes 1 then size 0, so the two stay
        // distinct after reading.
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
            // Reads must mirror writeToParcel field by field; the first readInt is the presence
            // flag, the second the value.
            val tollId = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val vehicle = if (parcel.readInt() == 0) null else Vehicle.CREATOR.createFromParcel(parcel)
            val amount = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any nonzero stored int reads back as true.
            val payable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPaid = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val datePaid = parcel.readString()
            val responseMessage = parcel.readString()
            val createDate = if (parcel.readInt() == 0) null else parcel.readLong()
            val updateDate = if (parcel.readInt() == 0) null else parcel.readLong()
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                // The stored size sets both capacity and how many TollItem records are consumed.
                val size = parcel.readInt()
                ArrayList<TollItem>(size).apply {
                    repeat(size) { add(TollItem.CREATOR.createFromParcel(parcel)) }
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
