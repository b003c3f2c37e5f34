/*
 * Converts AddNoteModel to and from a JSON object with eight snake_case keys, handing each value
 * to one of four element adapters built once from the Moshi instance. fromJson matches each key
 * against options, stores its value and clears that key's bit in a mask. If all eight keys were
 * seen, it calls the primary constructor. Otherwise it calls a default-filling constructor that
 * takes the mask, looked up by reflection once and then cached. toJson writes every property in
 * the same key order.
 */
package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AddNoteModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddNoteModel>() {

    @Volatile
    private var constructorRef: Constructor<AddNoteModel>? = null

    /**
     * The order here fixes the selectName results 0-7 and so the mask bit that each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "note_title",
        "note_content",
        "color",
        "font_size",
        "local_update",
        "local_id",
        "tags",
    )
    /**
     * Shared by id, color and fontSize; the third argument names the property for Moshi's error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Reused for note_title, note_content and local_id.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "noteTitle")
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "local_update")
    private val listAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tags",
        )

    override fun fromJson(reader: JsonReader): AddNoteModel {
        reader.beginObject()
        var id: Int? = null
        var noteTitle: String? = null
        var noteContent: String? = null
        var color: Int? = null
        var fontSize: Int? = null
        var localUpdate: Long? = null
        var localId: String? = null
        var tags: List<String>? = null
        // -1 has all 32 bits set; any bit still set after the loop marks a parameter whose default
        // the fallback constructor must apply.
        var mask0 = -1

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated key overwrites
            // the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null still counts as present: it clears the bit and stores
                // null.
                0 -> { id = intAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> { noteTitle = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { noteContent = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { color = intAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> { fontSize = intAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                5 -> { localUpdate = longAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> { localId = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { tags = listAdapter.fromJson(reader); mask0 = mask0 and 0x00000080.inv() }
            }
        }
        reader.endObject()

        // -0x100 is 0xFFFFFF00, so bits 0-7 are all cleared. JSON holding only id and tags leaves
        // mask0 = 0xFFFFFF7E, which falls through to the fallback.
        if (mask0 == -0x100) {
            return AddNoteModel(id, noteTitle, noteContent, color, fontSize, localUpdate, localId, tags)
        }

        // Some fields were absent: use the synthetic constructor that applies the defaults
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?: AddNoteModel::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which parameters to replace with their null
        // defaults; the trailing null fills the marker parameter.
        return constructor.newInstance(
            id, noteTitle, noteContent, color, fontSize, localUpdate, localId, tags, mask0, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddNoteModel?) {
        // Wrapping the adapter with nullSafe() makes a null model come out as JSON null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null properties still reach the element adapters; whether their name/null pairs appear
        // depends on the writer's serializeNulls setting.
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("note_title"); stringAdapter.toJson(writer, value_.noteTitle)
        writer.name("note_content"); stringAdapter.toJson(writer, value_.noteContent)
        writer.name("color"); intAdapter.toJson(writer, value_.color)
        writer.name("font_size"); intAdapter.toJson(writer, value_.fontSize)
        writer.name("local_update"); longAdapter.toJson(writer, value_.local_update)
        writer.name("local_id"); stringAdapter.toJson(writer, value_.local_id)
        writer.name("tags"); listAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AddNoteModel").append(')')
    }
}
