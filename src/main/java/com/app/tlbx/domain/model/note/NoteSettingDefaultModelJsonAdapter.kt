/*
 * Converts between a JSON object whose only recognised key is "default" and a
 * NoteSettingDefaultModel, handing the nested value to the Moshi adapter for
 * NoteSettingDetailModel. fromJson records in a bit mask which keys appeared, then uses it to pick
 * either the plain constructor or a defaults constructor found by reflection; toJson writes the
 * same single key back.
 */
package com.app.tlbx.domain.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoteSettingDefaultModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoteSettingDefaultModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("default")

    private val noteSettingDetailModelAdapter: JsonAdapter<NoteSettingDetailModel> =
        moshi.adapter(NoteSettingDetailModel::class.java, emptySet(), "default")

    /**
     * The constructor is looked up once and then cached; threads racing on the first call can at
     * most repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NoteSettingDefaultModel>? = null

    override fun fromJson(reader: JsonReader): NoteSettingDefaultModel {
        reader.beginObject()

        var detail: NoteSettingDetailModel? = null
        // Every bit starts set, which means "use the default"; reading "default" clears bit 0, so
        // -1 becomes 0xfffffffe.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    detail = noteSettingDetailModelAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }

        reader.endObject()

        // The one-argument constructor runs only when "default" was read; for {} the mask stays -1
        // and is passed to the defaults constructor, so detail takes its declared default.
        return if (mask == 0xfffffffe.toInt()) {
            NoteSettingDefaultModel(detail)
        } else {
            // Unset properties are filled in by the synthetic defaults constructor
            val constructor =
                constructorRef ?: NoteSettingDefaultModel::class.java.getDeclaredConstructor(
                    NoteSettingDetailModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            constructor.newInstance(detail, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NoteSettingDefaultModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        noteSettingDetailModelAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NoteSettingDefaultModel)"
    }
}
