/*
 * Holds the latest-comment summary for a game, which is the user's own comment rating, a star
 * breakdown, an average rate and a rate count, and makes it both Moshi-serializable and
 * Parcelable. writeToParcel writes a 0/1 presence int before each field, followed by the value if
 * it is present. ParcelCreator reads the fields back in exactly that order. The JSON side is
 * handled by the matching generated adapter.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GameLastCommentMainModel(
  @Json(name = "mine_comment_rating") val mineCommentRating: GameMineCommentRatingModel?,
  @Json(name = "rating") val rating: GameCommentRatingStarModel?,
  @Json(name = "rate") val rate: Float?,
  @Json(name = "rate_count") val rateCount: Int?
) : Parcelable {
  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Each nullable field is preceded by a presence int: 0 means null with nothing following, and
    // 1 means the value follows; createFromParcel relies on this same sequence.
    if (mineCommentRating == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The nested model writes its fields inline into the same parcel, and parcelableCreator for
      // that type must read exactly those fields back.
      mineCommentRating.writeToParcel(out, flags)
    }
    if (rating == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      rating.writeToParcel(out, flags)
    }
    if (rate == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // For example, rate 4.5 is written as the int 1 followed by the float 4.5.
      out.writeFloat(rate)
    }
    if (rateCount == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(rateCount)
    }
  }

  class ParcelCreator: Parcelable.Creator<GameLastCommentMainModel> {
    override fun createFromParcel(parcel: Parcel): GameLastCommentMainModel {
      // Kotlin evaluates arguments left to right, so each presence check and read happens in the
      // same order as the writes; reordering the constructor parameters would require reordering
      // writeToParcel as well.
      return GameLastCommentMainModel(if (parcel.readInt() == 0) null else
          parcelableCreator<GameMineCommentRatingModel>().createFromParcel(parcel), if (parcel.readInt() == 0) null else
          parcelableCreator<GameCommentRatingStarModel>().createFromParcel(parcel), if (parcel.readInt() == 0) null else
          parcel.readFloat(), if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<GameLastCommentMainModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
     * machinery looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GameLastCommentMainModel> = ParcelCreator()
  }
}
