/*
 * Converts OperatorSettingModel to and from JSON. The display property maps to the key spelled
 * "dispaly", and typeCharge maps to a nested array under type_charge. The three string properties
 * share one String adapter, while the array goes to a List adapter whose elements Moshi decodes as
 * TypeChargeSettingModel. fromJson scans the keys in any order, skips unknown ones, and builds the
 * model only after the whole object has been read.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OperatorSettingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OperatorSettingModel>() {
  /**
   * Only the exact spelling "dispaly" matches. A payload that sends "display" instead hits the -1
   * branch, is skipped, and then fails with missingProperty for display.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dispaly", "display_fa", "name",
      "type_charge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display")

  private val typeChargeListAdapter: JsonAdapter<List<TypeChargeSettingModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TypeChargeSettingModel::class.java),
      emptySet(), "typeCharge")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OperatorSettingModel").append(')') }

  override fun fromJson(reader: JsonReader): OperatorSettingModel {
    var display: String? = null
    var displayFa: String? = null
    var name: String? = null
    var typeCharge: List<TypeChargeSettingModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
            "dispaly", reader)
        1 -> displayFa = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayFa",
            "display_fa", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An empty array is accepted and yields an empty list; only a JSON null raises
        // unexpectedNull.
        3 -> typeCharge = typeChargeListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("typeCharge", "type_charge", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OperatorSettingModel(
        display = display ?: throw Util.missingProperty("display", "dispaly", reader),
        displayFa = displayFa ?: throw Util.missingProperty("displayFa", "display_fa", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        typeCharge = typeCharge ?: throw Util.missingProperty("typeCharge", "type_charge", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: OperatorSettingModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // This writes the same "dispaly" key that fromJson reads, so a written model reads back with
    // display intact.
    writer.name("dispaly")
    stringAdapter.toJson(writer, value.display)
    writer.name("display_fa")
    stringAdapter.toJson(writer, value.displayFa)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type_charge")
    typeChargeListAdapter.toJson(writer, value.typeCharge)
    writer.endObject()
  }
}
