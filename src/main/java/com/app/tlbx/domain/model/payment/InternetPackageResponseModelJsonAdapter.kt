/*
 * Converts InternetPackageResponseModel to and from a JSON object whose single known key,
 * internet_package_v3, holds a nested object. The nested object is read and written through an
 * InternetPackageModel adapter obtained from Moshi. The nested value is required and has no
 * default, so reading needs no mask or reflective constructor.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternetPackageResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<InternetPackageResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("internet_package_v3")

    private val internetPackageAdapter: JsonAdapter<InternetPackageModel> =
        moshi.adapter(
            InternetPackageModel::class.java,
            emptySet(),
            "internetPackage",
        )

    override fun fromJson(reader: JsonReader): InternetPackageResponseModel {
        var internetPackageValue: InternetPackageModel? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Other keys are skipped. A JSON null under internet_package_v3 throws here, while a
            // missing key throws only after the object closes.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    internetPackageValue = this.internetPackageAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("internetPackage", "internet_package_v3", reader)
                }
            }
        }

        reader.endObject()

        // For example, {"other":1} skips other and leaves the value null, so missingProperty
        // throws naming internetPackage and internet_package_v3.
        return InternetPackageResponseModel(
            internetPackage =
                internetPackageValue
                    ?: throw Util.missingProperty("internetPackage", "internet_package_v3", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InternetPackageResponseModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("internet_package_v3")
        this.internetPackageAdapter.toJson(writer, value_.internetPackage)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InternetPackageResponseModel)"
}
