package com.app.tlbx

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.ui.main.main.MainActivity
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app start: the launcher activity is injected, opens on the home destination (the menu builder)
 * and shows the home page's widgets that the backend stand-in serves (stubs/data/menu_pages.json);
 * the Tools widget's shortcut (route "tools") switches to the tools tab.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theLauncherActivityShowsTheHomeMenuOfTheBackend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        // Favourites, Tools, the five widgets after them (HomeWidgetsTest), the club's three (ClubWidgetsTest), an ad (AdDisplayTest),
        // the AI box's bots (AiBoxWidgetTest) and the store's categories (StoreCategoryWidgetTest), products and its basket
        // and orders (GameStoreWidgetsTest)
        assertEquals(15, list.adapter?.itemCount)
        assertTrue(!activity.findViewById<View>(R.id.loading_view).isShown)
        val screen = StartApp.describe(activity)
        assertTrue(screen, screen.startsWith("destination: homeFragment"))
        assertTrue(screen, screen.contains("  Favourites\n  All tools\n"))
        assertTrue(screen, screen.contains("  Tools\n  All tools\n"))

        val shortcut = list.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<RecyclerView>(R.id.tools_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        shortcut.performClick()
        StartApp.settle(1)
        assertTrue(StartApp.describe(activity), StartApp.describe(activity).startsWith("destination: toolsFragment"))
    }
}
