/*
 * Converts CitiesLocationModel to and from a JSON object with the single key IranCity, whose array
 * value goes to a Moshi list adapter for CityLocationItem. fromJson records in mask0 whether the
 * key appeared. If it did, the normal constructor is used; otherwise a default-argument
 * constructor is found by reflection, cached in constructorRef and called.
 */
package com.app.tlbx.domain.model.oghatsharee

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CitiesLocationModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CitiesLocationModel>() {

    @Volatile
    private var constructorRef: Constructor<CitiesLocationModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("IranCity")

    private val listAdapter: JsonAdapter<List<CityLocationItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CityLocationItem::class.java),
        emptySet(),
        "iranCityLocation"
    )

    override fun fromJson(reader: JsonReader): CitiesLocationModel {
        reader.beginObject()

        var iranCityLocation: List<CityLocationItem>? = null
        // Bit 0 stands for iranCityLocation, and reading the key clears it even when its value is
        // null.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iranCityLocation = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -0x00000002 is the inverse of 1, so this holds exactly when IranCity was present. If it
        // was absent, mask0 stays -1 and the other constructor applies the default null.
        if (mask0 == -0x00000002) {
            return CitiesLocationModel(iranCityLocation = iranCityLocation)
        }

        val constructorRef = this.constructorRef
        val ctor = if (constructorRef == null) {
            CitiesLocationModel::class.java.getDeclaredConstructor(
                List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        } else constructorRef

        // The trailing null fills the DefaultConstructorMarker parameter.
        return ctor.newInstance(iranCityLocation, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CitiesLocationModel?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("IranCity")
        listAdapter.toJson(writer, value.iranCityLocation)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of the text produced: 21 + 19 + 1 characters.
        return buildString(41) { append("GeneratedJsonAdapter(").append("CitiesLocationModel").append(')') }
    }
}
