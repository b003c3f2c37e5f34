/*
 * Reads and writes AdadModel as a JSON object. fromJson collects the four values into nullable
 * locals while scanning keys in any order, then checks them all at once when building the result.
 * toJson emits them in a fixed sequence. Only two delegates exist: the Int one is shared by both
 * network ids, and the String one by appId and defaultUnitId, so a type change on one field
 * affects which delegate its pair can share.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdadModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdadModel>() {

    /**
     * Each name's index here must match the numbered branches in fromJson: 0 is AdNetworkId, 1 is
     * AlternativeAdNetworkId, 2 is AppId and 3 is DefaultUnitId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AdNetworkId",
        "AlternativeAdNetworkId",
        "AppId",
        "DefaultUnitId"
    )

    private val nonNullIntAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "adNetworkId"
    )

    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appId"
    )

    override fun fromJson(reader: JsonReader): AdadModel {
        var adNetworkId: Int? = null
        var alternativeAdNetworkId: Int? = null
        var appId: String? = null
        var defaultUnitId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Matching against the prebuilt options lets the reader compare names without building
            // a String per key. An explicit null for any key throws right away, naming both the
            // Kotlin property and the JSON key.
            when (reader.selectName(options)) {
                0 -> {
                    adNetworkId = nonNullIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adNetworkId", "AdNetworkId", reader)
                }
                1 -> {
                    alternativeAdNetworkId = nonNullIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternativeAdNetworkId", "AlternativeAdNetworkId", reader)
                }
                2 -> {
                    appId = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "AppId", reader)
                }
                3 -> {
                    defaultUnitId = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultUnitId", "DefaultUnitId", reader)
                }

                -1 -> {
                    // Skipping the name and then the value discards an unrecognized entry, so
                    // extra server-side keys are tolerated rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each of the four values is required. For input such as {"AdNetworkId":1,"AppId":"x"},
        // construction stops at alternativeAdNetworkId, which is the first null checked, with
        // missingProperty.
        return AdadModel(
            adNetworkId = adNetworkId ?: throw Util.missingProperty("adNetworkId", "AdNetworkId", reader),
            alternativeAdNetworkId = alternativeAdNetworkId ?: throw Util.missingProperty("alternativeAdNetworkId", "AlternativeAdNetworkId", reader),
            appId = appId ?: throw Util.missingProperty("appId", "AppId", reader),
            defaultUnitId = defaultUnitId ?: throw Util.missingProperty("defaultUnitId", "DefaultUnitId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, model: AdadModel?) {
        // This adapter never writes JSON null for a whole model. Wrapping it with nullSafe()
        // handles that case before this method is called.
        if (model == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("AdNetworkId")
        nonNullIntAdapter.toJson(writer, model.adNetworkId)
        writer.name("AlternativeAdNetworkId")
        nonNullIntAdapter.toJson(writer, model.alternativeAdNetworkId)
        writer.name("AppId")
        nonNullStringAdapter.toJson(writer, model.appId)
        writer.name("DefaultUnitId")
        nonNullStringAdapter.toJson(writer, model.defaultUnitId)

        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 31 covers the 21-character prefix, the 9 characters of AdadModel and the
        // closing parenthesis.
        return StringBuilder(31)
            .append("GeneratedJsonAdapter(").append("AdadModel").append(')')
            .toString()
    }
}
