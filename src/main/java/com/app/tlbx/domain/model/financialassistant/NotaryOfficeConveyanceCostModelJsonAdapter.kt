/*
 * Reads and writes the notary cost answer through one positional array. The names array feeds both
 * the reader options and the writer, so each key's index is both its slot in values and its
 * position among the constructor arguments. All seven fields are nullable Longs and share a single
 * boxed Long adapter, so a missing key, a JSON null and an unread field all end up null.
 */
package com.app.tlbx.domain.model.financialassistant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes NotaryOfficeConveyanceCostModel in the shape of Moshi's generated adapters; each
 * field may be absent or null, unknown names are skipped.
 */
public class NotaryOfficeConveyanceCostModelJsonAdapter(moshi: Moshi) : JsonAdapter<NotaryOfficeConveyanceCostModel>() {
    private val names = arrayOf("copy_right", "registration_fee", "value_add_tax", "electronic_document_registration",
        "total", "second_registration_right", "total_sum_with_second_registration")

    private val options: JsonReader.Options = JsonReader.Options.of(*names)

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "copyRight")

    public override fun fromJson(reader: JsonReader): NotaryOfficeConveyanceCostModel {
        val values = arrayOfNulls<Long>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            } else {
                // Any index other than -1 is a slot. For example, "total" selects 4, so its value
                // lands in values[4] and becomes the fifth constructor argument.
                values[index] = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NotaryOfficeConveyanceCostModel(values[0], values[1], values[2], values[3], values[4], values[5], values[6])
    }

    public override fun toJson(writer: JsonWriter, value_: NotaryOfficeConveyanceCostModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // This list must follow the order of names, because values[i] is written under names[i].
        val values = listOf(value_.copyRight, value_.registrationFee, value_.valueAddTax, value_.electronicDocumentRegistration,
            value_.total, value_.secondRegistrationRight, value_.totalSumWithSecondRegistration)
        writer.beginObject()
        names.forEachIndexed { i, name ->
            writer.name(name)
            nullableLongAdapter.toJson(writer, values[i])
        }
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(NotaryOfficeConveyanceCostModel)"
}
