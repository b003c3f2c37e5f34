/*
 * Reads and writes ChargeDraveTorModel as JSON, using field adapters fetched from Moshi once at
 * construction. fromJson matches each key by option index, keeps the last value seen per key and
 * leaves absent keys null. toJson passes all four fields to their adapters in a fixed order.
 */
package com.app.tlbx.domain.model.dravetor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
internal class ChargeDraveTorModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargeDraveTorModel>() {
    /**
     * The when branches in fromJson match on these indexes, so reordering the names would route
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
        "next",
        "previous",
        "results")

    /**
     * The boxed Int type lets this adapter yield null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(),
        "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "next")

    /**
     * A parameterized type keeps the element type that a raw List class would lose.
     */
    private val listOfItemAdapter: JsonAdapter<List<ChargeDraveTorItemModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChargeDraveTorItemModel::class.java),
            emptySet(),
            "chargeDraveTorItemList")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChargeDraveTorModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeDraveTorModel? {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var chargeDraveTorItemList: List<ChargeDraveTorItemModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unlisted key, which falls to else.
            when (reader.selectName(this.options)) {
                0 -> count = this.intAdapter.fromJson(reader)
                1 -> next = this.stringAdapter.fromJson(reader)
                2 -> previous = this.stringAdapter.fromJson(reader)
                3 -> chargeDraveTorItemList = this.listOfItemAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are skipped, so extra payload fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter is nullable, so no missing-key check is needed; for example, {"count":3}
        // gives count 3 and null for the rest.
        return ChargeDraveTorModel(
            count = count,
            next = next,
            previous = previous,
            chargeDraveTorItemList = chargeDraveTorItemList
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargeDraveTorModel?) {
        if (value_ == null) {
            // Only a null model is rejected; its nullable fields can still be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.intAdapter.toJson(writer, value_.count)

        writer.name("next")
        this.stringAdapter.toJson(writer, value_.next)

        writer.name("previous")
        this.stringAdapter.toJson(writer, value_.previous)

        // This is the same key that fromJson reads as index 3.
        writer.name("results")
        this.listOfItemAdapter.toJson(writer, value_.chargeDraveTorItemList)
        writer.endObject()
    }
}
