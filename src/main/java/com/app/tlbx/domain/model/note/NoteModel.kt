/*
 * Represents a note with its text, calendar date parts, display settings, sync bookkeeping and
 * attached labels, mapped to JSON by Moshi annotations and parceled by hand. writeToParcel and
 * createFromParcel walk the fields in one fixed order, prefixing nullable values with a presence
 * int. Labels are nested inline: the list is written as a flag, a size and then each label's own
 * parcel layout, and it is read back through NoteLabelModel.CREATOR, so the orders in both classes
 * must stay in step.
 */
package com.app.tlbx.domain.model.note

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteModel(

    @Json(name = "id")
    var id: Long? = 0,

    @Json(name = "title")
    var title : String,

    @Json(name = "content")
    var content:  String,

    @Json(name = "day")
    var day : Int,

    @Json(name = "month")
    var month : Int,

    @Json(name = "year")
    var year : Int,

    @Json(name = "color")
    var color : Int?,

    @Json(name = "fontSize")
    var fontSize : Int?,

    @Json(name = "date")
    var date : Long,

    @Json(name = "local_update")
    var localUpdate : Long? = null,

    @Json(name = "syncDate")
    var syncDate : Long? = null,

    @Json(name = "calendarType")
    var calendarType : Int,


    @Json(name = "serverId")
    var serverId : Int? = 0,

    @Json(name = "isSync")
    var isSync: Boolean = false,

    @Json(name = "event_id")
    var eventId: String = "",

    @Json(name = "isDelete")
    var isDelete: Boolean = false,

    @Json(name = "labels")
    var labels: List<NoteLabelModel>? = arrayListOf(),

    @Json(name = "isSelected")
    var isSelected: Boolean? = false

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteModel> = object : Parcelable.Creator<NoteModel> {
            // Each readInt() != 0 test consumes a presence flag before its value. An absent value
            // becomes null rather than its default, so an id written as absent reads back as null,
            // not 0.
            override fun createFromParcel(source: Parcel): NoteModel = NoteModel(
                id = if (source.readInt() != 0) source.readLong() else null,
                title = source.readString()!!,
                content = source.readString()!!,
                day = source.readInt(),
                month = source.readInt(),
                year = source.readInt(),
                color = if (source.readInt() != 0) source.readInt() else null,
                fontSize = if (source.readInt() != 0) source.readInt() else null,
                date = source.readLong(),
                localUpdate = if (source.readInt() != 0) source.readLong() else null,
                syncDate = if (source.readInt() != 0) source.readLong() else null,
                calendarType = source.readInt(),
                serverId = if (source.readInt() != 0) source.readInt() else null,
                isSync = source.readInt() != 0,
                eventId = source.readString()!!,
                isDelete = source.readInt() != 0,
                labels = if (source.readInt() != 0) ArrayList<NoteLabelModel>().apply {
                    // The size follows the presence flag; for example, flag 1 and size 2 read
                    // exactly two labels from the current parcel position onward.
                    val labelsSize = source.readInt()
                    for (i in 0 until labelsSize) add(NoteLabelModel.CREATOR.createFromParcel(source))
                } else null,
                isSelected = if (source.readInt() != 0) source.readInt() != 0 else null
            )
            override fun newArray(size: Int): Array<NoteModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * The order here must match createFromParcel field by field, because adding, removing or
     * reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeInt(day)
        dest.writeInt(month)
        dest.writeInt(year)
        color?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        fontSize?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        // The non-null date is written bare, without a presence flag, as are the int date parts
        // above.
        dest.writeLong(date)
        localUpdate?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        syncDate?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeInt(calendarType)
        serverId?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeInt(if (isSync) 1 else 0)
        dest.writeString(eventId)
        dest.writeInt(if (isDelete) 1 else 0)
        // A null list writes a single 0, while an empty list writes 1 and then size 0, so the two
        // cases stay distinct after a round trip.
        labels?.let { labelsList ->
            dest.writeInt(1)
            dest.writeInt(labelsList.size)
            labelsList.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        isSelected?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
    }
}
