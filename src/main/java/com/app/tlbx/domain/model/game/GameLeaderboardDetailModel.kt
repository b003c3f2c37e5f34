/*
 * Holds one leaderboard row, made up of an id, an own-entry flag, a user string, a score, a rank
 * and a registered flag, and makes it Moshi-serializable and Parcelable. writeToParcel writes a
 * 0/1 presence int before each nullable number or boolean. ParcelCreator reads the same sequence
 * back, in the same order, to rebuild the row.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class GameLeaderboardDetailModel(
    @Json(name = "id") val id: Long?,
    @Json(name = "is_mine") val isMine: Boolean?,
    @Json(name = "user") val user: String?,
    @Json(name = "score") val score: Long?,
    @Json(name = "rank") val rank: Long?,
    @Json(name = "registered") val registered: Boolean?
) : Parcelable{
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order in the parcel is id, isMine, user, score, rank, registered, and createFromParcel
   * must follow it exactly.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (id == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(id)
    }
    if (isMine == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // A present boolean takes two ints: the presence 1, then 1 for true or 0 for false; so
      // isMine false is written as 1, 0.
      out.writeInt(if (isMine) 1 else 0)
    }
    // user has no presence int, because Parcel.writeString encodes null itself and readString
    // returns it as null.
    out.writeString(user)
    if (score == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(score)
    }
    if (rank == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(rank)
    }
    if (registered == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (registered) 1 else 0)
    }
  }

  class ParcelCreator: Parcelable.Creator<GameLeaderboardDetailModel> {
    override fun createFromParcel(parcel: Parcel): GameLeaderboardDetailModel {
      // Arguments are evaluated left to right, so the reads pair with the writes; a boolean is
      // rebuilt as true for any nonzero value.
      return GameLeaderboardDetailModel(if (parcel.readInt() == 0) null else parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<GameLeaderboardDetailModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
     * machinery looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GameLeaderboardDetailModel> = ParcelCreator()
  }
}
