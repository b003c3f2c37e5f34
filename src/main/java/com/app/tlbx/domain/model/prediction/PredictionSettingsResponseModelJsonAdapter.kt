/*
 * Converts PredictionSettingsResponseModel to and from a JSON object with one "prediction" key.
 * Its value is delegated to the BannerImageModel adapter that Moshi supplies. Any other key is
 * skipped, and the model is built only after endObject, so a missing or null "prediction" throws.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PredictionSettingsResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<PredictionSettingsResponseModel>() {
    /**
     * "prediction" is the only option, so selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prediction")

    private val bannerImageAdapter: JsonAdapter<BannerImageModel> =
            moshi.adapter(BannerImageModel::class.java, emptySet(), "bannerImage")

    public override fun fromJson(reader: JsonReader): PredictionSettingsResponseModel {
        var bannerImage: BannerImageModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than being treated as absent.
                    bannerImage = bannerImageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bannerImage", "prediction", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a nested object or array whole, so unknown keys of any shape
                    // are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with bannerImage still null and throws
        // missingProperty.
        return PredictionSettingsResponseModel(
            bannerImage = bannerImage ?: throw Util.missingProperty("bannerImage",
                    "prediction", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PredictionSettingsResponseModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prediction")
        bannerImageAdapter.toJson(writer, value_.bannerImage)
        writer.endObject()
    }

    /**
     * The capacity 53 is 21 characters for "GeneratedJsonAdapter(", 31 for the class name and 1
     * for ")".
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PredictionSettingsResponseModel").append(')')
    }
}
