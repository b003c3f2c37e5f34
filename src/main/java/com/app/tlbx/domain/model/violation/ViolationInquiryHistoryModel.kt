/*
 * Holds one violation inquiry history record as Moshi reads it from JSON with snake_case keys, and
 * passes it between Android components as a Parcelable. writeToParcel writes every field in
 * declaration order and the Parcel constructor reads them back in that same order, so the two must
 * always be changed together. Nullable longs, booleans and the details list carry a leading
 * presence int, while strings rely on the Parcel's own null handling. Nested
 * ViolationInquiryResultModel entries are written by their own writeToParcel and read back through
 * the parcelize creator.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON key that is missing or null simply leaves that field
 * null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class ViolationInquiryHistoryModel(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "plate_number") val plateNumber: String? = null,
    @Json(name = "vehicle_title") val vehicleTitle: String? = null,
    @Json(name = "vehicle_id") val vehicleId: String? = null,
    @Json(name = "bill_id") val billId: String? = null,
    @Json(name = "payment_id") val paymentId: String? = null,
    @Json(name = "amount") val amount: Long? = null,
    @Json(name = "complaint_code") val complaintCode: String? = null,
    @Json(name = "complaint_status") val complaintStatus: String? = null,
    @Json(name = "request_type") val requestType: String? = null,
    @Json(name = "payable") val payable: Boolean? = null,
    @Json(name = "payable_all") val payableAll: Boolean? = null,
    @Json(name = "is_paid") val isPaid: Boolean? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "create_date") val createDate: Long? = null,
    @Json(name = "date_text") val dateText: String? = null,
    @Json(name = "update_date") val updateDate: Long? = null,
    @Json(name = "next") val next: String? = null,
    @Json(name = "plate_left") val plateLeft: String? = null,
    @Json(name = "plate_alphabet") val plateAlphabet: String? = null,
    @Json(name = "plate_mid") val plateMid: String? = null,
    @Json(name = "plate_right") val plateRight: String? = null,
    @Json(name = "details") val details: List<ViolationInquiryResultModel>? = null
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count written by writeToParcel comes right after the presence flag; a negative
            // count would make the ArrayList constructor throw.
            val size = parcel.readInt()
            val list = ArrayList<ViolationInquiryResultModel>(size)
            var index = 0
            // Reads exactly size elements; with size 0 the loop never runs and an empty list comes
            // back, which stays distinct from a null details list.
            while (index != size) {
                // No class name is stored before each element, so this read only lines up if
                // ViolationInquiryResultModel reads back exactly what its writeToParcel wrote.
                list.add(parcelableCreator<ViolationInquiryResultModel>().createFromParcel(parcel))
                index++
            }
            list
        }
    )

    // The order of writes here must match the order of reads in the Parcel constructor. For
    // example, id = 5 and plateNumber = null write the int 1, the long 5, and then a null string.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(plateNumber)
        parcel.writeString(vehicleTitle)
        parcel.writeString(vehicleId)
        parcel.writeString(billId)
        parcel.writeString(paymentId)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(complaintCode)
        parcel.writeString(complaintStatus)
        parcel.writeString(requestType)
        if (payable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: payable = false writes 1 then 0, true writes 1 then 1, and
            // null writes only a single 0.
            parcel.writeInt(if (payable) 1 else 0)
        }
        if (payableAll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (payableAll) 1 else 0)
        }
        if (isPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaid) 1 else 0)
        }
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (createDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createDate)
        }
        parcel.writeString(dateText)
        if (updateDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateDate)
        }
        parcel.writeString(next)
        parcel.writeString(plateLeft)
        parcel.writeString(plateAlphabet)
        parcel.writeString(plateMid)
        parcel.writeString(plateRight)
        // Null writes only 0, while an empty list writes 1 and then a size of 0, so the
        // constructor can tell the two apart.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for (model in details) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int = 0

    // Android finds the creator through a static field named CREATOR, and a companion object with
    // this name supplies that field.
    companion object CREATOR : Parcelable.Creator<ViolationInquiryHistoryModel> {
        override fun createFromParcel(parcel: Parcel): ViolationInquiryHistoryModel {
            return ViolationInquiryHistoryModel(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels an array of these
         * records.
         */
        override fun newArray(size: Int): Array<ViolationInquiryHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
