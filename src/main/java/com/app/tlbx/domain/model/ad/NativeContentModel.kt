/*
 * Native ad content parsed from JSON, all fields nullable. It is also Parcelable, so writeToParcel
 * and CREATOR must keep exactly the same field order and encoding.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class NativeContentModel (
    @Json(name = "type") val type : String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description : String?,
    @Json(name = "icon_url") val iconUrl : String?,
    @Json(name = "action_url") val actionUrl : String?,
    @Json(name = "banner_url") val bannerUrl : String?,
    @Json(name = "button_text") val buttonText : String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "button_clickable") val buttonClickable : Boolean?,
    @field:Json(name = "view_type") var viewType: String?=null


): Parcelable{

    /**
     * Returns 0 because the parcel holds only strings and ints and carries no special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the order of createFromParcel's constructor arguments. A new
     * field must be added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(actionUrl)
        parcel.writeString(bannerUrl)
        parcel.writeString(buttonText)
        parcel.writeString(videoUrl)
        // A null flag is written alone; otherwise a presence marker precedes the value
        if (buttonClickable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false is written as 1 then 0, and true as 1 then 1.
            parcel.writeInt(if (buttonClickable) 1 else 0)
        }
        // viewType is a mutable var that defaults to null, and it is written last.
        parcel.writeString(viewType)
    }


    companion object CREATOR : Parcelable.Creator<NativeContentModel> {
        /**
         * The Boolean field reads one int when the marker is 0 (null) and two ints otherwise. Any
         * mismatch with the writer would shift every later read, starting with viewType.
         */
        override fun createFromParcel(parcel: Parcel): NativeContentModel {
            return NativeContentModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NativeContentModel?> {
            return arrayOfNulls(size)
        }
    }

}
