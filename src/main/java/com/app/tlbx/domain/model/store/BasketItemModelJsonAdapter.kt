/*
 * Converts BasketItemModel to and from JSON with Moshi. fromJson walks the object's keys once,
 * matching each against options by index and keeping its value in a nullable local. Only after
 * endObject does it build the model, failing if a required key never appeared. toJson writes all
 * thirteen keys in a fixed order. The five delegate adapters are taken from the Moshi instance
 * once, at construction, and serve both directions.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BasketItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasketItemModel>() {

    /**
     * Order matters: selectName returns a key's position in this list, so product_id is 0 and unit
     * is 12, and the branches in fromJson depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_id",
        "variant_id",
        "title",
        "variant_title",
        "type",
        "type_label",
        "image",
        "thumb",
        "price",
        "old_price",
        "count",
        "sum_price",
        "unit"
    )

    /**
     * Primitive long adapter shared by productId, variantId, price, count and sumPrice, all of
     * which must be non-null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "productId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Same String type as stringAdapter but typed String?, so a JSON null passes through; reused
     * for variantTitle, typeLabel, image, thumb and unit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "variantTitle"
    )

    /**
     * The boxed Integer type lets type hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "type"
    )

    /**
     * The boxed Long is used only for oldPrice, so that value can be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "oldPrice"
    )

    override fun fromJson(reader: JsonReader): BasketItemModel {
        // Every local starts null, so after the loop null means the key never appeared; a JSON
        // null for a required key is rejected earlier, inside the loop.
        var productId: Long? = null
        var variantId: Long? = null
        var title: String? = null
        var variantTitle: String? = null
        var type: Int? = null
        var typeLabel: String? = null
        var image: String? = null
        var thumb: String? = null
        var price: Long? = null
        var oldPrice: Long? = null
        var count: Long? = null
        var sumPrice: Long? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // On -1 the name has not been consumed, so it must be skipped before its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required key given as JSON null fails here, separately from a missing key,
                // which fails at construction; if a key repeats, the later value wins.
                0 -> productId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "product_id", reader)

                1 -> variantId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("variantId", "variant_id", reader)

                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                // Optional fields accept null and simply overwrite the local.
                3 -> variantTitle = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableIntAdapter.fromJson(reader)
                5 -> typeLabel = nullableStringAdapter.fromJson(reader)
                6 -> image = nullableStringAdapter.fromJson(reader)
                7 -> thumb = nullableStringAdapter.fromJson(reader)
                8 -> price = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)

                9 -> oldPrice = nullableLongAdapter.fromJson(reader)
                10 -> count = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)

                11 -> sumPrice = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sumPrice", "sum_price", reader)

                12 -> unit = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Example: an object with product_id, variant_id, title, price and count but no sum_price
        // fails at sumPrice with an error naming sum_price; left-out optional keys become null.
        return BasketItemModel(
            productId = productId
                ?: throw Util.missingProperty("productId", "product_id", reader),
            variantId = variantId
                ?: throw Util.missingProperty("variantId", "variant_id", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            variantTitle = variantTitle,
            type = type,
            typeLabel = typeLabel,
            image = image,
            thumb = thumb,
            price = price
                ?: throw Util.missingProperty("price", "price", reader),
            oldPrice = oldPrice,
            count = count
                ?: throw Util.missingProperty("count", "count", reader),
            sumPrice = sumPrice
                ?: throw Util.missingProperty("sumPrice", "sum_price", reader),
            unit = unit
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BasketItemModel?
    ) {
        // A null model cannot be written directly; callers who need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Optional fields are written even when null; whether that null reaches the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("product_id")
        longAdapter.toJson(writer, value_.productId)
        writer.name("variant_id")
        longAdapter.toJson(writer, value_.variantId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("variant_title")
        nullableStringAdapter.toJson(writer, value_.variantTitle)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("type_label")
        nullableStringAdapter.toJson(writer, value_.typeLabel)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("price")
        longAdapter.toJson(writer, value_.price)
        writer.name("old_price")
        nullableLongAdapter.toJson(writer, value_.oldPrice)
        writer.name("count")
        longAdapter.toJson(writer, value_.count)
        writer.name("sum_price")
        longAdapter.toJson(writer, value_.sumPrice)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    /**
     * The capacity 37 equals the length of the text built here.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BasketItemModel").append(')')
    }
}
