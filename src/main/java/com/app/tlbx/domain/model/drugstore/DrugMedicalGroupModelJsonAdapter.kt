/*
 * Converts DrugMedicalGroupModel to and from a JSON object the same way DrugInfoModelJsonAdapter
 * does. fromJson matches keys against options by index into locals and builds the model at the
 * end, and toJson writes the five keys in that order. Only cod is required.
 */
package com.app.tlbx.domain.model.drugstore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrugMedicalGroupModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DrugMedicalGroupModel>() {
  /**
   * Indexes 0 to 4 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cod", "nam_fa", "nam_en",
      "giyahi_ya_shimiyaei", "image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nameFa")

  /**
   * 43 is the exact result length: 21 prefix characters, 21 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DrugMedicalGroupModel").append(')')
    }

  override fun fromJson(reader: JsonReader): DrugMedicalGroupModel {
    var id: Int? = null
    var nameFa: String? = null
    var nameEn: String? = null
    var isHerbalOrChemical: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for cod fails here, and a missing cod fails when the model is built.
          id = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "cod", reader)
        }
        1 -> nameFa = stringAdapter.fromJson(reader)
        2 -> nameEn = stringAdapter.fromJson(reader)
        3 -> isHerbalOrChemical = stringAdapter.fromJson(reader)
        4 -> image = stringAdapter.fromJson(reader)
        -1 -> {
          // Unlisted keys have both name and value skipped, so extra fields never stop the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DrugMedicalGroupModel(
        id = id ?: throw Util.missingProperty("id", "cod", reader),
        nameFa = nameFa,
        nameEn = nameEn,
        isHerbalOrChemical = isHerbalOrChemical,
        image = image,
    )
  }

  override fun toJson(writer: JsonWriter, value: DrugMedicalGroupModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cod")
    intAdapter.toJson(writer, value.id)
    writer.name("nam_fa")
    stringAdapter.toJson(writer, value.nameFa)
    writer.name("nam_en")
    stringAdapter.toJson(writer, value.nameEn)
    writer.name("giyahi_ya_shimiyaei")
    stringAdapter.toJson(writer, value.isHerbalOrChemical)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
