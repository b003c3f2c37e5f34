/*
 * Reads and writes BoardVideoModel through Moshi: a page with a count, next and previous links,
 * and a list of BoardVideoResultModel items. fromJson matches each key against a four-entry
 * options table, reads it with one of three delegate adapters and clears that key's bit in a
 * single mask. If all four keys appeared it calls the constructor directly. Otherwise it calls,
 * through reflection, the constructor that applies defaults, which for this model are all null.
 * toJson writes the four keys back in the same order.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_IS_CHECK", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
class BoardVideoModelJsonAdapter(moshi: Moshi) : JsonAdapter<BoardVideoModel>() {

    /**
     * A name's index in this list is its when branch in fromJson and the mask bit cleared there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "next")

    private val nullableMutableListOfBoardVideoResultModelAdapter:
            JsonAdapter<MutableList<BoardVideoResultModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BoardVideoResultModel::class.java), emptySet(), "results")

    /**
     * Cached after the first payload that misses a key; volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<BoardVideoModel>? = null

    /**
     * 37 is the exact length of the text: 21 for the prefix, 15 for the model name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BoardVideoModel").append(')') }

    override fun fromJson(reader: JsonReader): BoardVideoModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: MutableList<BoardVideoResultModel>? = null
        // Starts with all bits set; bits 0 to 3 stand for count, next, previous and results.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    results = nullableMutableListOfBoardVideoResultModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 were all cleared, so every key was present. Example: a
        // payload with only count and results leaves mask0 = 0xFFFFFFF6. The other branch then
        // runs, and next and previous take their null defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            BoardVideoModel(
                    count = count,
                    next = next,
                    previous = previous,
                    results = results
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types follow the model's declaration order, with Integer for the
                // nullable Int and MutableList for java.util.List. They are followed by one int
                // mask and the marker type.
                localConstructor = BoardVideoModel::class.java.getDeclaredConstructor(Integer::class.java,
                        String::class.java,
                        String::class.java,
                        MutableList::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // mask0's set bits select defaults; the final null fills the marker parameter.
            localConstructor.newInstance(count, next, previous, results, mask0, null)
        }
    }

    /**
     * Writes the same keys listed in options. When every property is non-null, or the writer
     * serializes nulls, the output reads back through fromJson with all four bits cleared.
     */
    override fun toJson(writer: JsonWriter, value_: BoardVideoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableMutableListOfBoardVideoResultModelAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
