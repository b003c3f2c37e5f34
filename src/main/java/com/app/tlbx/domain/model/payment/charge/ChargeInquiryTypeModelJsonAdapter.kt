/*
 * Converts JSON objects with the keys charge_type, charge_type_name and results to and from
 * ChargeInquiryTypeModel using Moshi. fromJson reads the keys in any order, passes both strings
 * through one shared String adapter and the items through Moshi's List<ChargeInquiryItemModel>
 * adapter, and skips unknown keys. A bitmask tracks whether results was read. With results
 * present, the primary constructor is used; without it, a default-argument constructor is found by
 * reflection and cached.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ChargeInquiryTypeModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargeInquiryTypeModel>() {
    /**
     * selectName returns the position in this list (0 charge_type, 1 charge_type_name, 2 results),
     * and the when branches below depend on that numbering.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("charge_type", "charge_type_name", "results")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chargeType")

    private val listAdapter: JsonAdapter<List<ChargeInquiryItemModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChargeInquiryItemModel::class.java),
            emptySet(),
            "chargeInquiryItems",
        )

    @Volatile private var cachedConstructor: Constructor<ChargeInquiryTypeModel>? = null

    override fun fromJson(reader: JsonReader): ChargeInquiryTypeModel {
        reader.beginObject()
        // Bit 2 (value 4) stands for the third parameter, the only one with a default, and it is
        // cleared only when results is read.
        var _mask = -1
        var chargeType: String? = null
        var chargeTypeName: String? = null
        var chargeInquiryItems: List<ChargeInquiryItemModel>? = null
        
        // A later duplicate key replaces the earlier value, and an explicit null for any known key
        // throws unexpectedNull straight away.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chargeType = stringAdapter.fromJson(reader)
                    if (chargeType == null) throw Util.unexpectedNull("chargeType", "charge_type", reader)
                }
                1 -> {
                    chargeTypeName = stringAdapter.fromJson(reader)
                    if (chargeTypeName == null) throw Util.unexpectedNull("chargeTypeName", "charge_type_name", reader)
                }
                2 -> {
                    chargeInquiryItems = listAdapter.fromJson(reader)
                    if (chargeInquiryItems == null) throw Util.unexpectedNull("chargeInquiryItems", "results", reader)
                    _mask = _mask and 4.inv()
                }
                -1 -> {
                    // Skip unknown fields
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // Example: after reading results the mask is -1 and not 4, which is -5, so the list is
        // known to be non-null. A missing string key still throws missingProperty here.
        return if (_mask == -5) {
            ChargeInquiryTypeModel(
                chargeType = chargeType ?: throw Util.missingProperty("chargeType", "charge_type", reader),
                chargeTypeName = chargeTypeName ?: throw Util.missingProperty("chargeTypeName", "charge_type_name", reader),
                chargeInquiryItems = chargeInquiryItems!!,
            )
        } else {
            // Example: JSON with only the two strings leaves the mask at -1, and the set bit 2
            // makes this constructor use the empty-list default instead of the null passed in.
            val localConstructor = cachedConstructor ?: ChargeInquiryTypeModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            
            localConstructor.newInstance(
                chargeType ?: throw Util.missingProperty("chargeType", "charge_type", reader),
                chargeTypeName ?: throw Util.missingProperty("chargeTypeName", "charge_type_name", reader),
                chargeInquiryItems, _mask, null,
            )
        }
    }

    /**
     * The keys are written in options order, so the output parses back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: ChargeInquiryTypeModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("charge_type")
            stringAdapter.toJson(writer, value.chargeType)
            name("charge_type_name")
            stringAdapter.toJson(writer, value.chargeTypeName)
            name("results")
            listAdapter.toJson(writer, value.chargeInquiryItems)
            endObject()
        }
    }

    /**
     * A capacity of 44 equals the length of the text produced.
     */
    override fun toString(): String {
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("ChargeInquiryTypeModel")
            .append(')')
            .toString()
    }
}
