/*
 * Converts Vehicle objects to and from JSON with the keys id, title and type, where type is
 * handled by whatever adapter Moshi supplies for VehicleType. fromJson collects the values into
 * locals and builds a Vehicle at the end. No defaults are involved, so absent keys give null
 * fields.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleJsonAdapter(moshi: Moshi) : JsonAdapter<Vehicle>() {
    /**
     * selectName returns indices 0, 1 and 2 for id, title and type, matching the when branches
     * below, so the order here must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableVehicleTypeAdapter: JsonAdapter<VehicleType?> =
        moshi.adapter(VehicleType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Vehicle? {
        var id: Int? = null
        var title: String? = null
        var type: VehicleType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)

                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)

                }
                2 -> {
                    type = nullableVehicleTypeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Vehicle(
            id = id,
            title = title,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Vehicle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        // Null fields are still handed to the delegate adapters, and the writer decides whether
        // they are emitted.
        nullableVehicleTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is only the builder's starting capacity, which equals the length of
        // "GeneratedJsonAdapter(Vehicle)".
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Vehicle")
                .append(')')
        }
    }
}
