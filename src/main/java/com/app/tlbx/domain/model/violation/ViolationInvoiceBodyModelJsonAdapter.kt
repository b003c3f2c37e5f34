/*
 * Converts ViolationInvoiceBodyModel to and from a JSON object with the keys "vehicle" and
 * "amount", both handled as nullable Longs by one shared Moshi adapter. fromJson records in a bit
 * mask which of the two keys it saw. When both keys are present it calls the constructor directly.
 * Otherwise it calls the Kotlin synthetic defaults constructor, looked up by reflection once and
 * then cached, so any missing key takes the class's default value. toJson writes both keys every
 * time, in a fixed order.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * ### ViolationInvoiceBodyModelJsonAdapter
 *
 * Moshi generated JSON adapter for [ViolationInvoiceBodyModel].
 *
 */
class ViolationInvoiceBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViolationInvoiceBodyModel>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is vehicle and 1 is amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vehicle",
        "amount"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "vehicle"
    )

    @Volatile
    private var cachedConstructor: Constructor<ViolationInvoiceBodyModel>? = null

    override fun fromJson(reader: JsonReader): ViolationInvoiceBodyModel {
        var vehicle: Long? = null
        var amount: Long? = null
        // Every bit starts set, meaning "use the default", and each key that is read clears its
        // bit; for example, an object with only amount ends with 0xfffffffd.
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
                    // An explicit JSON null is stored as null and still clears the bit, so it
                    // replaces the default; a repeated key simply overwrites the earlier value.
                    vehicle = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    amount = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // Both low bits are cleared only when both keys were read at least once.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters were present in the JSON
            return ViolationInvoiceBodyModel(
                vehicle = vehicle,
                amount = amount
            )
        }
        // Volatile lets other threads see a constructor that one thread found; two threads may
        // both do the lookup, and each stores an equivalent constructor.
        val localConstructor: Constructor<ViolationInvoiceBodyModel> = this.cachedConstructor
            ?: ViolationInvoiceBodyModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.cachedConstructor = it }
        // Set mask bits tell the synthetic constructor which parameters get their defaults, and
        // the trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            vehicle,
            amount,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ViolationInvoiceBodyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle")
        longAdapter.toJson(writer, value.vehicle)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the result: 21 + 25 + 1 characters.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("ViolationInvoiceBodyModel").append(')')
        }
}
