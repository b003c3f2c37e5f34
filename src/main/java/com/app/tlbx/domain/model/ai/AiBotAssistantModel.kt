/*
 * Holds one AI assistant's profile as read from JSON, with every field nullable. Its Parcelable
 * methods let it be passed between Android components. writeToParcel and CREATOR.createFromParcel
 * must visit the fields in the same order, and each nullable number carries an int flag ahead of
 * its value.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiBotAssistantModel(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "message_type") val messageType: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "cost_per_image") val costPerImage: Float?,
    @Json(name = "cost_per_text") val costPerText: Float?,
    @Json(name = "free_messages_per_day") val freeMessagePerDay: Int?,
    @Json(name = "free_messages_display") val freeMessageDisplay: String?,
    @Json(name = "welcome_message") val welcomeMessage: String?
) : Parcelable {
    /**
     * 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, because a parcel holds
     * values without names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(nickname)
        out.writeString(messageType)
        out.writeString(avatar)
        // A flag of 0 marks null and no value follows. Example: costPerImage 2.5 writes 1 then
        // 2.5, while null writes only 0.
        if (costPerImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(costPerImage)
        }
        if (costPerText == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(costPerText)
        }
        if (freeMessagePerDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(freeMessagePerDay)
        }
        // writeString can store a null string by itself, so the String fields need no flag.
        out.writeString(freeMessageDisplay)
        out.writeString(welcomeMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiBotAssistantModel> = object : Parcelable.Creator<AiBotAssistantModel> {
            override fun createFromParcel(parcel: Parcel): AiBotAssistantModel {
                return AiBotAssistantModel(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    nickname = parcel.readString(),
                    messageType = parcel.readString(),
                    avatar = parcel.readString(),
                    costPerImage = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    costPerText = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    freeMessagePerDay = if (parcel.readInt() == 0) null else parcel.readInt(),
                    freeMessageDisplay = parcel.readString(),
                    welcomeMessage = parcel.readString()
                )
            }

            // Returns an array of the requested size filled with nulls, for callers that unparcel
            // arrays.
            override fun newArray(size: Int): Array<AiBotAssistantModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
