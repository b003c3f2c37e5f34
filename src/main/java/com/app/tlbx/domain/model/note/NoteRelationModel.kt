/*
 * Links one label to one note by their ids; the class is read and written as JSON through Moshi
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * keep the same sequence: a presence flag with the optional relationId, then labelId, then noteId.
 */
package com.app.tlbx.domain.model.note

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteRelationModel(

    @Json(name = "relationId") var relationId: Long? = 0L,

    @Json(name = "labelId") var labelId: Long,

    @Json(name = "noteId") var noteId: Long

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag tells whether the nullable id follows
        val id = relationId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeLong(labelId)
        parcel.writeLong(noteId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteRelationModel> {
        /**
         * Reads in write order; a flag of 0 gives relationId null rather than the 0L constructor
         * default.
         */
        override fun createFromParcel(parcel: Parcel): NoteRelationModel {
            return NoteRelationModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NoteRelationModel?> {
            return arrayOfNulls(size)
        }
    }
}
