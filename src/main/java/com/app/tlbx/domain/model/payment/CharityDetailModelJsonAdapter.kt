/*
 * Converts CharityDetailModel to and from a JSON object with the keys id, title, slug, url and
 * description. fromJson reads keys in any order, skips unknown ones, and records in a bit mask
 * which optional keys appeared. When all four optional keys appear, it calls the constructor
 * directly. Otherwise it calls a reflective constructor that takes the mask, so the absent
 * parameters get their Kotlin defaults. That constructor is looked up once and cached. toJson
 * writes all five properties in a fixed order.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CharityDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CharityDetailModel>() {
    /**
     * The order of the names sets the index that selectName returns, so it must match the branches
     * of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug", "url",
        "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    /**
     * Concurrent first reads may both perform the lookup, but either cached result is an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CharityDetailModel>? = null

    override fun fromJson(reader: JsonReader): CharityDetailModel {
        var result: CharityDetailModel? = null
        reader.beginObject()
        // Each cleared bit marks an optional parameter that was present in the JSON
        var mask0 = -1
        var id: Int? = null
        var title: String? = null
        var slug: String? = null
        var url: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for id is rejected here, not turned into a default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE1 is -1 with bits 1 to 4 cleared, so it means all four optional keys were read.
        // If only title and slug arrive, the mask is 0xFFFFFFF9 and the reflective path runs.
        if (mask0 == 0xFFFFFFE1.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else {
                result = CharityDetailModel(id, title, slug, url, description)
            }
        } else {
            // Synthetic constructor taking the bit mask and the default-constructor marker
            val constructorRef =
                (this.constructorRef ?: CharityDetailModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                })
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            // Bits still set in mask0 tell the constructor which parameters take their defaults;
            // the trailing null fills the marker parameter.
            result = constructorRef.newInstance(id, title, slug, url, description, mask0, null)
        }
        return result
    }

    /**
     * Unlike fromJson, this cannot accept null; the adapter must be wrapped with nullSafe to write
     * a null value.
     */
    override fun toJson(writer: JsonWriter, value: CharityDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CharityDetailModel").append(')')
        }
    }
}
