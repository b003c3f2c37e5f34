/*
 * Holds one medical group record read from JSON: a required integer id under cod and four optional
 * strings, mapped by their @Json names.
 */
package com.app.tlbx.domain.model.drugstore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrugMedicalGroupModel(

    @Json(name = "cod") val id: Int,
    @Json(name = "nam_fa") val nameFa: String?,
    @Json(name = "nam_en") val nameEn: String?,
    @Json(name = "giyahi_ya_shimiyaei") val isHerbalOrChemical: String?,
    @Json(name = "image") val image: String?,

    )
