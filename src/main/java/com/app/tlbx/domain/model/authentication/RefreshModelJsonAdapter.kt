/*
 * Moshi adapter for RefreshModel, whose four properties are all required. fromJson can fail in two
 * ways. A key present with a JSON null throws unexpectedNull at once, and a key never seen throws
 * missingProperty after the object closes. toJson writes the four keys in declared order.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet

internal class RefreshModelJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android_version", "app_version",
        "market", "package_name")

    /**
     * Long::class.java is the primitive long type, which matches the non-null version properties.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "androidVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "market")

    override fun fromJson(reader: JsonReader): RefreshModel {
        var androidVersion: Long? = null
        var appVersion: Long? = null
        var market: String? = null
        var packageName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The check runs as each key is read, so a null value fails here even if a valid
                // value for the same key would follow later.
                0 -> androidVersion = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "androidVersion", "android_version", reader)
                1 -> appVersion = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
                    "app_version", reader)
                2 -> market = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("market",
                    "market", reader)
                3 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "packageName", "package_name", reader)
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject. The first absent field in the
        // order androidVersion, appVersion, market, packageName is the one reported.
        return RefreshModel(
            androidVersion = androidVersion ?: throw Util.missingProperty("androidVersion",
                "android_version", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
            market = market ?: throw Util.missingProperty("market", "market", reader),
            packageName = packageName ?: throw Util.missingProperty("packageName", "package_name",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshModel?): Unit = writer.run {
        // A null RefreshModel is refused; callers that may hold null need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("android_version")
        longAdapter.toJson(writer, value_.androidVersion)
        name("app_version")
        longAdapter.toJson(writer, value_.appVersion)
        name("market")
        stringAdapter.toJson(writer, value_.market)
        name("package_name")
        stringAdapter.toJson(writer, value_.packageName)
        endObject()
    }

    /**
     * 34 is the exact length of the result: 21 prefix characters, 12 for RefreshModel and one
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RefreshModel").append(')')
    }
}
