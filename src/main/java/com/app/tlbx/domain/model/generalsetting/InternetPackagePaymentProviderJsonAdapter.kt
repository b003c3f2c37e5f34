/*
 * Reads and writes InternetPackagePaymentProvider as a flat JSON object of three string keys: app,
 * provider and type. One shared string adapter handles every value. fromJson holds the values in
 * nullable locals, skips unknown keys, and constructs the model only when all three are present
 * and non-null. toJson emits the keys in the same fixed order.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternetPackagePaymentProviderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternetPackagePaymentProvider>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app", "provider", "type")

    /**
     * A single string adapter covers all three fields, since every property is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "app")

    override fun fromJson(reader: JsonReader): InternetPackagePaymentProvider {
        reader.beginObject()
        var app: String? = null
        var provider: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws immediately.
                0 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app",
                        reader)
                1 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
                        "provider", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"app":"x","type":"y"} ends here with provider still null and throws
        // missingProperty for provider.
        return InternetPackagePaymentProvider(
                app = app ?: throw Util.missingProperty("app", "app", reader),
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InternetPackagePaymentProvider?) {
        // Writing a null model throws; callers must wrap the adapter with nullSafe() to emit null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value.app)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("InternetPackagePaymentProvider").append(')')
    }
}
