/*
 * Reads and writes BoardModel as a JSON object through Moshi, giving each field to a typed adapter
 * built once from the supplied Moshi instance. fromJson matches each name against options, keeps
 * the value in a local and clears that field's bit in mask0. The final mask chooses between
 * calling the BoardModel constructor directly and calling a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the six keys in fixed order and rejects a
 * null model.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class BoardModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoardModel>() {
    /**
     * Positions here match the cases in fromJson: title is 0 through sub_boards at 5, and
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "parent", "id", "image", "sub_boards")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType requests boxed Integer, so parent and id can read back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "parent")

    private val nullableMutableListOfSubBoardModelAdapter:
            JsonAdapter<MutableList<SubBoardModel>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SubBoardModel::class.java),
            emptySet(), "subBoards")

    /**
     * Volatile lets a constructor cached on one thread be seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BoardModel>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BoardModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BoardModel {
        var title: String? = null
        var description: String? = null
        var parent: Int? = null
        var id: Int? = null
        var image: String? = null
        var subBoards: MutableList<SubBoardModel>? = null
        // Each of the low six bits stands for one field, and a set bit means not yet read; -1
        // starts with all bits set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipped keys leave mask0 unchanged.
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    parent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    subBoards = nullableMutableListOfSubBoardModelAdapter.fromJson(reader)
                    // Clearing all six bits leaves 0xffffffc0.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only title and id clears bits 0 and 3, giving 0xfffffff6, so parsing
        // takes the reflective branch.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return BoardModel(
                title = title,
                description = description,
                parent = parent,
                id = id,
                image = image,
                subBoards = subBoards
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BoardModel> = this.constructorRef ?:
                    BoardModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Bits still set in mask0 tell this constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                title,
                description,
                parent,
                id,
                image,
                subBoards,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BoardModel?) {
        if (value_ == null) {
            // A null model fails here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("parent")
        nullableIntAdapter.toJson(writer, value_.parent)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("sub_boards")
        nullableMutableListOfSubBoardModelAdapter.toJson(writer, value_.subBoards)
        writer.endObject()
    }
}
