package com.app.tlbx.ui.main.menubuilder.compose.widget

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's store categories widget, as the backend stand-in's menu places it: it lists the shop's
 * categories, and a tap opens the store's product list of that category only.
 */
@RunWith(RobolectricTestRunner::class)
class StoreCategoryWidgetTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = StartApp.shown(compose, text)

    @Test
    fun theHomeCategoriesWidgetListsTheCategoriesAndOpensOnesProducts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        // the first categories (the row shows about three at a time)
        SignIn.waitUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 3)
            shown("Store categories") && listOf("Kitchen", "Clothing", "Office").all { shown(it) }
        }

        compose.onNodeWithText("Office", useUnmergedTree = true).performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.storeInfiniteFragment, activity.navController.currentDestination!!.id)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(listOf("/p/store/v1/shop/product?page_id=3&subpage=1", "Office"), listOf(args.getString("url"), args.getString("title")))
        // the office category's products from its first (the whole list begins with the other categories' ones)
        SignIn.waitUntil { shown("Desk lamp") && shown("Notebook A5") }
        assertFalse(shown("Steel water bottle") || shown("Backpack") || shown("Cotton T-shirt"))
    }
}
