/*
 * Converts ViolationPayFineBodyModel to and from a JSON object with "traffic_fines" as a Long,
 * "pay_all" as a Boolean and "traffic_fines_inquiry" as an array of Longs. fromJson dispatches
 * each key by its index in options to the matching Moshi adapter and clears one mask bit per key
 * it reads. If all three keys appear, it calls the constructor directly. Otherwise it calls the
 * reflectively cached defaults constructor, so each absent key gets its declared default of null.
 * toJson writes the three keys in the same order as options.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * ### ViolationPayFineBodyModelJsonAdapter
 *
 * Moshi generated JSON adapter for [ViolationPayFineBodyModel].
 *
 */
class ViolationPayFineBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViolationPayFineBodyModel>() {

    /**
     * Positions 0, 1 and 2 here fix the branch numbers in fromJson and the bit each key clears in
     * the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "traffic_fines",
        "pay_all",
        "traffic_fines_inquiry"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "trafficFines"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "payAll"
    )

    /**
     * The parameterized type lets Moshi build an adapter for List of Long rather than a raw List,
     * so every array element is read as a Long.
     */
    private val listAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "trafficFinesInquiry"
    )

    @Volatile
    private var cachedConstructor: Constructor<ViolationPayFineBodyModel>? = null

    override fun fromJson(reader: JsonReader): ViolationPayFineBodyModel {
        var trafficFines: Long? = null
        var payAll: Boolean? = null
        var trafficFinesInquiry: List<Long>? = null
        // Three bits are in play, one per parameter; clearing all three gives 0xfffffff8.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    trafficFines = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    payAll = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    // An absent array and a JSON null both leave a null list, but only the absent
                    // case leaves bit 2 set.
                    trafficFinesInquiry = listAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // For example, an object with only pay_all ends with mask 0xfffffffd, so this check fails
        // and the defaults constructor is used.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters were present in the JSON
            return ViolationPayFineBodyModel(
                trafficFines = trafficFines,
                payAll = payAll,
                trafficFinesInquiry = trafficFinesInquiry
            )
        }
        // The parameter types mirror the property order, followed by the Int mask and the marker;
        // List is matched by its raw class because generic types are erased at runtime.
        val localConstructor: Constructor<ViolationPayFineBodyModel> = this.cachedConstructor
            ?: ViolationPayFineBodyModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.cachedConstructor = it }
        // The argument order must match the getDeclaredConstructor parameter list above, or
        // newInstance fails with an argument mismatch.
        return localConstructor.newInstance(
            trafficFines,
            payAll,
            trafficFinesInquiry,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ViolationPayFineBodyModel?) {
        if (value == null) {
            // Null cannot be written here; a caller that must write a null body has to wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are emitted for every value; whether a null property survives in the
        // output is left to the writer's null handling.
        writer.beginObject()
        writer.name("traffic_fines")
        longAdapter.toJson(writer, value.trafficFines)
        writer.name("pay_all")
        booleanAdapter.toJson(writer, value.payAll)
        writer.name("traffic_fines_inquiry")
        listAdapter.toJson(writer, value.trafficFinesInquiry)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the result: 21 + 25 + 1 characters.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("ViolationPayFineBodyModel").append(')')
        }
}
