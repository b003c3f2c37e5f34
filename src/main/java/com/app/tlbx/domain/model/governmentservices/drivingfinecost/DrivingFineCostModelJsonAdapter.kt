/*
 * Reads and writes DrivingFineCostModel as a JSON object whose one known key,
 * driving_fine_cost_list, holds an array of items. fromJson passes that array to a List adapter
 * that Moshi builds around the item type and ignores any other key. The list must be present and
 * non-null. toJson writes the single key back.
 */
package com.app.tlbx.domain.model.governmentservices.drivingfinecost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class DrivingFineCostModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DrivingFineCostModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("driving_fine_cost_list")

  /**
   * newParameterizedType describes List<DrivingFineCostItemModel>, so Moshi's collection support
   * reads the array element by element with the item type's adapter.
   */
  private val listAdapter: JsonAdapter<List<DrivingFineCostItemModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DrivingFineCostItemModel::class.java),
      emptySet(), "drivingFineCostList")

  public override fun fromJson(reader: JsonReader): DrivingFineCostModel {
    var drivingFineCostList: List<DrivingFineCostItemModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array gives an empty list and passes; only a JSON null or an absent key fails.
        0 -> drivingFineCostList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drivingFineCostList",
            "driving_fine_cost_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched names stay unread after selectName, hence the skipName call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DrivingFineCostModel(
        drivingFineCostList = drivingFineCostList ?: throw Util.missingProperty("drivingFineCostList",
            "driving_fine_cost_list", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DrivingFineCostModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driving_fine_cost_list")
    listAdapter.toJson(writer, value.drivingFineCostList)
    writer.endObject()
  }

  /**
   * 42 is 21 plus 20 for the class name, plus 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DrivingFineCostModel").append(')') }
}
