/*
 * Converts between AppUpdateStatusResponseModel and a JSON object whose only recognised key is
 * "AppUpdateStatus", passing the nested value to whatever adapter Moshi resolves for
 * AppUpdateStatusModel. fromJson accepts any key order, skips unknown keys and never requires the
 * key, while toJson always writes it.
 */
package com.app.tlbx.domain.model.appupdatestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [AppUpdateStatusResponseModel].
 */
class AppUpdateStatusResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppUpdateStatusResponseModel>() {
    /**
     * selectName returns 0 for "AppUpdateStatus" and -1 for any other key, so the when branches
     * below depend on this list's order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AppUpdateStatus")

    private val appUpdateStatusModelAdapter: JsonAdapter<AppUpdateStatusModel> = moshi.adapter(
        AppUpdateStatusModel::class.java,
        emptySet(),
        "appUpdateStatus",
    )

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("AppUpdateStatusResponseModel").append(')')
        }

    override fun fromJson(reader: JsonReader): AppUpdateStatusResponseModel {
        reader.beginObject()
        var appUpdateStatus: AppUpdateStatusModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // No null check here, so a missing key and a JSON null both leave appUpdateStatus
                // null, and a repeated key overwrites the earlier value.
                0 -> appUpdateStatus = this.appUpdateStatusModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value drops the whole entry, nested objects
                    // included, so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppUpdateStatusResponseModel(
            appUpdateStatus = appUpdateStatus,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppUpdateStatusResponseModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("AppUpdateStatus")
        this.appUpdateStatusModelAdapter.toJson(writer, value.appUpdateStatus)
        writer.endObject()
    }
}
