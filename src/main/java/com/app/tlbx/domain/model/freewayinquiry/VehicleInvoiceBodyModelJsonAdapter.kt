/*
 * Moshi adapter for VehicleInvoiceBodyModel that respects the model's Kotlin default values. While
 * reading, a bit mask records which of the three keys were present. If all were present, the
 * primary constructor is called directly. Otherwise the Kotlin-generated defaults constructor is
 * found by reflection, cached, and given the mask so that absent parameters take their defaults.
 * toJson always writes all three keys.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VehicleInvoiceBodyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleInvoiceBodyModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("freewaytoll", "pay_all",
            "items")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "freewayToll")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "payAll")
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "items")

    /**
     * Caches the reflective constructor. Volatile makes a value stored by one thread visible to
     * others. If two threads race, each performs the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleInvoiceBodyModel>? = null

    override fun fromJson(reader: JsonReader): VehicleInvoiceBodyModel? {
        var freewayToll: Long? = null
        var payAll: Boolean? = null
        var items: List<Long>? = null
        var mask: Int
        reader.beginObject()
        // The mask starts with every bit set, and each key found clears its own bit: bit 0
        // freewaytoll, bit 1 pay_all, bit 2 items.
        mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    freewayToll = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    // An explicit "pay_all": null still clears the bit, so the model gets null
                    // rather than the default true.
                    payAll = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    items = nullableListOfLongAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when all three keys were seen, because ~0x07 has every bit set except
        // the lowest three.
        if (mask == 0x07.inv()) {
            return VehicleInvoiceBodyModel(
                freewayToll = freewayToll,
                payAll = payAll,
                items = items
            )
        }
        // Some fields were absent: use the synthetic constructor so their defaults apply
        var localConstructor: Constructor<VehicleInvoiceBodyModel>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = VehicleInvoiceBodyModel::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = localConstructor
        }
        // The defaults constructor takes the three values, then the mask, whose set bits select
        // defaults, then a null marker. For example, {"freewaytoll": 10} leaves the mask at ~0x01,
        // so payAll becomes true and items becomes null.
        val args = arrayOfNulls<Any>(5)
        args[0] = freewayToll
        args[1] = payAll
        args[2] = items
        args[3] = mask
        args[4] = null

        return localConstructor.newInstance(*args)
    }

    override fun toJson(writer: JsonWriter, value_: VehicleInvoiceBodyModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("freewaytoll")
        nullableLongAdapter.toJson(writer, value_.freewayToll)
        writer.name("pay_all")
        nullableBooleanAdapter.toJson(writer, value_.payAll)
        writer.name("items")
        nullableListOfLongAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("VehicleInvoiceBodyModel")
                .append(')')
        }
    }
}
