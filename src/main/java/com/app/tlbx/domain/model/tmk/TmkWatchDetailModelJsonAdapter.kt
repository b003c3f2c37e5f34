/*
 * Converts TmkWatchDetailModel to and from a JSON object with 28 keys, most of them in snake_case,
 * and hands each value to a Moshi adapter built once from the Moshi instance passed in. fromJson
 * reads keys in any order through a name table. It stores each value in a local and clears that
 * key's bit in an int mask. When the object ends, the mask decides whether the model is built
 * directly or through a cached reflective constructor that fills unread properties with their
 * defaults. toJson writes all 28 keys in one fixed order, and that cached constructor is the only
 * state kept across calls.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * All nested adapters are fetched from moshi here, so building this adapter requires that instance
 * to supply adapters for SubtitleDetailModel, TmkCastModel and TmkSeasonModel.
 */
class TmkWatchDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TmkWatchDetailModel>() {

    @Volatile
    private var constructorRef: Constructor<TmkWatchDetailModel>? = null
    /**
     * selectName returns a key's position in this list, so each position must match its branch in
     * fromJson and its bit in mask0: "id" is 0 and bit 0, "position" is 27 and bit 27. Reordering
     * entries without reordering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title_fa", "title_en", "description", "description_en", "is_series", "poster_path", "publish_date", "epizod_rank", "imdb_rank", "country", "company", "trailer_path", "age_range", "movie_length", "is_coming_soon", "has_access", "m3u8_path", "interval_second", "movie_id", "genres", "default_voice", "subtitles", "screenshots", "casts", "seasons", "fromMedia", "position")

    /**
     * One adapter serves every Int? property (id, publish_date, age_range, movie_length,
     * interval_second, default_voice); the last argument labels the lookup in Moshi's error
     * messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all ten String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "titleFa")

    /**
     * Shared by is_series, is_coming_soon, has_access and fromMedia.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSeries")

    /**
     * Reads both epizod_rank and imdb_rank, so a JSON integer such as 7 becomes 7.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "epizodRank")

    /**
     * List adapters are requested for MutableList<T>, so Moshi's collection support supplies them;
     * a JSON null yields null and any other non-array value fails.
     */
    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Int::class.javaObjectType
            ), emptySet(), "genres"
        )

    private val nullableListOfNullableSubtitleDetailModelAdapter: JsonAdapter<List<SubtitleDetailModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SubtitleDetailModel::class.java
            ), emptySet(), "subtitles"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "screenshots"
        )

    private val nullableListOfNullableTmkCastModelAdapter: JsonAdapter<List<TmkCastModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TmkCastModel::class.java
            ), emptySet(), "casts"
        )

    private val nullableListOfNullableTmkSeasonModelAdapter: JsonAdapter<List<TmkSeasonModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TmkSeasonModel::class.java
            ), emptySet(), "seasons"
        )

    /**
     * position is the one Long property, so values beyond Int range still fit here.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "position")

    /**
     * Returns a fixed label naming the model type; it carries no field values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TmkWatchDetailModel)"

    /**
     * Expects the reader to be at an object, and any other token makes beginObject throw before
     * any local is set. A value that its adapter rejects propagates out of the loop and leaves the
     * rest of the object unread.
     */
    override fun fromJson(reader: JsonReader): TmkWatchDetailModel {
        reader.beginObject()
        // Locals start as null, so a key sent with a null value and a key that is absent look the
        // same here; only mask0 tells them apart.
        var id: Int? = null
        var titleFa: String? = null
        var titleEn: String? = null
        var description: String? = null
        var descriptionEn: String? = null
        var isSeries: Boolean? = null
        var posterPath: String? = null
        var publishDate: Int? = null
        var epizodRank: Double? = null
        var imdbRank: Double? = null
        var country: String? = null
        var company: String? = null
        var trailerPath: String? = null
        var ageRange: Int? = null
        var movieLength: Int? = null
        var isComingSoon: Boolean? = null
        var hasAccess: Boolean? = null
        var m3u8Path: String? = null
        var intervalSecond: Int? = null
        var movieId: String? = null
        var genres: List<Int>? = null
        var defaultVoice: Int? = null
        var subtitles: List<SubtitleDetailModel>? = null
        var screenshots: List<String>? = null
        var casts: List<TmkCastModel>? = null
        var seasons: List<TmkSeasonModel>? = null
        var fromMedia: Boolean? = null
        var position: Long? = null
        // Each property read clears its bit; set bits mark properties left to their defaults.
        var mask0 = -1
        // Keys may come in any order. If a key appears twice, the later value overwrites the
        // earlier one, and clearing its bit again changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options (-1) are skipped along with their whole value, nested
                    // objects included, so extra keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: {"id": null} clears bit 0 and passes null to the model, while omitting
                // "id" leaves bit 0 set so that the model's default for id is used instead.
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    titleFa = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    titleEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    descriptionEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    isSeries = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    posterPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    publishDate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    epizodRank = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    imdbRank = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                12 -> {
                    trailerPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    ageRange = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    movieLength = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                15 -> {
                    isComingSoon = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }

                16 -> {
                    hasAccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    m3u8Path = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }

                18 -> {
                    intervalSecond = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    movieId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }

                20 -> {
                    genres = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    defaultVoice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }

                22 -> {
                    subtitles =
                        nullableListOfNullableSubtitleDetailModelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }

                23 -> {
                    screenshots = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }

                24 -> {
                    casts = nullableListOfNullableTmkCastModelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }

                25 -> {
                    seasons = nullableListOfNullableTmkSeasonModelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }

                26 -> {
                    fromMedia = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }

                27 -> {
                    position = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
            }
        }

        // Consumes the closing brace; once hasNext is false the loop has left the reader at the
        // end of this object.
        reader.endObject()

        // -1 shl 28 has only bits 28 to 31 set, which is what mask0 holds once all 28 bits have
        // been cleared, meaning every key was seen. Example: if only title_en is missing, bit 2
        // stays set, mask0 is (-1 shl 28) or 4, and the reflective branch runs.
        if (mask0 == (-1 shl 28)) {
            // Every property is passed explicitly, so no defaults are needed and no reflection is
            // used.
            return TmkWatchDetailModel(
                id = id,
                titleFa = titleFa,
                titleEn = titleEn,
                description = description,
                descriptionEn = descriptionEn,
                isSeries = isSeries,
                posterPath = posterPath,
                publishDate = publishDate,
                epizodRank = epizodRank,
                imdbRank = imdbRank,
                country = country,
                company = company,
                trailerPath = trailerPath,
                ageRange = ageRange,
                movieLength = movieLength,
                isComingSoon = isComingSoon,
                hasAccess = hasAccess,
                m3u8Path = m3u8Path,
                intervalSecond = intervalSecond,
                movieId = movieId,
                genres = genres,
                defaultVoice = defaultVoice,
                subtitles = subtitles,
                screenshots = screenshots,
                casts = casts,
                seasons = seasons,
                fromMedia = fromMedia,
                position = position
            )
        } else {
            // Copying the field into a local reads the volatile once and lets later calls skip the
            // lookup below.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This is Kotlin's synthetic constructor for default arguments: the 28 property
                // types in constructor order, then an int mask and the DefaultConstructorMarker.
                // The types must match the model's constructor exactly, or getDeclaredConstructor
                // throws NoSuchMethodException.
                localConstructor = TmkWatchDetailModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Cached so the reflective lookup happens once per adapter instance rather than
                // once per parse.
                constructorRef = localConstructor
            }

            // Arguments follow the same order as the lookup above. mask0 tells the constructor
            // which parameters to replace with defaults, and the marker slot takes null. Bits 28
            // to 31 are still set but match no parameter.
            return localConstructor.newInstance(
                id,
                titleFa,
                titleEn,
                description,
                descriptionEn,
                isSeries,
                posterPath,
                publishDate,
                epizodRank,
                imdbRank,
                country,
                company,
                trailerPath,
                ageRange,
                movieLength,
                isComingSoon,
                hasAccess,
                m3u8Path,
                intervalSecond,
                movieId,
                genres,
                defaultVoice,
                subtitles,
                screenshots,
                casts,
                seasons,
                fromMedia,
                position,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in one fixed order regardless of how the object was read, so a round trip
     * keeps the values but not the input's key order or any unknown keys.
     */
    override fun toJson(
        writer: JsonWriter,
        value: TmkWatchDetailModel?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Null properties go through the same nullable adapters; whether their name and a null
        // value appear in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("title_fa")
        nullableStringAdapter.toJson(writer, value.titleFa)
        writer.name("title_en")
        nullableStringAdapter.toJson(writer, value.titleEn)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("description_en")
        nullableStringAdapter.toJson(writer, value.descriptionEn)
        writer.name("is_series")
        nullableBooleanAdapter.toJson(writer, value.isSeries)
        writer.name("poster_path")
        nullableStringAdapter.toJson(writer, value.posterPath)
        writer.name("publish_date")
        nullableIntAdapter.toJson(writer, value.publishDate)
        writer.name("epizod_rank")
        nullableDoubleAdapter.toJson(writer, value.epizodRank)
        writer.name("imdb_rank")
        nullableDoubleAdapter.toJson(writer, value.imdbRank)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("trailer_path")
        nullableStringAdapter.toJson(writer, value.trailerPath)
        writer.name("age_range")
        nullableIntAdapter.toJson(writer, value.ageRange)
        writer.name("movie_length")
        nullableIntAdapter.toJson(writer, value.movieLength)
        writer.name("is_coming_soon")
        nullableBooleanAdapter.toJson(writer, value.isComingSoon)
        writer.name("has_access")
        nullableBooleanAdapter.toJson(writer, value.hasAccess)
        writer.name("m3u8_path")
        nullableStringAdapter.toJson(writer, value.m3u8Path)
        writer.name("interval_second")
        nullableIntAdapter.toJson(writer, value.intervalSecond)
        writer.name("movie_id")
        nullableStringAdapter.toJson(writer, value.movieId)
        writer.name("genres")
        nullableListOfNullableIntAdapter.toJson(writer, value.genres)
        writer.name("default_voice")
        nullableIntAdapter.toJson(writer, value.defaultVoice)
        writer.name("subtitles")
        nullableListOfNullableSubtitleDetailModelAdapter.toJson(writer, value.subtitles)
        writer.name("screenshots")
        nullableListOfStringAdapter.toJson(writer, value.screenshots)
        writer.name("casts")
        nullableListOfNullableTmkCastModelAdapter.toJson(writer, value.casts)
        writer.name("seasons")
        nullableListOfNullableTmkSeasonModelAdapter.toJson(writer, value.seasons)
        // fromMedia is written in camelCase, unlike the other keys, and must stay identical to its
        // entry in options for a round trip to read it back.
        writer.name("fromMedia")
        nullableBooleanAdapter.toJson(writer, value.fromMedia)
        writer.name("position")
        nullableLongAdapter.toJson(writer, value.position)
        // Closes the object opened at the top; if a nested adapter throws, the writer is left
        // mid-object.
        writer.endObject()
    }
}
