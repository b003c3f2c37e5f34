/*
 * Describes one subtitle track parsed from JSON, with an optional nested language, file and
 * resolution strings, and two optional flags, and makes it Parcelable by hand. writeToParcel and
 * createFromParcel mirror each other. Every nullable non-string field is guarded by a 0/1 presence
 * flag, and the language, when present, is written directly after its flag.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RalnonorSubtitleModel(
    @Json(name = "language") val language: RalnonorLanguageModel?,
    @Json(name = "file") val file: String?,
    @Json(name = "resolution") val resolution: String?,
    @Json(name = "is_default") val isDefault: Boolean?,
    @Json(name = "is_forced") val isForced: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RalnonorSubtitleModel> {
        override fun createFromParcel(parcel: Parcel): RalnonorSubtitleModel {
            return RalnonorSubtitleModel(
                parcel.let {
                    // A 0 flag means no language data follows. Otherwise the nested model's
                    // creator consumes exactly what its writeToParcel wrote, leaving the parcel
                    // positioned at the file string.
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcelableCreator<RalnonorLanguageModel>().createFromParcel(parcel)
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<RalnonorSubtitleModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (language) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The language is written inline rather than with a class name, so the reader must
                // call RalnonorLanguageModel.CREATOR directly.
                language.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(file)
        parcel.writeString(resolution)
        // isDefault and isForced each take one int when null and two ints when set, matching the
        // takeIf reads in createFromParcel.
        when (isDefault) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isDefault) 1 else 0)
            }
        }
        when (isForced) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isForced) 1 else 0)
            }
        }
    }
}
