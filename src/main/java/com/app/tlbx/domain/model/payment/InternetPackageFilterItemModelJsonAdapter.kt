/*
 * Converts InternetPackageFilterItemModel to and from JSON, where key and display_fa are required
 * and operator and regex are optional. fromJson records in the bit mask mask0 which optional keys
 * appeared. If both appeared, it calls the primary constructor. Otherwise it reflectively calls
 * Kotlin's default-argument constructor, so absent fields take their declared defaults. That
 * constructor is cached in constructorRef.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InternetPackageFilterItemModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<InternetPackageFilterItemModel>() {
    /**
     * Indices 0 to 3 select key, display_fa, operator and regex, and -1 means an unknown name.
     */
    private val options: Options = Options.of("key", "display_fa", "operator", "regex")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "key"
    )

    /**
     * This adapter is used only for the two optional fields, and its results are stored even when
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "operator"
    )

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("InternetPackageFilterItemModel")
            append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InternetPackageFilterItemModel {

        var key: String? = null
        var displayFa: String? = null
        var operator: String? = null
        var regex: String? = null

        // -1 sets every bit, and a set bit asks for the parameter's default. Bits 2 and 3 stand
        // for operator and regex; bits 0 and 1, for the required fields, stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)

                1 -> displayFa =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "displayFa",
                            "display_fa", reader,
                        )

                2 -> {
                    operator = nullableStringAdapter.fromJson(reader)
                    // This clears bit 2, so -1 becomes 0xFFFFFFFB. An explicit JSON null also
                    // clears it and yields null, which equals the default.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    regex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF3 means bits 2 and 3 are both cleared. Example: if only operator was present,
        // mask0 is 0xFFFFFFFB, so the else branch passes bit 3 set and regex gets its default.
        return if (mask0 == 0xFFFFFFF3.toInt()) {
            InternetPackageFilterItemModel(
                key = key ?: throw missingProperty("key", "key", reader),
                displayFa = displayFa ?: throw missingProperty(
                    "displayFa", "display_fa",
                    reader
                ),
                operator = operator,
                regex = regex,
            )
        } else {
            // The parameters are four Strings, the Int mask and the default-constructor marker,
            // which is passed as null below.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: InternetPackageFilterItemModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The required fields are still checked here, because the mask covers only operator
            // and regex.
            localConstructor.newInstance(
                key ?: throw missingProperty("key", "key", reader),
                displayFa ?: throw missingProperty("displayFa", "display_fa", reader),
                operator,
                regex,
                mask0,
                null,
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<InternetPackageFilterItemModel>? = null

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InternetPackageFilterItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("display_fa")
        stringAdapter.toJson(writer, value_.displayFa)
        // operator and regex are passed to the nullable adapter even when null.
        writer.name("operator")
        nullableStringAdapter.toJson(writer, value_.operator)
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value_.regex)
        writer.endObject()
    }
}
