/*
 * Converts InternetPackageInquiryResponseModel to and from a JSON object whose only known key is
 * results, which holds a list of InternetPackageInquiryItemModel read and written by a list
 * adapter obtained from Moshi. While reading, a bit mask records whether results was present. If
 * it was, the model's constructor is called directly. Otherwise a defaulting constructor is found
 * by reflection, cached in a shared field, and passed the mask, so the model's own default
 * supplies the list. Writing always emits results.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class InternetPackageInquiryResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<InternetPackageInquiryResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val internetPackageInquiryItemsAdapter: JsonAdapter<List<InternetPackageInquiryItemModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InternetPackageInquiryItemModel::class.java,
            ),
            emptySet(),
            "internetPackageInquiryItems",
        )

    /**
     * Set on the first reflective lookup and reused after that. It is volatile so other threads
     * see the cached value; two racing first calls may each look it up, and the later write is
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<InternetPackageInquiryResponseModel>? = null

    override fun fromJson(reader: JsonReader): InternetPackageInquiryResponseModel {
        var internetPackageInquiryItemsValue: List<InternetPackageInquiryItemModel>? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the index of a name in options, or -1 for any other key, whose name and
            // value are both skipped. A repeated results key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    internetPackageInquiryItemsValue =
                        this.internetPackageInquiryItemsAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("internetPackageInquiryItems", "results", reader)
                    mask = mask and 1.inv()
                }
            }
        }

        reader.endObject()

        // -2 is -1 with bit 0 cleared, so results was read non-null and the cast below cannot
        // fail. For example, input {} leaves mask at -1, so the defaulting constructor receives a
        // null list and mask -1.
        if (mask == -2) {
            return InternetPackageInquiryResponseModel(
                internetPackageInquiryItems = internetPackageInquiryItemsValue as List<InternetPackageInquiryItemModel>,
            )
        }
        val constructor = this.constructorRef ?: InternetPackageInquiryResponseModel::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            this.constructorRef = it
        }

        return constructor.newInstance(
            internetPackageInquiryItemsValue,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InternetPackageInquiryResponseModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("results")
        this.internetPackageInquiryItemsAdapter.toJson(
            writer,
            value_.internetPackageInquiryItems,
        )

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InternetPackageInquiryResponseModel)"
}
