/*
 * Holds one note label's id, title, flags and count. Moshi annotations map these fields to JSON
 * keys, and a hand-written Parcelable carries them between Android components. Each nullable field
 * is parceled as a presence int followed by its value, and reading must consume them in the same
 * order.
 */
package com.app.tlbx.domain.model.note

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteLabelModel(

    @Json(name = "labelId")
    var labelId: Long? = 0,

    @Json(name = "labelTitle")
    var labelTitle: String,

    @Json(name = "noteExist")
    var noteExist: Boolean? = false,

    @Json(name = "isSelected")
    var isSelected: Boolean? = false,

    @Json(name = "noteCount")
    var noteCount: Int? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteLabelModel> = object : Parcelable.Creator<NoteLabelModel> {
            // Reads the fields in the order writeToParcel wrote them. A presence flag of 0 gives
            // null, not the constructor default, and the title slot must hold a non-null string.
            override fun createFromParcel(source: Parcel): NoteLabelModel = NoteLabelModel(
                labelId = if (source.readInt() != 0) source.readLong() else null,
                labelTitle = source.readString()!!,
                noteExist = if (source.readInt() != 0) source.readInt() != 0 else null,
                isSelected = if (source.readInt() != 0) source.readInt() != 0 else null,
                noteCount = if (source.readInt() != 0) source.readInt() else null
            )
            override fun newArray(size: Int): Array<NoteLabelModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        labelId?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeString(labelTitle)
        // Booleans take up to two ints: null writes 0, false writes 1 then 0, and true writes 1
        // then 1.
        noteExist?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        isSelected?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        noteCount?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
    }
}
