/*
 * Converts the default menu schema between JSON objects and MenuBuilderSchemaDataDefault values
 * using Moshi. Unlike the other two adapters, fromJson tracks the presence of all seven keys in a
 * bit mask, one bit per constructor parameter in options order. The primary constructor is called
 * only when every key appeared. Any absent key sends the values and mask to a cached reflective
 * constructor, so the class fills in defaults for exactly the missing ones. toJson writes the
 * seven properties under the same keys.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.MenuBuilderSchemaDataDefault
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MenuBuilderSchemaData_MenuBuilderSchemaDataDefaultJsonAdapter(moshi: Moshi) :
        JsonAdapter<MenuBuilderSchemaDataDefault>() {
    /**
     * Each name's index here is both its when branch and its bit in mask0 (show_title bit 0
     * through icon_background bit 6), so reordering must update both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show_title", "is_online",
            "shortcut_curve_percent", "background_color", "text_color", "icon_tint", "icon_background")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "showTitle")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "shortcutCurvePercent")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "backgroundColorHex")

    @Volatile
    private var constructorReference: Constructor<MenuBuilderSchemaDataDefault>? = null

    public override fun toString(): String =
            "GeneratedJsonAdapter(MenuBuilderSchemaData.MenuBuilderSchemaDataDefault)"

    public override fun fromJson(reader: JsonReader): MenuBuilderSchemaDataDefault {
        var showTitle: Boolean? = null
        var isOnline: Boolean? = null
        var shortcutCurvePercent: Int? = null
        var backgroundColorHex: String? = null
        var textColor: String? = null
        var iconTint: String? = null
        var iconBackground: String? = null
        // All seven low bits start set, meaning "use default"; each key read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options return -1 and are skipped with their values; a repeated key
            // overwrites the value read before it.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Presence, not non-nullness, clears the bit, so an explicit JSON null is passed
                // as null instead of the default.
                0 -> {
                    showTitle = booleanAdapter.fromJson(reader)
                        // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isOnline = booleanAdapter.fromJson(reader)
                        // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    shortcutCurvePercent = intAdapter.fromJson(reader)
                        // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    backgroundColorHex = stringAdapter.fromJson(reader)
                        // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    textColor = stringAdapter.fromJson(reader)
                        // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    iconTint = stringAdapter.fromJson(reader)
                        // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    iconBackground = stringAdapter.fromJson(reader)
                        // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 6 cleared is -128, meaning every key appeared. If only icon_background
        // is missing, bits 0 to 5 are cleared, giving -64, so this test fails and bit 6 tells the
        // constructor to default iconBackground.
        if (mask0 == -128) {
            return MenuBuilderSchemaDataDefault(showTitle, isOnline, shortcutCurvePercent, backgroundColorHex,
                    textColor, iconTint, iconBackground)
        }
        var localConstructor: Constructor<MenuBuilderSchemaDataDefault>? = constructorReference
        // The synthetic constructor takes the seven property types, then the int mask and the
        // default-constructor marker; the order must match the primary constructor's parameters.
        if (localConstructor == null) {
            localConstructor = MenuBuilderSchemaDataDefault::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorReference = localConstructor
        }
        // The trailing null fills the marker slot; only the set bits in mask0 cause the passed
        // values to be replaced by defaults.
        return localConstructor.newInstance(showTitle, isOnline, shortcutCurvePercent, backgroundColorHex, textColor,
                iconTint, iconBackground, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: MenuBuilderSchemaDataDefault?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nulls, in the same order as the options table; the
        // writer's serializeNulls setting decides whether null-valued names are kept.
        writer.beginObject()
        writer.name("show_title")
        booleanAdapter.toJson(writer, value_.showTitle)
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
