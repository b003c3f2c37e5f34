/*
 * Drives the real main activity under Robolectric against the test backend, which the companion
 * object starts once before the class and stops after it. The shortcut is opened by its label,
 * then the destination and row count are read, then the query is set and cleared on the search
 * view. Each settle call sits between a step and the reads that depend on it.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Driving fine costs" shortcut opens the table read from driving_fine_cost.json; a search keeps only
 * the rows whose title holds the query, and clearing it shows every row again.
 */
@RunWith(RobolectricTestRunner::class)
class DrivingFineCostFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheTableWhichTheSearchFilters() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Driving fine costs")
        StartApp.settle(1)
        assertEquals(R.id.drivingFineCostFragment, activity.navController.currentDestination!!.id)
        val list = activity.findViewById<RecyclerView>(R.id.driving_fine_cost_recycler_view)
        assertEquals(6, list.adapter!!.itemCount)

        (list.parent as View).findViewById<SearchView>(R.id.search_view_tools).setQuery("red light", false)
        StartApp.settle(1)
        assertEquals(1, list.adapter!!.itemCount)
        val texts = StartApp.texts(list)
        // The collected texts go in as the message, so a failure shows every text the row held.
        assertTrue(texts.toString(), texts.contains("Running a red light") && texts.contains("Big city: 1,500,000"))
        assertFalse(texts.contains("Not fastening the seat belt"))

        (list.parent as View).findViewById<SearchView>(R.id.search_view_tools).setQuery("", false)
        StartApp.settle(1)
        assertEquals(6, list.adapter!!.itemCount)
    }
}
