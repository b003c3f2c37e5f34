/*
 * Reads and writes AdMobModel as a JSON object with the keys AdNetworkId, AppId and DefaultUnitId,
 * and skips any other key. All three values are required. A JSON null fails as soon as it is read,
 * and a key never seen fails only after the object has been closed.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdMobModelJsonAdapter(moshi: Moshi) : JsonAdapter<AdMobModel>() {
    /**
     * The index order must match the fromJson branches: 0 is AdNetworkId, 1 AppId and 2
     * DefaultUnitId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AdNetworkId", "AppId",
            "DefaultUnitId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "adNetworkId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appId")

    override fun fromJson(reader: JsonReader): AdMobModel {
        reader.beginObject()
        var adNetworkId: Int? = null
        var appId: String? = null
        var defaultUnitId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull reports both the Kotlin property and the JSON key, so the error
                // names the field that held null.
                0 -> adNetworkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adNetworkId",
                        "AdNetworkId", reader)
                1 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId",
                        "AppId", reader)
                2 -> defaultUnitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultUnitId",
                        "DefaultUnitId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Any local still null here belongs to a key absent from the object. These are checked in
        // constructor order, so if AppId and DefaultUnitId are both missing, the error names
        // appId.
        reader.endObject()
        return AdMobModel(
                adNetworkId = adNetworkId ?: throw Util.missingProperty("adNetworkId", "AdNetworkId", reader),
                appId = appId ?: throw Util.missingProperty("appId", "AppId", reader),
                defaultUnitId = defaultUnitId ?: throw Util.missingProperty("defaultUnitId", "DefaultUnitId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdMobModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AdNetworkId")
        intAdapter.toJson(writer, value.adNetworkId)
        writer.name("AppId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("DefaultUnitId")
        stringAdapter.toJson(writer, value.defaultUnitId)
        writer.endObject()
    }

    /**
     * 32 is 21 characters for "GeneratedJsonAdapter(", plus 10 for the model name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("AdMobModel")
        append(')')
    }

}
