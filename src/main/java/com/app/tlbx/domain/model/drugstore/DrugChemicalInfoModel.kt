/*
 * Describes one drug record read from JSON, with each property bound to a differently named key;
 * id, read from cod, is the only non-nullable field.
 */
package com.app.tlbx.domain.model.drugstore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrugChemicalInfoModel(
    @Json(name = "cod") val id: Int,
    @Json(name = "daro_shimiyaei_cod") val chemicalDrugId: Int?,
    @Json(name = "sherkat_daroei_cod") val drugCompanyId: Int?,
    @Json(name = "vaziayt_daro") val drugSituation: String?,
    @Json(name = "shekl_daro_cod") val drugFormId: Int?,
    @Json(name = "nam_tejari") val commercialName: String?,
    @Json(name = "lang") val language: String?,
    @Json(name = "sherkat_varedkonande_cod") val importingCompany: Int?,
)
