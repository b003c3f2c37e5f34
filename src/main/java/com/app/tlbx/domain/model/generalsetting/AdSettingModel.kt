/*
 * Groups ad configuration: the active and default ad type codes, a list of ad units, and nested
 * settings objects read under PascalCase keys, except the lowercase app key. All nine properties
 * are non-null.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdSettingModel(
    @Json(name = "ActiveAdsType")
    val activeAdsType: Int,
    @Json(name = "AdMob")
    val adMob: AdMobModel,
    @Json(name = "AdUnits")
    val adUnits: List<AdUnitModel>,
    @Json(name = "Adad")
    val adad: AdadModel,
    @Json(name = "app")
    val app: String,
    @Json(name = "DefaultAdsType")
    val defaultAdsType: Int,
    @Json(name = "Pelnebex")
    val pelnebex: PelnebexModel,
    @Json(name = "Tapsell")
    val tapsell: TapsellModel,
    @Json(name = "ToolBox")
    val toolBox: ToolBoxSettingModel
)
