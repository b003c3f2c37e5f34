/*
 * Turns VehicleInquiryEditBodyModel to and from JSON. Because vehicle has a default value,
 * fromJson tracks in a bit mask whether "title" was present. With the key present it calls the
 * normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found once by
 * reflection and cached in constructorRef. toJson always writes the one "title" name.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VehicleInquiryEditBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleInquiryEditBodyModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "vehicle")

    override fun fromJson(reader: JsonReader): VehicleInquiryEditBodyModel {
        var vehicle: String? = null
        // All bits start set. Reading "title" clears bit 0, which tells the defaults constructor
        // that this parameter was supplied and must not be replaced by its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vehicle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A"} leaves mask0 at 0xfffffffe and uses the plain constructor. {}
        // leaves it at -1, so the default null is applied by the other branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            VehicleInquiryEditBodyModel(
                vehicle = vehicle
            )
        } else {
            // The reflective lookup runs only while constructorRef is null. Later calls reuse the
            // stored Constructor, and the final null fills the DefaultConstructorMarker slot.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            VehicleInquiryEditBodyModel::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            constructor.newInstance(
                vehicle,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<VehicleInquiryEditBodyModel>? = null

    /**
     * As in the other adapter, a null model throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VehicleInquiryEditBodyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.vehicle)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("VehicleInquiryEditBodyModel").append(')')
    }
}
