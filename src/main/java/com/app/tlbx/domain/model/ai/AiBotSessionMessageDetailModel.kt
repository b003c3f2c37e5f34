/*
 * Holds one chat message, with every field nullable. Moshi maps it from JSON, and Android carries
 * it across a Parcel. writeToParcel and the nested creator must use the same field order: five
 * strings, a flagged timestamp, a flagged attachment list, the bot id string, then two flagged
 * booleans. Each nullable non-string value is preceded by an int flag, 1 when present and 0 when
 * null. isFailed is the only mutable field, and its Json annotation targets the backing field.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi codegen pairs this class with AiBotSessionMessageDetailModelJsonAdapter. The defaults
 * false for isFailed and isAssistants apply only when a key is missing.
 */
@JsonClass(generateAdapter = true)
data class AiBotSessionMessageDetailModel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "finish_reason")
    val finishReason: String? = null,
    @Json(name = "cost")
    val cost: String? = null,
    @Json(name = "timestamp")
    val timestamp: Long? = null,
    @Json(name = "attachments")
    val attachments: List<AiBotMessageAttachments>? = null,
    @Json(name = "bot_id")
    val botId: String? = null,
    @field:Json(name = "isFailed")
    var isFailed: Boolean? = false,
    @Json(name = "isAssistants")
    val isAssistants: Boolean? = false,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AiBotSessionMessageDetailModel> = AiBotSessionMessageDetailModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(finishReason)
        parcel.writeString(cost)
        // For example, a timestamp of 1700 is written as 1 and then 1700, while null is written as
        // a single 0.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so that the creator knows how many attachments to read back.
            parcel.writeInt(attachments.size)
            attachments.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(botId)
        if (isFailed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: isFailed = false writes 1 then 0, and null writes just 0.
            parcel.writeInt(if (isFailed!!) 1 else 0)
        }
        if (isAssistants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAssistants!!) 1 else 0)
        }
    }

    class AiBotSessionMessageDetailModelCreator : Parcelable.Creator<AiBotSessionMessageDetailModel> {
        override fun createFromParcel(parcel: Parcel): AiBotSessionMessageDetailModel {
            // A Parcel is read in sequence, so these positional arguments must follow the exact
            // order of writeToParcel; a change on one side alone shifts every later value.
            return AiBotSessionMessageDetailModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<AiBotMessageAttachments>(size).apply {
                        // Each attachment is rebuilt through the creator that kotlinx.parcelize
                        // resolves for AiBotMessageAttachments, and its layout must match what
                        // that type's writeToParcel wrote.
                        repeat(size) { add(parcelableCreator<AiBotMessageAttachments>().createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AiBotSessionMessageDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
