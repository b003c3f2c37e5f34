/*
 * Rebuilds a CampaignDetailServerModel from a Parcel by reading its fields in the same order that
 * CampaignDetailServerModel.writeToParcel writes them. That model's CREATOR field hands this
 * creator to Android's parcel machinery.
 */
package jalronex.loyalty

import android.os.Parcel
import android.os.Parcelable

class CampaignDetailParcelCreator : Parcelable.Creator<CampaignDetailServerModel> {

    override fun createFromParcel(parcel: Parcel): CampaignDetailServerModel {
        // Each nullable number is stored as a presence int and then the value. A flag of 0 gives
        // null and reads no value, so the flags and the field order must match writeToParcel
        // exactly.
        val createDate: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
        val description: String? = parcel.readString()
        val finishDate: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        val id: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
        val image: String? = parcel.readString()
        val order: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        val price: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        val rewards: String? = parcel.readString()
        val status: String? = parcel.readString()
        val title: String? = parcel.readString()
        val userCurrentChances: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        // Winners are stored as a flag, a count, then that many serialized entries. For example,
        // flag 1 and count 2 reads two entries, while flag 1 and count 0 gives an empty list
        // rather than null.
        val winners: ArrayList<WinnerServerModel>? = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<WinnerServerModel>(size).also {
                for (i in 0 until size) {
                    it.add(parcel.readSerializable() as WinnerServerModel)
                }
            }
        }
        return CampaignDetailServerModel(
                createDate,
                description,
                finishDate,
                id,
                image,
                order,
                price,
                rewards,
                status,
                title,
                userCurrentChances,
                winners
        )
    }

    override fun newArray(size: Int): Array<CampaignDetailServerModel?> {
        return arrayOfNulls(size)
    }
}
