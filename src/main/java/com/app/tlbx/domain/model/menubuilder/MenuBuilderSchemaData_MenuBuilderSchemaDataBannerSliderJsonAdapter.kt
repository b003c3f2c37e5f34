/*
 * Converts the banner-slider menu schema between JSON objects and
 * MenuBuilderSchemaDataBannerSlider values using Moshi. fromJson matches each key against a fixed
 * options table and reads its value with a per-type delegate adapter. It also records in a bit
 * mask whether is_online appeared. When it did, the primary constructor is called; otherwise a
 * cached reflective constructor receives the mask so the class fills in its own default. toJson
 * writes the eleven properties back in the same key order with the same delegates.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MenuBuilderSchemaData_MenuBuilderSchemaDataBannerSliderJsonAdapter(moshi: Moshi) :
        JsonAdapter<MenuBuilderSchemaDataBannerSlider>() {
    /**
     * A name's position in this list is the index selectName returns and fromJson switches on, so
     * adding or reordering a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show_title", "size", "show_more_enabled",
            "side_image", "side_image_behavior", "is_online", "shortcut_curve_percent", "background_color",
            "text_color", "icon_tint", "icon_background")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "showTitle")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "size")

    private val sideImageBehaviorAdapter: JsonAdapter<SideImageBehavior?> =
            moshi.adapter(SideImageBehavior::class.java, emptySet(), "sideImageBehavior")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "shortcutCurvePercent")

    @Volatile
    private var constructorReference: Constructor<MenuBuilderSchemaDataBannerSlider>? = null

    public override fun toString(): String =
            "GeneratedJsonAdapter(MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider)"

    public override fun fromJson(reader: JsonReader): MenuBuilderSchemaDataBannerSlider {
        var showTitle: Boolean? = null
        var size: String? = null
        var showMoreEnabled: Boolean? = null
        var sideImage: String? = null
        var sideImageBehavior: SideImageBehavior? = null
        var isOnline: Boolean? = null
        var shortcutCurvePercent: Int? = null
        var backgroundColorHex: String? = null
        var textColor: String? = null
        var iconTint: String? = null
        var iconBackground: String? = null
        // All bits start set, and a set bit tells the defaults constructor to use that parameter's
        // default. Only bit 5, for is_online, is ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognized keys return -1 and are skipped along with their values. A repeated
            // known key is read again, and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> showTitle = booleanAdapter.fromJson(reader)
                1 -> size = stringAdapter.fromJson(reader)
                2 -> showMoreEnabled = booleanAdapter.fromJson(reader)
                3 -> sideImage = stringAdapter.fromJson(reader)
                4 -> sideImageBehavior = sideImageBehaviorAdapter.fromJson(reader)
                // The bit is cleared whenever the key is present, even if its value is JSON null,
                // so an explicit null is passed on as null rather than replaced by the default.
                5 -> {
                    isOnline = booleanAdapter.fromJson(reader)
                        // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 32.inv()
                }
                6 -> shortcutCurvePercent = intAdapter.fromJson(reader)
                7 -> backgroundColorHex = stringAdapter.fromJson(reader)
                8 -> textColor = stringAdapter.fromJson(reader)
                9 -> iconTint = stringAdapter.fromJson(reader)
                10 -> iconBackground = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -1 with bit 5 cleared is -33 (binary ...11011111), meaning is_online was read, so every
        // argument is known and the ordinary constructor is called directly.
        if (mask0 == -33) {
            return MenuBuilderSchemaDataBannerSlider(showTitle, size, showMoreEnabled, sideImage, sideImageBehavior,
                    isOnline, shortcutCurvePercent, backgroundColorHex, textColor, iconTint, iconBackground)
        }
        // Reached when is_online was absent. The Kotlin synthetic constructor takes the eleven
        // values plus the mask and a marker, and for each set bit it ignores the passed value and
        // applies the declared default.
        var localConstructor: Constructor<MenuBuilderSchemaDataBannerSlider>? = constructorReference
        if (localConstructor == null) {
            localConstructor = MenuBuilderSchemaDataBannerSlider::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                String::class.java, SideImageBehavior::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorReference = localConstructor
        }
        return localConstructor.newInstance(showTitle, size, showMoreEnabled, sideImage, sideImageBehavior,
                isOnline, shortcutCurvePercent, backgroundColorHex, textColor, iconTint, iconBackground, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: MenuBuilderSchemaDataBannerSlider?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its key even when null; whether a null-valued name
        // actually appears is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("show_title")
        booleanAdapter.toJson(writer, value_.showTitle)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.name("show_more_enabled")
        booleanAdapter.toJson(writer, value_.showMoreEnabled)
        writer.name("side_image")
        stringAdapter.toJson(writer, value_.sideImage)
        writer.name("side_image_behavior")
        sideImageBehaviorAdapter.toJson(writer, value_.sideImageBehavior)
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
