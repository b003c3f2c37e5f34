/*
 * Reads and writes DrugChemicalInfoModel as a JSON object with eight keys. fromJson collects each
 * recognised key into a local variable and skips unknown ones. Only after the object closes does
 * it build the model, and it fails if cod never appeared. toJson writes all eight keys in the same
 * order as the options table. Integers go through two adapters: a non-null one for id and a
 * nullable one shared by the four optional integer fields.
 */
package com.app.tlbx.domain.model.drugstore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrugChemicalInfoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DrugChemicalInfoModel>() {
    /**
     * Indices 0 to 7 here are the branch numbers in fromJson, so reordering this list without also
     * reordering the when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cod",
        "daro_shimiyaei_cod",
        "sherkat_daroei_cod",
        "vaziayt_daro",
        "shekl_daro_cod",
        "nam_tejari",
        "lang",
        "sherkat_varedkonande_cod")

    /**
     * Non-null adapter, used only for cod.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val intAdapter1: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "chemicalDrugId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "drugSituation")

    /**
     * Every local starts null so that a missing key can be detected. Only id is checked after the
     * loop; the rest pass through to the model as null.
     */
    override fun fromJson(reader: JsonReader): DrugChemicalInfoModel {
        var id: Int? = null
        var chemicalDrugId: Int? = null
        var drugCompanyId: Int? = null
        var drugSituation: String? = null
        var drugFormId: Int? = null
        var commercialName: String? = null
        var language: String? = null
        var importingCompany: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit null for cod fails here, and the error names both the property
                    // and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "cod", reader)
                    }
                }

                1 -> chemicalDrugId = intAdapter1.fromJson(reader)
                2 -> drugCompanyId = intAdapter1.fromJson(reader)
                3 -> drugSituation = stringAdapter.fromJson(reader)
                4 -> drugFormId = intAdapter1.fromJson(reader)
                5 -> commercialName = stringAdapter.fromJson(reader)
                6 -> language = stringAdapter.fromJson(reader)
                7 -> importingCompany = intAdapter1.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when cod was absent. This check also lets id be passed as a plain Int below.
        if (id == null) {
            throw Util.missingProperty("id", "cod", reader)
        }
        return DrugChemicalInfoModel(
            id = id,
            chemicalDrugId = chemicalDrugId,
            drugCompanyId = drugCompanyId,
            drugSituation = drugSituation,
            drugFormId = drugFormId,
            commercialName = commercialName,
            language = language,
            importingCompany = importingCompany,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DrugChemicalInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cod")
        intAdapter.toJson(writer, value_.id)
        writer.name("daro_shimiyaei_cod")
        intAdapter1.toJson(writer, value_.chemicalDrugId)
        writer.name("sherkat_daroei_cod")
        intAdapter1.toJson(writer, value_.drugCompanyId)
        writer.name("vaziayt_daro")
        stringAdapter.toJson(writer, value_.drugSituation)
        writer.name("shekl_daro_cod")
        intAdapter1.toJson(writer, value_.drugFormId)
        writer.name("nam_tejari")
        stringAdapter.toJson(writer, value_.commercialName)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.language)
        writer.name("sherkat_varedkonande_cod")
        intAdapter1.toJson(writer, value_.importingCompany)
        writer.endObject()
    }

    /**
     * 43 is the exact length: a 21-character prefix, the 21-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DrugChemicalInfoModel").append(')')
    }
}
