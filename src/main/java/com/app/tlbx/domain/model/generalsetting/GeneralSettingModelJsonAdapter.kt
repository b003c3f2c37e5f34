/*
 * Converts GeneralSettingModel to and from a JSON object whose only recognized key is
 * mobile_validation. The nested object is handed to Moshi's adapter for
 * MobileValidationSettingModel in both directions. Any other top-level keys are skipped on read.
 * The nested value must be present and non-null.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeneralSettingModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeneralSettingModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile_validation")

    private val mobileValidationSettingModelAdapter: JsonAdapter<MobileValidationSettingModel> =
            moshi.adapter(MobileValidationSettingModel::class.java, emptySet(),
            "mobileValidation")

    override fun fromJson(reader: JsonReader): GeneralSettingModel {
        reader.beginObject()
        var mobileValidation: MobileValidationSettingModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for mobile_validation throws unexpectedNull right away.
                0 -> mobileValidation =
                        mobileValidationSettingModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileValidation",
                        "mobile_validation", reader)
                -1 -> {
                    // Every key other than mobile_validation is discarded, so additional settings
                    // in the same object are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without having seen mobile_validation throws missingProperty.
        return GeneralSettingModel(
                mobileValidation = mobileValidation ?: throw Util.missingProperty("mobileValidation",
                        "mobile_validation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeneralSettingModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile_validation")
        mobileValidationSettingModelAdapter.toJson(writer, value.mobileValidation)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GeneralSettingModel").append(')')
    }
}
