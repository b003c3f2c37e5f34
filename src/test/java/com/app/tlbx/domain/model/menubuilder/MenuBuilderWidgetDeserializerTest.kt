/*
 * Parses widget JSON through Gson with MenuBuilderWidgetDeserializer registered, covering three
 * known names and one unknown name.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.ad.AdSize
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The widget's type picks the schema class that reads schema_data (Gson reads field names); a failure comes back as a plain Exception. */
class MenuBuilderWidgetDeserializerTest {
    /**
     * The deserializer gets its own plain Gson, with nothing registered, to read the inner schema.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(MenuBuilderWidgetModel::class.java, MenuBuilderWidgetDeserializer(Gson()))
        .create()

    /**
     * uniqueName carries the type, and every other widget field is fixed, so only the type and the
     * schema vary.
     */
    private fun widget(type: String, schema: String) =
        """{"id":3,"title":"t","uniqueName":"$type","category":"c","shortcuts":[],"schema_data":$schema}"""

    @Test
    fun typePicksTheSchemaClass() {
        val ad = gson.fromJson(widget("Advertisement", """{"size":"LARGE"}"""), MenuBuilderWidgetModel::class.java)
        // The same size key becomes an AdSize enum for an advertisement but stays the raw string
        // for a banner swiper.
        assertEquals(AdSize.LARGE, (ad.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataAdvertisement).size)
        // id is read as a Long, so 3 compares as 3L.
        assertEquals(listOf(3L, "c"), listOf(ad.id, ad.category))
        val banner = gson.fromJson(widget("BannerSwiper", """{"size":"small"}"""), MenuBuilderWidgetModel::class.java)
        assertEquals("small", (banner.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider).size)
        val club = gson.fromJson(widget("Club", """{"showTitle":true}"""), MenuBuilderWidgetModel::class.java)
        assertEquals(MenuBuilderSchemaData.MenuBuilderSchemaDataClub::class.java, club.schemaData.javaClass)
        assertThrows(Exception::class.java) {
            gson.fromJson(widget("Nope", "{}"), MenuBuilderWidgetModel::class.java)
        }
    }
}
