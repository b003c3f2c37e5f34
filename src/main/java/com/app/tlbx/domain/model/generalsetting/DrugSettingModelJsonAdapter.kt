/*
 * Converts DrugSettingModel to and from a JSON object with the keys app, DATABASE_NAME,
 * DATABASE_VERSION, DBDownloadUrls and IsZip. Each value is handed to a typed adapter taken from
 * the Moshi instance when the adapter is built. fromJson matches each key against a prepared
 * Options table and holds the values in nullable locals. It skips unknown keys and builds the
 * model only after the object closes, throwing if any key is absent or explicitly null. toJson
 * writes all five keys in a fixed order and rejects a null model.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DrugSettingModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrugSettingModel>() {
    /**
     * selectName returns the position of the matched key in this list, so the when branches 0 to 4
     * in fromJson must keep the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app",
            "DATABASE_NAME", "DATABASE_VERSION", "DBDownloadUrls", "IsZip")

    /**
     * The trailing name argument identifies the property for Moshi. This one string adapter reads
     * and writes both app and DATABASE_NAME.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "app")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "dATABASEVERSION")

    /**
     * Built from a parameterized List<String> type, so Moshi decodes every element as a string
     * rather than an untyped value.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "dBDownloadUrls")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isZip")

    override fun fromJson(reader: JsonReader): DrugSettingModel {
        reader.beginObject()
        var app: String? = null
        var dATABASENAME: String? = null
        var dATABASEVERSION: Int? = null
        var dBDownloadUrls: List<String>? = null
        var isZip: Boolean? = null
        // A repeated key simply reassigns its local, so the last occurrence in the object wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once through unexpectedNull instead of leaving
                // the local null, so null and absent keys give different errors.
                0 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app",
                        reader)
                1 -> dATABASENAME = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dATABASENAME",
                        "DATABASE_NAME", reader)
                2 -> dATABASEVERSION = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dATABASEVERSION",
                        "DATABASE_VERSION", reader)
                3 -> dBDownloadUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dBDownloadUrls",
                        "DBDownloadUrls", reader)
                4 -> isZip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isZip",
                        "IsZip", reader)
                -1 -> {
                    // -1 means the name matched no option. Both the name and its value must be
                    // skipped to keep the reader aligned; for example, {"extra":1} leaves every
                    // local unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here was never present. For example, a payload without IsZip throws
        // missingProperty for isZip/IsZip.
        return DrugSettingModel(
                app = app ?: throw Util.missingProperty("app", "app", reader),
                dATABASENAME = dATABASENAME ?: throw Util.missingProperty("dATABASENAME", "DATABASE_NAME",
                        reader),
                dATABASEVERSION = dATABASEVERSION ?: throw Util.missingProperty("dATABASEVERSION",
                        "DATABASE_VERSION", reader),
                dBDownloadUrls = dBDownloadUrls ?: throw Util.missingProperty("dBDownloadUrls",
                        "DBDownloadUrls", reader),
                isZip = isZip ?: throw Util.missingProperty("isZip", "IsZip", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DrugSettingModel?) {
        // Only non-null models are written; nullSafe() is needed to emit a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value.app)
        writer.name("DATABASE_NAME")
        stringAdapter.toJson(writer, value.dATABASENAME)
        writer.name("DATABASE_VERSION")
        intAdapter.toJson(writer, value.dATABASEVERSION)
        writer.name("DBDownloadUrls")
        listOfStringAdapter.toJson(writer, value.dBDownloadUrls)
        writer.name("IsZip")
        booleanAdapter.toJson(writer, value.isZip)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DrugSettingModel").append(')')
    }
}
