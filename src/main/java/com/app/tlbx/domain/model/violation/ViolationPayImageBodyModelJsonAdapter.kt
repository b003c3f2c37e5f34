/*
 * Converts ViolationPayImageBodyModel to and from a JSON object where "fines_image" maps to
 * finesImageId and "amount" to amount, both nullable Longs read through one shared adapter.
 * fromJson clears a mask bit for each key it reads. When both keys are present, it uses the plain
 * constructor. Otherwise the cached reflective defaults constructor fills the missing properties
 * with their declared default of null. toJson writes fines_image first and amount second.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * ### ViolationPayImageBodyModelJsonAdapter
 *
 * Moshi generated JSON adapter for [ViolationPayImageBodyModel].
 *
 */
class ViolationPayImageBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViolationPayImageBodyModel>() {

    /**
     * The key order here fixes the branch numbers in fromJson: 0 is fines_image and 1 is amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fines_image",
        "amount"
    )

    /**
     * The same Long adapter serves both properties because both have the same type.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "finesImageId"
    )

    @Volatile
    private var cachedConstructor: Constructor<ViolationPayImageBodyModel>? = null

    override fun fromJson(reader: JsonReader): ViolationPayImageBodyModel {
        var finesImageId: Long? = null
        var amount: Long? = null
        // All bits start set; reading fines_image clears bit 0 and reading amount clears bit 1.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped together with their values, so extra server
            // fields do not cause a failure.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    finesImageId = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // A JSON null still counts as present, and a repeated key overwrites the
                    // earlier value.
                    amount = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // Only when both keys are read does the mask drop to 0xfffffffc; for example, a missing
        // amount leaves 0xfffffffd.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters were present in the JSON
            return ViolationPayImageBodyModel(
                finesImageId = finesImageId,
                amount = amount
            )
        }
        // Volatile lets other threads see the constructor once it is cached; a concurrent first
        // lookup only repeats the same reflection.
        val localConstructor: Constructor<ViolationPayImageBodyModel> = this.cachedConstructor
            ?: ViolationPayImageBodyModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.cachedConstructor = it }
        // Set mask bits tell the synthetic constructor which arguments to replace with defaults;
        // the final null fills the marker parameter.
        return localConstructor.newInstance(
            finesImageId,
            amount,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ViolationPayImageBodyModel?) {
        // Null cannot be written here; a caller that must write a null body has to wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fines_image")
        longAdapter.toJson(writer, value.finesImageId)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * The capacity 48 is the exact length of the result: 21 + 26 + 1 characters.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("ViolationPayImageBodyModel").append(')')
        }
}
