/*
 * Converts ViolationInquiryListModel to and from a JSON object with the keys count, next, previous
 * and results. fromJson records each key it sees by clearing one bit of a mask. It then builds the
 * model directly when all four keys were present, or through a reflected defaults constructor
 * cached in constructorRef when some were missing. toJson always writes all four keys.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class ViolationInquiryListModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ViolationInquiryListModel>() {
    /**
     * Index n in this list maps to mask bit 1 shl n in fromJson, so this order, the when cases and
     * the bits must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
        "results")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")

    /**
     * Elements of results go through whatever adapter Moshi returns for ViolationInquiryModel.
     */
    private val listAdapter: JsonAdapter<List<ViolationInquiryModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ViolationInquiryModel::class.java),
        emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<ViolationInquiryListModel>? = null

    override fun fromJson(reader: JsonReader): ViolationInquiryListModel {
        // Each bit still set marks a field that was absent and must take its default value
        var mask0 = -1
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<ViolationInquiryModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    next = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    results = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown keys and their whole values, nested ones included, are skipped
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the four low bits cleared means every key was seen. Example:
        // {"count":3,"results":[]} leaves bits 1 and 2 set, giving mask 0xfffffff6, so the
        // reflective path runs; because every default in the model is null, the result matches
        // passing null for next and previous.
        if (mask0 == 0xfffffff0.toInt()) {
            return ViolationInquiryListModel(
                count = count,
                next = next,
                previous = previous,
                results = results
            )
        }
        // Some fields were missing: use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<ViolationInquiryListModel> = this.constructorRef
            ?: ViolationInquiryListModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 tells the constructor which parameters take their defaults; the final null fills
        // the marker parameter that identifies this constructor.
        return localConstructor.newInstance(count, next, previous, results, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ViolationInquiryListModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the options order, so output fed back to fromJson clears all four
        // bits and takes the direct path.
        writer.beginObject()
        writer.name("count")
        integerAdapter.toJson(writer, value.count)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.name("results")
        listAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * The capacity equals the label's exact length: 21 + 25 + 1 = 47 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ViolationInquiryListModel").append(')')
    }
}
