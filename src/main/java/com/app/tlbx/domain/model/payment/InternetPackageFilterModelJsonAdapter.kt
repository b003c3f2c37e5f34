/*
 * Converts InternetPackageFilterModel to and from a JSON object with the keys "items", "name" and
 * "display_fa". fromJson reads each known key through a delegate adapter, skips unknown keys, and
 * uses a bitmask to record whether "items" was present. If it was, the primary constructor is
 * called directly. If it was not, the Kotlin defaults constructor is looked up by reflection once,
 * cached, and passed the mask so the default for items is used. toJson always writes all three
 * keys in a fixed order, and neither direction accepts a null model.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternetPackageFilterModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InternetPackageFilterModel>() {
    /**
     * The position of each name is the index that selectName returns (0 items, 1 name, 2
     * display_fa), so reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "name", "display_fa")

    private val itemsAdapter: JsonAdapter<List<InternetPackageFilterItemModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InternetPackageFilterItemModel::class.java,
            ),
            emptySet(),
            "items",
        )

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorCache:
        Constructor<InternetPackageFilterModel>? = null

    override fun fromJson(reader: JsonReader): InternetPackageFilterModel {
        var items: List<InternetPackageFilterItemModel>? = null
        var name: String? = null
        var displayFa: String? = null
        // All bits start set; bit 0 stands for the defaultable items parameter. If "items" is
        // read, -1 and 0xfffffffe gives -2.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its whole value, including nested objects or
                    // arrays, must be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    items = itemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    // A cleared bit 0 tells the synthetic constructor not to apply the default for `items`
                    mask = mask and 0xfffffffe.toInt()
                }

                // An explicit JSON null throws unexpectedNull here, while a key that is absent
                // altogether is reported later by missingProperty.
                1 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // display_fa reuses the String adapter built for name, since both are plain
                // non-null strings.
                2 -> displayFa = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayFa", "display_fa", reader)
            }
        }
        reader.endObject()

        // A mask of -2 means "items" was supplied, so no default is needed and the cast of items
        // cannot meet null.
        return if (mask == -2) {
            InternetPackageFilterModel(
                items = items as List<InternetPackageFilterItemModel>,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                displayFa = displayFa ?: throw Util.missingProperty("displayFa", "display_fa", reader),
            )
        } else {
            // The parameter list is the three fields, an int mask and the default-constructor
            // marker, which matches Kotlin's synthetic defaults constructor. A changed field list
            // in the model must be reflected here.
            val constructor = constructorCache
                ?: InternetPackageFilterModel::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorCache = it }

            // items is null on this path, and the set bit 0 in mask makes the constructor
            // substitute the declared default; the trailing null fills the marker slot.
            constructor.newInstance(
                items,
                name ?: throw Util.missingProperty("name", "name", reader),
                displayFa ?: throw Util.missingProperty("displayFa", "display_fa", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InternetPackageFilterModel?,
    ) {
        // Nullable values must go through a nullSafe() wrapper, because this adapter always writes
        // an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)

        writer.name("name")
        nameAdapter.toJson(writer, value_.name)

        writer.name("display_fa")
        nameAdapter.toJson(writer, value_.displayFa)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InternetPackageFilterModel)"
}
