/*
 * Converts TapsellModel to and from a JSON object with the keys AdNetworkId, AppId and
 * DefaultUnitId. fromJson reads the keys in any order into nullable locals and builds the model
 * after endObject. toJson writes the keys in a fixed order, so a round trip keeps the values but
 * may reorder the keys.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes TapsellModel; its logic matches PelnebexModelJsonAdapter key for key.
 */
class TapsellModelJsonAdapter(moshi: Moshi) : JsonAdapter<TapsellModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AdNetworkId", "AppId", "DefaultUnitId"
    )

    /**
     * adNetworkId is kept in a nullable Int local until construction, so an absent key can be told
     * apart from a real value of 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "adNetworkId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "appId"
    )

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(TapsellModel).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TapsellModel").append(')')
    }

    override fun fromJson(reader: JsonReader): TapsellModel {
        var adNetworkId: Int? = null
        var appId: String? = null
        var defaultUnitId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"AppId":"x","Extra":1,"AdNetworkId":3,"DefaultUnitId":"y"} selects 1, -1,
            // 0 and 2 in turn; Extra is skipped and all three locals end up set.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adNetworkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "adNetworkId", "AdNetworkId", reader
                    )
                }
                1 -> {
                    // A JSON null here throws at once rather than waiting for the missing-property
                    // check after the loop.
                    appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appId", "AppId", reader
                )
                }
                2 -> {
                    defaultUnitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultUnitId", "DefaultUnitId", reader
                    )
                }
            }
        }
        reader.endObject()
        return TapsellModel(
            adNetworkId = adNetworkId ?: throw Util.missingProperty("adNetworkId", "AdNetworkId", reader),
            appId = appId ?: throw Util.missingProperty("appId", "AppId", reader),
            defaultUnitId = defaultUnitId ?: throw Util.missingProperty("defaultUnitId", "DefaultUnitId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TapsellModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AdNetworkId")
        // The Int and String properties are non-null, so all three keys are always written and
        // none is omitted.
        intAdapter.toJson(writer, value_.adNetworkId)
        writer.name("AppId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("DefaultUnitId")
        stringAdapter.toJson(writer, value_.defaultUnitId)
        writer.endObject()
    }
}
