/*
 * Converts ProxyData to and from a JSON object with the keys host and port through Moshi. While
 * reading, it matches each key against a prebuilt option list, hands the values to per-field
 * String and Int adapters, and skips unknown keys. It builds the object only after the closing
 * brace, so a missing or null field fails with a Moshi error that names the field.
 */
package ir.tapsell.mediation.proxy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProxyDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProxyData>() {
    private val options = JsonReader.Options.of("host", "port")
    private val hostAdapter = moshi.adapter<String>(String::class.java, emptySet(), "host")
    private val portAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "port")

    override fun fromJson(reader: JsonReader): ProxyData {
        var host: String? = null;
        var port: Int? = null;
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for host, 1 for port and -1 for any other key. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> host = hostAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "host", "host", reader
                )
                1 -> port = portAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "port", "port", reader
                )
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProxyData(
            host = host ?: throw Util.missingProperty("host", "host", reader),
            port = port ?: throw Util.missingProperty("port", "port", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProxyData?) {
        // A null value is rejected here, so a caller that needs to write JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("host")
        hostAdapter.toJson(writer, value.host)
        writer.name("port")
        portAdapter.toJson(writer, value.port)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ProxyData").append(')')
    }

}
