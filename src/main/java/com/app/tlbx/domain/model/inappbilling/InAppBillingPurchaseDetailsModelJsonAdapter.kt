/*
 * Reads and writes InAppBillingPurchaseDetailsModel as a JSON object with the keys code, message,
 * purchase_token and ref_no. fromJson walks the object once, stores each recognised value in a
 * nullable local and skips unknown keys. It then checks that code and message were found before
 * calling the constructor. toJson writes all four keys in the same order. One String adapter
 * serves both optional fields.
 */
package com.app.tlbx.domain.model.inappbilling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppBillingPurchaseDetailsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppBillingPurchaseDetailsModel>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson depend on
     * that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "purchase_token", "ref_no")

    private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val purchaseTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "purchaseToken")

    override fun toString(): String = "GeneratedJsonAdapter(${"InAppBillingPurchaseDetailsModel"})"

    override fun fromJson(reader: JsonReader): InAppBillingPurchaseDetailsModel {
        var code: Int? = null
        var message: String? = null
        var purchaseToken: String? = null
        var refNo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                      reader.skipName()
                      reader.skipValue()
            }
            // An explicit null for code or message throws at once, while an absent key throws only
            // after the object ends.
            0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
            1 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                        reader)
            // Null is accepted here, and a missing key also leaves null. ref_no reuses the same
            // adapter.
            2 -> purchaseToken = purchaseTokenAdapter.fromJson(reader)
            3 -> refNo = purchaseTokenAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InAppBillingPurchaseDetailsModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader), purchaseToken = purchaseToken,
            refNo = refNo)
    }

    override fun toJson(writer: JsonWriter, value_: InAppBillingPurchaseDetailsModel?) {
        // Null input is refused, so callers writing a nullable model must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            codeAdapter.toJson(writer, value_.code)
            writer.name("message")
            messageAdapter.toJson(writer, value_.message)
            writer.name("purchase_token")
            purchaseTokenAdapter.toJson(writer, value_.purchaseToken)
            writer.name("ref_no")
            purchaseTokenAdapter.toJson(writer, value_.refNo)
            writer.endObject()
        }
    }
}
