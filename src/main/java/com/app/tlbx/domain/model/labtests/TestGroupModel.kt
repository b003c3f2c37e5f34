/*
 * Holds one lab test group that Moshi reads from JSON and that Android passes between components
 * as a Parcelable. writeToParcel and TestGroupModelCreator must agree on field order: an Int id
 * followed by four nullable strings.
 */
package com.app.tlbx.domain.model.labtests

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestGroupModel(
    @Json(name = "Id") val id: Int,
    @Json(name = "Ename") val englishTitle: String?,
    @Json(name = "Fname") val persianTitle: String?,
    @Json(name = "Detail") val detail: String?,
    @Json(name = "Isparent") val isParent: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order createFromParcel reads them back, so reordering either side
     * would put strings into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(englishTitle)
        out.writeString(persianTitle)
        out.writeString(detail)
        out.writeString(isParent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestGroupModel> = TestGroupModelCreator()
    }

    /**
     * Rebuilds the model by reading the parcel in order, so null strings come back as null.
     */
    class TestGroupModelCreator : Parcelable.Creator<TestGroupModel> {
        override fun createFromParcel(parcel: Parcel): TestGroupModel {
            return TestGroupModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TestGroupModel?> {
            return arrayOfNulls<TestGroupModel>(size)
        }

    }

}
