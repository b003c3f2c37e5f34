/*
 * Reads and writes InternetPackageInquiryItemModel as a JSON object with seven keys. fromJson
 * collects each known key into a nullable local through a delegate adapter and skips any other
 * key. Once the object is closed, it builds the model. An explicit null in a non-null field throws
 * unexpectedNull, a missing required key throws missingProperty, and a missing "sim_card_type"
 * lets the data class default supply the list. toJson writes all seven keys in a fixed order and
 * rejects a null model.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InternetPackageInquiryItemModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InternetPackageInquiryItemModel>() {
    /**
     * The index of each name here is the value matched by the when branches in fromJson, so the
     * two must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "id",
            "duration",
            "sim_card_type",
            "amount",
            "fullAmount",
            "is_default",
        )
    /**
     * This one String adapter serves title, id and duration alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Int::class.javaObjectType gives the boxed Integer type, because a parameterized List type
     * needs an object element type.
     */
    private val simCardTypesAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "simCardTypes",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "amount")
    /**
     * Declared nullable because "fullAmount" is the one key where a JSON null is stored rather
     * than rejected.
     */
    private val fullAmountAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fullAmount")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isDefault")

    override fun fromJson(reader: JsonReader): InternetPackageInquiryItemModel {
        var title: String? = null
        var id: String? = null
        var duration: String? = null
        // A null left here after the loop means the key was absent, and that chooses which
        // constructor call is made below.
        var simCardTypes: List<Int>? = null
        var amount: Int? = null
        var fullAmount: String? = null
        var isDefault: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each assignment overwrites the local, so if a key repeats, the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> id =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                2 -> duration =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)

                // The JSON key is "sim_card_type" while the property is simCardTypes; both names
                // go into the error message.
                3 -> simCardTypes =
                    simCardTypesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "simCardTypes",
                            "sim_card_type",
                            reader,
                        )

                4 -> amount =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)

                // Both an explicit null and an absent key leave fullAmount null, with no error.
                5 -> fullAmount = fullAmountAdapter.fromJson(reader)

                6 -> isDefault =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isDefault",
                            "is_default",
                            reader,
                        )
            }
        }
        reader.endObject()

        // The named-argument call omits simCardTypes so its emptyList default applies. For
        // example, {"title":"a","id":"1","duration":"30","amount":5,"is_default":false} gives
        // simCardTypes [] and fullAmount null.
        return if (simCardTypes == null) {
            InternetPackageInquiryItemModel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
                fullAmount = fullAmount,
            )
        } else {
            // The positional arguments must follow the declared parameter order: title, id,
            // duration, simCardTypes, amount, fullAmount, isDefault.
            InternetPackageInquiryItemModel(
                title ?: throw Util.missingProperty("title", "title", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                simCardTypes,
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                fullAmount,
                isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InternetPackageInquiryItemModel?,
    ) {
        // Nullable values must be wrapped with nullSafe(), because this adapter always writes an
        // object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)

        // The list is written even when empty, so the output carries "sim_card_type": [] rather
        // than dropping the key.
        writer.name("sim_card_type")
        simCardTypesAdapter.toJson(writer, value_.simCardTypes)

        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)

        writer.name("fullAmount")
        // fullAmount is passed as it is, so a null value goes to the nullable adapter rather than
        // being skipped.
        fullAmountAdapter.toJson(writer, value_.fullAmount)

        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.isDefault)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InternetPackageInquiryItemModel)"
}
