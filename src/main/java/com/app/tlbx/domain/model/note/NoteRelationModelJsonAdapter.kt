/*
 * Reads and writes NoteRelationModel JSON for Moshi. fromJson collects the three keys into locals
 * and fails when labelId or noteId is null or absent. It records in mask0 whether relationId
 * appeared: if so, the primary constructor is called; otherwise a cached reflective call to the
 * synthetic defaults constructor lets relationId take its declared default. toJson writes the
 * three fields in fixed order.
 */
package com.app.tlbx.domain.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NoteRelationModelJsonAdapter(moshi: Moshi) : JsonAdapter<NoteRelationModel>() {
    /**
     * selectName returns the index of a name in this list, which matches the when-branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("relationId", "labelId", "noteId")

    /**
     * Only relationId accepts JSON null; labelId and noteId share the non-null adapter below.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "relationId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "labelId")

    @Volatile
    private var constructorCache: Constructor<NoteRelationModel>? = null

    override fun fromJson(reader: JsonReader): NoteRelationModel {
        var relationId: Long? = null
        var labelId: Long? = null
        var noteId: Long? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    relationId = nullableLongAdapter.fromJson(reader)
                    // Bit 0 stands for relationId, the only defaulted constructor parameter.
                    mask0 = mask0 and (0b1.inv())
                }
                1 -> {
                    labelId = longAdapter.fromJson(reader)
                    if (labelId == null) {
                        throw Util.unexpectedNull("labelId", "labelId", reader)
                    }
                }
                2 -> {
                    noteId = longAdapter.fromJson(reader)
                    if (noteId == null) {
                        throw Util.unexpectedNull("noteId", "noteId", reader)
                    }

                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so relationId was present. Example:
        // {"relationId":null,"labelId":3,"noteId":7} comes here with relationId null, while
        // {"labelId":3,"noteId":7} keeps mask0 at -1 and takes the else branch, where relationId
        // becomes 0L.
        if (mask0 == -2) {
            return NoteRelationModel(
                    relationId = relationId,
                    labelId = labelId ?: throw Util.missingProperty("labelId", "labelId", reader),
                    noteId = noteId ?: throw Util.missingProperty("noteId", "noteId", reader)
            )
        } else {
            // The constructor takes a boxed relationId, a primitive labelId and noteId, the Int
            // mask and the DefaultConstructorMarker slot; the first lookup is kept in
            // constructorCache for later reads.
            val localConstructor: Constructor<NoteRelationModel> = this.constructorCache ?: NoteRelationModel::class.java.getDeclaredConstructor(Long::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            return localConstructor.newInstance(relationId,
                    labelId ?: throw Util.missingProperty("labelId", "labelId", reader),
                    noteId ?: throw Util.missingProperty("noteId", "noteId", reader),
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NoteRelationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("relationId")
        nullableLongAdapter.toJson(writer, value_.relationId)
        writer.name("labelId")
        longAdapter.toJson(writer, value_.labelId)
        writer.name("noteId")
        longAdapter.toJson(writer, value_.noteId)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of "GeneratedJsonAdapter(NoteRelationModel)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NoteRelationModel")
                .append(')')
    }
}
