/*
 * Converts InternetPackageModel to and from a JSON object with keys filters, operators and app,
 * using list adapters for the two lists and a String adapter for app. While reading, a bit mask
 * records which of the two defaulted lists were present. When both were, the constructor is called
 * directly. Otherwise a defaulting constructor, found by reflection and cached in a field,
 * receives the mask, so absent lists become empty. app has no default and is required on both
 * paths.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class InternetPackageModelJsonAdapter(moshi: Moshi) : JsonAdapter<InternetPackageModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filters", "operators", "app")

    private val filtersAdapter: JsonAdapter<List<InternetPackageFilterModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InternetPackageFilterModel::class.java),
            emptySet(),
            "filters",
        )

    private val operatorsAdapter: JsonAdapter<List<PaymentOperatorModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentOperatorModel::class.java),
            emptySet(),
            "operators",
        )

    private val appAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "app",
    )

    /**
     * Set on the first use of the defaulting constructor. It is volatile so the cached value is
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<InternetPackageModel>? = null

    override fun fromJson(reader: JsonReader): InternetPackageModel {
        var filtersValue: List<InternetPackageFilterModel>? = null
        var operatorsValue: List<PaymentOperatorModel>? = null
        var appValue: String? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys are skipped. Both lists and app reject an explicit JSON null through
            // unexpectedNull, and a repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    filtersValue = this.filtersAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("filters", "filters", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    operatorsValue = this.operatorsAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("operators", "operators", reader)
                    // Bit 1 matches operators' position as the second constructor parameter; app
                    // has no default, so it has no bit.
                    mask = mask and 2.inv()
                }

                2 -> {
                    appValue = this.appAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("app", "app", reader)
                }
            }
        }

        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, meaning both lists were read non-null. For example,
        // JSON with only filters and app gives mask -2, so the reflective path runs with
        // operatorsValue null, and the mask makes it use emptyList for operators.
        if (mask == -4) {
            return InternetPackageModel(
                filters = filtersValue as List<InternetPackageFilterModel>,
                operators = operatorsValue as List<PaymentOperatorModel>,
                app = appValue ?: throw Util.missingProperty("app", "app", reader),
            )
        }

        // These parameter types must match the Kotlin defaulting constructor: the three
        // properties, one Int mask, then the marker, which is passed as null below.
        val constructor = this.constructorRef ?: InternetPackageModel::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            this.constructorRef = it
        }

        return constructor.newInstance(
            filtersValue,
            operatorsValue,
            appValue ?: run { throw Util.missingProperty("app", "app", reader) },
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InternetPackageModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("filters")
        this.filtersAdapter.toJson(writer, value_.filters)

        writer.name("operators")
        this.operatorsAdapter.toJson(writer, value_.operators)

        writer.name("app")
        this.appAdapter.toJson(writer, value_.app)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InternetPackageModel)"
}
