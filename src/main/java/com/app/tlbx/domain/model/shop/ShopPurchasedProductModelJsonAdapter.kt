/*
 * Converts between JSON objects with snake_case keys and ShopPurchasedProductModel in both
 * directions through Moshi. The constructor gets one delegate adapter per value type from the
 * supplied Moshi, and fromJson and toJson reuse them. The Long adapter serves id, both amounts and
 * transactionId, and the String adapter serves productId, title, iconUrl and description. Reading
 * fills local nullable holders key by key and builds the model only after the whole object is
 * consumed, so the checks for missing required fields all run at the end. Writing emits all ten
 * keys in a fixed order, whatever the values.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopPurchasedProductModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopPurchasedProductModel>() {
    /**
     * selectName returns the position of the matched key in this list, so the order here must stay
     * in step with the numbered branches of fromJson; for example "amount" is entry 5 and lands in
     * the amount branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "product_id", "title", "icon_url", "original_amount",
        "amount", "product_type", "product_usage", "description",
        "transaction_id",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productId",
    )

    private val productTypeAdapter: JsonAdapter<ShopProductType> = moshi.adapter(
        ShopProductType::class.java, emptySet(),
        "productType",
    )

    /**
     * Typed as nullable because usage is the one field that fromJson allows to stay null.
     */
    private val productUsageAdapter: JsonAdapter<ShopProductUsage?> =
        moshi
            .adapter(
                ShopProductUsage::class.java,
                emptySet(),
                "usage",
            )

    override fun fromJson(reader: JsonReader): ShopPurchasedProductModel {
        reader.beginObject()
        var id: Long? = null
        var productId: String? = null
        var title: String? = null
        var iconUrl: String? = null
        var originalAmount: Long? = null
        var amount: Long? = null
        var productType: ShopProductType? = null
        var usage: ShopProductUsage? = null
        var description: String? = null
        var transactionId: Long? = null
        // Keys can arrive in any order, and a key seen twice keeps the later value because each
        // branch simply overwrites its holder.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a key that never appears fails later with missingProperty.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "product_id", reader)

                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                3 -> iconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)

                4 -> originalAmount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalAmount", "original_amount", reader)

                5 -> amount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                6 -> productType = productTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productType", "product_type", reader)

                // No null check here, so a JSON null and an absent product_usage both leave usage
                // null.
                7 -> usage = productUsageAdapter.fromJson(reader)

                8 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                9 -> transactionId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactionId", "transaction_id", reader)
            }
        }
        reader.endObject()
        // The Elvis checks run in argument order, so the first required field that is missing in
        // that order is the one reported; for example, an object with no "transaction_id" reads
        // through to here and then throws missingProperty for transactionId.
        return ShopPurchasedProductModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
            originalAmount = originalAmount ?: throw Util.missingProperty(
                "originalAmount", "original_amount",
                reader,
            ),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            productType = productType ?: throw Util.missingProperty("productType", "product_type", reader),
            usage = usage,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            transactionId = transactionId ?: throw Util.missingProperty(
                "transactionId", "transaction_id",
                reader,
            ),
        )
    }

    /**
     * The key names match options, so an object written here reads back through fromJson; a null
     * model is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ShopPurchasedProductModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("original_amount")
        longAdapter.toJson(writer, value_.originalAmount)
        writer.name("amount")
        longAdapter.toJson(writer, value_.amount)
        writer.name("product_type")
        productTypeAdapter.toJson(writer, value_.productType)
        writer.name("product_usage")
        productUsageAdapter.toJson(writer, value_.usage)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("transaction_id")
        longAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShopPurchasedProductModel)"
    }
}
