/*
 * Holds one game league as decoded from JSON by Moshi's generated adapter, including its dates,
 * flags, coin amount, the user's rank and score, and lists of leaders, messages, rewards and
 * winners, all nullable. Instances also travel through Android Parcels using a hand-written
 * format. writeToParcel emits the fields in declaration order and the Parcel constructor reads
 * them back in exactly that order, so any field added, removed or reordered must change in both
 * places. CREATOR hands the platform a way to rebuild objects through that constructor.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Each Json annotation binds a property to its server key, so renaming a property leaves the JSON
 * mapping unchanged, while the two leader lists come from the capitalised keys AllTime and Player.
 */
@JsonClass(generateAdapter = true)
data class GameLeagueMainModel(
    @Json(name = "league_id")
    val id: Int?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "expiration_date")
    val expirationDate: String?,
    @Json(name = "expired")
    val expired: Boolean?,
    @Json(name = "icon_picture_link")
    val iconLink: String?,
    @Json(name = "game_play_link")
    val gameLink: String?,
    @Json(name = "league_coin_amount")
    val coinAmount: Int?,
    @Json(name = "league_background_link")
    val backgroundLink: String?,
    @Json(name = "league_registered")
    val leagueRegistered: Boolean?,
    @Json(name = "valid")
    val valid: Boolean?,
    @Json(name = "league_name")
    val leagueName: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "user_name")
    val userName: String?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "score")
    val score: Int?,
    @Json(name = "member")
    val member: String?,
    @Json(name = "AllTime")
    val leaders: List<GameLeaderDetailModel>?,
    @Json(name = "Player")
    val playerLeaders: List<GameLeaderDetailModel>?,
    @Json(name = "league_message")
    val message: List<GameLeagueMessageModel>?,
    @Json(name = "rewards")
    val rewards: List<GameRewardModel>?,
    @Json(name = "winners")
    val winners: List<GameLeagueWinnerModel>?,
) : Parcelable {
    /**
     * Every nullable Int or Boolean is preceded by a presence flag, and the value is read only
     * when the flag is non-zero. For example, id written as 1 then 42 yields 42, while a lone 0
     * yields null and leaves the following bytes for status. Strings need no flag because
     * readString returns the null that writeString stored.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        status = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        startDate = parcel.readString(),
        expirationDate = parcel.readString(),
        expired = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        iconLink = parcel.readString(),
        gameLink = parcel.readString(),
        coinAmount = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        backgroundLink = parcel.readString(),
        leagueRegistered = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        valid = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        leagueName = parcel.readString(),
        description = parcel.readString(),
        userName = parcel.readString(),
        rank = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        score = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        member = parcel.readString(),
        leaders = parcel.readInt().let { if (it == 0) null else ArrayList<GameLeaderDetailModel>().apply {
            // The range is built once, so the size is read a single time before the loop and
            // exactly that many elements follow. An empty list comes back as an empty ArrayList,
            // not null.
            for (i in 0 until parcel.readInt()) {
                // Elements are decoded straight from their type's creator, matching the writer,
                // which calls each element's writeToParcel without writing a class name, so
                // readParcelable would not fit this layout.
                add(parcelableCreator<GameLeaderDetailModel>().createFromParcel(parcel))
            }
        }},
        playerLeaders = parcel.readInt().let { if (it == 0) null else ArrayList<GameLeaderDetailModel>().apply {
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<GameLeaderDetailModel>().createFromParcel(parcel))
            }
        }},
        message = parcel.readInt().let { if (it == 0) null else ArrayList<GameLeagueMessageModel>().apply {
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<GameLeagueMessageModel>().createFromParcel(parcel))
            }
        }},
        rewards = parcel.readInt().let { if (it == 0) null else ArrayList<GameRewardModel>().apply {
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<GameRewardModel>().createFromParcel(parcel))
            }
        }},
        winners = parcel.readInt().let { if (it == 0) null else ArrayList<GameLeagueWinnerModel>().apply {
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<GameLeagueWinnerModel>().createFromParcel(parcel))
            }
        }},
    ) {
    }

    /**
     * The write order mirrors the constructor field for field. A nullable number writes 0 when
     * absent, or 1 followed by the value; a Boolean writes its flag and then 1 for true or 0 for
     * false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            if (status == null) writeInt(0) else {
                writeInt(1)
                writeInt(status)
            }
            writeString(startDate)
            writeString(expirationDate)
            if (expired == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (expired) 1 else 0)
            }
            writeString(iconLink)
            writeString(gameLink)
            if (coinAmount == null) writeInt(0) else {
                writeInt(1)
                writeInt(coinAmount)
            }
            writeString(backgroundLink)
            if (leagueRegistered == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (leagueRegistered) 1 else 0)
            }
            if (valid == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (valid) 1 else 0)
            }
            writeString(leagueName)
            writeString(description)
            writeString(userName)
            if (rank == null) writeInt(0) else {
                writeInt(1)
                writeInt(rank)
            }
            if (score == null) writeInt(0) else {
                writeInt(1)
                writeInt(score)
            }
            writeString(member)
            // Each list writes a presence flag, then its size, then each element in order. For
            // example, two leaders give 1, 2, leader one, leader two, an empty list gives 1, 0,
            // and null gives only 0.
            if (leaders == null) writeInt(0) else {
                writeInt(1)
                writeInt(leaders.size)
                leaders.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (playerLeaders == null) writeInt(0) else {
                writeInt(1)
                writeInt(playerLeaders.size)
                playerLeaders.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (message == null) writeInt(0) else {
                writeInt(1)
                writeInt(message.size)
                message.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (rewards == null) writeInt(0) else {
                writeInt(1)
                writeInt(rewards.size)
                rewards.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (winners == null) writeInt(0) else {
                writeInt(1)
                writeInt(winners.size)
                winners.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The platform finds the creator through a field named CREATOR, which naming the companion
     * object CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<GameLeagueMainModel> {
        override fun createFromParcel(parcel: Parcel): GameLeagueMainModel {
            return GameLeagueMainModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the platform to fill when
         * it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<GameLeagueMainModel?> {
            return arrayOfNulls(size)
        }
    }
}
