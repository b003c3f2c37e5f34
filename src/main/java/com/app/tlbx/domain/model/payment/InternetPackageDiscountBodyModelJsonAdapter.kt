/*
 * Converts InternetPackageDiscountBodyModel to and from a JSON object with the keys amount,
 * package_type and package_id. A Long adapter and one String adapter are fetched from Moshi at
 * construction, and that String adapter serves both text fields. fromJson fills nullable locals as
 * names arrive in any order and builds the model after endObject. It fails if any field is null or
 * absent.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InternetPackageDiscountBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<InternetPackageDiscountBodyModel>() {
    /**
     * The option indices drive the when below: 0 is amount, 1 is package_type, 2 is package_id and
     * -1 is any other name.
     */
    private val options: Options = Options.of("amount", "package_type", "package_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "packageType")

    /**
     * 54 is the exact length: 21 prefix characters, 32 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("InternetPackageDiscountBodyModel").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InternetPackageDiscountBodyModel {

        // Null in these locals means the key has not been read yet, because no field has a
        // default.
        var amount: Long? = null

        var packageType: String? = null

        var packageId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull gets the Kotlin property name first and the JSON key second, so
                // the error names both.
                0 ->
                    amount = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "amount",
                            "amount", reader,
                        )
                1 ->
                    packageType = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "packageType",
                            "package_type", reader,
                        )
                2 ->
                    packageId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "packageId",
                            "package_id", reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value, nested objects or arrays
                    // included, so the next hasNext starts at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required. For {"amount": 5, "package_id": "x"}, packageType stays null
        // and missingProperty is thrown here.
        return InternetPackageDiscountBodyModel(
            amount = amount ?: throw missingProperty(
                "amount",
                "amount", reader,
            ),
            packageType = packageType ?: throw missingProperty(
                "packageType",
                "package_type", reader,
            ),
            packageId = packageId ?: throw missingProperty(
                "packageId",
                "package_id", reader,
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InternetPackageDiscountBodyModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as amount, package_type, package_id, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("amount")
        longAdapter.toJson(writer, value_.amount)
        writer.name("package_type")
        stringAdapter.toJson(writer, value_.packageType)
        writer.name("package_id")
        stringAdapter.toJson(writer, value_.packageId)
        writer.endObject()
    }
}
