/*
 * Converts between a JSON object read only for its results key and ChargeInquiryResponseModel. The
 * list goes through Moshi's adapter for List<ChargeInquiryModel>, which parses each element as a
 * ChargeInquiryModel, and any other key is skipped. When results is absent, the model comes from a
 * default-argument constructor that is found by reflection once and then cached.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ChargeInquiryResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargeInquiryResponseModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("results")

    private val listAdapter: JsonAdapter<List<ChargeInquiryModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChargeInquiryModel::class.java),
            emptySet(),
            "chargeInquiryModels",
        )

    @Volatile private var cachedConstructor: Constructor<ChargeInquiryResponseModel>? = null

    override fun fromJson(reader: JsonReader): ChargeInquiryResponseModel {
        reader.beginObject()
        // Bit 0 stands for the only constructor parameter, and reading results clears it, giving
        // -1 and not 1, which is -2.
        var _mask = -1
        var chargeInquiryModels: List<ChargeInquiryModel>? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chargeInquiryModels = listAdapter.fromJson(reader)
                    // An explicit null for results throws instead of falling back to the
                    // empty-list default.
                    if (chargeInquiryModels == null) {
                        throw Util.unexpectedNull("chargeInquiryModels", "results", reader)
                    }
                    _mask = _mask and 1.inv()
                }
                -1 -> {
                    // Skip unknown fields
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // A mask of -2 means the list was read, so the non-null assertion below holds.
        return if (_mask == -2) {
            ChargeInquiryResponseModel(
                chargeInquiryModels = chargeInquiryModels!!,
            )
        } else {
            // Reached only when results never appeared; the mask stays -1 with bit 0 set, which
            // makes the Kotlin default-argument constructor ignore the null passed in and use the
            // parameter's default, an empty list.
            val localConstructor = cachedConstructor ?: ChargeInquiryResponseModel::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            
            localConstructor.newInstance(chargeInquiryModels, _mask, null)
        }
    }

    /**
     * The results key is written even for an empty list, so the output always carries it.
     */
    override fun toJson(writer: JsonWriter, value: ChargeInquiryResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("results")
            listAdapter.toJson(writer, value.chargeInquiryModels)
            endObject()
        }
    }

    /**
     * 48 equals the length of the text produced.
     */
    override fun toString(): String {
        return StringBuilder(48)
            .append("GeneratedJsonAdapter(")
            .append("ChargeInquiryResponseModel")
            .append(')')
            .toString()
    }
}
