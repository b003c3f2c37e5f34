/*
 * Reads and writes VehicleInquiryTypeModel JSON for Moshi, delegating each value to a nullable
 * Int, String or Boolean adapter obtained once in the constructor. fromJson walks the object key
 * by key, keeps each recognised value in a local and builds the model at the end. toJson writes
 * the five keys in a fixed order. Every field is nullable and has no default, so a missing key
 * simply leaves that field null.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleInquiryTypeModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleInquiryTypeModel>() {
    /**
     * The index of each name here is what selectName returns, and it must match the when branches
     * in fromJson: 0 id, 1 title, 2 unique_name, 3 need_validation, 4 logo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "unique_name",
            "need_validation", "logo")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needValidation")

    override fun fromJson(reader: JsonReader): VehicleInquiryTypeModel? {
        var id: Int? = null
        var title: String? = null
        var uniqueName: String? = null
        var needValidation: Boolean? = null
        var logo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    uniqueName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    needValidation = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // For an unknown key (selectName gives -1), both its name and its value are
                    // consumed, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleInquiryTypeModel(
            id = id,
            title = title,
            uniqueName = uniqueName,
            needValidation = needValidation,
            logo = logo
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleInquiryTypeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Null fields are still passed on to the delegate adapters, and the writer's
        // serializeNulls setting decides whether they appear as JSON null.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("unique_name")
        nullableStringAdapter.toJson(writer, value_.uniqueName)
        writer.name("need_validation")
        nullableBooleanAdapter.toJson(writer, value_.needValidation)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("VehicleInquiryTypeModel")
                .append(')')
        }
    }
}
