/*
 * Converts VehicleType to and from JSON with Moshi. fromJson reads the object's keys once. It
 * matches each key against a fixed option table and hands its value to one of three adapters
 * looked up at construction. toJson writes all five keys in a fixed order through the same
 * adapters. The key strings must match the @Json names on VehicleType.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Modify with care! Note that this code should be re-generated if the target class is modified.
 */
public class VehicleTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleType>() {
    /**
     * The indices 0 to 4 that selectName returns follow this order; reordering the list without
     * changing the when branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "unique_name",
        "need_validation", "logo")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "needValidation")

    /**
     * Capacity 33 is 21 characters of prefix, 11 of the class name and one for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VehicleType").append(')')
    }

    public override fun fromJson(reader: JsonReader): VehicleType {
        var id: Int? = null
        var title: String? = null
        var uniqueName: String? = null
        var needValidation: Boolean? = null
        var logo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites its earlier value. An unmatched name returns
            // -1 and is not consumed, so skipName has to run before skipValue.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> uniqueName = stringAdapter.fromJson(reader)
                3 -> needValidation = booleanAdapter.fromJson(reader)
                4 -> logo = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their field null, so an empty object yields an instance with all
        // five fields null.
        return VehicleType(
            id = id,
            title = title,
            uniqueName = uniqueName,
            needValidation = needValidation,
            logo = logo,
        )
    }

    public override fun toJson(writer: JsonWriter, value: VehicleType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("unique_name")
        stringAdapter.toJson(writer, value.uniqueName)
        writer.name("need_validation")
        booleanAdapter.toJson(writer, value.needValidation)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.endObject()
    }
}
