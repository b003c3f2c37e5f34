/*
 * Converts PaymentOperatorModel to and from a JSON object holding one string under "name". Reading
 * matches each key against a prebuilt options table, keeps the last "name" value seen and skips
 * any other key. Writing emits just that one key. A JSON null name, a missing name or a null model
 * all throw rather than yield a partial result.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentOperatorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentOperatorModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun fromJson(reader: JsonReader): PaymentOperatorModel {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options: 0 for "name", and -1 for any unlisted
            // key, whose name and value are then both skipped.
            when (reader.selectName(options)) {
                0 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only after endObject, once every key has been seen.
        return name?.let {
            PaymentOperatorModel(
                it,
            )
        } ?: throw Util.missingProperty(
            "name",
            "name",
            reader,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        PaymentOperatorModel: PaymentOperatorModel?,
    ) {
        if (PaymentOperatorModel == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, PaymentOperatorModel.name)
        writer.endObject()
    }

    /**
     * The capacity 42 equals the built string's length: 21 for the prefix, 20 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("PaymentOperatorModel").append(')') }
}
