/*
 * Converts SettingChargeModel to and from JSON, handling the app string itself and the two model
 * lists through child adapters looked up from the Moshi instance. fromJson collects each field in
 * a nullable local while it scans the object. It builds the model only after endObject, so a
 * missing key is detected whatever the key order. toJson writes app, operators and sim_card_type
 * in that order.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingChargeModelJsonAdapter(moshi: Moshi) : JsonAdapter<SettingChargeModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app", "operators", "sim_card_type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "app"
    )

    /**
     * Builds the List<OperatorSettingModel> type at runtime so Moshi can return a list adapter
     * that hands each element to whatever adapter it has for OperatorSettingModel.
     */
    private val operatorsAdapter: JsonAdapter<List<OperatorSettingModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
        OperatorSettingModel::class.java
    ), emptySet(), "operators"
    )

    /**
     * Same pattern as operatorsAdapter, with SimCardTypeSettingModel elements.
     */
    private val simCardTypeAdapter: JsonAdapter<List<SimCardTypeSettingModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
        SimCardTypeSettingModel::class.java
    ), emptySet(), "simCardType"
    )

    /**
     * Capacity 40 equals the 40 characters of GeneratedJsonAdapter(SettingChargeModel), so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SettingChargeModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingChargeModel {
        var app: String? = null
        var operators: List<OperatorSettingModel>? = null
        var simCardType: List<SimCardTypeSettingModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means a key not in options; skipValue discards its whole value, including
            // any nested arrays or objects.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "app", "app", reader
                    )
                }
                1 -> {
                    operators = operatorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "operators", "operators", reader
                    )
                }
                2 -> {
                    // The JSON key sim_card_type maps to the property simCardType, and both names
                    // go into the error so either can be traced.
                    simCardType = simCardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "simCardType", "sim_card_type", reader
                    )
                }
            }
        }
        reader.endObject()
        return SettingChargeModel(
            app = app ?: throw Util.missingProperty("app", "app", reader),
            operators = operators ?: throw Util.missingProperty("operators", "operators", reader),
            simCardType = simCardType ?: throw Util.missingProperty("simCardType", "sim_card_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingChargeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("operators")
        operatorsAdapter.toJson(writer, value_.operators)
        writer.name("sim_card_type")
        simCardTypeAdapter.toJson(writer, value_.simCardType)
        writer.endObject()
    }
}
