/*
 * Converts NotebookModel objects to and from JSON objects with fourteen snake_case keys, and hands
 * each value to a Moshi adapter chosen by its type. fromJson reads keys in any order into locals,
 * skips unknown ones and records in a bit mask which optional keys appeared, while id, note_title
 * and note_content are required. When every optional key was present it calls the primary
 * constructor; otherwise it calls Kotlin's default-argument constructor through reflection and
 * caches that Constructor in constructorRef. toJson writes all fourteen keys in a fixed order.
 */
package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotebookModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotebookModel>() {

    /**
     * Filled on the first read that lacks an optional key and reused afterwards; it is volatile so
     * other threads see the cached constructor, and a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotebookModel>? = null

    /**
     * The position of each name is the index selectName returns, so the branches in fromJson must
     * follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "note_title", "note_content", "create_at", "slug",
        "uuid", "tags", "updated_at", "day", "month", "year",
        "color", "font_size", "category"
    )

    /**
     * intAdapter is shared by id, day, month and year; fromJson turns a null it returns into an
     * error for each of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "noteTitle")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createAt")
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags"
    )
    /**
     * javaObjectType asks for the boxed Long and Integer types, so these adapters can yield null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "updatedAt")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "color")

    override fun fromJson(reader: JsonReader): NotebookModel {
        reader.beginObject()

        var id: Int? = null
        var noteTitle: String? = null
        var noteContent: String? = null
        var createAt: String? = null
        var slug: String? = null
        var uuid: String? = null
        var tags: List<String>? = null
        var updatedAt: Long? = null
        var day: Int = 0
        var month: Int = 0
        var year: Int = 0
        var color: Int? = null
        var fontSize: Int? = null
        var category: String? = null

        // Starts with all bits set, and each optional key clears the bit matching its constructor
        // parameter position: create_at is bit 3 and category is bit 13. Bits 0 to 2 belong to the
        // required properties and stay set.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // while an absent key fails later with missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    noteTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noteTitle", "note_title", reader)
                }
                2 -> {
                    noteContent = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noteContent", "note_content", reader)
                }
                3 -> {
                    createAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    tags = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    updatedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    // day, month and year have defaults but are not nullable: a null value throws,
                    // while an absent key leaves 0 here and the constructor default replaces it.
                    day = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("day", "day", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    month = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("month", "month", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    year = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("year", "year", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    color = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    fontSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                -1 -> {
                    // Unknown keys are discarded, name first and then value, so extra fields never
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -0x3FF9 is the inverse of 0x3FF8, so it matches only when bits 3 through 13 were all
        // cleared. For example, if only font_size is missing, bit 12 (0x1000) stays set, mask0
        // becomes -0x2FF9 and the reflective path below runs instead.
        if (mask0 == -0x3FF9) {
            // Every optional property was read, so the primary constructor can be used
            return NotebookModel(
                id ?: throw Util.missingProperty("id", "id", reader),
                noteTitle ?: throw Util.missingProperty("noteTitle", "note_title", reader),
                noteContent ?: throw Util.missingProperty("noteContent", "note_content", reader),
                createAt, slug, uuid,
                tags, updatedAt, day, month, year, color, fontSize, category
            )
        }

        // Fall back to reflection constructor for Moshi default params
        val constructorRef = this.constructorRef
        // The parameter types mirror the primary constructor, followed by the Int mask and the
        // DefaultConstructorMarker that Kotlin adds for default arguments. Any change to
        // NotebookModel's properties must be matched in this list.
        val ctor = if (constructorRef == null) {
            val newCtor = NotebookModel::class.java.getDeclaredConstructor(
                Int::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                List::class.java, Long::class.javaObjectType,
                Int::class.java, Int::class.java, Int::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            newCtor.also { this.constructorRef = it }
        } else constructorRef

        // The constructor applies its default to every parameter whose bit in mask0 is still set,
        // so placeholder locals such as day = 0 are ignored, and the trailing null fills the
        // marker parameter.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            noteTitle ?: throw Util.missingProperty("noteTitle", "note_title", reader),
            noteContent ?: throw Util.missingProperty("noteContent", "note_content", reader),
            createAt, slug, uuid, tags, updatedAt,
            day, month, year, color, fontSize, category,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: NotebookModel?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options, including optional keys whose values are
        // null; whether those nulls appear in the output is left to the writer.
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("note_title"); stringAdapter.toJson(writer, value.noteTitle)
        writer.name("note_content"); stringAdapter.toJson(writer, value.noteContent)
        writer.name("create_at"); nullableStringAdapter.toJson(writer, value.createAt)
        writer.name("slug"); nullableStringAdapter.toJson(writer, value.slug)
        writer.name("uuid"); nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("tags"); listOfStringAdapter.toJson(writer, value.tags)
        writer.name("updated_at"); nullableLongAdapter.toJson(writer, value.updatedAt)
        writer.name("day"); intAdapter.toJson(writer, value.day)
        writer.name("month"); intAdapter.toJson(writer, value.month)
        writer.name("year"); intAdapter.toJson(writer, value.year)
        writer.name("color"); nullableIntAdapter.toJson(writer, value.color)
        writer.name("font_size"); nullableIntAdapter.toJson(writer, value.fontSize)
        writer.name("category"); nullableStringAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 35 is the exact length of the resulting text: 21 + 13 + 1 characters.
        return buildString(35) { append("GeneratedJsonAdapter(").append("NotebookModel").append(')') }
    }
}
