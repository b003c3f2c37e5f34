/*
 * Holds one season's data, which Moshi fills from JSON and Android passes between components as a
 * Parcelable. withLanguage returns a copy whose title and episode titles are picked from
 * per-language maps through localize. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Each nullable number, map or list is preceded by an int flag, 0 for
 * null and 1 for present, and maps and lists also carry a size int before their entries.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RalnonorSeasonModel(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val titleObject: Map<String, String>?,
    @field:Json(name = "custom_title") val title: String?,
    @Json(name = "file_type") val fileType: String?,
    @Json(name = "season_cover") val seasonCover: String?,
    @Json(name = "publish_date") val publishDate: Long?,
    @Json(name = "state") val state: String?,
    @Json(name = "episodes_count") val episodesCount: Int?,
    @Json(name = "episodes") var episodes: List<RalnonorEpisodeModel>?,
) : Parcelable {
    fun withLanguage(language: String): RalnonorSeasonModel {
        // The title falls back to an empty string when titleObject is null. map returns the same
        // episode objects after assigning their title, so the episodes of this instance get the
        // new titles too, not only those of the copy.
        return this.copy(
            title = titleObject?.let { it.localize(language) } ?: "",
            episodes = episodes?.map { episode ->
                episode.title =
                    episode.titleObject?.let { it.localize(language) } ?: ""
                episode
            }
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Mirrors writeToParcel field for field. For example, an id of 7 is read as the flag 1
     * followed by the long 7, while a null id consumes only the flag 0.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        titleObject = parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                // readString can return null, so the map is built with nullable types and cast
                // afterwards. LinkedHashMap keeps the entries in the order they were written.
                val map = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    map[parcel.readString()] = parcel.readString()
                }
                // The cast is unchecked, so a null key or value read from the parcel would pass
                // through into a Map<String, String>.
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            }
        },
        title = parcel.readString(),
        fileType = parcel.readString(),
        seasonCover = parcel.readString(),
        publishDate = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        state = parcel.readString(),
        episodesCount = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        episodes = parcel.readInt().let {
            if (it == 0) null else {
                val list = mutableListOf<RalnonorEpisodeModel>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Each episode is rebuilt by the creator that parcelize finds for
                    // RalnonorEpisodeModel, so its format must match the episode's own
                    // writeToParcel used below.
                    list.add(parcelableCreator<RalnonorEpisodeModel>().createFromParcel(parcel))
                }
                list
            }
        }
    )

    /**
     * Any field added here must be added at the same position in the parcel constructor, or every
     * later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        if (titleObject == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(titleObject.size)
            for ((key, value) in titleObject) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        // writeString handles null itself, so the String fields need no presence flag.
        parcel.writeString(title)
        parcel.writeString(fileType)
        parcel.writeString(seasonCover)

        if (publishDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(publishDate)
        }

        parcel.writeString(state)

        if (episodesCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(episodesCount)
        }

        // A local copy is taken because episodes is a var and cannot be smart cast to non-null.
        val episodes = this.episodes
        if (episodes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(episodes.size)
            episodes.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Android looks up the creator through the CREATOR name, and RalnonorSeriesModel calls
     * createFromParcel on it directly.
     */
    companion object CREATOR : Parcelable.Creator<RalnonorSeasonModel> {
        override fun createFromParcel(parcel: Parcel): RalnonorSeasonModel {
            return RalnonorSeasonModel(parcel)
        }

        override fun newArray(size: Int): Array<RalnonorSeasonModel?> {
            return arrayOfNulls(size)
        }
    }

}
