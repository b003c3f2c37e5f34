/*
 * Opens the numbers list from the home shortcut, narrows it with two queries through the search
 * view beside it, then clicks the one row left and reads the intent the click starts. The backend
 * runs for the whole class, and settle separates each step from the reads after it.
 */
package com.app.tlbx.ui.tools.pishkhan.emergencycalls

import android.content.Intent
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
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Emergency numbers" shortcut opens the list read from emergency_call.json; a search keeps the
 * names that hold it (case matters, as the code says), and a tap on a row opens the dialer with its number.
 */
@RunWith(RobolectricTestRunner::class)
class EmergencyCallsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheNumbersWhichTheSearchFiltersAndATapDials() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Emergency numbers")
        StartApp.settle(1)
        assertEquals(R.id.emergencyCallsFragment, activity.navController.currentDestination!!.id)
        val list = activity.findViewById<RecyclerView>(R.id.emergency_call_recycler_view)
        assertEquals(9, list.adapter!!.itemCount)

        val search = (list.parent as View).findViewById<SearchView>(R.id.search_view_tools)
        search.setQuery("emergency", false)
        StartApp.settle(1)
        // Of the 9 rows, "emergency" keeps 4. The next query, "Fire", keeps 1.
        assertEquals(4, list.adapter!!.itemCount)
        search.setQuery("Fire", false)
        StartApp.settle(1)
        assertEquals(1, list.adapter!!.itemCount)
        val texts = StartApp.texts(list)
        assertTrue(texts.toString(), texts.contains("Fire department") && texts.contains("125"))

        // The click goes to the row's card view at position 0, the only row left after the filter.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_card_view).performClick()
        // nextStartedActivity takes the started intent from the shadow, so the dial action and the
        // tel: number of the filtered row can be checked without a dialer running.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:125", dial.data.toString())
    }
}
