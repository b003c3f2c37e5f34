/*
 * Maps TmkCategoryDetailModel to and from a JSON object whose only known key, items, holds an
 * array. The array is decoded element by element as TmkMovieDetailModel through a List adapter. A
 * one-bit mask records whether items appeared, which picks the plain or the cached reflective
 * constructor.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TmkCategoryDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<TmkCategoryDetailModel>() {

    private val options = JsonReader.Options.of("items")
    /**
     * Built from the parameterized type List<TmkMovieDetailModel>, so each array element is
     * decoded as TmkMovieDetailModel and not as a raw map.
     */
    private val itemsAdapter = moshi.adapter<List<TmkMovieDetailModel>?>(
        Types.newParameterizedType(List::class.java, TmkMovieDetailModel::class.java), emptySet(), "items"
    )

    @Volatile private var cachedConstructor: Constructor<TmkCategoryDetailModel>? = null

    override fun fromJson(reader: JsonReader): TmkCategoryDetailModel {
        var items: List<TmkMovieDetailModel>? = null; var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { items = itemsAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
            }
        }
        reader.endObject()
        // Only bit 0 is used. An object that contains items, even as null, gives 0xfffffffe and
        // uses the plain constructor; {} keeps -1 and goes through the reflective one.
        return if (mask == 0xfffffffe.toInt()) {
            TmkCategoryDetailModel(items)
        } else {
            val ctor = cachedConstructor ?: TmkCategoryDetailModel::class.java
                .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { cachedConstructor = it }
            ctor.newInstance(items, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TmkCategoryDetailModel?) {
        // Null is rejected here; use nullSafe to write nullable values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("items"); itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TmkCategoryDetailModel)"
}
