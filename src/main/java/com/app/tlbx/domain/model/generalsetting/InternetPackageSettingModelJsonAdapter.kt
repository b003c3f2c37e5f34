/*
 * Converts InternetPackageSettingModel to and from a JSON object keyed app, filters and operators.
 * fromJson accepts the keys in any order, passes each value to the adapter Moshi supplied for that
 * property's type, and builds the model only after the object closes, while toJson writes the keys
 * in a fixed order. A null value or an absent key for any property raises an error, so no partial
 * model is ever returned.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InternetPackageSettingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InternetPackageSettingModel>() {
  /**
   * The order of these strings fixes the indexes selectName returns (app 0, filters 1, operators
   * 2), and the when branches in fromJson depend on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app", "filters", "operators")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "app")

  private val filtersAdapter: JsonAdapter<List<FilterSettingModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterSettingModel::class.java),
      emptySet(), "filters")

  private val operatorsAdapter: JsonAdapter<List<OperatorSettingModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OperatorSettingModel::class.java),
      emptySet(), "operators")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InternetPackageSettingModel").append(')') }

  override fun fromJson(reader: JsonReader): InternetPackageSettingModel {
    var app: String? = null
    var filters: List<FilterSettingModel>? = null
    var operators: List<OperatorSettingModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not listed in options, such as "version", yields -1; both its name and its value are
      // skipped so reading resumes at the next key.
      when (reader.selectName(options)) {
        0 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app",
            reader)
        1 -> filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
            "filters", reader)
        2 -> operators = operatorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operators",
            "operators", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins, because each branch overwrites the local
    // variable; a key that never appeared fails here with missingProperty.
    return InternetPackageSettingModel(
        app = app ?: throw Util.missingProperty("app", "app", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        operators = operators ?: throw Util.missingProperty("operators", "operators", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: InternetPackageSettingModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    stringAdapter.toJson(writer, value.app)
    writer.name("filters")
    filtersAdapter.toJson(writer, value.filters)
    writer.name("operators")
    operatorsAdapter.toJson(writer, value.operators)
    writer.endObject()
  }
}
