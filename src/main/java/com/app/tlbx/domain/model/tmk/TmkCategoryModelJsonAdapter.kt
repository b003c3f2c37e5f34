/*
 * Converts TmkCategoryModel to and from JSON with keys type and data. type is read as a String,
 * and data is passed to the TmkCategoryDetailModel adapter, which in turn decodes the nested items
 * array. A bit mask of the keys seen chooses between the direct constructor and a cached
 * reflective default-argument constructor.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TmkCategoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<TmkCategoryModel>() {

    private val options = JsonReader.Options.of("type", "data")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")
    /**
     * Taken from Moshi, so the nested data object uses whatever adapter Moshi provides for
     * TmkCategoryDetailModel.
     */
    private val categoryDetailAdapter = moshi.adapter<TmkCategoryDetailModel?>(TmkCategoryDetailModel::class.java, emptySet(), "data")

    @Volatile private var cachedConstructor: Constructor<TmkCategoryModel>? = null

    override fun fromJson(reader: JsonReader): TmkCategoryModel {
        // Bit 0 of mask tracks type and bit 1 tracks data.
        var type: String? = null; var data: TmkCategoryDetailModel? = null; var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { type = stringAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { data = categoryDetailAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
            }
        }
        reader.endObject()
        // For example, {"type":"x"} clears only bit 0 and leaves 0xfffffffe, which differs from
        // 0xfffffffc, so data is defaulted through the reflective constructor.
        return if (mask == 0xfffffffc.toInt()) {
            TmkCategoryModel(type, data)
        } else {
            val ctor = cachedConstructor ?: TmkCategoryModel::class.java
                .getDeclaredConstructor(String::class.java, TmkCategoryDetailModel::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { cachedConstructor = it }
            // The mask argument makes the constructor apply defaults for the unseen keys; the
            // trailing null fills the marker slot.
            ctor.newInstance(type, data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TmkCategoryModel?) {
        // Null is rejected here; use nullSafe to write nullable values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("data"); categoryDetailAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TmkCategoryModel)"
}
