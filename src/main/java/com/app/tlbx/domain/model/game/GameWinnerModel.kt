/*
 * Describes one winner entry: league, ownership flag, score, username, rank and reward details,
 * and every field is nullable. The parcel layout uses two null encodings. Int and Boolean fields
 * get a 0/1 presence flag followed by the value, while strings are written directly because
 * writeString stores null itself. createFromParcel reads the eight fields back in exactly the
 * write order, and GameWinnerMainModel depends on this when it places winners inside its own
 * parcel.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameWinnerModel(
    @Json(name = "league_id") val leagueId: Int?,
    @Json(name = "is_mine") val isMine: Boolean?,
    @Json(name = "league_name") val leagueName: String?,
    @Json(name = "score") val score: Int?,
    @Json(name = "user_name") val username: String?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "reward") val reward: String?,
    @Json(name = "reward_picture_link") val rewardImage: String?
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (leagueId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(leagueId)
        }
        if (isMine == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Booleans are stored as ints, true as 1 and false as 0; the reader treats any nonzero
            // value as true.
            parcel.writeInt(if (isMine) 1 else 0)
        }
        parcel.writeString(leagueName)
        if (score == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        parcel.writeString(username)
        if (rank == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        parcel.writeString(reward)
        parcel.writeString(rewardImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameWinnerModel> {
        override fun createFromParcel(parcel: Parcel): GameWinnerModel {

            val isLeagueIdNull = parcel.readInt()
            // Example: leagueId null, isMine true and leagueName "A" are read as 0, then 1, 1,
            // then the string.
            val leagueId = if (isLeagueIdNull == 0) null else parcel.readInt()

            val isIsMineNull = parcel.readInt()
            // isMine takes two ints: the presence flag, then the value.
            val isMine = if (isIsMineNull == 0) null else parcel.readInt() != 0

            val leagueName = parcel.readString()

            val isScoreNull = parcel.readInt()
            val score = if (isScoreNull == 0) null else parcel.readInt()

            val username = parcel.readString()

            val isRankNull = parcel.readInt()
            val rank = if (isRankNull == 0) null else parcel.readInt()

            val reward = parcel.readString()

            val rewardImage = parcel.readString()

            // The positional arguments must follow the constructor order: leagueId, isMine,
            // leagueName, score, username, rank, reward, rewardImage.
            return GameWinnerModel(
                leagueId, isMine, leagueName, score, username, rank, reward, rewardImage
            )
        }

        override fun newArray(size: Int): Array<GameWinnerModel?> {
            return arrayOfNulls(size)
        }
    }

}
