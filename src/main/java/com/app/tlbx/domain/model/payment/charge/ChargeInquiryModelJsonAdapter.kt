/*
 * Converts JSON objects with the keys operator, operator_id, operator_name and results to and from
 * ChargeInquiryModel using Moshi. fromJson reads the keys in any order into nullable locals, hands
 * each value to an adapter taken from the Moshi instance at construction, and then builds the
 * model. A bitmask records whether results was read, and that decides which constructor is called.
 * toJson writes the same four keys back in a fixed order.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ChargeInquiryModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargeInquiryModel>() {
    /**
     * The order of the keys fixes the index that selectName returns (0 operator, 1 operator_id, 2
     * operator_name, 3 results), so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("operator", "operator_id", "operator_name", "results")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "operator")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "operatorId")

    private val listAdapter: JsonAdapter<List<ChargeInquiryTypeModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChargeInquiryTypeModel::class.java),
            emptySet(),
            "chargeInquiryTypes",
        )

    @Volatile private var cachedConstructor: Constructor<ChargeInquiryModel>? = null

    override fun fromJson(reader: JsonReader): ChargeInquiryModel {
        reader.beginObject()
        // All bits start set, and only bit 3 (value 8), for the fourth constructor parameter, is
        // ever cleared, and only when results is read.
        var _mask = -1
        var operator: String? = null
        var operatorId: Int? = null
        var operatorName: String? = null
        var chargeInquiryTypes: List<ChargeInquiryTypeModel>? = null
        
        // A repeated key overwrites the earlier value, and an explicit JSON null for a known key
        // throws at once rather than counting as absent.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    operator = stringAdapter.fromJson(reader)
                    if (operator == null) throw Util.unexpectedNull("operator_", "operator", reader)
                }
                1 -> {
                    operatorId = intAdapter.fromJson(reader)
                    if (operatorId == null) throw Util.unexpectedNull("operatorId", "operator_id", reader)
                }
                2 -> {
                    operatorName = stringAdapter.fromJson(reader)
                    if (operatorName == null) throw Util.unexpectedNull("operatorName", "operator_name", reader)
                }
                3 -> {
                    chargeInquiryTypes = listAdapter.fromJson(reader)
                    if (chargeInquiryTypes == null) throw Util.unexpectedNull("chargeInquiryTypes", "results", reader)
                    _mask = _mask and 8.inv()
                }
                -1 -> {
                    // Skip unknown fields
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // Example: with results present the mask is -1 and not 8, which is -9, so the primary
        // constructor runs. A missing key among the first three throws missingProperty here, only
        // after the whole object has been consumed.
        return if (_mask == -9) {
            ChargeInquiryModel(
                operator = operator ?: throw Util.missingProperty("operator_", "operator", reader),
                operatorId = operatorId ?: throw Util.missingProperty("operatorId", "operator_id", reader),
                operatorName = operatorName ?: throw Util.missingProperty("operatorName", "operator_name", reader),
                chargeInquiryTypes = chargeInquiryTypes!!,
            )
        } else {
            // Without results the mask stays -1, and the Kotlin default-argument constructor
            // receives the values, the mask and a marker; the set bit 3 makes it use the parameter
            // default in place of the null list.
            val localConstructor = cachedConstructor ?: ChargeInquiryModel::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            
            localConstructor.newInstance(
                operator ?: throw Util.missingProperty("operator_", "operator", reader),
                operatorId ?: throw Util.missingProperty("operatorId", "operator_id", reader),
                operatorName ?: throw Util.missingProperty("operatorName", "operator_name", reader),
                chargeInquiryTypes, _mask, null,
            )
        }
    }

    /**
     * Keys follow the order of options, so the output parses back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: ChargeInquiryModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("operator")
            stringAdapter.toJson(writer, value.operator)
            name("operator_id")
            intAdapter.toJson(writer, value.operatorId)
            name("operator_name")
            stringAdapter.toJson(writer, value.operatorName)
            name("results")
            listAdapter.toJson(writer, value.chargeInquiryTypes)
            endObject()
        }
    }

    /**
     * A capacity of 40 equals the length of the text produced.
     */
    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("ChargeInquiryModel")
            .append(')')
            .toString()
    }
}
