/*
 * Holds one JSON-mapped record of file references, size, duration, two permission flags and a
 * status, and can flatten itself into an Android Parcel and back. writeToParcel and
 * createFromParcel must agree field by field. Strings go straight through writeString and
 * readString. Each nullable Int or Boolean is preceded by a 0/1 presence flag, so a null survives
 * the round trip.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class RalnonorStorageModel(
    @Json(name = "original_file") val originalFile: String?,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "preview_file") val previewFile: String?,
    @Json(name = "total_size") val totalSize: String?,
    @Json(name = "allow_download") val allowDownload: Boolean?,
    @Json(name = "allow_stream") val allowStream: Boolean?,
    @Json(name = "status") val status: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RalnonorStorageModel> {
        override fun createFromParcel(parcel: Parcel): RalnonorStorageModel {
            // Arguments are read in exactly the order writeToParcel wrote them. A presence flag of
            // 0 skips the value read, so a null duration consumes one int and a present one
            // consumes two.
            return RalnonorStorageModel(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RalnonorStorageModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalFile)
        when (duration) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(duration)
            }
        }
        parcel.writeString(previewFile)
        parcel.writeString(totalSize)
        when (allowDownload) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The Boolean is stored as 1 or 0 after its presence flag: true becomes the pair
                // 1, 1 and false becomes 1, 0.
                parcel.writeInt(if (allowDownload) 1 else 0)
            }
        }
        when (allowStream) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (allowStream) 1 else 0)
            }
        }
        parcel.writeString(status)
    }
}
