/*
 * Converts ViolationPayBodyModel to and from a JSON object whose only known key, "transaction_id",
 * maps to the transactionId String. fromJson clears bit 0 of a mask when the key appears and then
 * calls the plain constructor. If the key is missing, it goes through the cached reflective
 * defaults constructor, which supplies the declared default of null. toJson always names the key
 * before writing its value; whether a null value is kept in the output depends on the writer's
 * settings.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * ### ViolationPayBodyModelJsonAdapter
 *
 * Moshi generated JSON adapter for [ViolationPayBodyModel].
 *
 */
class ViolationPayBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViolationPayBodyModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "transaction_id"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "transactionId"
    )

    @Volatile
    private var cachedConstructor: Constructor<ViolationPayBodyModel>? = null

    override fun fromJson(reader: JsonReader): ViolationPayBodyModel {
        var transactionId: String? = null
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Any unknown key is skipped together with its whole value, whether that value is
            // nested or not.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here yields null but still counts as present, and a duplicate
                    // key keeps the last value.
                    transactionId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is the start value with bit 0 cleared, meaning transaction_id was read.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters were present in the JSON
            return ViolationPayBodyModel(
                transactionId = transactionId
            )
        }
        // The lookup happens at most once per thread race; later calls reuse the cached
        // constructor.
        val localConstructor: Constructor<ViolationPayBodyModel> = this.cachedConstructor
            ?: ViolationPayBodyModel::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.cachedConstructor = it }
        // With the key missing, the mask is still 0xffffffff, so the constructor substitutes the
        // default for transactionId.
        return localConstructor.newInstance(
            transactionId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ViolationPayBodyModel?) {
        // Null cannot be written here; a caller that must write a null body has to wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of the result: 21 + 21 + 1 characters.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("ViolationPayBodyModel").append(')')
        }
}
