/*
 * Holds one drug record read from JSON, with a required integer id under the key cod, four
 * optional group ids and fourteen optional text fields. Each @Json name maps a JSON key to its
 * property, and generateAdapter has Moshi use the generated DrugInfoModelJsonAdapter.
 */
package com.app.tlbx.domain.model.drugstore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is non-null, so a record whose cod is missing or null fails to parse. Every other field
 * may be absent and then reads as null.
 */
@JsonClass(generateAdapter = true)
data class DrugInfoModel(

    @Json(name = "cod") val id: Int,
    @Json(name = "goroh_darmani_detail_cod") val medicalGroupDetailId: Int?,
    @Json(name = "goroh_farmakologic_cod") val farmacologicGroupId: Int?,
    @Json(name = "goroh_daroei_cod") val drugGroupId: Int?,
    @Json(name = "goroh_darmani_cod") val medicalGroupId: Int?,
    @Json(name = "nam_fa") val nameFa: String?,
    @Json(name = "nam_en") val nameEn: String?,
    @Json(name = "mavaredmasraf") val useCases: String?,
    @Json(name = "meghdarmasraf") val consumptionAmount: String?,
    @Json(name = "masrafdarhamelegi") val consumptionDuringPregnancy: String?,
    @Json(name = "masrafdarshirdehi") val consumptionDuringBreastFeeding: String?,
    @Json(name = "manemasraf") val contraindications: String?,
    @Json(name = "avarez") val sideEffects: String?,
    @Json(name = "tadakhol") val interactions: String?,
    @Json(name = "mekanismtasir") val effectMechanism: String?,
    @Json(name = "nokte") val medicalTips: String?,
    @Json(name = "hoshdar") val warning: String?,
    @Json(name = "sharayetnegahdari") val maintenanceCondition: String?,
    @Json(name = "ashkal_daroei") val forms: String?
)
