/*
 * Reads and writes TmkSeasonModel as a JSON object through Moshi. fromJson matches each key by its
 * position in options, stores the value in a local slot and clears that position's bit in an Int
 * mask. After the object ends, it calls the constructor directly when all four keys appeared.
 * Otherwise it calls the cached synthetic default-argument constructor, which fills absent keys
 * from their declared defaults. toJson writes the four keys back in the same order.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TmkSeasonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TmkSeasonModel>() {
    /**
     * Position here is the when branch, the mask bit and the constructor position: id 0, title 1,
     * title_en 2, episodes 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "title_en", "episodes")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Parameterized as MutableList of TmkEpisodesModel so the decoded list matches the mutable
     * episodes property.
     */
    private val episodesAdapter: JsonAdapter<MutableList<TmkEpisodesModel>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java,
        TmkEpisodesModel::class.java), emptySet(), "episodes")

    @Volatile
    private var constructorRef: Constructor<TmkSeasonModel>? = null

    /**
     * Capacity 36 is exactly the length of "GeneratedJsonAdapter(TmkSeasonModel)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TmkSeasonModel").append(')')
    }

    override fun fromJson(reader: JsonReader): TmkSeasonModel {
        reader.beginObject()

        var property0: Int? = null
        var property1: String? = null
        var property2: String? = null
        var property3: MutableList<TmkEpisodesModel>? = null
        // Starts with all bits set. A key that appears clears its bit even when its JSON value is
        // null, so that null is passed on rather than replaced by a default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    property0 = integerAdapter.fromJson(reader)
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
                    property3 = episodesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0–3 are all clear, so all four keys appeared. Example: {"id":1}
        // leaves 0xfffffffe, and the reflective path builds a model with id 1, null titles and
        // episodes set to a new empty list, its declared default. By contrast, "episodes": null
        // clears bit 3 and stores null.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            TmkSeasonModel(
                property0,
                property1,
                property2,
                property3
            )
        } else {
            // Finds the constructor taking the four parameters plus an Int mask and a
            // DefaultConstructorMarker, and caches it in the @Volatile field.
            // MutableList::class.java resolves to java.util.List, matching the erased parameter
            // type.
            val constructorRef = this.constructorRef ?:
            TmkSeasonModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
            // A set mask bit makes the constructor ignore the passed value and use that
            // parameter's declared default. The marker argument is null.
            constructorRef.newInstance(property0, property1, property2, property3, mask0, null)
        }
    }

    /**
     * A null model is rejected rather than written as JSON null. Each key is written in options
     * order, so output read back through fromJson restores the same four values.
     */
    override fun toJson(writer: JsonWriter, value_: TmkSeasonModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_en")
        stringAdapter.toJson(writer, value_.titleEn)
        writer.name("episodes")
        episodesAdapter.toJson(writer, value_.episodes)
        writer.endObject()
    }
}
