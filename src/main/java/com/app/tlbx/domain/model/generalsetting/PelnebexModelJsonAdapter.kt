/*
 * Converts PelnebexModel to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against the options table and holds its value in a nullable local. It builds
 * the model only after the object closes, so keys may come in any order. toJson writes the three
 * keys in a fixed order.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes PelnebexModel with the capitalized keys AdNetworkId, AppId and DefaultUnitId;
 * all three are required and none may be null.
 */
class PelnebexModelJsonAdapter(moshi: Moshi) : JsonAdapter<PelnebexModel>() {
    /**
     * selectName returns indices 0, 1 and 2 for these keys in this order, and the when branches in
     * fromJson depend on it; reordering the keys here breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AdNetworkId", "AppId", "DefaultUnitId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "adNetworkId"
    )

    /**
     * One adapter serves both AppId and DefaultUnitId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "appId"
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PelnebexModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PelnebexModel {
        var adNetworkId: Int? = null
        var appId: String? = null
        var defaultUnitId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped with its value. A repeated known key
            // overwrites the earlier value, so the last occurrence wins.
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
        // A key present with a null value already failed in the loop through unexpectedNull. A key
        // absent from the object is caught here instead, through missingProperty.
        return PelnebexModel(
            adNetworkId = adNetworkId ?: throw Util.missingProperty("adNetworkId", "AdNetworkId", reader),
            appId = appId ?: throw Util.missingProperty("appId", "AppId", reader),
            defaultUnitId = defaultUnitId ?: throw Util.missingProperty("defaultUnitId", "DefaultUnitId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PelnebexModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AdNetworkId")
        intAdapter.toJson(writer, value_.adNetworkId)
        writer.name("AppId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("DefaultUnitId")
        stringAdapter.toJson(writer, value_.defaultUnitId)
        writer.endObject()
    }
}
