/*
 * Converts MenuBuilderWidgetModel to and from JSON with Moshi. fromJson matches each key against a
 * fixed option table and hands each value to a per-type adapter looked up once at construction. It
 * also tracks in a bit mask whether the defaulted shortcuts parameter was supplied. If it was, the
 * model is built with its normal constructor; otherwise the Kotlin default-argument constructor is
 * called by reflection so emptyList() is filled in. toJson writes the seven keys in the same order
 * as the option table.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class MenuBuilderWidgetModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuBuilderWidgetModel>() {
    /**
     * selectName returns the position in this list, and the when in fromJson branches on those
     * positions. Reordering these names means renumbering those branches; an unknown key yields
     * -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "blueprint_unique_name",
            "category",
            "shortcuts",
            "show_more_page",
            "schemaData",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )
    /**
     * This one adapter serves both title and category, since both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )
    private val uniqueNameAdapter: JsonAdapter<MenuBuilderWidgetType> =
        moshi.adapter(
            MenuBuilderWidgetType::class.java,
            emptySet(),
            "uniqueName",
        )
    private val shortcutsAdapter: JsonAdapter<List<MenuBuilderShortcutModel>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, MenuBuilderShortcutModel::class.java),
            emptySet(),
            "shortcuts",
        )
    /**
     * This asks for the same String type as stringAdapter but stores the result as nullable and
     * never guards it. A JSON null therefore leaves showMorePage null instead of throwing.
     */
    private val showMorePageAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "showMorePage",
        )
    private val schemaDataAdapter: JsonAdapter<MenuBuilderSchemaData> =
        moshi.adapter(
            MenuBuilderSchemaData::class.java,
            emptySet(),
            "schemaData",
        )

    @Volatile
    private var constructorRef: Constructor<MenuBuilderWidgetModel>? = null

    /**
     * A key present with a JSON null throws unexpectedNull for every non-null field. A key that
     * never appears is caught after the loop by missingProperty.
     */
    override fun fromJson(reader: JsonReader): MenuBuilderWidgetModel {
        var id: Long? = null
        var title: String? = null
        var uniqueName: MenuBuilderWidgetType? = null
        var category: String? = null
        var shortcuts: List<MenuBuilderShortcutModel>? = null
        var showMorePage: String? = null
        var schemaData: MenuBuilderSchemaData? = null
        // Starts with all bits set, and only bit 0x10 is ever cleared. In Kotlin's
        // default-argument bit scheme, that bit belongs to the fifth parameter, shortcuts. After
        // the loop the mask is either -1 (shortcuts absent) or -1 and 0x10.inv() = -17 (shortcuts
        // present).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, whatever its type, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    id =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )

                2 ->
                    uniqueName =
                        uniqueNameAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "uniqueName",
                                "blueprint_unique_name",
                                reader,
                            )

                3 ->
                    category =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "category",
                                "category",
                                reader,
                            )

                4 -> {
                    shortcuts =
                        shortcutsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "shortcuts",
                                "shortcuts",
                                reader,
                            )
                    // A cleared bit tells the default-argument constructor that shortcuts was
                    // supplied and must not be replaced by emptyList().
                    mask = mask and 0x10.inv()
                }

                5 ->
                    showMorePage =
                        showMorePageAdapter.fromJson(reader)

                6 ->
                    schemaData =
                        schemaDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "schemaData",
                                "schemaData",
                                reader,
                            )
            }
        }
        reader.endObject()
        // -17 means shortcuts was read, so every value is known and the plain constructor is
        // called. The cast holds because branch 4 throws rather than store null.
        if (mask == -17) {
            // All parameters with defaults are non-null
            return MenuBuilderWidgetModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                uniqueName = uniqueName
                    ?: throw Util.missingProperty(
                        "uniqueName",
                        "blueprint_unique_name",
                        reader,
                    ),
                category = category
                    ?: throw Util.missingProperty(
                        "category",
                        "category",
                        reader,
                    ),
                shortcuts = shortcuts as List<MenuBuilderShortcutModel>,
                showMorePage = showMorePage,
                schemaData = schemaData
                    ?: throw Util.missingProperty(
                        "schemaData",
                        "schemaData",
                        reader,
                    ),
            )
        } else {
            // Reflection with default arguments
            val localConstructor =
                this.constructorRef ?: MenuBuilderWidgetModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    MenuBuilderWidgetType::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    MenuBuilderSchemaData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The reflected signature is the seven property types followed by an Int mask and the
            // marker type. Here mask is -1, so shortcuts is passed as null and the set bit makes
            // the constructor substitute emptyList(). The trailing null fills the marker slot.
            // Required fields still throw missingProperty before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                uniqueName
                    ?: throw Util.missingProperty(
                        "uniqueName",
                        "blueprint_unique_name",
                        reader,
                    ),
                category ?: throw Util.missingProperty("category", "category", reader),
                shortcuts,
                showMorePage,
                schemaData
                    ?: throw Util.missingProperty(
                        "schemaData",
                        "schemaData",
                        reader,
                    ),
                mask,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MenuBuilderWidgetModel?,
    ) {
        // This adapter rejects null values itself; callers that need JSON null output wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with their JSON names in option-table order, so fromJson reading this
        // output maps each key back to the same field.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("blueprint_unique_name")
        uniqueNameAdapter.toJson(writer, value.uniqueName)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("shortcuts")
        shortcutsAdapter.toJson(writer, value.shortcuts)
        writer.name("show_more_page")
        showMorePageAdapter.toJson(writer, value.showMorePage)
        writer.name("schemaData")
        schemaDataAdapter.toJson(writer, value.schemaData)
        writer.endObject()
    }

    /**
     * The capacity 44 only presizes the builder; the resulting text is fixed.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("MenuBuilderWidgetModel").append(')')
        }
}
