/*
 * Follows the same path as the fine-cost table: the backend runs for the class, the main activity
 * is built and settled, and the shortcut label opens the table. The search view beside the list
 * then narrows it.
 */
package com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Driving licence negative points" shortcut opens the table read from
 * driving_license_negative_point.json; a search keeps only the rows whose title holds the query.
 */
@RunWith(RobolectricTestRunner::class)
class DrivingLicenseNegativePointFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheTableWhichTheSearchFilters() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Driving licence negative points")
        StartApp.settle(1)
        // The destination id is checked before the list is looked up, since findViewById returns
        // null when another screen is shown, and the adapter read would then fail.
        assertEquals(R.id.drivingLicenseNegativePointFragment, activity.navController.currentDestination!!.id)
        val list = activity.findViewById<RecyclerView>(R.id.driving_license_negative_point_recycler_view)
        assertEquals(5, list.adapter!!.itemCount)

        (list.parent as View).findViewById<SearchView>(R.id.search_view_tools).setQuery("mobile phone", false)
        StartApp.settle(1)
        // The query "mobile phone" leaves 1 of the 5 rows. The title and the public-car points are
        // both read from that one row.
        assertEquals(1, list.adapter!!.itemCount)
        val texts = StartApp.texts(list)
        assertTrue(texts.toString(), texts.contains("Using a mobile phone while driving") && texts.contains("Public car: 4"))
    }
}
