/*
 * Holds the styling and behaviour options of one menu widget as a sealed family, so each widget's
 * schema is exactly one concrete shape. JSON reading and writing go through
 * MenuBuilderSchemaDataJsonAdapterFactory, which picks the subtype by its simple class name and
 * hands the object to that subtype's adapter. Every subtype has is_online, shortcut_curve_percent
 * and the four colour keys, but the sealed class declares none of them, so code that needs them
 * must match on the concrete subtype. Each subtype is @Parcelize, so a schema can be written to a
 * Parcel.
 */
package com.app.tlbx.domain.model.menubuilder

import android.os.Parcelable
import com.app.tlbx.domain.model.ad.AdSize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A widget's schema_data, one subtype per widget shape. Each subtype has exactly the fields, types and defaulted
 * parameters its adapter (MenuBuilderSchemaData_*JsonAdapter) reads. isOnline defaults to false and WebView's
 * hasMargin to true; the tree does not give those defaults.
 */
sealed class MenuBuilderSchemaData : Parcelable {
    /**
     * The schema a widget's shortcuts are localized against (MenuBuilderWidgetModel, its one
     * reader): the widget's own.
     */
    val shortcutSchema: MenuBuilderSchemaData get() = this

    /*
     * Club, Message and Advertisement have no generated adapter in the tree; they are read by Gson
     * (MenuBuilderWidgetDeserializer, MenuBuilderCacheHelperImpl) and carry the styling fields every
     * sibling has. Advertisement's size is the compose AdWidget's, under the Game schema's ad_size key.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataAdvertisement(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "ad_size") val size: AdSize,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Carries the shared title and styling fields plus show_more_enabled, and none of them is
     * required. It is absent from the Moshi factory's subtype map, so a Moshi read that carries
     * its simple name as the "type" label throws.
     */
    @Parcelize
    data class MenuBuilderSchemaDataClub(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean?,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Same shape as Club without show_more_enabled, with nothing required. Like Club, it is not in
     * the Moshi factory's subtype map.
     */
    @Parcelize
    data class MenuBuilderSchemaDataMessage(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Nothing is required here: every field is nullable and only isOnline has a default. An object
     * holding just the type label therefore yields all nulls with isOnline false. The Kotlin name
     * backgroundColorHex still maps to the same background_color key as its siblings.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataBannerSlider(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "size") val size: String?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean?,
        @Json(name = "side_image") val sideImage: String?,
        @Json(name = "side_image_behavior") val sideImageBehavior: SideImageBehavior?,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColorHex: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * show_more_enabled is a non-null Boolean with no default, so a Campaign object that lacks it,
     * or sets it to null, fails to read. The remaining keys are optional.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataCampaign(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColorHex: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Every parameter has a default, so MenuBuilderSchemaDataDefault() builds with no arguments.
     * An empty object reads as all nulls with isOnline false. It has no show_more_enabled or side
     * image keys.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataDefault(
        @Json(name = "show_title") val showTitle: Boolean? = null,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int? = null,
        @Json(name = "background_color") val backgroundColorHex: String? = null,
        @Json(name = "text_color") val textColor: String? = null,
        @Json(name = "icon_tint") val iconTint: String? = null,
        @Json(name = "icon_background") val iconBackground: String? = null,
    ) : MenuBuilderSchemaData()

    /**
     * Requires show_more_enabled and span_count. span_count is an Int with no default, so an
     * absent or null value fails the read instead of becoming 0. Its colour properties carry a Hex
     * suffix in Kotlin, but their JSON keys are the shared ones.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataDiscounts(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean,
        @Json(name = "span_count") val spanCount: Int,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColorHex: String?,
        @Json(name = "text_color") val textColorHex: String?,
        @Json(name = "icon_tint") val iconTintHex: String?,
        @Json(name = "icon_background") val iconBackgroundHex: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Discounts without span_count: show_more_enabled must be present and non-null, and everything
     * else is optional.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataExchangeRate(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColorHex: String?,
        @Json(name = "text_color") val textColorHex: String?,
        @Json(name = "icon_tint") val iconTintHex: String?,
        @Json(name = "icon_background") val iconBackgroundHex: String?,
    ) : MenuBuilderSchemaData()

    /**
     * The only subtype with no show_title key, so code that reads a title flag must treat it
     * separately. No key is required.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataFavorite(
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColorHex: String?,
        @Json(name = "text_color") val textColorHex: String?,
        @Json(name = "icon_tint") val iconTintHex: String?,
        @Json(name = "icon_background") val iconBackgroundHex: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Has the most keys of any subtype, and none is required. ad_size is nullable here, whereas
     * Advertisement requires the same key. It adds size, source_url, query_source,
     * show_more_enabled and the side image pair.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataGame(
        @Json(name = "ad_size") val adSize: AdSize?,
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "size") val size: String?,
        @Json(name = "source_url") val sourceUrl: String?,
        @Json(name = "query_source") val querySource: String?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean?,
        @Json(name = "side_image") val sideImage: String?,
        @Json(name = "side_image_behavior") val sideImageBehavior: SideImageBehavior?,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * unit_max_size is the one required key. show_more_enabled becomes false when absent, but as a
     * non-null Boolean it still rejects an explicit null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataHorizontal(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "unit_max_size") val unitMaxSize: Int,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean = false,
        @Json(name = "side_image") val sideImage: String?,
        @Json(name = "side_image_behavior") val sideImageBehavior: SideImageBehavior?,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Same rule as Campaign: show_more_enabled must be present and non-null, and the other keys
     * are optional.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataMission(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * BannerSlider's keys without size: optional show_more_enabled and side image fields, with
     * nothing required.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataShop(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean?,
        @Json(name = "side_image") val sideImage: String?,
        @Json(name = "side_image_behavior") val sideImageBehavior: SideImageBehavior?,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Game's keys without ad_size, all optional: size, source_url, query_source, show_more_enabled
     * and the side image pair.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataSwiper(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "size") val size: String?,
        @Json(name = "source_url") val sourceUrl: String?,
        @Json(name = "query_source") val querySource: String?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean?,
        @Json(name = "side_image") val sideImage: String?,
        @Json(name = "side_image_behavior") val sideImageBehavior: SideImageBehavior?,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * show_title is a non-null Boolean only in this subtype, so a Tools schema without it, or with
     * it null, fails to read. Nothing else is required.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataTools(
        @Json(name = "show_title") val showTitle: Boolean,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Requires both show_more_enabled and show_shortcut_description, and the latter appears on no
     * other subtype.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataVertical(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean,
        @Json(name = "show_shortcut_description") val showShortcutDescription: Boolean,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColorHex: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
    ) : MenuBuilderSchemaData()

    /**
     * Adds url, heightRatio and hasMargin; heightRatio and hasMargin are the only camelCase keys,
     * so the JSON must spell them that way. heightRatio stays a string. hasMargin becomes true
     * when absent, but as a nullable field an explicit null is kept as null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MenuBuilderSchemaDataWebView(
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "size") val size: String?,
        @Json(name = "show_more_enabled") val showMoreEnabled: Boolean?,
        @Json(name = "side_image") val sideImage: String?,
        @Json(name = "side_image_behavior") val sideImageBehavior: SideImageBehavior?,
        @Json(name = "is_online") val isOnline: Boolean? = false,
        @Json(name = "shortcut_curve_percent") val shortcutCurvePercent: Int?,
        @Json(name = "background_color") val backgroundColorHex: String?,
        @Json(name = "text_color") val textColor: String?,
        @Json(name = "icon_tint") val iconTint: String?,
        @Json(name = "icon_background") val iconBackground: String?,
        @Json(name = "url") val url: String?,
        @Json(name = "heightRatio") val heightRatio: String?,
        @Json(name = "hasMargin") val hasMargin: Boolean? = true,
    ) : MenuBuilderSchemaData()
}
