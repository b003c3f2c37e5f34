/*
 * Reads and writes WeightControlHistoryModel as a JSON object with id, bmi and date. fromJson
 * collects the three fields and records in mask0 whether id, the only parameter with a default,
 * appeared. If it did, the normal constructor is called. Otherwise the Kotlin synthetic defaults
 * constructor is looked up by reflection once, cached in constructorRef, and given the mask so id
 * gets its default. toJson writes all three names in a fixed order.
 */
package com.app.tlbx.domain.model.weightcontrol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class WeightControlHistoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<WeightControlHistoryModel>()
    {
    /**
     * selectName returns the index of a name in this list, so 0 is id, 1 is bmi, 2 is date, and -1
     * is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bmi", "date")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bmi")

    @Volatile
    private var constructorRef: Constructor<WeightControlHistoryModel>? = null


    override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("WeightControlHistoryModel").append(')')
    }

    override fun fromJson(reader: JsonReader): WeightControlHistoryModel {
        var id: Int? = null
        var bmi: String? = null
        var date: String? = null
        // All bits set means every defaulted parameter is still missing, and bit 0 stands for id.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
            id = integerAdapter.fromJson(reader)
            // The bit is cleared even when the JSON value is null, so an explicit null id counts
            // as present.
            mask0 = mask0 and 1.inv()
        }
        1 -> bmi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bmi", "bmi", reader)
        2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
        }
        }
        reader.endObject()
        // Example: {"id":3,"bmi":"22.1","date":"d"} turns -1 into 0xfffffffe by clearing bit 0 and
        // takes this branch; without id, mask0 stays -1 and the reflective branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WeightControlHistoryModel(
            id = id,
            bmi = bmi ?: throw Util.missingProperty("bmi", "bmi",
                    reader),
            date = date ?: throw Util.missingProperty("date", "date",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WeightControlHistoryModel> = this.constructorRef ?:
                    WeightControlHistoryModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // bmi and date are still checked before construction; the mask's set bit 0 makes the
            // constructor use id's default, and null fills the marker parameter.
            return localConstructor.newInstance(
            id,
            bmi ?: throw Util.missingProperty("bmi", "bmi", reader),
            date ?: throw Util.missingProperty("date", "date", reader),
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WeightControlHistoryModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("bmi")
        stringAdapter.toJson(writer, value_.bmi)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
