/*
 * Reads and writes AddNoteResponseModel as a JSON object with eleven keys, reusing four element
 * adapters for ints, strings, longs and string lists. While reading, each recognised key stores
 * its value and clears one bit of mask0. The final mask decides the path: with every key present,
 * the primary constructor is called directly. With any key missing, a reflectively found
 * constructor is called, and it uses the mask to apply defaults. Writing emits all eleven keys in
 * options order.
 */
package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AddNoteResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddNoteResponseModel>() {

    @Volatile
    private var constructorRef: Constructor<AddNoteResponseModel>? = null

    /**
     * The positions in this list are the selectName results 0-10 and the bit numbers cleared in
     * mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "note_title",
        "note_content",
        "create_at",
        "color",
        "font_size",
        "local_update",
        "local_id",
        "slug",
        "tags",
        "updated_at",
    )
    /**
     * Serves id, color and font_size; the name argument only labels the property in error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Serves note_title, note_content, create_at, local_id, slug and updated_at.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "noteTitle")
    /**
     * local_update is read as a boxed Long, so a missing or null value stays null instead of
     * becoming zero.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "local_update")
    /**
     * Built for List<String> so tags are read as a list of strings.
     */
    private val listAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tags",
        )

    override fun fromJson(reader: JsonReader): AddNoteResponseModel {
        reader.beginObject()
        var id: Int? = null
        var noteTitle: String? = null
        var noteContent: String? = null
        var createAt: String? = null
        var color: Int? = null
        var fontSize: Int? = null
        var localUpdate: Long? = null
        var localId: String? = null
        var slug: String? = null
        var tags: List<String>? = null
        var updatedAt: String? = null
        // Starts with every bit set; bits 0-10 are cleared as keys arrive, and the higher bits
        // never change.
        var mask0 = -1

        while (reader.hasNext()) {
            // -1 means an unrecognised key, whose name and value are both skipped; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for a key still clears its bit, which here gives the same null as
                // the default.
                0 -> { id = intAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> { noteTitle = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { noteContent = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { createAt = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> { color = intAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                5 -> { fontSize = intAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> { localUpdate = longAdapter.fromJson(reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { localId = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000080.inv() }
                8 -> { slug = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000100.inv() }
                9 -> { tags = listAdapter.fromJson(reader); mask0 = mask0 and 0x00000200.inv() }
                // Bit 10 is the highest bit in use, which is why the full-presence check compares
                // against -0x800.
                10 -> { updatedAt = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000400.inv() }
            }
        }
        reader.endObject()

        // -0x800 is 0xFFFFF800, meaning bits 0-10 are all cleared. A reply lacking only slug keeps
        // bit 8 set, giving mask0 = 0xFFFFF900 (-0x700), and takes the reflective path.
        if (mask0 == -0x800) {
            // Named arguments map the local variables onto the snake_case properties local_update
            // and local_id.
            return AddNoteResponseModel(
                id = id,
                noteTitle = noteTitle,
                noteContent = noteContent,
                createAt = createAt,
                color = color,
                fontSize = fontSize,
                local_update = localUpdate,
                local_id = localId,
                slug = slug,
                tags = tags,
                updatedAt = updatedAt,
            )
        }

        // Some fields were absent: use the synthetic constructor that applies the defaults
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?: AddNoteResponseModel::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Arguments must follow the getDeclaredConstructor types: eleven properties, then the int
        // mask, then null for the marker parameter.
        return constructor.newInstance(
            id,
            noteTitle,
            noteContent,
            createAt,
            color,
            fontSize,
            localUpdate,
            localId,
            slug,
            tags,
            updatedAt,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddNoteResponseModel?) {
        // A null model is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null properties are still passed to their adapters; whether a name/null pair is emitted
        // depends on the writer's serializeNulls setting.
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("note_title"); stringAdapter.toJson(writer, value_.noteTitle)
        writer.name("note_content"); stringAdapter.toJson(writer, value_.noteContent)
        writer.name("create_at"); stringAdapter.toJson(writer, value_.createAt)
        writer.name("color"); intAdapter.toJson(writer, value_.color)
        writer.name("font_size"); intAdapter.toJson(writer, value_.fontSize)
        writer.name("local_update"); longAdapter.toJson(writer, value_.local_update)
        writer.name("local_id"); stringAdapter.toJson(writer, value_.local_id)
        writer.name("slug"); stringAdapter.toJson(writer, value_.slug)
        writer.name("tags"); listAdapter.toJson(writer, value_.tags)
        writer.name("updated_at"); stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AddNoteResponseModel").append(')')
    }
}
