/*
 * Carries a game's score figures, booster settings and tutorial entries, filled from JSON by the
 * Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a matched pair: each handles the twelve properties in constructor
 * order, so a field added, removed or reordered in one must change the same way in the other.
 * Nullable numbers and lists carry a leading 0/1 presence flag. Strings rely on Parcel's own null
 * handling, and list items use the item types' own parcel code.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Data class that represents Tutorial tutorials
 */

@JsonClass(generateAdapter = true)
data class GameTutorialModel(
    @Json(name = "last_score")
    val lastScore: Int? = 0,
    @Json(name = "booster_rate")
    val boosterRate: Float? = 0f,
    @Json(name = "pre_booster_score")
    val preBoosterScore: Int? = 0,
    @Json(name = "max_score")
    val maxScore: Int? = 0,
    @Json(name = "game_max_score")
    val gameMaxScore: Int? = 0,
    @Json(name = "game_image")
    val gameImage: String?,
    @Json(name = "leaderboard_id")
    val leaderboardId: String? = null,
    @Json(name = "game_id")
    val gameId: String? = null,
    @Json(name = "league_id")
    val leagueId: String? = null,
    @Json(name = "tutorials")
    val tutorials: List<GameTutorialDetailModel>?,
    @Json(name = "booster_start")
    val boosterStart: List<GameBoosterModel>?,
    @Json(name = "booster_end")
    val boosterEnd: List<GameBoosterModel>?
) : Parcelable {
    /**
     * Returns 0, meaning the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes properties in declaration order; for example lastScore = 7 becomes the ints 1, 7,
     * while a null lastScore becomes a single 0, so the reader must check the flag before reading
     * a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (lastScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(lastScore)
            }
            if (boosterRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(boosterRate)
            }
            if (preBoosterScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(preBoosterScore)
            }
            if (maxScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxScore)
            }
            if (gameMaxScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(gameMaxScore)
            }
            // Strings get no flag here because writeString records a null itself and readString
            // hands it back as null.
            writeString(gameImage)
            writeString(leaderboardId)
            writeString(gameId)
            writeString(leagueId)
            // The list is held in a local and written as flag 1, then its size, then each item, so
            // a two-item list writes 1, 2 and then the two items' fields in turn.
            val tmpTutorials = tutorials
            if (tmpTutorials == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tmpTutorials.size)
                // Items are written inline with their own writeToParcel rather than through
                // writeParcelable, so no class name is stored and the reader must use the matching
                // item type's creator.
                for (_item in tmpTutorials) {
                    _item.writeToParcel(this, flags)
                }
            }
            val tmpBoosterStart = boosterStart
            if (tmpBoosterStart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tmpBoosterStart.size)
                for (_item in tmpBoosterStart) {
                    _item.writeToParcel(this, flags)
                }
            }
            val tmpBoosterEnd = boosterEnd
            if (tmpBoosterEnd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tmpBoosterEnd.size)
                for (_item in tmpBoosterEnd) {
                    _item.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GameTutorialModel> {
        /**
         * Rebuilds the model by reading values in exactly the order writeToParcel wrote them; any
         * mismatch shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): GameTutorialModel {
            // Each nullable value is preceded by a 0/1 presence flag
            val lastScore = if (parcel.readInt() == 0) null else parcel.readInt()
            val boosterRate = if (parcel.readInt() == 0) null else parcel.readFloat()
            val preBoosterScore = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxScore = if (parcel.readInt() == 0) null else parcel.readInt()
            val gameMaxScore = if (parcel.readInt() == 0) null else parcel.readInt()
            // readString yields null where a null string was written, so these four values need no
            // flag.
            val gameImage = parcel.readString()
            val leaderboardId = parcel.readString()
            val gameId = parcel.readString()
            val leagueId = parcel.readString()
            // A 0 flag restores a null list, not an empty one; otherwise size items are read one
            // after another with the item type's creator, which consumes the fields that item's
            // writeToParcel produced.
            val tutorials = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Sizing the ArrayList to the stored count avoids regrowth while the items are
                // added.
                val list = ArrayList<GameTutorialDetailModel>(size)
                var index = 0
                while (index != size) {
                    list.add(parcelableCreator<GameTutorialDetailModel>().createFromParcel(parcel))
                    index++
                }
                list
            }
            val boosterStart = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<GameBoosterModel>(size)
                var index = 0
                while (index != size) {
                    list.add(parcelableCreator<GameBoosterModel>().createFromParcel(parcel))
                    index++
                }
                list
            }
            val boosterEnd = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<GameBoosterModel>(size)
                var index = 0
                while (index != size) {
                    list.add(parcelableCreator<GameBoosterModel>().createFromParcel(parcel))
                    index++
                }
                list
            }
            // Arguments follow the constructor's parameter order, so a null read from the parcel
            // is passed as null and does not fall back to the constructor default of 0.
            return GameTutorialModel(
                lastScore,
                boosterRate,
                preBoosterScore,
                maxScore,
                gameMaxScore,
                gameImage,
                leaderboardId,
                gameId,
                leagueId,
                tutorials,
                boosterStart,
                boosterEnd
            )
        }

        /**
         * Used by Parcel when it creates typed arrays of this model; every slot starts as null.
         */
        override fun newArray(size: Int): Array<GameTutorialModel?> {
            return arrayOfNulls(size)
        }
    }
}
