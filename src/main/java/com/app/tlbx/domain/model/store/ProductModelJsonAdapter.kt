/*
 * Converts between a JSON object and ProductModel using Moshi's streaming reader and writer. The
 * constructor asks the Moshi instance once for a delegate adapter per value shape: Long, boxed
 * Long, boxed Int, String, boxed Boolean, the three list types, ProductVariantOptions and
 * BadgeDetail. fromJson and toJson then reuse each delegate for every property of that shape.
 * Reading matches each incoming key to its index in a fixed name table, keeps values in local
 * variables and builds the model only after the object closes. Writing emits every key in the
 * table's order, and only id is required when reading.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductModel>() {
    /**
     * Key table whose positions are the indexes fromJson switches on: "id" is 0 and "special" is
     * 24, so inserting or reordering a name here shifts every branch after it and must be mirrored
     * in the when. The keys image_url, old_price and variant_options differ from their Kotlin
     * property names, and toJson repeats these spellings by hand.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "subtitle",
            "text",
            "date",
            "update",
            "type",
            "module",
            "like",
            "deslike",
            "thumb",
            "image",
            "image_url",
            "images",
            "attributes",
            "variants",
            "variant",
            "variant_options",
            "badges",
            "price",
            "old_price",
            "rate",
            "unit",
            "video",
            "special",
        )

    /**
     * The third argument of each moshi.adapter call in this class is the property name Moshi uses
     * in error messages; it does not choose the JSON key, which comes from options when reading
     * and from writer.name when writing.
     */
    @Suppress("UNCHECKED_CAST")
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    /**
     * One String adapter serves all nine text properties, title through special; sharing works
     * because each call reads or writes a single value on the reader or writer passed to it.
     */
    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Shared by date, update, price and old_price; javaObjectType requests the boxed Long, so a
     * JSON null comes back as null instead of failing.
     */
    private val longOrNullAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "date",
        )

    /**
     * Shared by type, module, like, deslike and rate, boxed for the same null handling.
     */
    private val intOrNullAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "type",
        )

    /**
     * Each list adapter is built from a parameterized List type so Moshi can resolve the element
     * adapter; a JSON null yields a null list and an empty array an empty list.
     */
    private val imagesAdapter: JsonAdapter<List<ProductImageDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductImageDetail::class.java,
            ),
            emptySet(),
            "images",
        )

    @Suppress("UNCHECKED_CAST")
    private val attributesAdapter: JsonAdapter<List<ProductAttributeDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductAttributeDetail::class.java,
            ),
            emptySet(),
            "attributes",
        )

    private val variantsAdapter: JsonAdapter<List<ProductVariantsDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductVariantsDetail::class.java,
            ),
            emptySet(),
            "variants",
        )

    /**
     * Boxed Boolean so that variant can be null.
     */
    private val variantAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "variant",
        )

    /**
     * The variant_options and badges objects are handed whole to Moshi's adapter for their class.
     */
    private val variantOptionsAdapter: JsonAdapter<ProductVariantOptions?> =
        moshi.adapter(
            ProductVariantOptions::class.java,
            emptySet(),
            "variantOptions",
        )

    private val badgesAdapter: JsonAdapter<BadgeDetail?> =
        moshi.adapter(
            BadgeDetail::class.java,
            emptySet(),
            "badges",
        )

    /**
     * Keys may arrive in any order. A repeated key keeps its last value because each branch simply
     * reassigns, and a key that never appears leaves its variable null. For example,
     * {"title":"Pen","id":7,"x":1} sets title, then sets id to 7, skips x, and returns a
     * ProductModel with id 7, title Pen and every other property null.
     */
    override fun fromJson(reader: JsonReader): ProductModel {
        // Every local starts as null so that absence can be detected, but only id is checked
        // afterwards.
        var id: Long? = null
        var title: String? = null
        var subtitle: String? = null
        var text: String? = null
        var date: Long? = null
        var update: Long? = null
        var type: Int? = null
        var module: Int? = null
        var like: Int? = null
        var deslike: Int? = null
        var thumb: String? = null
        var image: String? = null
        var imageUrl: String? = null
        var images: List<ProductImageDetail>? = null
        var attributes: List<ProductAttributeDetail>? = null
        var variants: List<ProductVariantsDetail>? = null
        var variant: Boolean? = null
        var variantOptions: ProductVariantOptions? = null
        var badges: BadgeDetail? = null
        var price: Long? = null
        var oldPrice: Long? = null
        var rate: Int? = null
        var unit: String? = null
        var video: String? = null
        var special: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    // An id that is present but null fails at once through Util.unexpectedNull,
                    // which names the property and the reader's path; it is never stored.
                    id =
                        idAdapter
                            .fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                }

                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                }

                3 -> {
                    text = stringAdapter.fromJson(reader)
                }

                4 -> {
                    date = longOrNullAdapter.fromJson(reader)
                }

                5 -> {
                    update = longOrNullAdapter.fromJson(reader)
                }

                6 -> {
                    type = intOrNullAdapter.fromJson(reader)
                }

                7 -> {
                    module = intOrNullAdapter.fromJson(reader)
                }

                8 -> {
                    like = intOrNullAdapter.fromJson(reader)
                }

                9 -> {
                    deslike = intOrNullAdapter.fromJson(reader)
                }

                10 -> {
                    thumb = stringAdapter.fromJson(reader)
                }

                11 -> {
                    image = stringAdapter.fromJson(reader)
                }

                12 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                }

                13 -> {
                    images = imagesAdapter.fromJson(reader)
                }

                14 -> {
                    attributes = attributesAdapter.fromJson(reader)
                }

                15 -> {
                    variants = variantsAdapter.fromJson(reader)
                }

                16 -> {
                    variant = variantAdapter.fromJson(reader)
                }

                17 -> {
                    variantOptions = variantOptionsAdapter.fromJson(reader)
                }

                18 -> {
                    badges = badgesAdapter.fromJson(reader)
                }

                19 -> {
                    price = longOrNullAdapter.fromJson(reader)
                }

                20 -> {
                    oldPrice = longOrNullAdapter.fromJson(reader)
                }

                21 -> {
                    rate = intOrNullAdapter.fromJson(reader)
                }

                22 -> {
                    unit = stringAdapter.fromJson(reader)
                }

                23 -> {
                    video = stringAdapter.fromJson(reader)
                }

                24 -> {
                    special = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName has not consumed the name, so skipName must run first.
                    // skipValue then discards the whole value, including nested arrays or objects,
                    // which leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent id is reported through Util.missingProperty; every other property passes
        // through as read, or as null when it was missing.
        return ProductModel(
            id =
                id ?: throw Util
                    .missingProperty("id", "id", reader),
            title = title,
            subtitle = subtitle,
            text = text,
            date = date,
            update = update,
            type = type,
            module = module,
            like = like,
            deslike = deslike,
            thumb = thumb,
            image = image,
            imageUrl = imageUrl,
            images = images,
            attributes = attributes,
            variants = variants,
            variant = variant,
            variantOptions = variantOptions,
            badges = badges,
            price = price,
            oldPrice = oldPrice,
            rate = rate,
            unit = unit,
            video = video,
            special = special,
        )
    }

    /**
     * Writes every property in options order, null ones included; whether a null entry shows up in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProductModel?,
    ) {
        // A null model is rejected here; a nullSafe() wrapper writes JSON null itself and never
        // calls this method with null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("date")
        longOrNullAdapter.toJson(writer, value_.date)
        writer.name("update")
        longOrNullAdapter.toJson(writer, value_.update)
        writer.name("type")
        intOrNullAdapter.toJson(writer, value_.type)
        writer.name("module")
        intOrNullAdapter.toJson(writer, value_.module)
        writer.name("like")
        intOrNullAdapter.toJson(writer, value_.like)
        writer.name("deslike")
        intOrNullAdapter.toJson(writer, value_.deslike)
        writer.name("thumb")
        stringAdapter.toJson(writer, value_.thumb)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value_.attributes)
        writer.name("variants")
        variantsAdapter.toJson(writer, value_.variants)
        writer.name("variant")
        variantAdapter.toJson(writer, value_.variant)
        writer.name("variant_options")
        variantOptionsAdapter.toJson(writer, value_.variantOptions)
        writer.name("badges")
        badgesAdapter.toJson(writer, value_.badges)
        writer.name("price")
        longOrNullAdapter.toJson(writer, value_.price)
        writer.name("old_price")
        longOrNullAdapter.toJson(writer, value_.oldPrice)
        writer.name("rate")
        intOrNullAdapter.toJson(writer, value_.rate)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("video")
        stringAdapter.toJson(writer, value_.video)
        writer.name("special")
        stringAdapter.toJson(writer, value_.special)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(ProductModel); 34 is the builder's starting capacity and equals
     * 21 + 12 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("ProductModel").append(')')
        }
}
