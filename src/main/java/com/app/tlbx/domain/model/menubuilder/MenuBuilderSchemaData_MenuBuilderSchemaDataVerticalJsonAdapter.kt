/*
 * Converts the vertical menu-builder schema object to and from a JSON object with snake_case keys,
 * using Moshi's streaming reader and writer. The constructor fetches one Moshi adapter per value
 * type once, and both fromJson and toJson hand each field to the matching adapter. fromJson
 * gathers the fields into locals and then builds the object in one of two ways. If is_online was
 * present, it calls the plain constructor. Otherwise it calls a default-arguments constructor
 * found by reflection and cached in a volatile field. toJson writes all nine keys in a fixed
 * order.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.MenuBuilderSchemaDataVertical
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [MenuBuilderSchemaData.MenuBuilderSchemaDataVertical].
 */
class MenuBuilderSchemaData_MenuBuilderSchemaDataVerticalJsonAdapter(moshi: Moshi) :
    JsonAdapter<MenuBuilderSchemaDataVertical>() {

    /**
     * The position of each key here is the value selectName returns, so the branch numbers in
     * fromJson depend on this order; inserting a key shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "show_title",           // 0
        "show_more_enabled",    // 1
        "show_shortcut_description", // 2
        "is_online",            // 3
        "shortcut_curve_percent", // 4
        "background_color",     // 5
        "text_color",           // 6
        "icon_tint",            // 7
        "icon_background",      // 8
    )

    /**
     * The boxed Boolean type lets a JSON null decode to null, which is how show_title and
     * is_online accept null; the last argument names the property for Moshi.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTitle")
    /**
     * Shared by show_more_enabled and show_shortcut_description; fromJson checks its result for
     * null itself and throws, so a JSON null for either key is rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showMoreEnabled")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "shortcutCurvePercent")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backgroundColorHex")

    @Volatile
    private var constructorCache: Constructor<MenuBuilderSchemaDataVertical>? = null

    /**
     * A key seen twice keeps its last value, and unknown keys are skipped together with their
     * values.
     */
    override fun fromJson(reader: JsonReader): MenuBuilderSchemaDataVertical {
        // All bits start set; bit 3 stands for isOnline, the fourth constructor parameter, and is
        // cleared only when is_online appears in the input.
        var mask = -1
        var showTitle: Boolean? = null
        var showMoreEnabled: Boolean? = null
        var showShortcutDescription: Boolean? = null
        var isOnline: Boolean? = null
        var shortcutCurvePercent: Int? = null
        var backgroundColorHex: String? = null
        var textColor: String? = null
        var iconTint: String? = null
        var iconBackground: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> showTitle = nullableBooleanAdapter.fromJson(reader)
                1 -> {
                    showMoreEnabled = booleanAdapter.fromJson(reader)
                    // A key that is present but null fails here with unexpectedNull, while an
                    // absent key fails later with missingProperty.
                    if (showMoreEnabled == null) throw Util.unexpectedNull("showMoreEnabled", "show_more_enabled", reader)
                }
                2 -> {
                    showShortcutDescription = booleanAdapter.fromJson(reader)
                    if (showShortcutDescription == null) throw Util.unexpectedNull("showShortcutDescription", "show_shortcut_description", reader)
                }
                // 8.inv() clears bit 3 alone, e.g. -1 and -9 gives -9, the exact value tested
                // after the loop.
                3 -> { isOnline = nullableBooleanAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> shortcutCurvePercent = nullableIntAdapter.fromJson(reader)
                5 -> backgroundColorHex = nullableStringAdapter.fromJson(reader)
                6 -> textColor = nullableStringAdapter.fromJson(reader)
                7 -> { iconTint = nullableStringAdapter.fromJson(reader) }
                8 -> iconBackground = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // mask is -9 exactly when is_online was read; otherwise the default-arguments constructor
        // is used so that the declared default of isOnline can apply.
        if (mask != -9) {
            // The parameter types mirror the default-arguments constructor: the nine properties
            // (the two required booleans as primitives), then the int mask and the marker type; if
            // the class's constructor changes, getDeclaredConstructor throws
            // NoSuchMethodException.
            val ctor = constructorCache ?: MenuBuilderSchemaDataVertical::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorCache = it }
            // A set bit in mask tells the constructor to use that parameter's declared default,
            // and null fills the marker slot; the required booleans still throw missingProperty
            // when their keys were absent.
            return ctor.newInstance(
                showTitle,
                showMoreEnabled ?: throw Util.missingProperty("showMoreEnabled", "show_more_enabled", reader),
                showShortcutDescription ?: throw Util.missingProperty("showShortcutDescription", "show_shortcut_description", reader),
                isOnline,
                shortcutCurvePercent,
                backgroundColorHex,
                textColor,
                iconTint,
                iconBackground,
                mask,
                null,
            )
        }

        // Reached only when is_online was present, so every value comes straight from the input.
        return MenuBuilderSchemaDataVertical(
            showTitle = showTitle,
            showMoreEnabled = showMoreEnabled ?: throw Util.missingProperty("showMoreEnabled", "show_more_enabled", reader),
            showShortcutDescription = showShortcutDescription ?: throw Util.missingProperty("showShortcutDescription", "show_shortcut_description", reader),
            isOnline = isOnline,
            shortcutCurvePercent = shortcutCurvePercent,
            backgroundColorHex = backgroundColorHex,
            textColor = textColor,
            iconTint = iconTint,
            iconBackground = iconBackground,
        )
    }

    /**
     * A null value object is refused with a hint to use nullSafe(); each property is then written
     * under its key in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: MenuBuilderSchemaDataVertical?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_title")
        nullableBooleanAdapter.toJson(writer, value_.showTitle)
        writer.name("show_more_enabled")
        booleanAdapter.toJson(writer, value_.showMoreEnabled)
        writer.name("show_shortcut_description")
        booleanAdapter.toJson(writer, value_.showShortcutDescription)
        writer.name("is_online")
        nullableBooleanAdapter.toJson(writer, value_.isOnline)
        writer.name("shortcut_curve_percent")
        nullableIntAdapter.toJson(writer, value_.shortcutCurvePercent)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColorHex)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("icon_tint")
        nullableStringAdapter.toJson(writer, value_.iconTint)
        writer.name("icon_background")
        nullableStringAdapter.toJson(writer, value_.iconBackground)
        writer.endObject()
    }

    /**
     * Names the adapter, for example when Moshi prints it in messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"MenuBuilderSchemaData.MenuBuilderSchemaDataVertical"})"
}
