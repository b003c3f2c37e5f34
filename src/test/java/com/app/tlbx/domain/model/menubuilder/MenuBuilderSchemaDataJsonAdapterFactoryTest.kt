/*
 * Registers the sealed schema data factory and checks the type key in both directions. A type key
 * holding the subclass's simple name picks that subclass on read and is written first on write. An
 * unknown or missing label fails.
 */
package com.app.tlbx.domain.model.menubuilder

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MenuBuilderSchemaDataJsonAdapterFactoryTest {
    private val adapter = Moshi.Builder().add(MenuBuilderSchemaDataJsonAdapterFactory).build()
        .adapter(MenuBuilderSchemaData::class.java)

    @Test
    fun theTypeLabelPicksTheSubclassBothWays() {
        val tools = MenuBuilderSchemaData.MenuBuilderSchemaDataTools(true, false, 12, null, null, null, null)
        val json = adapter.toJson(tools)
        assertEquals(true, json.startsWith("""{"type":"MenuBuilderSchemaDataTools","""))
        // Reading the written JSON back must give an equal object.
        assertEquals(tools, adapter.fromJson(json))
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"type":"Tools","show_title":true}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"show_title":true}""") }
    }
}
