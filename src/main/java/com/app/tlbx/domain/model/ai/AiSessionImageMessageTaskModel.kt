/*
 * Describes one task message in an image session: identifiers, status, content, an optional
 * timestamp and cost, and an optional list of attachments. Moshi maps it from snake_case JSON
 * through the @Json names. Parcelable is written by hand. writeToParcel writes the fields in a
 * fixed order and marks each nullable non-string field with an int flag, and CREATOR reads the
 * same sequence back.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@JsonClass(
    generateAdapter = true
)
data class AiSessionImageMessageTaskModel(
    @Json(name = "id")
    val id: String?,
    @Json(name = "session_id")
    val sessionId: String?,
    @Json(name = "bot_id")
    val botId: String?,
    @Json(name = "user_type")
    val userType: String?,
    @Json(name = "message_type")
    val messageType: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "timestamp")
    val timestamp: Long?,
    @Json(name = "finish_reason")
    val finishReason: String?,
    @Json(name = "cost")
    val cost: String?,
    @Json(name = "attachments")
    val attachments: List<AiBotMessageAttachments>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here must mirror the read order in createFromParcel; adding or moving a field
     * means changing both in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sessionId)
        dest.writeString(botId)
        dest.writeString(userType)
        dest.writeString(messageType)
        dest.writeString(status)
        dest.writeString(content)
        // A Long cannot carry null in a parcel, so a 0 or 1 flag comes first and the long is
        // written only when the flag is 1.
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
        dest.writeString(finishReason)
        dest.writeString(cost)
        // Attachments are written as a presence flag, then the count, then each element; two
        // attachments give 1, 2, followed by both elements' data.
        if (attachments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attachments.size)
            attachments.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiSessionImageMessageTaskModel> =
            object : Parcelable.Creator<AiSessionImageMessageTaskModel> {
                override fun createFromParcel(parcel: Parcel): AiSessionImageMessageTaskModel {
                    return AiSessionImageMessageTaskModel(
                        id = parcel.readString(),
                        sessionId = parcel.readString(),
                        botId = parcel.readString(),
                        userType = parcel.readString(),
                        messageType = parcel.readString(),
                        status = parcel.readString(),
                        content = parcel.readString(),
                        timestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
                        finishReason = parcel.readString(),
                        cost = parcel.readString(),
                        attachments = if (parcel.readInt() == 0) null else {
                            // The count is read before the elements so the list is created at that
                            // capacity and exactly that many elements are read.
                            val size = parcel.readInt()
                            buildList(size) {
                                // parcelableCreator looks up AiBotMessageAttachments' CREATOR, so
                                // that type must be Parcelable and must read back exactly what its
                                // writeToParcel wrote.
                                repeat(size) { add(
                                    parcelableCreator<com.app.tlbx.domain.model.ai.AiBotMessageAttachments>().createFromParcel(parcel)) }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<AiSessionImageMessageTaskModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
