/*
 * Converts DrugInfoModel to and from a JSON object keyed by the names in the @Json annotations.
 * fromJson walks the object key by key, stores each value in a local by its index in options, and
 * builds the model only after the object ends. toJson writes all nineteen keys in that same order,
 * and each field adapter is shared by every field of its type.
 */
package com.app.tlbx.domain.model.drugstore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrugInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DrugInfoModel>() {
  /**
   * Position i in this list is the number selectName returns for that key, so the order must match
   * the when branches 0 to 18 in fromJson. Inserting a key here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cod",
      "goroh_darmani_detail_cod", "goroh_farmakologic_cod", "goroh_daroei_cod", "goroh_darmani_cod",
      "nam_fa", "nam_en", "mavaredmasraf", "meghdarmasraf", "masrafdarhamelegi", "masrafdarshirdehi",
      "manemasraf", "avarez", "tadakhol", "mekanismtasir", "nokte", "hoshdar", "sharayetnegahdari",
      "ashkal_daroei")

  /**
   * Used only for the required id. It yields null for a JSON null, and fromJson turns that null
   * into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "medicalGroupDetailId")

  /**
   * One adapter serves all fourteen text fields. A JSON null reads as null rather than failing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nameFa")

  /**
   * The capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DrugInfoModel").append(')')
    }

  override fun fromJson(reader: JsonReader): DrugInfoModel {
    // Each local starts as null, so a key missing from the JSON leaves its field null. id is
    // nullable here only to detect that cod was never seen.
    var id: Int? = null
    var medicalGroupDetailId: Int? = null
    var farmacologicGroupId: Int? = null
    var drugGroupId: Int? = null
    var medicalGroupId: Int? = null
    var nameFa: String? = null
    var nameEn: String? = null
    var useCases: String? = null
    var consumptionAmount: String? = null
    var consumptionDuringPregnancy: String? = null
    var consumptionDuringBreastFeeding: String? = null
    var contraindications: String? = null
    var sideEffects: String? = null
    var interactions: String? = null
    var effectMechanism: String? = null
    var medicalTips: String? = null
    var warning: String? = null
    var maintenanceCondition: String? = null
    var forms: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key, and a repeated
      // key keeps its last value. For example, {"cod":5,"nam_fa":null,"extra":1} gives id 5 and
      // nameFa null, and extra is skipped.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "cod": null throws here at once, while a cod that never appears is caught
          // after the loop.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "cod", reader)
        }
        1 -> medicalGroupDetailId = nullableIntAdapter.fromJson(reader)
        2 -> farmacologicGroupId = nullableIntAdapter.fromJson(reader)
        3 -> drugGroupId = nullableIntAdapter.fromJson(reader)
        4 -> medicalGroupId = nullableIntAdapter.fromJson(reader)
        5 -> nameFa = stringAdapter.fromJson(reader)
        6 -> nameEn = stringAdapter.fromJson(reader)
        7 -> useCases = stringAdapter.fromJson(reader)
        8 -> consumptionAmount = stringAdapter.fromJson(reader)
        9 -> consumptionDuringPregnancy = stringAdapter.fromJson(reader)
        10 -> consumptionDuringBreastFeeding = stringAdapter.fromJson(reader)
        11 -> contraindications = stringAdapter.fromJson(reader)
        12 -> sideEffects = stringAdapter.fromJson(reader)
        13 -> interactions = stringAdapter.fromJson(reader)
        14 -> effectMechanism = stringAdapter.fromJson(reader)
        15 -> medicalTips = stringAdapter.fromJson(reader)
        16 -> warning = stringAdapter.fromJson(reader)
        17 -> maintenanceCondition = stringAdapter.fromJson(reader)
        18 -> forms = stringAdapter.fromJson(reader)
        -1 -> {
          // Both the unmatched name and its value must be consumed, or the next hasNext and
          // selectName would read the wrong token.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id can fail here: if cod never appeared, missingProperty raises an error naming both id
    // and cod. All other fields pass through as read.
    return DrugInfoModel(
        id = id ?: throw Util.missingProperty("id", "cod", reader),
        medicalGroupDetailId = medicalGroupDetailId,
        farmacologicGroupId = farmacologicGroupId,
        drugGroupId = drugGroupId,
        medicalGroupId = medicalGroupId,
        nameFa = nameFa,
        nameEn = nameEn,
        useCases = useCases,
        consumptionAmount = consumptionAmount,
        consumptionDuringPregnancy = consumptionDuringPregnancy,
        consumptionDuringBreastFeeding = consumptionDuringBreastFeeding,
        contraindications = contraindications,
        sideEffects = sideEffects,
        interactions = interactions,
        effectMechanism = effectMechanism,
        medicalTips = medicalTips,
        warning = warning,
        maintenanceCondition = maintenanceCondition,
        forms = forms,
    )
  }

  override fun toJson(writer: JsonWriter, value: DrugInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, null fields included, and the writer drops those null
    // pairs unless serializeNulls is on. Reading the output back with fromJson still restores the
    // same model.
    writer.beginObject()
    writer.name("cod")
    intAdapter.toJson(writer, value.id)
    writer.name("goroh_darmani_detail_cod")
    nullableIntAdapter.toJson(writer, value.medicalGroupDetailId)
    writer.name("goroh_farmakologic_cod")
    nullableIntAdapter.toJson(writer, value.farmacologicGroupId)
    writer.name("goroh_daroei_cod")
    nullableIntAdapter.toJson(writer, value.drugGroupId)
    writer.name("goroh_darmani_cod")
    nullableIntAdapter.toJson(writer, value.medicalGroupId)
    writer.name("nam_fa")
    stringAdapter.toJson(writer, value.nameFa)
    writer.name("nam_en")
    stringAdapter.toJson(writer, value.nameEn)
    writer.name("mavaredmasraf")
    stringAdapter.toJson(writer, value.useCases)
    writer.name("meghdarmasraf")
    stringAdapter.toJson(writer, value.consumptionAmount)
    writer.name("masrafdarhamelegi")
    stringAdapter.toJson(writer, value.consumptionDuringPregnancy)
    writer.name("masrafdarshirdehi")
    stringAdapter.toJson(writer, value.consumptionDuringBreastFeeding)
    writer.name("manemasraf")
    stringAdapter.toJson(writer, value.contraindications)
    writer.name("avarez")
    stringAdapter.toJson(writer, value.sideEffects)
    writer.name("tadakhol")
    stringAdapter.toJson(writer, value.interactions)
    writer.name("mekanismtasir")
    stringAdapter.toJson(writer, value.effectMechanism)
    writer.name("nokte")
    stringAdapter.toJson(writer, value.medicalTips)
    writer.name("hoshdar")
    stringAdapter.toJson(writer, value.warning)
    writer.name("sharayetnegahdari")
    stringAdapter.toJson(writer, value.maintenanceCondition)
    writer.name("ashkal_daroei")
    stringAdapter.toJson(writer, value.forms)
    writer.endObject()
  }
}
