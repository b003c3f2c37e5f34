/*
 * Reads and writes BillPaymentInquiryModel as a JSON object with the keys bill_id, pay_id,
 * type_id, amount and is_paid. fromJson collects each key into a local in whatever order it
 * arrives, rejects JSON nulls and skips unknown keys, then builds the model once the object
 * closes. The first four keys are required and raise a missing-property error when absent. is_paid
 * is optional, and a bit mask records whether it was seen. The mask picks between the primary
 * constructor and Kotlin's synthetic defaults constructor, which is looked up by reflection and
 * cached.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BillPaymentInquiryModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillPaymentInquiryModel>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so the two must stay in
     * step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bill_id", "pay_id", "type_id", "amount", "is_paid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "billId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "typeId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "amount")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPaid")

    /**
     * Holds the defaults constructor after the first object that lacks is_paid has looked it up;
     * volatile so a reference set by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<BillPaymentInquiryModel>? = null

    @Override
    override fun fromJson(reader: JsonReader): BillPaymentInquiryModel {
        reader.beginObject()

        // Each bit stands for one constructor parameter, and a set bit tells the defaults
        // constructor to use that parameter's default. All bits start set, and only bit 4 (0x10)
        // is ever cleared; it stands for isPaid, the fifth parameter.
        var mask: Int = -1
        var billId: String? = null
        var paymentId: String? = null
        var typeId: Int? = null
        var amount: Long? = null
        // Starts at false but is passed on only along the defaults path, where bit 4 is still set
        // and the constructor uses its own default instead.
        var isPaid: Boolean? = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key is an error, reported with both the Kotlin property name
                // and the JSON key.
                0 -> billId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "billId",
                            "bill_id",
                            reader,
                        )

                1 -> paymentId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "paymentId",
                            "pay_id",
                            reader,
                        )

                2 -> typeId =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "typeId",
                            "type_id",
                            reader,
                        )

                3 -> amount =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )

                4 -> {
                    isPaid =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isPaid",
                                "is_paid",
                                reader,
                            )
                    // Clearing bit 4 marks isPaid as supplied: -1 combined with the inverse of
                    // 0x10 gives -17.
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // Unknown keys are skipped whole, name and value, so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be used
        if (mask == -17) {
            return BillPaymentInquiryModel(
                billId =
                    billId ?: throw Util.missingProperty(
                        "billId",
                        "bill_id",
                        reader,
                    ),
                paymentId =
                    paymentId ?: throw Util.missingProperty(
                        "paymentId",
                        "pay_id",
                        reader,
                    ),
                typeId =
                    typeId ?: throw Util.missingProperty(
                        "typeId",
                        "type_id",
                        reader,
                    ),
                amount =
                    amount ?: throw Util.missingProperty(
                        "amount",
                        "amount",
                        reader,
                    ),
                isPaid = isPaid!!,
            )
        } else {
            // Let the synthetic defaults constructor fill in the parameters that were absent
            val localConstructor: Constructor<BillPaymentInquiryModel>? =
                this.constructorRef ?: BillPaymentInquiryModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask and a null marker,
            // and the types passed to getDeclaredConstructor above must match this list. A missing
            // required key still throws before the call, as it does on the primary path.
            return localConstructor!!.newInstance(
                    billId ?: throw Util.missingProperty(
                        "billId",
                        "bill_id",
                        reader,
                    ),
                    paymentId ?: throw Util.missingProperty(
                        "paymentId",
                        "pay_id",
                        reader,
                    ),
                    typeId ?: throw Util.missingProperty(
                        "typeId",
                        "type_id",
                        reader,
                    ),
                    amount ?: throw Util.missingProperty(
                        "amount",
                        "amount",
                        reader,
                    ),
                    isPaid,
                    mask,
                    null,
                )
        }
    }

    @Override
    override fun toJson(
        writer: JsonWriter,
        value_: BillPaymentInquiryModel?,
    ) {
        // Writing a null model is refused; a caller who wants null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("bill_id")
        stringAdapter.toJson(writer, value_.billId)
        writer.name("pay_id")
        stringAdapter.toJson(writer, value_.paymentId)
        writer.name("type_id")
        intAdapter.toJson(writer, value_.typeId)
        writer.name("amount")
        longAdapter.toJson(writer, value_.amount)
        writer.name("is_paid")
        booleanAdapter.toJson(writer, value_.isPaid)
        writer.endObject()
    }

    @Override
    override fun toString(): String =
        StringBuilder(45).apply {
            append("GeneratedJsonAdapter(").append("BillPaymentInquiryModel").append(')')
        }.toString()
}
