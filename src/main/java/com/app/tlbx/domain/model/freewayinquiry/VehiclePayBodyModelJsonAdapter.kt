/*
 * Moshi adapter for VehiclePayBodyModel that uses the same present-key mask scheme as the invoice
 * adapter, with a single bit. If transaction_id is present, the primary constructor is used. If it
 * is absent, the reflective defaults constructor is fetched once, cached, and called so that the
 * Kotlin default applies.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VehiclePayBodyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehiclePayBodyModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "transactionId")

    @Volatile
    private var constructorRef: Constructor<VehiclePayBodyModel>? = null

    override fun fromJson(reader: JsonReader): VehiclePayBodyModel? {
        var transactionId: String? = null
        var mask: Int
        reader.beginObject()
        // The mask starts with all bits set. Finding transaction_id clears bit 0, so the mask
        // equals ~0x01 exactly when the key was present.
        mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null also clears the bit, so it goes through the direct
                    // constructor.
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0x01.inv()) {
            return VehiclePayBodyModel(
                transactionId = transactionId
            )
        }
        // The field was absent: use the synthetic constructor so its default applies
        var localConstructor: Constructor<VehiclePayBodyModel>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = VehiclePayBodyModel::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = localConstructor
        }
        // The arguments are the value, then the mask (bit 0 still set means use the default, which
        // is null), then a null marker.
        val args = arrayOfNulls<Any>(3)
        args[0] = transactionId
        args[1] = mask
        args[2] = null

        return localConstructor.newInstance(*args)
    }

    override fun toJson(writer: JsonWriter, value_: VehiclePayBodyModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        // The key is always written. When the id is null, the writer's serializeNulls setting
        // decides whether it appears.
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("VehiclePayBodyModel")
                .append(')')
        }
    }
}
