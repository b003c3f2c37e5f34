/*
 * Maps the exchange-rate JSON object to ExchangeRateModel by position. Each of the nine string
 * fields has one array slot, indexed by where its key sits in options, and kind is handled
 * separately. The same options list drives both directions, because toJson takes each key name
 * from options.strings() by index. So the key order in options, the text slots, the constructor
 * arguments and the written list must all stay in step.
 */
package com.app.tlbx.domain.model.exchangerate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes ExchangeRateModel in the shape of Moshi's generated adapters; every field may be
 * absent or null, unknown names are skipped.
 */
public class ExchangeRateModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeRateModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "buyRate",
            "sellRate", "unit", "date", "time", "source", "flag", "kind")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableKindAdapter: JsonAdapter<ExchangeRateKindModel?> =
            moshi.adapter(ExchangeRateKindModel::class.java, emptySet(), "kind")

    public override fun fromJson(reader: JsonReader): ExchangeRateModel {
        // There are nine slots, for keys 0 to 8. A key read twice overwrites its slot, and a key
        // never seen leaves its slot null.
        val text = arrayOfNulls<String>(9)
        var kind: ExchangeRateKindModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                in 0..8 -> text[index] = nullableStringAdapter.fromJson(reader)
                // The kind string goes through Moshi's adapter for the enum, which accepts only a
                // constant name such as GOLD and fails the whole read on any other text.
                9 -> kind = nullableKindAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExchangeRateModel(
            name = text[0], code = text[1], buyRate = text[2], sellRate = text[3], unit = text[4],
            date = text[5], time = text[6], source = text[7], flag = text[8], kind = kind
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ExchangeRateModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        val text = listOf(value_.name, value_.code, value_.buyRate, value_.sellRate, value_.unit,
                value_.date, value_.time, value_.source, value_.flag)
        text.forEachIndexed { i, v ->
            writer.name(options.strings()[i])
            nullableStringAdapter.toJson(writer, v)
        }
        writer.name("kind")
        nullableKindAdapter.toJson(writer, value_.kind)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ExchangeRateModel)"
}
