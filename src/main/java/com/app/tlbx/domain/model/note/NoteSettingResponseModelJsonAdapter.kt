/*
 * Converts between a JSON object with the single key "note" and a NoteSettingResponseModel,
 * passing the nested object to the Moshi adapter for NoteSettingDefaultModel, which in turn passes
 * its "default" value to the NoteSettingDetailModel adapter. fromJson follows the same mask scheme
 * as those adapters: reading "note" clears bit 0, and any other key is skipped.
 */
package com.app.tlbx.domain.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoteSettingResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoteSettingResponseModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("note")

    private val noteSettingDefaultModelAdapter: JsonAdapter<NoteSettingDefaultModel> =
        moshi.adapter(NoteSettingDefaultModel::class.java, emptySet(), "note")

    @Volatile
    private var constructorRef: Constructor<NoteSettingResponseModel>? = null

    override fun fromJson(reader: JsonReader): NoteSettingResponseModel {
        reader.beginObject()

        var note: NoteSettingDefaultModel? = null
        // The mask starts at -1 so every constructor parameter falls back to its default unless
        // its key is found.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    note = noteSettingDefaultModelAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }

        reader.endObject()

        // A repeated "note" key replaces note with the last value and clears the same bit again,
        // so the plain constructor still runs.
        return if (mask == 0xfffffffe.toInt()) {
            NoteSettingResponseModel(note)
        } else {
            // Unset properties are filled in by the synthetic defaults constructor
            val constructor =
                constructorRef ?: NoteSettingResponseModel::class.java.getDeclaredConstructor(
                    NoteSettingDefaultModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            constructor.newInstance(note, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NoteSettingResponseModel?) {
        // Null is rejected rather than written as JSON null; callers that need nullable values
        // must use nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        noteSettingDefaultModelAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NoteSettingResponseModel)"
    }
}
