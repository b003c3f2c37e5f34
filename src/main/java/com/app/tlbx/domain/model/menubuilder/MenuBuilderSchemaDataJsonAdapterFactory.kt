/*
 * Lets Moshi read and write the sealed MenuBuilderSchemaData by a "type" label. On read it buffers
 * the whole object as a map, looks the label up among the listed subclasses and reads the map
 * again through that subclass's own adapter. On write it turns the value into a map with its
 * subclass adapter and puts the label in front. It answers only for the bare MenuBuilderSchemaData
 * type with no qualifier annotations and returns null for every other request.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.*
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * MenuBuilderWidgetModelJsonAdapter reads `schemaData` through
 * moshi.adapter(MenuBuilderSchemaData), a sealed class that plain Moshi cannot build. The subtype is named as the project's Gson cache names it
 * (RuntimeTypeAdapterFactory.of(MenuBuilderSchemaData), in MenuBuilderCacheHelperImpl): a "type"
 * field holding the subclass's simple name; the rest is read by that subclass's given adapter.
 */
object MenuBuilderSchemaDataJsonAdapterFactory : JsonAdapter.Factory {
    /**
     * Keys are Class.simpleName, for example "MenuBuilderSchemaDataGame", so renaming a subclass
     * changes its label. Club and Message are not listed, so their labels are rejected on read.
     */
    private val subtypes = listOf(
        MenuBuilderSchemaDataAdvertisement::class.java,
        MenuBuilderSchemaDataBannerSlider::class.java, MenuBuilderSchemaDataCampaign::class.java,
        MenuBuilderSchemaDataDefault::class.java, MenuBuilderSchemaDataDiscounts::class.java,
        MenuBuilderSchemaDataExchangeRate::class.java, MenuBuilderSchemaDataFavorite::class.java,
        MenuBuilderSchemaDataGame::class.java, MenuBuilderSchemaDataHorizontal::class.java,
        MenuBuilderSchemaDataMission::class.java, MenuBuilderSchemaDataShop::class.java,
        MenuBuilderSchemaDataSwiper::class.java, MenuBuilderSchemaDataTools::class.java,
        MenuBuilderSchemaDataVertical::class.java, MenuBuilderSchemaDataWebView::class.java,
    ).associateBy { it.simpleName }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != MenuBuilderSchemaData::class.java || annotations.isNotEmpty()) return null
        return object : JsonAdapter<MenuBuilderSchemaData>() {
            override fun fromJson(reader: JsonReader): MenuBuilderSchemaData? {
                // A JSON null or any non-object value, such as an array, returns null instead of
                // failing.
                val value = reader.readJsonValue() as? Map<*, *> ?: return null
                val label = value["type"]
                // A missing label or an unlisted one, such as {"type":"Foo"}, throws
                // JsonDataException.
                val subtype = subtypes[label] ?: throw JsonDataException("unknown schemaData type $label at ${reader.path}")
                // The "type" entry stays in the map, and the subclass adapter skips it as an
                // unknown name, as the Advertisement adapter does.
                return moshi.adapter(subtype).fromJsonValue(value)
            }

            override fun toJson(writer: JsonWriter, value: MenuBuilderSchemaData?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val fields = (moshi.adapter(value.javaClass) as JsonAdapter<MenuBuilderSchemaData>).toJsonValue(value) as Map<*, *>
                // The map sum keeps insertion order, so "type" is written first; a subclass key
                // also named "type" would replace the label.
                writer.jsonValue(mapOf("type" to value.javaClass.simpleName) + fields)
            }
        }
    }
}
