/*
 * Holds one club mission as read from JSON by Moshi, and lets it travel between Android components
 * as a Parcelable. writeToParcel and ParcelCreator.createFromParcel encode and decode the fields
 * by position, so the two must always list the same fields in the same order. Nested stages are
 * written and read through MissionStageModel's own parcel code, and the situation enum is stored
 * by its constant name. The two date properties parse their raw strings again on every access. The
 * companion object supplies a shared placeholder instance and the CREATOR that Android looks up.
 */
package com.app.tlbx.domain.model.club.missions

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber
import kotlinx.parcelize.parcelableCreator

@Stable
@JsonClass(generateAdapter = true)
data class MissionModel(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "event") val event: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "reward_type") val rewardType: String?,
    @Json(name = "reward") val reward: String?,
    @Json(name = "reward_title_url") val rewardTitleUrl: String?,
    @Json(name = "reward_url") val rewardUrl: String?,
    @Json(name = "reward_description") val rewardDescription: String?,
    @Json(name = "link_title") val linkTitle: String?,
    @Json(name = "link_url") val linkUrl: String?,
    @Json(name = "point") val point: Int?,
    @Json(name = "cost") val cost: Int?,
    @Json(name = "end") val mEnd: String?,
    @Json(name = "duration_days") val durationDays: Int?,
    @Json(name = "duration_hours") val durationHours: Int?,
    @Json(name = "count") val count: Int?,
    @Json(name = "type") val type: String?,
    @Json(name = "description") val desc: String?,
    @Json(name = "detail") val detail: String?,
    @Json(name = "is_ordered") val isOrdered: Boolean?,
    @Json(name = "stages") val missionStages: List<MissionStageModel>?,
    @Json(name = "situation") val situation: MissionSituation?,
    @Json(name = "timeout") val mTimeout: String?,
    @Json(name = "result") val result: String?,
) : Parcelable {
    /**
     * A new formatter is built on each call, using the default locale and the same pattern as
     * endDate. A null or unparsable mTimeout yields null, and a parse failure is only logged at
     * debug level.
     */
    val timeoutDate: Date?
        get() {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            return mTimeout?.let { date ->
                runCatching {
                    formatter.parse(date)
                }.onFailure { Timber.d(it) }.getOrNull()
            }
        }
    /**
     * Works like timeoutDate, but reads mEnd, so a missing or malformed end string gives null
     * rather than an exception.
     */
    val endDate: Date?
        get() {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            return mEnd?.let { date ->
                runCatching {
                    formatter.parse(date)
                }.onFailure { Timber.d(it) }.getOrNull()
            }
        }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Each field's position in this stream is its only identity, so a field added here must be
     * added at the same position in createFromParcel.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null).
        with(parcel) {
            writeInt(id)
            writeString(title)
            writeString(event)
            writeString(iconUrl)
            writeString(rewardType)
            writeString(reward)
            writeString(rewardTitleUrl)
            writeString(rewardUrl)
            writeString(rewardDescription)
            writeString(linkTitle)
            writeString(linkUrl)
            // For example, point = 5 writes 1 and then 5, while a null point writes only 0; the
            // next four nullable Ints follow the same pattern.
            point?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            cost?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(mEnd)
            durationDays?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            durationHours?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            count?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(type)
            writeString(desc)
            writeString(detail)
            // The Boolean becomes two ints: true gives 1, 1; false gives 1, 0; null gives a single
            // 0.
            isOrdered?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            // A stage list is written as the presence flag, then its size, then each stage in
            // order, so an empty list (1, 0) stays distinct from a null list (0).
            missionStages?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { stage -> stage.writeToParcel(parcel, flags) }
            } ?: writeInt(0)
            // Only the constant's name is stored, so renaming a MissionSituation constant breaks
            // the reading of parcels written before the rename.
            situation?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeString(mTimeout)
            writeString(result)
        }
    }

    class ParcelCreator : Parcelable.Creator<MissionModel> {
        override fun createFromParcel(parcel: Parcel): MissionModel {
            val id = parcel.readInt()
            // The !! throws if the parcel holds null where title is expected, for example when the
            // read order has drifted from the write order.
            val title = parcel.readString()!!
            val event = parcel.readString()
            val iconUrl = parcel.readString()
            val rewardType = parcel.readString()
            val reward = parcel.readString()
            val rewardTitleUrl = parcel.readString()
            val rewardUrl = parcel.readString()
            val rewardDescription = parcel.readString()
            val linkTitle = parcel.readString()
            val linkUrl = parcel.readString()
            // The presence flag has to be read before the value; when the flag is 0, no value int
            // follows.
            val point = if (parcel.readInt() == 0) null else parcel.readInt()
            val cost = if (parcel.readInt() == 0) null else parcel.readInt()
            val mEnd = parcel.readString()
            val durationDays = if (parcel.readInt() == 0) null else parcel.readInt()
            val durationHours = if (parcel.readInt() == 0) null else parcel.readInt()
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            val type = parcel.readString()
            val desc = parcel.readString()
            val detail = parcel.readString()
            // Any nonzero int after the flag reads back as true, which mirrors the 1/0 written for
            // the Boolean.
            val isOrdered = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val missionStages =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val list = arrayListOf<MissionStageModel>()
                    val missionStageSize = parcel.readInt()
                    // The stored count drives this loop; a count of 0 yields an empty list, not
                    // null.
                    for (i in 0 until missionStageSize) {
                        val missionStage: MissionStageModel = parcelableCreator<MissionStageModel>().createFromParcel(parcel)
                        list.add(missionStage)
                    }
                    list
                }
            // valueOf throws IllegalArgumentException if the stored name matches no current
            // constant.
            val situation = if (parcel.readInt() == 0) null else MissionSituation.valueOf(parcel.readString()!!)
            val mTimeout = parcel.readString()
            val result = parcel.readString()

            return MissionModel(
                id,
                title,
                event,
                iconUrl,
                rewardType,
                reward,
                rewardTitleUrl,
                rewardUrl,
                rewardDescription,
                linkTitle,
                linkUrl,
                point,
                cost,
                mEnd,
                durationDays,
                durationHours,
                count,
                type,
                desc,
                detail,
                isOrdered,
                missionStages,
                situation,
                mTimeout,
                result,
            )
        }

        override fun newArray(size: Int): Array<MissionModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The placeholder has id -1, an empty title and every nullable field null; getEmpty always
         * returns this one instance.
         */
        private val EMPTY = MissionModel(-1, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

        @JvmStatic
        fun getEmpty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<MissionModel> = ParcelCreator()
    }
}
