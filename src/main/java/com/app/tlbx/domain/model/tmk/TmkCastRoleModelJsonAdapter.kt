/*
 * Converts TmkCastRoleModel to and from a JSON object with keys fa and en, sharing one nullable
 * String adapter for both. Seen keys are tracked in a two-bit mask, which picks either the plain
 * constructor or a cached reflective default-argument constructor.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TmkCastRoleModelJsonAdapter(moshi: Moshi) : JsonAdapter<TmkCastRoleModel>() {

    private val options = JsonReader.Options.of("fa", "en")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "fa")

    @Volatile private var cachedConstructor: Constructor<TmkCastRoleModel>? = null

    override fun fromJson(reader: JsonReader): TmkCastRoleModel {
        var fa: String? = null; var en: String? = null; var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { fa = stringAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { en = stringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
            }
        }
        reader.endObject()
        // Bit 0 tracks fa and bit 1 tracks en, so both seen gives 0xfffffffc. For example,
        // {"fa":"x"} clears only bit 0 and leaves 0xfffffffe, so en gets its default through the
        // reflective constructor.
        return if (mask == 0xfffffffc.toInt()) {
            TmkCastRoleModel(fa, en)
        } else {
            val ctor = cachedConstructor ?: TmkCastRoleModel::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { cachedConstructor = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            ctor.newInstance(fa, en, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TmkCastRoleModel?) {
        // Null is rejected here; use nullSafe to write nullable values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fa"); stringAdapter.toJson(writer, value.fa)
        writer.name("en"); stringAdapter.toJson(writer, value.en)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TmkCastRoleModel)"
}
