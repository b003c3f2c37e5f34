/*
 * Maps FineDetailResponseModel to and from a JSON object keyed plate_number, total_amount, results
 * and type_id. fromJson matches each key by its index in options, decodes the value with the
 * matching field adapter, and builds the model only once the object is closed. toJson writes the
 * four keys in the same order. Every field is required and non-null in both directions.
 */
package com.app.tlbx.domain.model.payment.fine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FineDetailResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FineDetailResponseModel>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers in fromJson must
     * follow this order if keys are added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plate_number", "total_amount",
            "results", "type_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "plateNumber")

    /**
     * Decodes results as a JSON array, each element through Moshi's adapter for FineDetailModel.
     */
    private val resultsAdapter: JsonAdapter<List<FineDetailModel>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            FineDetailModel::class.java), emptySet(), "results")

    private val typeIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "typeId")

    public override fun fromJson(reader: JsonReader): FineDetailResponseModel {
        // Null here means the key has not been seen yet; a key repeated in the input overwrites
        // the earlier value.
        var plateNumber: String? = null
        var totalAmount: String? = null
        var results: List<FineDetailModel>? = null
        var typeId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, naming both the property and the key.
                0 -> plateNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("plateNumber", "plate_number", reader)
                1 -> totalAmount = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalAmount", "total_amount", reader)
                2 -> results = resultsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("results", "results", reader)
                3 -> typeId = typeIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("typeId", "type_id", reader)
                -1 -> {
                    // Unknown keys give -1, and both name and value are skipped, so extra fields
                    // in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here instead of yielding a partial model.
        return FineDetailResponseModel(
            plateNumber = plateNumber ?: throw Util.missingProperty("plateNumber",
                    "plate_number", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount",
                    "total_amount", reader),
            results = results ?: throw Util.missingProperty("results", "results", reader),
            typeId = typeId ?: throw Util.missingProperty("typeId", "type_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: FineDetailResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("plate_number")
        stringAdapter.toJson(writer, value.plateNumber)
        writer.name("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.name("type_id")
        typeIdAdapter.toJson(writer, value.typeId)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 characters of prefix, 23 of type name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("FineDetailResponseModel").append(')')
    }
}
