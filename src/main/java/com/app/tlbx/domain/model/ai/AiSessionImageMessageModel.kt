/*
 * Holds three nullable identifiers for an image message. Moshi maps them from snake_case keys
 * through the @Json names. Parcelable is written by hand: writeToParcel writes the three strings
 * in a set order, and CREATOR reads them back in that same order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class AiSessionImageMessageModel(
    @Json(name = "session_id")
    val sessionId: String?,
    @Json(name = "bot_id")
    val botId: String?,
    @Json(name = "task_id")
    val taskId: String?,
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel, or values would land in
        // the wrong properties.
        dest.writeString(sessionId)
        dest.writeString(botId)
        dest.writeString(taskId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiSessionImageMessageModel> =
            object : Parcelable.Creator<AiSessionImageMessageModel> {
                override fun createFromParcel(parcel: Parcel): AiSessionImageMessageModel {
                    return AiSessionImageMessageModel(
                        sessionId = parcel.readString(),
                        botId = parcel.readString(),
                        taskId = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AiSessionImageMessageModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
