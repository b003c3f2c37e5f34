/*
 * Holds one media item as Moshi decodes it from JSON and carries it between Android components as
 * a Parcelable. Localized text arrives as maps; localize picks one language for the title and both
 * descriptions and hands the same language to casts, extra info and suggested items, returning a
 * new model. writeToParcel and CREATOR.createFromParcel form a pair: every field must be written
 * and read in the same order with the same layout, so adding, removing or reordering a field means
 * changing both methods together.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RalnonorModel(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "title") val titleObject: Map<String, String?>? = null,
    @field:Json(name = "custom_title") val title: String?,
    @Json(name = "type") val type: String? = null,
    @Json(name = "description_short") val descriptionShortObject: Map<String, String?>? = null,
    @field:Json(name = "descriptionShort") val descriptionShort: String?,
    @Json(name = "description_full") val descriptionFullObject: Map<String, String?>? = null,
    @field:Json(name = "descriptionFull") val descriptionFull: String?,
    @Json(name = "likes") val likes: Int? = null,
    @Json(name = "dislikes") val dislikes: Int? = null,
    @Json(name = "views") val views: Int? = null,
    @Json(name = "duration") val duration: Long? = null,
    @Json(name = "api_url") val apiUrl: String? = null,
    @Json(name = "publish_date") val publishDate: Long? = null,
    @Json(name = "release_date") val releaseDate: Long? = null,
    @Json(name = "company") val company: List<String?>? = null,
    @Json(name = "quality") val quality: String? = null,
    @Json(name = "tags") val tags: List<RalnonorTitleModel>? = null,
    @Json(name = "genres") val genres: List<RalnonorTitleModel>? = null,
    @Json(name = "total_seasons") val totalSeasons: Int? = null,
    @Json(name = "extra_info") val extraInfo: RalnonorExtraInfoModel? = null,
    @Json(name = "gallery") val gallery: RalnonorGalleryModel? = null,
    @Json(name = "casts") val casts: List<RalnonorCastModel>? = null,
    @Json(name = "category") val category: List<RalnonorCategoryModel>? = null,
    @Json(name = "subtitles") val subtitles: List<RalnonorSubtitleModel>? = null,
    @Json(name = "voices") val voices: List<RalnonorVoiceModel>? = null,
    @Json(name = "storage") val storage: RalnonorStorageModel? = null,
    @Json(name = "hls_files") var hlsFiles: List<RalnonorHlsFileModel>? = null,
    @Json(name = "suggested_series") var suggestedSeries: List<RalnonorDefaultItemModel>? = null,
    @Json(name = "suggested_movies") var suggestedMovies: List<RalnonorDefaultItemModel>? = null,
    @Json(name = "suggested_media") var suggestedMedia: List<RalnonorDefaultItemModel>? = null,
    @field:Json(name = "position") var position: Long? = null,
    @field:Json(name = "percent") var percent: Float? = null,
    @field:Json(name = "adUrl") var adUrl: String? = null
) : Parcelable {
    // Builds a new model for one language and leaves the receiver's own fields unchanged, except
    // for the cast objects, which are updated in place. Each map goes through its localize
    // extension with the given language, and the maps themselves are copied across so the result
    // can be localized again later.
    fun localize(language: String): RalnonorModel {
        // A missing map or a null lookup both give "" rather than null. For example, if
        // titleObject is null, the result's title is "", not null.
        val localizedTitle = titleObject?.localize(language) ?: ""
        val localizedDescriptionShort = descriptionShortObject?.localize(language) ?: ""
        val localizedDescriptionFull = descriptionFullObject?.localize(language) ?: ""

        // Each cast gets its castRole and cast set directly on the existing object, and that same
        // object is returned into the new list. As a result, the receiver's casts list also sees
        // the change. A null casts list stays null.
        val withLanguageCasts: List<RalnonorCastModel>? = casts?.map { cast ->
            cast.castRole = cast.castRoleObject?.localize(language) ?: ""
            cast.cast = cast.cast?.withLanguage(language)
            cast
        }

        // Each suggested item is replaced by whatever its own localize returns. A null list stays
        // null and an empty list stays empty. The same pattern is repeated for movies and media
        // below.
        val withLanguageSuggestedSeries: List<RalnonorDefaultItemModel>? =
            suggestedSeries?.map { item ->
                item.localize(language)
            }

        val withLanguageSuggestedMovies: List<RalnonorDefaultItemModel>? =
            suggestedMovies?.map { item ->
                item.localize(language)
            }

        val withLanguageSuggestedMedia: List<RalnonorDefaultItemModel>? =
            suggestedMedia?.map { item ->
                item.localize(language)
            }

        // Fields without language-dependent content are passed through by reference, not copied.
        // Only extraInfo, casts and the three suggested lists are rebuilt for the language.
        return RalnonorModel(
            id = id,
            titleObject = titleObject,
            title = localizedTitle,
            type = type,
            descriptionShortObject = descriptionShortObject,
            descriptionShort = localizedDescriptionShort,
            descriptionFullObject = descriptionFullObject,
            descriptionFull = localizedDescriptionFull,
            likes = likes,
            dislikes = dislikes,
            views = views,
            duration = duration,
            apiUrl = apiUrl,
            publishDate = publishDate,
            releaseDate = releaseDate,
            company = company,
            quality = quality,
            tags = tags,
            genres = genres,
            totalSeasons = totalSeasons,
            extraInfo = extraInfo?.withLanguage(language),
            gallery = gallery,
            casts = withLanguageCasts,
            category = category,
            subtitles = subtitles,
            voices = voices,
            storage = storage,
            hlsFiles = hlsFiles,
            suggestedSeries = withLanguageSuggestedSeries,
            suggestedMovies = withLanguageSuggestedMovies,
            suggestedMedia = withLanguageSuggestedMedia,
            position = position,
            percent = percent,
            adUrl = adUrl
        )
    }

    // Returns 0 because the parcel written here carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying each property into a local val lets Kotlin smart-cast it to non-null inside the
        // else branch. The var properties such as hlsFiles and position cannot be smart-cast
        // directly, so they need this copy.
        val id = id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        val titleObject = titleObject
        if (titleObject == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A map is written as its entry count followed by alternating key and value strings,
            // in the map's iteration order. createFromParcel reads it back in the same shape.
            out.writeInt(titleObject.size)
            for ((key, value) in titleObject) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        // Strings carry no presence flag because Parcel.writeString already encodes null, and
        // readString on the other side restores it.
        out.writeString(title)
        out.writeString(type)
        val descriptionShortObject = descriptionShortObject
        if (descriptionShortObject == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(descriptionShortObject.size)
            for ((key, value) in descriptionShortObject) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeString(descriptionShort)
        val descriptionFullObject = descriptionFullObject
        if (descriptionFullObject == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(descriptionFullObject.size)
            for ((key, value) in descriptionFullObject) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeString(descriptionFull)
        // Numeric fields use the flag pattern. A null likes writes only the int 0; likes = 5
        // writes 1 and then 5.
        val likes = likes
        if (likes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(likes)
        }
        val dislikes = dislikes
        if (dislikes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dislikes)
        }
        val views = views
        if (views == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(views)
        }
        val duration = duration
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(duration)
        }
        out.writeString(apiUrl)
        val publishDate = publishDate
        if (publishDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(publishDate)
        }
        val releaseDate = releaseDate
        if (releaseDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(releaseDate)
        }
        // writeStringList encodes a null list itself, so no flag precedes it. The reader uses
        // createStringArrayList, which restores null, or an ArrayList when a list was written.
        out.writeStringList(company)
        out.writeString(quality)
        val tags = tags
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Lists use three parts: the presence flag, then the element count, then each element
            // serialised by its own writeToParcel with the same flags. An empty list writes 1
            // followed by 0, so it comes back empty rather than null.
            out.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(out, flags)
            }
        }
        val genres = genres
        if (genres == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(genres.size)
            for (genre in genres) {
                genre.writeToParcel(out, flags)
            }
        }
        val totalSeasons = totalSeasons
        if (totalSeasons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalSeasons)
        }
        val extraInfo = extraInfo
        if (extraInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A single nested object is written inline after its flag, with no length prefix. The
            // reader therefore has to consume exactly the bytes this writer produces.
            extraInfo.writeToParcel(out, flags)
        }
        val gallery = gallery
        if (gallery == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gallery.writeToParcel(out, flags)
        }
        val casts = casts
        if (casts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(casts.size)
            for (cast in casts) {
                cast.writeToParcel(out, flags)
            }
        }
        val category = category
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(category.size)
            for (cat in category) {
                cat.writeToParcel(out, flags)
            }
        }
        val subtitles = subtitles
        if (subtitles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subtitles.size)
            for (subtitle in subtitles) {
                subtitle.writeToParcel(out, flags)
            }
        }
        val voices = voices
        if (voices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(voices.size)
            for (voice in voices) {
                voice.writeToParcel(out, flags)
            }
        }
        val storage = storage
        if (storage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            storage.writeToParcel(out, flags)
        }
        val hlsFiles = hlsFiles
        if (hlsFiles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hlsFiles.size)
            for (hlsFile in hlsFiles) {
                hlsFile.writeToParcel(out, flags)
            }
        }
        val suggestedSeries = suggestedSeries
        if (suggestedSeries == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(suggestedSeries.size)
            for (series in suggestedSeries) {
                series.writeToParcel(out, flags)
            }
        }
        val suggestedMovies = suggestedMovies
        if (suggestedMovies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(suggestedMovies.size)
            for (movie in suggestedMovies) {
                movie.writeToParcel(out, flags)
            }
        }
        val suggestedMedia = suggestedMedia
        if (suggestedMedia == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(suggestedMedia.size)
            for (media in suggestedMedia) {
                media.writeToParcel(out, flags)
            }
        }
        val position = position
        if (position == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(position)
        }
        val percent = percent
        if (percent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // percent is written as a float and read back with readFloat.
            out.writeFloat(percent)
        }
        // adUrl is the last value in the parcel, so createFromParcel reads it last as well.
        out.writeString(adUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalnonorModel> = object : Parcelable.Creator<RalnonorModel> {
            override fun createFromParcel(parcel: Parcel): RalnonorModel {
                // Each nullable numeric read first takes the flag int. A 0 means null and nothing
                // more is read for that field; any other value means the payload follows. For
                // example, the id 42 was written as 1 and then 42L, and reads back as 42.
                val id = if (parcel.readInt() == 0) null else parcel.readLong()

                val titleObject = if (parcel.readInt() == 0) null else {
                    val titleSize = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were written, so the map's
                    // iteration order matches the original. The written size is passed as the
                    // initial capacity.
                    LinkedHashMap<String, String?>(titleSize).apply {
                        repeat(titleSize) {
                            // The key is read before the value, matching the writer's order. A
                            // null key becomes "". A repeated key replaces the earlier entry,
                            // which would leave the map smaller than the written count.
                            this[parcel.readString() ?: ""] = parcel.readString()
                        }
                    }
                }

                // title is read back as stored; it is not recomputed from titleObject, so a
                // localized title survives the round trip unchanged.
                val title = parcel.readString()
                val type = parcel.readString()

                val descriptionShortObject = if (parcel.readInt() == 0) null else {
                    val descriptionShortSize = parcel.readInt()
                    LinkedHashMap<String, String?>(descriptionShortSize).apply {
                        repeat(descriptionShortSize) {
                            this[parcel.readString() ?: ""] = parcel.readString()
                        }
                    }
                }

                val descriptionShort = parcel.readString()

                val descriptionFullObject = if (parcel.readInt() == 0) null else {
                    val descriptionFullSize = parcel.readInt()
                    LinkedHashMap<String, String?>(descriptionFullSize).apply {
                        repeat(descriptionFullSize) {
                            this[parcel.readString() ?: ""] = parcel.readString()
                        }
                    }
                }

                val descriptionFull = parcel.readString()
                val likes = if (parcel.readInt() == 0) null else parcel.readInt()
                val dislikes = if (parcel.readInt() == 0) null else parcel.readInt()
                val views = if (parcel.readInt() == 0) null else parcel.readInt()
                val duration = if (parcel.readInt() == 0) null else parcel.readLong()
                val apiUrl = parcel.readString()
                val publishDate = if (parcel.readInt() == 0) null else parcel.readLong()
                val releaseDate = if (parcel.readInt() == 0) null else parcel.readLong()
                // The result is null when a null list was written, otherwise a new ArrayList of
                // the strings.
                val company = parcel.createStringArrayList()
                val quality = parcel.readString()

                val tags = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is pre-sized to the written count. The loop then calls the element
                    // creator exactly that many times, and each call consumes one element's bytes.
                    ArrayList<RalnonorTitleModel>(size).apply {
                        repeat(size) {
                            add(RalnonorTitleModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val genres = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<RalnonorTitleModel>(size).apply {
                        repeat(size) {
                            add(RalnonorTitleModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val totalSeasons = if (parcel.readInt() == 0) null else parcel.readInt()
                // parcelableCreator from kotlinx.parcelize looks up the Parcelable.Creator of the
                // named type. For these types it is used instead of a direct CREATOR reference,
                // but the bytes read are the same ones their writeToParcel produced.
                val extraInfo = if (parcel.readInt() == 0) null else parcelableCreator<RalnonorExtraInfoModel>().createFromParcel(parcel)
                val gallery = if (parcel.readInt() == 0) null else parcelableCreator<RalnonorGalleryModel>().createFromParcel(parcel)

                // The order of the blocks from here on must match the writer exactly: casts,
                // category, subtitles, voices, storage, hlsFiles, then the three suggested lists.
                val casts = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<RalnonorCastModel>(size).apply {
                        repeat(size) {
                            add(RalnonorCastModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val category = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<RalnonorCategoryModel>(size).apply {
                        repeat(size) {
                            add(RalnonorCategoryModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val subtitles = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<RalnonorSubtitleModel>(size).apply {
                        repeat(size) {
                            add(RalnonorSubtitleModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val voices = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<RalnonorVoiceModel>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<RalnonorVoiceModel>().createFromParcel(parcel))
                        }
                    }
                }

                // storage is read inline after its flag, like extraInfo and gallery, but through
                // the type's CREATOR directly.
                val storage = if (parcel.readInt() == 0) null else RalnonorStorageModel.CREATOR.createFromParcel(parcel)

                val hlsFiles = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<RalnonorHlsFileModel>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<RalnonorHlsFileModel>().createFromParcel(parcel))
                        }
                    }
                }

                // suggestedSeries, suggestedMovies and suggestedMedia share one element type and
                // one layout. Only their position in the stream tells them apart, so swapping any
                // two of them in either method would silently mix up the lists.
                val suggestedSeries = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<RalnonorDefaultItemModel>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<RalnonorDefaultItemModel>().createFromParcel(parcel))
                        }
                    }
                }

                val suggestedMovies = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<RalnonorDefaultItemModel>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<RalnonorDefaultItemModel>().createFromParcel(parcel))
                        }
                    }
                }

                val suggestedMedia = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<RalnonorDefaultItemModel>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<RalnonorDefaultItemModel>().createFromParcel(parcel))
                        }
                    }
                }

                // position and percent are the last flagged values; only adUrl follows them.
                val position = if (parcel.readInt() == 0) null else parcel.readLong()
                val percent = if (parcel.readInt() == 0) null else parcel.readFloat()
                val adUrl = parcel.readString()

                // The model is rebuilt from the values read in stream order. Nested objects are
                // new instances, not the ones that were written.
                return RalnonorModel(
                    id = id,
                    titleObject = titleObject,
                    title = title,
                    type = type,
                    descriptionShortObject = descriptionShortObject,
                    descriptionShort = descriptionShort,
                    descriptionFullObject = descriptionFullObject,
                    descriptionFull = descriptionFull,
                    likes = likes,
                    dislikes = dislikes,
                    views = views,
                    duration = duration,
                    apiUrl = apiUrl,
                    publishDate = publishDate,
                    releaseDate = releaseDate,
                    company = company,
                    quality = quality,
                    tags = tags,
                    genres = genres,
                    totalSeasons = totalSeasons,
                    extraInfo = extraInfo,
                    gallery = gallery,
                    casts = casts,
                    category = category,
                    subtitles = subtitles,
                    voices = voices,
                    storage = storage,
                    hlsFiles = hlsFiles,
                    suggestedSeries = suggestedSeries,
                    suggestedMovies = suggestedMovies,
                    suggestedMedia = suggestedMedia,
                    position = position,
                    percent = percent,
                    adUrl = adUrl
                )
            }

            // Returns an array of the requested size filled with nulls, which the Parcelable
            // contract uses when reading arrays of this type.
            override fun newArray(size: Int): Array<RalnonorModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
