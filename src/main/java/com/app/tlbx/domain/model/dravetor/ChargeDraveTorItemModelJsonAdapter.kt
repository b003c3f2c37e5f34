/*
 * Turns JSON objects into ChargeDraveTorItemModel and back, matching keys against a prebuilt
 * option table and handing each value to a Moshi adapter for its type. fromJson collects fields
 * into local variables in whatever order the keys arrive and builds the model only after the
 * object closes. toJson writes all six keys in a fixed order. Only package_id is required.
 */
package com.app.tlbx.domain.model.dravetor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class ChargeDraveTorItemModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeDraveTorItemModel>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options = JsonReader.Options.of(
            "package_id",
            "package_title",
            "charge_type",
            "amount",
            "operator",
            "duration")

    private val packageIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "packageId")

    /**
     * One nullable String adapter is shared by package_title, charge_type, operator and duration.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "packageTitle")

    private val amountAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "amount")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ChargeDraveTorItemModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeDraveTorItemModel {
        reader.beginObject()
        var packageId: String? = null
        var packageTitle: String? = null
        var chargeType: String? = null
        var amount: Int? = null
        var operator: String? = null
        var duration: String? = null
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that name and its value are
            // skipped, so unknown keys are ignored. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    packageId = packageIdAdapter.fromJson(reader)
                    // A JSON null for package_id fails here, while a missing package_id key is
                    // caught after the loop when the model is built.
                    if (packageId == null) {
                        throw Util.unexpectedNull("packageId", "package_id", reader)
                    }
                }
                1 -> packageTitle = stringAdapter.fromJson(reader)
                2 -> chargeType = stringAdapter.fromJson(reader)
                3 -> amount = amountAdapter.fromJson(reader)
                4 -> operator = stringAdapter.fromJson(reader)
                5 -> duration = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargeDraveTorItemModel(
        packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
        packageTitle = packageTitle,
        chargeType = chargeType,
        amount = amount,
        operator = operator,
        duration = duration)
    }

    override fun toJson(writer: JsonWriter, value_: ChargeDraveTorItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        packageIdAdapter.toJson(writer, value_.packageId)
        writer.name("package_title")
        stringAdapter.toJson(writer, value_.packageTitle)
        writer.name("charge_type")
        stringAdapter.toJson(writer, value_.chargeType)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("operator")
        stringAdapter.toJson(writer, value_.operator)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
