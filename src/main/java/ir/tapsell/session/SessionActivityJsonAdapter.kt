/*
 * Converts SessionActivity to and from a JSON object with the keys name, startTime,
 * originalStartTime and duration. Reading walks the object key by key. It matches each name
 * through a precomputed options table and hands the value to a String, Time or primitive long
 * adapter taken from the Moshi instance. Writing emits all four keys in a fixed order through the
 * same adapters. Reading ignores unknown keys and rejects explicit nulls and missing keys with
 * Moshi errors.
 */
package ir.tapsell.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time

class SessionActivityJsonAdapter(moshi: Moshi) : JsonAdapter<SessionActivity>() {
    /**
     * selectName returns an index into this list, so the order here must match the when branches 0
     * to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "startTime", "originalStartTime", "duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(
        Time::class.java,
        emptySet(), "startTime"
    )

    /**
     * Asking for the primitive long type gives Moshi's numeric adapter for Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "duration"
    )


    override fun fromJson(reader: JsonReader): SessionActivity {
        reader.beginObject()

        var name: String? = null
        var startTime: Time? = null
        var originalStartTime: Time? = null
        // Each local stays null until its key is read, and a duplicate key overwrites the value
        // read earlier.
        var duration: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> startTime = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startTime", "startTime", reader)

                2 -> originalStartTime = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalStartTime", "originalStartTime", reader)

                3 -> duration = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)
            }
        }
        reader.endObject()

        // A key that is absent from the object leaves its local null, so construction fails here
        // with a missing-property error for the first missing field in argument order.
        return SessionActivity(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            originalStartTime = originalStartTime
                ?: throw Util.missingProperty("originalStartTime", "originalStartTime", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
        )

    }

    override fun toJson(writer: JsonWriter, value: SessionActivity?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("startTime")
        timeAdapter.toJson(writer, value.startTime)
        writer.name("originalStartTime")
        timeAdapter.toJson(writer, value.originalStartTime)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("SessionActivity")
            append(')')
        }
    }

}
