/*
 * Carries a user's score entry (id, user, score, last score, rank and whether it is theirs) for
 * Moshi JSON mapping and Android Parcel transfer. id, score and lastScore default to 0, and user
 * defaults to null, when they are not supplied. rank and isMine have no defaults. The hand-written
 * parcel methods must keep the same field order and flag scheme on both sides.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetGameScoreModel(
    @Json(name = "id") val id: Long? = 0L,
    @Json(name = "user") val user: String? = null,
    @Json(name = "score") val score: Int? = 0,
    @Json(name = "last_score") val lastScore: Int? = 0,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "is_mine") val isMine: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each nullable field except user is written as an int flag (0 for null, 1 for present)
     * followed by its value. id uses writeLong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(user)
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        if (lastScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastScore)
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (isMine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no plain boolean slot here, so true is stored as 1 and false as 0, after
            // the presence flag.
            parcel.writeInt(if (isMine) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SetGameScoreModel> {
        override fun createFromParcel(parcel: Parcel): SetGameScoreModel {

            // Values are read in write order. A 0 flag yields null, and the value itself is not
            // read.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val user: String? = parcel.readString()
            val score =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val lastScore =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val rank =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val isMine =
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0)

            return SetGameScoreModel(id,
                user,
                score,
                lastScore,
                rank,
                isMine)
        }

        override fun newArray(size: Int): Array<SetGameScoreModel?> {
            return arrayOfNulls(size)
        }
    }

}
