/*
 * Converts a ChargeModel to and from a JSON object with a single operators array, and hands each
 * element to the PaymentOperatorModel adapter that Moshi supplies. fromJson uses a bit mask to
 * record whether operators was seen. If it was, fromJson calls the normal constructor. If not, it
 * calls ChargeModel's defaults-aware constructor through reflection, so the Kotlin default of an
 * empty list applies. That constructor is looked up once and cached in constructorRef.
 */
package com.app.tlbx.domain.model.payment.charge

import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ChargeModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargeModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("operators")

    private val operatorsAdapter: JsonAdapter<List<PaymentOperatorModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentOperatorModel::class.java,
            ),
            emptySet(),
            "operators",
        )

    @Volatile private var constructorRef: Constructor<ChargeModel>? = null

    override fun fromJson(reader: JsonReader): ChargeModel {
        var operators: List<PaymentOperatorModel>? = null
        // Bit 0 is cleared once "operators" is read; -2 means no default is needed
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    operators =
                        operatorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "operators",
                            "operators",
                            reader,
                        )
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"operators":[]} clears bit 0, mask0 goes from -1 to -2, and the direct
        // constructor runs; {} leaves -1 and takes the reflective path.
        if (mask0 == -2) {
            return ChargeModel(
                operators = operators as List<PaymentOperatorModel>,
            )
        } else {
            val localConstructor: Constructor<ChargeModel> =
                constructorRef
                    ?: ChargeModel::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // operators is null here; the set bit 0 in the mask makes the constructor use the
            // default, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    operators,
                    mask0,
                    null,
                )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        model: ChargeModel?,
    ) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operators")
        operatorsAdapter.toJson(writer, model.operators)

        writer.endObject()
    }

    override fun toString(): String {
        val text =
            StringBuilder(33).apply {
                append("GeneratedJsonAdapter(").append("ChargeModel").append(')')
            }.toString()
        return text
    }
}
