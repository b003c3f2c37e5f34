/*
 * Converts the campaign menu schema between JSON objects and MenuBuilderSchemaDataCampaign values
 * using Moshi. fromJson reads eight keys through delegate adapters and requires show_more_enabled
 * to be present and non-null. It also records in a bit mask whether is_online appeared. If it did,
 * the primary constructor is used; otherwise a cached reflective constructor receives the mask so
 * the class supplies its default. toJson writes all eight properties back under the same keys.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.MenuBuilderSchemaDataCampaign
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MenuBuilderSchemaData_MenuBuilderSchemaDataCampaignJsonAdapter(moshi: Moshi) :
        JsonAdapter<MenuBuilderSchemaDataCampaign>() {
    private val options: JsonReader.Options = JsonReader.Options.of("show_title", "show_more_enabled",
            "is_online", "shortcut_curve_percent", "background_color", "text_color", "icon_tint", "icon_background")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "showTitle")

    /**
     * Typed as a non-null Boolean, unlike booleanAdapter, because showMoreEnabled is passed as a
     * non-nullable argument in both constructor paths.
     */
    private val showMoreEnabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "showMoreEnabled")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "shortcutCurvePercent")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "backgroundColorHex")

    @Volatile
    private var constructorReference: Constructor<MenuBuilderSchemaDataCampaign>? = null

    public override fun toString(): String =
            "GeneratedJsonAdapter(MenuBuilderSchemaData.MenuBuilderSchemaDataCampaign)"

    public override fun fromJson(reader: JsonReader): MenuBuilderSchemaDataCampaign {
        var showTitle: Boolean? = null
        var showMoreEnabled: Boolean? = null
        var isOnline: Boolean? = null
        var shortcutCurvePercent: Int? = null
        var backgroundColorHex: String? = null
        var textColor: String? = null
        var iconTint: String? = null
        var iconBackground: String? = null
        // Starts with every bit set; only bit 2, for is_online, is ever cleared in this adapter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped with their values; a duplicated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> showTitle = booleanAdapter.fromJson(reader)
                1 -> {
                    // If the delegate yields null, a data exception naming both the property and
                    // the JSON key is raised instead of storing null.
                    showMoreEnabled = showMoreEnabledAdapter.fromJson(reader) ?:
                            throw unexpectedNull("showMoreEnabled", "show_more_enabled", reader)
                }
                // The bit is cleared even when the value is JSON null, so an explicit null reaches
                // the constructor rather than the default.
                2 -> {
                    isOnline = booleanAdapter.fromJson(reader)
                        // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }
                3 -> shortcutCurvePercent = intAdapter.fromJson(reader)
                4 -> backgroundColorHex = stringAdapter.fromJson(reader)
                5 -> textColor = stringAdapter.fromJson(reader)
                6 -> iconTint = stringAdapter.fromJson(reader)
                7 -> iconBackground = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, meaning is_online was read and the plain constructor can
        // take every argument.
        if (mask0 == -5) {
            // A showMoreEnabled that is still null here means the key never appeared, and it is
            // reported as a missing property. The reflective path below repeats the check, so
            // absence fails either way.
            @Suppress("UNCHECKED_CAST")
            return MenuBuilderSchemaDataCampaign(showTitle, showMoreEnabled ?: throw missingProperty("showMoreEnabled",
                "show_more_enabled", reader), isOnline, shortcutCurvePercent, backgroundColorHex, textColor,
                    iconTint, iconBackground)
        }
        var localConstructor: Constructor<MenuBuilderSchemaDataCampaign>? = constructorReference
        if (localConstructor == null) {
            // The synthetic constructor matches the eight properties (the second as a primitive
            // boolean), then an int mask and the default-constructor marker.
            localConstructor = MenuBuilderSchemaDataCampaign::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorReference = localConstructor
        }
        // The mask here is -1, so bit 2 makes the class apply its default for isOnline; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            showTitle,
            showMoreEnabled ?: throw missingProperty("showMoreEnabled", "show_more_enabled", reader),
            isOnline,
            shortcutCurvePercent,
            backgroundColorHex,
            textColor,
            iconTint,
            iconBackground,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MenuBuilderSchemaDataCampaign?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each even when its value is null.
        writer.beginObject()
        writer.name("show_title")
        booleanAdapter.toJson(writer, value_.showTitle)
        writer.name("show_more_enabled")
        showMoreEnabledAdapter.toJson(writer, value_.showMoreEnabled)
        writer.name("is_online")
        booleanAdapter.toJson(writer, value_.isOnline)
        writer.name("shortcut_curve_percent")
        intAdapter.toJson(writer, value_.shortcutCurvePercent)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColorHex)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.textColor)
        writer.name("icon_tint")
        stringAdapter.toJson(writer, value_.iconTint)
        writer.name("icon_background")
        stringAdapter.toJson(writer, value_.iconBackground)
        writer.endObject()
    }
}
