/*
 * Reads and writes the exchange-rate page wrapper. rates and items share one list adapter, whose
 * elements go through whatever adapter Moshi holds for ExchangeRateModel, so a page's rows are
 * parsed as part of this call. total is read as a boxed Long, so a null or absent total stays null
 * rather than becoming 0.
 */
package com.app.tlbx.domain.model.exchangerate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes ExchangeRateResponseModel in the shape of Moshi's generated adapters; each field
 * may be absent or null, unknown names are skipped.
 */
public class ExchangeRateResponseModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ExchangeRateResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rates", "items", "total")

    /**
     * The label "rates" only names the adapter in error messages; the same instance also reads and
     * writes items.
     */
    private val nullableListAdapter: JsonAdapter<List<ExchangeRateModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ExchangeRateModel::class.java), emptySet(), "rates")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "total")

    public override fun fromJson(reader: JsonReader): ExchangeRateResponseModel {
        var rates: List<ExchangeRateModel>? = null
        var items: List<ExchangeRateModel>? = null
        var total: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, while null or a missing key gives null, so
                // callers can see two different values that both mean there are no rows.
                0 -> rates = nullableListAdapter.fromJson(reader)
                1 -> items = nullableListAdapter.fromJson(reader)
                2 -> total = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExchangeRateResponseModel(rates = rates, items = items, total = total)
    }

    public override fun toJson(writer: JsonWriter, value_: ExchangeRateResponseModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rates")
        nullableListAdapter.toJson(writer, value_.rates)
        writer.name("items")
        nullableListAdapter.toJson(writer, value_.items)
        // A null total is handed to the writer as a null value; whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("total")
        nullableLongAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ExchangeRateResponseModel)"
}
