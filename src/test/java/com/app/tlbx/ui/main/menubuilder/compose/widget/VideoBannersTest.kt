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
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The video tab's banner widgets, as the backend stand-in's menu page places them after the "Movies and series"
 * widget: the banner row lists the catalogue's drama series, the paging banner its road series, each at its
 * schema's address; a tap on a banner opens the title's series page at its address.
 */
@RunWith(RobolectricTestRunner::class)
class VideoBannersTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = StartApp.shown(compose, text)

    /** Taps a banner of the widget at [position] and returns the opened page's url and item id. */
    private fun tapBanner(activity: MainActivity, position: Int, widgetTitle: String, banner: String): List<String?> {
        val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        SignIn.waitUntil { list.scrollToPosition(position); shown(widgetTitle) && shown(banner) }
        compose.onNodeWithText(banner, useUnmergedTree = true).performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.vgSeriesFragment, activity.navController.currentDestination!!.id)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        return listOf(args.getString("url"), args.getString("itemId"))
    }

    @Test
    fun theVideoTabsBannersShowTheCatalogueSeriesAndOpenThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.videoFragment
        StartApp.settle(3)

        // the banner row: the drama series
        assertEquals(listOf("/p/videobox/broadcast/v1/series/601/", "601"),
            tapBanner(activity, 4, "Drama series", "Harbor Lights"))
        SignIn.waitUntil { shown("Life in a small harbor town.") }
        activity.navController.popBackStack(R.id.videoFragment, false)
        StartApp.settle(2)

        // the paging banner: the road series
        assertEquals(listOf("/p/videobox/broadcast/v1/series/603/", "603"),
            tapBanner(activity, 5, "Road series", "Coast Road"))
        SignIn.waitUntil { shown("Two sisters travel along the sea.") }
    }
}
