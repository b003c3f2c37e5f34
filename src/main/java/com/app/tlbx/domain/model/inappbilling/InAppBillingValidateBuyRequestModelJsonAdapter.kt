/*
 * Converts InAppBillingValidateBuyRequestModel to and from a JSON object. fromJson stores each
 * field in a nullable local while it walks the keys, and builds the model only after endObject.
 * toJson writes all six keys in a fixed order.
 */
package com.app.tlbx.domain.model.inappbilling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppBillingValidateBuyRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppBillingValidateBuyRequestModel>() {

    /**
     * Key order sets the indexes that selectName returns, from 0 for code to 5 for ref_no, and
     * these must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "message",
        "product_id",
        "transaction_id",
        "purchase_token",
        "ref_no")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "transactionId")

    /**
     * This adapter serves both purchase_token and ref_no, just as stringAdapter serves both
     * message and product_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "purchaseToken")

    override fun fromJson(reader: JsonReader): InAppBillingValidateBuyRequestModel {
        var code: Int? = null
        var message: String? = null
        var productId: String? = null
        var transactionId: Long? = null
        var purchaseToken: String? = null
        var refNo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null on a required key throws unexpectedNull at once, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "product_id", reader)
                3 -> transactionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
                    "transaction_id", reader)
                // Optional keys accept null and stay null when absent, so
                // {"code":0,"message":"ok","product_id":"p","transaction_id":5} leaves
                // purchaseToken and refNo null.
                4 -> purchaseToken = nullableStringAdapter.fromJson(reader)
                5 -> refNo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // are skipped here to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty with both names, for example
        // productId and product_id.
        return InAppBillingValidateBuyRequestModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            transactionId = transactionId ?: throw Util.missingProperty("transactionId",
                "transaction_id", reader),
            purchaseToken = purchaseToken,
            refNo = refNo
        )
    }

    override fun toJson(writer: JsonWriter, value: InAppBillingValidateBuyRequestModel?) {
        // Null cannot be written directly, so callers wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("transaction_id")
        longAdapter.toJson(writer, value.transactionId)
        writer.name("purchase_token")
        // A null purchaseToken or refNo is written as JSON null, and the writer's serializeNulls
        // setting decides whether the key is kept.
        nullableStringAdapter.toJson(writer, value.purchaseToken)
        writer.name("ref_no")
        nullableStringAdapter.toJson(writer, value.refNo)
        writer.endObject()
    }

    /**
     * Capacity 57 is the exact text length, 21 + 35 + 1.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("InAppBillingValidateBuyRequestModel").append(')')
    }
}
