/*
 * Converts between JSON objects and AiBotSessionMessageModel, which holds count, next, previous,
 * total_pages and a results list. fromJson walks the object one key at a time, matches each name
 * against options and passes the value to the delegate adapter for its type, then builds the model
 * from whatever it read. toJson writes the five keys back in a fixed order. The three delegate
 * adapters are looked up once from the Moshi instance at construction and reused on every call.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AiBotSessionMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<AiBotSessionMessageModel>() {

    /**
     * Key order sets the index that selectName returns, so the when branches in fromJson must
     * follow it; index 4 is results, which is stored as messages.
     */
    private val options = JsonReader.Options.of(
        "count",
        "next",
        "previous",
        "total_pages",
        "results"
    )


    /**
     * Shared by count and total_pages; the boxed Int type lets a JSON null come back as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "count"
    )

    /**
     * Shared by next and previous.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "next"
    )

    /**
     * Handles the results array, converting each element with Moshi's adapter for
     * AiBotSessionMessageDetailModel.
     */
    private val messageListAdapter = moshi.adapter<List<AiBotSessionMessageDetailModel>?>(
        Types.newParameterizedType(
            List::class.java,
            AiBotSessionMessageDetailModel::class.java
        ),
        emptySet(),
        "messages"
    )

    override fun fromJson(reader: JsonReader): AiBotSessionMessageModel {
        // A key missing from the input leaves its variable null, and a key that appears twice
        // keeps the value read last.
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var totalPages: Int? = null
        var messages: List<AiBotSessionMessageDetailModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = integerAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> previous = stringAdapter.fromJson(reader)
                3 -> totalPages = integerAdapter.fromJson(reader)
                4 -> messages = messageListAdapter.fromJson(reader)
                -1 -> {
                    // No option matched, so the name has not been consumed yet; skipping both the
                    // name and its value lets unknown keys pass without breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AiBotSessionMessageModel(
            count = count,
            next = next,
            previous = previous,
            totalPages = totalPages,
            messages = messages
        )
    }

    /**
     * A null model throws here instead of being written as JSON null; wrap the adapter with
     * nullSafe() to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value: AiBotSessionMessageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        integerAdapter.toJson(writer, value.count)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.name("total_pages")
        integerAdapter.toJson(writer, value.totalPages)
        writer.name("results")
        messageListAdapter.toJson(writer, value.messages)

        writer.endObject()
    }

    /**
     * Sizes the builder to the exact length of the text first, which is 46 characters for this
     * name.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AiBotSessionMessageModel)".length.let {
        StringBuilder(it).append("GeneratedJsonAdapter(").append("AiBotSessionMessageModel").append(')')
            .toString()
    }
}
