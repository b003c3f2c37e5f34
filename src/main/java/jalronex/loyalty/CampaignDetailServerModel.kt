/*
 * Holds one loyalty campaign as Gson parses it from the JSON keys named in @SerializedName, and
 * lets it travel between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, with presence flags for nullable numbers and for the winners list.
 * CampaignDetailParcelCreator reads them back in that same order, so any added or reordered field
 * must change both sides together.
 */
package jalronex.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

/**
 * Every field is nullable because Gson leaves a field null when its JSON key is absent.
 */
data class CampaignDetailServerModel(

        @field:SerializedName("create_date")
        val createDate: Long?,

        @field:SerializedName("description")
        val description: String?,

        @field:SerializedName("finish_date")
        val finishDate: Int?,

        @field:SerializedName("id")
        val id: Long?,

        @field:SerializedName("image")
        val image: String?,

        @field:SerializedName("order")
        val order: Int?,

        @field:SerializedName("price")
        val price: Int?,

        @field:SerializedName("rewards")
        val rewards: String?,

        @field:SerializedName("status")
        val status: String?,

        @field:SerializedName("title")
        val title: String?,

        @field:SerializedName("user_current_chances")
        var userCurrentChances: Int?,

        @field:SerializedName("winners")
        val winners: List<WinnerServerModel>?

) : Model(), Parcelable {

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.createDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.createDate)
        }
        // Strings need no presence flag, since writeString records null itself and readString
        // returns it.
        dest.writeString(this.description)
        if (this.finishDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.finishDate)
        }
        if (this.id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.id)
        }
        dest.writeString(this.image)
        if (this.order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.order)
        }
        if (this.price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.price)
        }
        dest.writeString(this.rewards)
        dest.writeString(this.status)
        dest.writeString(this.title)
        // userCurrentChances is a var, so it is copied to a local to allow the smart cast to Int
        // that writeInt needs.
        val userCurrentChances = this.userCurrentChances
        if (userCurrentChances == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userCurrentChances)
        }
        if (this.winners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the entries so the creator can size its list and knows how
            // many serialized winners to read.
            dest.writeInt(this.winners.size)
            for (serializable in this.winners) {
                dest.writeSerializable(serializable)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignDetailServerModel> = CampaignDetailParcelCreator()
    }
}
