/*
 * Reads and writes TypeChargeSettingModel as a JSON object with the keys "dispaly", "display_fa"
 * and "name". fromJson collects each matched key into a nullable local and skips unknown ones. It
 * builds the model only when all three have arrived non-null, and toJson emits them in the same
 * order. A single String adapter, looked up once from the given Moshi, handles every field.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class TypeChargeSettingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TypeChargeSettingModel>() {
  /**
   * The order sets the indexes 0 to 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dispaly", "display_fa",
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dispaly")

  public override fun fromJson(reader: JsonReader): TypeChargeSettingModel {
    var display: String? = null
    var displayFa: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws JsonDataException naming both the property and the key, and a
        // repeated key replaces the earlier value.
        0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dispaly",
            "dispaly", reader)
        1 -> displayFa = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayFa",
            "display_fa", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be consumed first because selectName leaves unknown names in place.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"dispaly":"a","name":"b"} reaches here with displayFa null and fails on
    // display_fa.
    return TypeChargeSettingModel(
        dispaly = display ?: throw Util.missingProperty("dispaly", "dispaly", reader),
        displayFa = displayFa ?: throw Util.missingProperty("displayFa", "display_fa", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TypeChargeSettingModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dispaly")
    stringAdapter.toJson(writer, value.dispaly)
    writer.name("display_fa")
    stringAdapter.toJson(writer, value.displayFa)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 44 is 21 prefix characters, plus 22 for the class name, plus 1.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TypeChargeSettingModel").append(')') }
}
