/*
 * Converts between a JSON object with the keys "note_count" and "character_count" and a
 * NoteSettingDetailModel, using one nullable Int adapter for both values. fromJson tracks in a bit
 * mask which keys were present and uses it to choose between the two-argument constructor and the
 * cached defaults constructor found by reflection; toJson always writes both keys, in that order.
 */
package com.app.tlbx.domain.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoteSettingDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoteSettingDetailModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "note_count",
            "character_count"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "noteCount"
        )

    @Volatile
    private var constructorRef: Constructor<NoteSettingDetailModel>? = null

    override fun fromJson(reader: JsonReader): NoteSettingDetailModel {
        reader.beginObject()
        var noteCount: Int? = null
        var characterCount: Int? = null
        // Bit 0 stands for noteCount and bit 1 for characterCount; a bit that is still set tells
        // the defaults constructor to use the declared default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    noteCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    characterCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()

        // For example, {"note_count": 5} clears only bit 0 and leaves 0xfffffffe, which does not
        // equal 0xfffffffc, so the defaults constructor runs with bit 1 still set and
        // characterCount gets its default; a key sent as null still clears its bit.
        return if (mask == 0xfffffffc.toInt()) {
            NoteSettingDetailModel(noteCount, characterCount)
        } else {
            // Unset properties are filled in by the synthetic defaults constructor
            val constructor =
                constructorRef ?: NoteSettingDetailModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            constructor.newInstance(noteCount, characterCount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NoteSettingDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note_count")
        nullableIntAdapter.toJson(writer, value.noteCount)
        writer.name("character_count")
        nullableIntAdapter.toJson(writer, value.characterCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NoteSettingDetailModel)"
    }
}
