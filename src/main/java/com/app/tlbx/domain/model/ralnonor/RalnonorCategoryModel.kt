/*
 * Holds a category id and title read from the JSON keys id and title, and passes them through an
 * Android Parcel as two strings.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RalnonorCategoryModel(
	@param:Json(name = "id") val id: String?,
	@param:Json(name = "title") val title: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * writeString carries null itself, so no presence flags are needed. id must be written before
	 * title because createFromParcel reads them in that order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(title)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RalnonorCategoryModel> =
			object : Parcelable.Creator<RalnonorCategoryModel> {
				override fun createFromParcel(parcel: Parcel): RalnonorCategoryModel {
					val categoryId = parcel.readString()
					val title = parcel.readString()
					return RalnonorCategoryModel(categoryId, title)
				}

				override fun newArray(size: Int): Array<RalnonorCategoryModel?> {
					return arrayOfNulls<RalnonorCategoryModel?>(size)
				}
			}
	}
}
