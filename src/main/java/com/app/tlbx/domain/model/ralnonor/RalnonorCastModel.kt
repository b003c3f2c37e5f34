/*
 * Describes one cast entry: an id, an optional nested RalnonorCastDetailModel, a per-language role
 * map and a plain custom_role string. It can be read from JSON and passed through Android Parcels
 * by hand. writeToParcel and CREATOR.createFromParcel must keep the same field order: cast_id,
 * cast, cast_role, custom_role.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * castId is a String here, unlike the Int cast_id in RalnonorCastMainModel, so the two models
 * are not interchangeable on the wire.
 */
@JsonClass(generateAdapter = true)
data class RalnonorCastModel(
	@param:Json(name = "cast_id") val castId: String?,
	@param:Json(name = "cast") var cast: RalnonorCastDetailModel?,
	@param:Json(name = "cast_role") val castRoleObject: Map<String, String>?,
	@field:Json(name = "custom_role") var castRole: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(castId)
		if (cast == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// cast is a var, so Kotlin cannot smart-cast it after the null check and !! is needed.
			// The nested model then writes its own fields after the 1 flag.
			cast!!.writeToParcel(dest, flags)
		}
		if (castRoleObject == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(castRoleObject.size)
			for (entry in castRoleObject.entries) {
				dest.writeString(entry.key)
				dest.writeString(entry.value)
			}
		}
		dest.writeString(castRole)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RalnonorCastModel> =
			object : Parcelable.Creator<RalnonorCastModel> {
				// Mirrors writeToParcel step by step. A nested cast is read only when its flag is
				// non-zero, and the role map is rebuilt in written order from its size and
				// key/value pairs.
				override fun createFromParcel(parcel: Parcel): RalnonorCastModel {
					val castId = parcel.readString()
					var cast: RalnonorCastDetailModel? = null
					if (parcel.readInt() != 0) {
						cast = parcelableCreator<RalnonorCastDetailModel>().createFromParcel(parcel)
					}
					var castRoles: MutableMap<String, String>? = null
					if (parcel.readInt() != 0) {
						var _mapsize = parcel.readInt()
						castRoles = LinkedHashMap(_mapsize)
						while (_mapsize > 0) {
							castRoles[parcel.readString()!!] = parcel.readString()!!
							_mapsize--
						}
					}
					val castRole = parcel.readString()
					return RalnonorCastModel(castId, cast, castRoles, castRole)
				}

				override fun newArray(size: Int): Array<RalnonorCastModel?> {
					return arrayOfNulls<RalnonorCastModel?>(size)
				}
			}
	}
}
