/*
 * Reads and writes TmkMovieDetailModel as a JSON object through Moshi, using one delegate adapter
 * per value type taken from the given Moshi instance. fromJson walks the object's keys and matches
 * each one against the options table. It stores the value in a local slot and clears that slot's
 * bit in an Int mask. After the object ends, the mask decides the path: either the constructor is
 * called directly, or Kotlin's synthetic default-argument constructor is found by reflection,
 * cached and called. toJson writes the same 27 keys in the same order. A key's index in options,
 * its when branch, its mask bit and its constructor position must all stay aligned.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TmkMovieDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TmkMovieDetailModel>() {
    /**
     * Key table for selectName. A key's position here is the branch number in fromJson, the mask
     * bit it clears and its constructor argument position, so inserting or reordering a key means
     * renumbering all three. Keys are spelled exactly as the JSON carries them, including
     * "subtitleDetails" as it stands.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title_fa", "title_en", "description",
        "description_en", "is_series", "poster_path", "publish_date", "epizod_rank", "imdb_rank", "country",
        "company", "trailer_path", "age_range", "movie_length", "is_coming_soon", "has_access", "m3u8_path",
        "genres", "default_voice", "subtitles", "screenshots", "casts", "seasons", "subtitleDetails", "position",
        "percent")

    /**
     * Boxed-Int adapter shared by all five Int? properties (id, publish_date, age_range,
     * movie_length, default_voice), not only id. The third argument is only a property name Moshi
     * uses when reporting an adapter lookup.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all nine String? properties; "titleFa" is just the name passed for lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "titleFa")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSeries")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "epizodRank")

    /**
     * Used for both genres and subtitles. The type is built as a parameterized MutableList of
     * boxed Int so Moshi supplies a collection adapter that reads a JSON array.
     */
    private val intListAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        Int::class.javaObjectType), emptySet(), "genres")

    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "screenshots")

    private val castListAdapter: JsonAdapter<List<TmkCastModel>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java,
        TmkCastModel::class.java), emptySet(), "casts")

    private val seasonListAdapter: JsonAdapter<List<TmkSeasonModel>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java,
        TmkSeasonModel::class.java), emptySet(), "seasons")

    private val subtitleDetailListAdapter: JsonAdapter<List<SubtitleDetailModel>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java,
        SubtitleDetailModel::class.java), emptySet(), "subtitleDetails")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "position")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "percent")

    @Volatile
    private var constructorRef: Constructor<TmkMovieDetailModel>? = null

    /**
     * Capacity 41 is exactly the length of "GeneratedJsonAdapter(TmkMovieDetailModel)": 21 + 19 +
     * 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TmkMovieDetailModel").append(')')
    }

    /**
     * beginObject throws if the next value is not a JSON object, and any exception from a delegate
     * adapter propagates out of this method unchanged.
     */
    override fun fromJson(reader: JsonReader): TmkMovieDetailModel {
        reader.beginObject()

        var property0: Int? = null
        var property1: String? = null
        var property2: String? = null
        var property3: String? = null
        var property4: String? = null
        var property5: Boolean? = null
        var property6: String? = null
        var property7: Int? = null
        var property8: Double? = null
        var property9: Double? = null
        var property10: String? = null
        var property11: String? = null
        var property12: String? = null
        var property13: Int? = null
        var property14: Int? = null
        var property15: Boolean? = null
        var property16: Boolean? = null
        var property17: String? = null
        var property18: List<Int>? = null
        var property19: Int? = null
        var property20: List<Int>? = null
        var property21: List<String>? = null
        var property22: List<TmkCastModel>? = null
        var property23: List<TmkSeasonModel>? = null
        var property24: List<SubtitleDetailModel>? = null
        var property25: Long? = null
        var property26: Float? = null
        // Starts as -1, with all 32 bits set. Each key seen clears its own bit, so after the loop
        // a set bit means that key was absent. A key present with JSON null still clears its bit,
        // so null reaches the constructor instead of any default. A repeated key is read again,
        // and the later value wins.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    property0 = integerAdapter.fromJson(reader)
                    // Each literal is -1 with one bit off; here it is bit 0 for index 0. toInt()
                    // reinterprets the unsigned hex as a negative Int.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    property1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    property2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    property3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    property4 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffEF.toInt()
                }
                5 -> {
                    property5 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    property6 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    property7 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    property8 = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    property9 = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    property10 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffBFF.toInt()
                }
                11 -> {
                    property11 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7FF.toInt()
                }
                12 -> {
                    property12 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    property13 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    property14 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    property15 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    property16 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    property17 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    property18 = intListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    property19 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    property20 = intListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    property21 = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    property22 = castListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    property23 = seasonListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                // Stores subtitleDetails but leaves bit 24 set. The expected mask below also has
                // bit 24 set, so the presence or absence of this key never changes which
                // constructor path runs.
                24 -> property24 = subtitleDetailListAdapter.fromJson(reader)
                25 -> {
                    property25 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    property26 = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whoever called.
        reader.endObject()
        // 0xf9000000 has bits 0–23, 25 and 26 clear and bits 24 and 27–31 set. That is exactly the
        // mask after every key except subtitleDetails has appeared. Example: JSON without
        // "percent" leaves bit 26 set, giving 0xfd000000, so the else branch runs.
        return if (mask0 == 0xf9000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            TmkMovieDetailModel(
                property0,
                property1,
                property2,
                property3,
                property4,
                property5,
                property6,
                property7,
                property8,
                property9,
                property10,
                property11,
                property12,
                property13,
                property14,
                property15,
                property16,
                property17,
                property18,
                property19,
                property20,
                property21,
                property22,
                property23,
                property24,
                property25,
                property26
            )
        } else {
            // Looks up the Kotlin-generated constructor that takes the 27 parameters, then an Int
            // mask, then a DefaultConstructorMarker. Boxed classes are used because the parameters
            // are nullable objects, and List::class.java matches the erased list parameters. The
            // lookup runs once and is then reused from the field.
            val constructorRef = this.constructorRef ?:
            TmkMovieDetailModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, List::class.java, Int::class.javaObjectType, List::class.java,
                List::class.java, List::class.java, List::class.java, List::class.java, Long::class.javaObjectType, Float::class.javaObjectType,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
            // Passes mask0 as the default-selection mask and null for the marker. For each set bit
            // the constructor ignores the passed value and uses that parameter's declared default.
            // In the missing-"percent" example, bit 26 is set, so the null property26 is ignored.
            // Exceptions thrown inside the constructor arrive wrapped by reflection.
            constructorRef.newInstance(property0, property1, property2, property3, property4, property5,
                property6, property7, property8, property9, property10, property11, property12,
                property13, property14, property15, property16, property17, property18, property19,
                property20, property21, property22, property23, property24, property25, property26, mask0,
                null)
        }
    }

    /**
     * Writes every property under the same key fromJson reads, in options order, so output read
     * back restores each value. Null properties still go through their delegate adapters, and
     * whether a null's key appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TmkMovieDetailModel?) {
        // A null model is rejected here rather than written as JSON null; wrapping this adapter
        // with nullSafe() handles that case before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("title_fa")
        stringAdapter.toJson(writer, value_.titleFa)
        writer.name("title_en")
        stringAdapter.toJson(writer, value_.titleEn)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("description_en")
        stringAdapter.toJson(writer, value_.descriptionEn)
        writer.name("is_series")
        booleanAdapter.toJson(writer, value_.isSeries)
        writer.name("poster_path")
        stringAdapter.toJson(writer, value_.posterPath)
        writer.name("publish_date")
        integerAdapter.toJson(writer, value_.publishDate)
        writer.name("epizod_rank")
        doubleAdapter.toJson(writer, value_.epizodRank)
        writer.name("imdb_rank")
        doubleAdapter.toJson(writer, value_.imdbRank)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("trailer_path")
        stringAdapter.toJson(writer, value_.trailerPath)
        writer.name("age_range")
        integerAdapter.toJson(writer, value_.ageRange)
        writer.name("movie_length")
        integerAdapter.toJson(writer, value_.movieLength)
        writer.name("is_coming_soon")
        booleanAdapter.toJson(writer, value_.isComingSoon)
        writer.name("has_access")
        booleanAdapter.toJson(writer, value_.hasAccess)
        writer.name("m3u8_path")
        stringAdapter.toJson(writer, value_.m3u8Path)
        writer.name("genres")
        intListAdapter.toJson(writer, value_.genres)
        writer.name("default_voice")
        integerAdapter.toJson(writer, value_.defaultVoice)
        writer.name("subtitles")
        intListAdapter.toJson(writer, value_.subtitles)
        writer.name("screenshots")
        stringListAdapter.toJson(writer, value_.screenshots)
        writer.name("casts")
        castListAdapter.toJson(writer, value_.casts)
        writer.name("seasons")
        seasonListAdapter.toJson(writer, value_.seasons)
        writer.name("subtitleDetails")
        subtitleDetailListAdapter.toJson(writer, value_.subtitleDetails)
        writer.name("position")
        longAdapter.toJson(writer, value_.position)
        writer.name("percent")
        floatAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }
}
