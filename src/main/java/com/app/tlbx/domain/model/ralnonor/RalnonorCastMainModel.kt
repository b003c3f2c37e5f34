/*
 * Holds one cast member's details read from JSON: per-language name and bio maps, plain
 * custom_name and custom_bio strings, a picture and lists of movies and series. It also packs the
 * same data into an Android Parcel by hand. localize reduces the maps to single strings for one
 * language and passes that language to every movie and series item. writeToParcel and
 * CREATOR.createFromParcel must write and read fields in the same order: cast_id, name,
 * custom_name, bio, custom_bio, profile_picture, movies, series.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RalnonorCastMainModel(
	@param:Json(name = "cast_id") val cast_id: Int?,
	@param:Json(name = "name") val name: Map<String, String>?,
	@field:Json(name = "custom_name") val fullName: String?,
	@param:Json(name = "bio") val bioObject: Map<String, String>?,
	@field:Json(name = "custom_bio") val bio: String?,
	@param:Json(name = "profile_picture") val profilePicture: String?,
	@param:Json(name = "movies") val movies: List<RalnonorDefaultItemModel>?,
	@param:Json(name = "series") val series: List<RalnonorDefaultItemModel>?
) : Parcelable {
	/**
	 * Returns a copy and leaves this instance unchanged. fullName and bio always take the map
	 * results, so any value read from custom_name or custom_bio is replaced, and a null name or
	 * bio map gives an empty string. Null movie or series lists stay null.
	 */
	fun localize(language: String): RalnonorCastMainModel {
		val localizedName = name?.let { name.localize(language) } ?: ""
		val localizedBio1 = bioObject?.let { bioObject.localize(language) } ?: ""
		return copy(fullName = localizedName, bio = localizedBio1,
			movies = movies?.map { it.localize(language) },
			series = series?.map { it.localize(language) }
		)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each nullable non-string field is written as a presence int: 0 for null, or 1 followed by
	 * the value. For example, cast_id 7 with name {"en" to "A"} writes 1, 7, then 1, 1, "en", "A".
	 * Strings go through writeString, which carries null itself, so they need no flag.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (cast_id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(cast_id)
		}
		if (name == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// A map is written as its size followed by key and value pairs in iteration order, and
			// the reader counts that size down.
			dest.writeInt(name.size)
			for (entry in name.entries) {
				dest.writeString(entry.key)
				dest.writeString(entry.value)
			}
		}
		dest.writeString(fullName)
		if (bioObject == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(bioObject.size)
			for (entry in bioObject.entries) {
				dest.writeString(entry.key)
				dest.writeString(entry.value)
			}
		}
		dest.writeString(bio)
		dest.writeString(profilePicture)
		if (movies == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// Only the count goes before the items, and each item then writes its own fields, so
			// the reader relies on the count to know how many item records follow.
			dest.writeInt(movies.size)
			for (movie in movies) {
				movie.writeToParcel(dest, flags)
			}
		}
		if (series == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(series.size)
			for (serie in series) {
				serie.writeToParcel(dest, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RalnonorCastMainModel> =
			object : Parcelable.Creator<RalnonorCastMainModel> {
				// Reads back exactly the sequence writeToParcel produced. Reading any field out of
				// order shifts every later read onto the wrong data.
				override fun createFromParcel(parcel: Parcel): RalnonorCastMainModel {
					var castId: Int? = null
					if (parcel.readInt() != 0) {
						castId = parcel.readInt()
					}

					var localizedName: Map<String, String>? = null
					if (parcel.readInt() != 0) {
						var _mapsize = parcel.readInt()
						// LinkedHashMap keeps entries in the order they were written. The !! on
						// keys and values relies on the writer taking them from a Map<String,
						// String>, whose keys and values cannot be null.
						localizedName = LinkedHashMap(_mapsize)
						while (_mapsize > 0) {
							localizedName[parcel.readString()!!] = parcel.readString()!!
							_mapsize--
						}
					}
					val customName = parcel.readString()
					var localizedBio: Map<String, String>? = null
					if (parcel.readInt() != 0) {
						var _mapsize = parcel.readInt()
						localizedBio = LinkedHashMap(_mapsize)
						while (_mapsize > 0) {
							localizedBio[parcel.readString()!!] = parcel.readString()!!
							_mapsize--
						}
					}
					val customBio = parcel.readString()
					val profilePicture = parcel.readString()
					var movies: MutableList<RalnonorDefaultItemModel>? = null
					if (parcel.readInt() != 0) {
						var _mapsize = parcel.readInt()
						movies = ArrayList(_mapsize)
						while (_mapsize > 0) {
							// Each item consumes its own portion of the parcel, so item format
							// changes must stay in step with
							// RalnonorDefaultItemModel.writeToParcel.
							movies.add(parcelableCreator<RalnonorDefaultItemModel>().createFromParcel(parcel))
							_mapsize--
						}
					}
					var series: MutableList<RalnonorDefaultItemModel>? = null
					if (parcel.readInt() != 0) {
						var _mapsize = parcel.readInt()
						series = ArrayList(_mapsize)
						while (_mapsize > 0) {
							series.add(parcelableCreator<RalnonorDefaultItemModel>().createFromParcel(parcel))
							_mapsize--
						}
					}
					return RalnonorCastMainModel(
						castId, localizedName, customName, localizedBio,
						customBio, profilePicture, movies, series
					)
				}

				// Allocates arrays of this type for the framework, and every slot starts as null.
				override fun newArray(size: Int): Array<RalnonorCastMainModel?> {
					return arrayOfNulls(size)
				}
			}
	}
}
