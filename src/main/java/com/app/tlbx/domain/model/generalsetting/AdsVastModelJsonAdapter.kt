/*
 * Maps AdsVastModel to and from a two-key JSON object. One String delegate handles both fields.
 * fromJson accepts the keys in any order and skips unknown ones, and it fails if either value is
 * null or missing. toJson writes app before url.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdsVastModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdsVastModel>() {

    /**
     * Index 0 is app and index 1 is url. The when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app",
        "url"
    )

    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "app"
    )

    override fun fromJson(reader: JsonReader): AdsVastModel {
        var app: String? = null
        var url: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    app = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
                }
                1 -> {
                    url = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }

                -1 -> {
                    // Both calls are needed for an unknown key. Skipping only the name would leave
                    // its value to be misread as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are detected here rather than during the loop, so {"url":"u"} reads fully
        // and then throws missingProperty for app.
        return AdsVastModel(
            app = app ?: throw Util.missingProperty("app", "app", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, model: AdsVastModel?) {
        if (model == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("app")
        nonNullStringAdapter.toJson(writer, model.app)
        writer.name("url")
        nonNullStringAdapter.toJson(writer, model.url)

        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 34 equals 21 prefix characters, plus 12 for AdsVastModel, plus 1 for the
        // closing parenthesis.
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("AdsVastModel").append(')')
            .toString()
    }
}
