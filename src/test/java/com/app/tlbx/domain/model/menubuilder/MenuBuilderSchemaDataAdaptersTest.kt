/*
 * Parses every listed menu schema data class from the same five required keys and checks that
 * is_online comes back false when absent. It then checks the web view defaults and a horizontal
 * parse that fails.
 */
package com.app.tlbx.domain.model.menubuilder

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData.*
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MenuBuilderSchemaDataAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun absentIsOnlineTakesTheDefaultAndRequiredFieldsFail() {
        // Without is_online every adapter builds through the defaults constructor it looks up.
        val required = """"show_title":true,"show_more_enabled":true,"span_count":2,"unit_max_size":3,"show_shortcut_description":false"""
        listOf(
            MenuBuilderSchemaDataBannerSlider::class.java, MenuBuilderSchemaDataCampaign::class.java,
            MenuBuilderSchemaDataDefault::class.java, MenuBuilderSchemaDataDiscounts::class.java,
            MenuBuilderSchemaDataExchangeRate::class.java, MenuBuilderSchemaDataFavorite::class.java,
            MenuBuilderSchemaDataGame::class.java, MenuBuilderSchemaDataHorizontal::class.java,
            MenuBuilderSchemaDataMission::class.java, MenuBuilderSchemaDataShop::class.java,
            MenuBuilderSchemaDataSwiper::class.java, MenuBuilderSchemaDataTools::class.java,
            MenuBuilderSchemaDataVertical::class.java, MenuBuilderSchemaDataWebView::class.java,
        ).forEach { type ->
            val value = moshi.adapter(type).fromJson("{$required}")!!
            // Calls the isOnline getter by reflection so one loop covers all fourteen types; the
            // simple class name labels any failing check.
            assertEquals(type.simpleName, false, type.getMethod("isOnline").invoke(value))
        }
        val web = moshi.adapter(MenuBuilderSchemaDataWebView::class.java)
        // is_online alone parses for the web view, so none of the five keys is required there, and
        // hasMargin defaults to true.
        assertEquals(true, web.fromJson("""{"is_online":true}""")!!.hasMargin)
        assertThrows(JsonDataException::class.java) {
            moshi.adapter(MenuBuilderSchemaDataHorizontal::class.java).fromJson("""{"show_title":true}""")
        }
    }
}
