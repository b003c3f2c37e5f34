/*
 * Reads and writes InAppBillingPurchaseModel as a JSON object, handing the nested details object
 * to the adapter Moshi supplies for InAppBillingPurchaseDetailsModel. fromJson loops over the keys
 * once and skips unknown ones. It requires transaction_id, product_id, is_consumed and
 * is_validated_by_server to be present and non-null, while details may be missing or null. toJson
 * writes all five keys in the order of the options list, and both flags share one Boolean adapter.
 */
package com.app.tlbx.domain.model.inappbilling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppBillingPurchaseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppBillingPurchaseModel>() {
    /**
     * Each key's position is the index selectName returns, which picks the when branch in fromJson
     * that handles it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("transaction_id", "product_id", "is_consumed", "is_validated_by_server",
                "details")

    private val transactionIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "transactionId")

    private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

    private val isConsumedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isConsumed")

    private val detailsAdapter: JsonAdapter<InAppBillingPurchaseDetailsModel?> = moshi.adapter(InAppBillingPurchaseDetailsModel::class.java,
            emptySet(), "details")

    override fun toString(): String = "GeneratedJsonAdapter(${"InAppBillingPurchaseModel"})"

    override fun fromJson(reader: JsonReader): InAppBillingPurchaseModel {
        var transactionId: Long? = null
        var productId: String? = null
        var isConsumed: Boolean? = null
        var isValidatedByServer: Boolean? = null
        var details: InAppBillingPurchaseDetailsModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                      reader.skipName()
                      // The value is skipped as well, so a nested object under an unknown key is
                      // consumed whole.
                      reader.skipValue()
            }
            0 -> transactionId = transactionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
                        "transaction_id", reader)
            1 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "product_id", reader)
            2 -> isConsumed = isConsumedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConsumed",
                        "is_consumed", reader)
            // is_validated_by_server reuses the is_consumed Boolean adapter, and an explicit null
            // throws here.
            3 -> isValidatedByServer = isConsumedAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isValidatedByServer", "is_validated_by_server", reader)
            // A JSON null and an absent key both leave details null.
            4 -> details = detailsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when several required keys are missing, only the
        // first one, checked from transactionId onward, appears in the error.
        return InAppBillingPurchaseModel(transactionId = transactionId ?:
                throw Util.missingProperty("transactionId", "transaction_id", reader), productId =
                productId ?: throw Util.missingProperty("productId", "product_id", reader),
            isConsumed = isConsumed ?: throw Util.missingProperty("isConsumed", "is_consumed", reader),
            isValidatedByServer = isValidatedByServer ?: throw Util.missingProperty("isValidatedByServer",
                    "is_validated_by_server", reader), details = details)
    }

    override fun toJson(writer: JsonWriter, value_: InAppBillingPurchaseModel?) {
        // Null input throws, so callers must wrap with nullSafe() to write a nullable purchase.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("transaction_id")
            transactionIdAdapter.toJson(writer, value_.transactionId)
            writer.name("product_id")
            productIdAdapter.toJson(writer, value_.productId)
            writer.name("is_consumed")
            isConsumedAdapter.toJson(writer, value_.isConsumed)
            writer.name("is_validated_by_server")
            isConsumedAdapter.toJson(writer, value_.isValidatedByServer)
            writer.name("details")
            // The nested object is written by the same details adapter that fromJson uses to read
            // it.
            detailsAdapter.toJson(writer, value_.details)
            writer.endObject()
        }
    }
}
