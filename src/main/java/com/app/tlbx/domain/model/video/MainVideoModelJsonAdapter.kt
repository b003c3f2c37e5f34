/*
 * Reads and writes the paginated MainVideoModel wrapper in the same way as the detail adapter,
 * with five keys instead of twenty. The results list is handled by whatever adapter Moshi supplies
 * for List<MainVideoDetailModel>, so each element is parsed by the element type's adapter. Absent
 * keys are tracked in a mask and routed through the synthetic default constructor, and every
 * default declared by MainVideoModel is null.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MainVideoModelJsonAdapter(moshi: Moshi) : JsonAdapter<MainVideoModel>() {

    private val options = JsonReader.Options.of(
        "count",
        "total_pages",
        "next",
        "previous",
        "results"
    )

    /**
     * countAdapter serves both count and total_pages, and stringAdapter serves both next and
     * previous.
     */
    private val countAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "next")
    private val resultsAdapter = moshi.adapter<List<MainVideoDetailModel>?>(
        Types.newParameterizedType(List::class.java, MainVideoDetailModel::class.java),
        emptySet(),
        "results"
    )

    @Volatile
    private var constructorRef: Constructor<MainVideoModel>? = null

    override fun fromJson(reader: JsonReader): MainVideoModel? {
        reader.beginObject()
        var count: Int? = null
        var totalPages: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<MainVideoDetailModel>? = null

        // Bit i is cleared when the key at position i of options is read, for i from 0 to 4.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = countAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    totalPages = countAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    next = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    results = resultsAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                -1 -> {
                    reader.skipName()
                    // The name is skipped first because selectName does not consume a name it
                    // fails to match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All 5 field bits cleared: every property was present in the JSON
        return if (mask == -32) {
            // -32 is -1 with bits 0 to 4 cleared, which means all five keys were present.
            MainVideoModel(
                count = count,
                totalPages = totalPages,
                next = next,
                previous = previous,
                results = results
            )
        } else {
            // Example: a page without "results" clears only bits 0 to 3, leaving mask -16; bit 4
            // stays set, so results takes its default of null. Because every default is null, this
            // path gives the same values as the direct call, only through reflection.
            val localConstructor = constructorRef ?: MainVideoModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            localConstructor.newInstance(
                count,
                totalPages,
                next,
                previous,
                results,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MainVideoModel?) {
        // A null wrapper cannot be written as an object; callers needing JSON null wrap this
        // adapter with nullSafe(), which handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)

        writer.name("total_pages")
        countAdapter.toJson(writer, value.totalPages)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MainVideoModel)"
}
