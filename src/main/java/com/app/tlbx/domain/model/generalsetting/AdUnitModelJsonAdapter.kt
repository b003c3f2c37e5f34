/*
 * Converts AdUnitModel to and from a JSON object with Moshi. fromJson walks the object's keys
 * once, matches each name to an index in options, and fills a nullable local for it. It builds the
 * model only after endObject, so key order in the input does not matter. toJson writes the four
 * keys back in a fixed order through the same shared delegate adapters. The Int delegate serves
 * both adNetworkId and pageId.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdUnitModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdUnitModel>() {

    /**
     * The position of each key here fixes the index that selectName returns, and the when branches
     * in fromJson depend on it, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AdNetworkId",
        "NotShow",
        "PageId",
        "UnitId"
    )

    private val nonNullIntAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "adNetworkId"
    )

    private val nonNullBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "notShow"
    )

    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "unitId"
    )

    /**
     * A key that is present with a JSON null fails immediately with unexpectedNull. A key that is
     * absent fails only after the whole object has been read, with missingProperty. If a key
     * repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): AdUnitModel {
        var adNetworkId: Int? = null
        var notShow: Boolean? = null
        var pageId: Int? = null
        var unitId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    adNetworkId = nonNullIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adNetworkId", "AdNetworkId", reader)
                }
                1 -> {
                    notShow = nonNullBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notShow", "NotShow", reader)
                }
                2 -> {
                    pageId = nonNullIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId", "PageId", reader)
                }
                3 -> {
                    unitId = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId", "UnitId", reader)
                }

                -1 -> {
                    // An unknown key yields -1, and both its name and its value must be consumed
                    // so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AdUnitModel(
            adNetworkId = adNetworkId ?: throw Util.missingProperty("adNetworkId", "AdNetworkId", reader),
            notShow = notShow ?: throw Util.missingProperty("notShow", "NotShow", reader),
            pageId = pageId ?: throw Util.missingProperty("pageId", "PageId", reader),
            unitId = unitId ?: throw Util.missingProperty("unitId", "UnitId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, model: AdUnitModel?) {
        // Callers that need null support wrap this adapter with nullSafe(), which writes JSON null
        // itself and never reaches this check.
        if (model == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("AdNetworkId")
        nonNullIntAdapter.toJson(writer, model.adNetworkId)
        writer.name("NotShow")
        nonNullBooleanAdapter.toJson(writer, model.notShow)
        writer.name("PageId")
        nonNullIntAdapter.toJson(writer, model.pageId)
        writer.name("UnitId")
        nonNullStringAdapter.toJson(writer, model.unitId)

        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 33 is the exact length: 21 characters of prefix, 11 for AdUnitModel and 1
        // for the closing parenthesis.
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(").append("AdUnitModel").append(')')
            .toString()
    }
}
