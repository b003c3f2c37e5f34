/*
 * Builds MainActivity under Robolectric while backend.Backend runs for the whole class, then opens
 * the tools tab through the "All tools" shortcut. It reads every text of the first menu widget in
 * order, taps that widget and checks that the exchange rate screen opens with USD in its list.
 * Each navigation step is followed by StartApp.settle, so a check reads the screen only after that
 * step's work has run.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.exchangerate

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
 * The tools tab's exchange-rate widget (stubs/data/menu_pages.json) shows the stand-in's home rates (dollar,
 * 18k gold gram, Bahar Azadi coin); a tap opens the exchange rates tool.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeRateWidgetViewHolderTest {
    companion object {
        /**
         * The backend is started before any activity is built, because the menu pages and rates
         * shown here are fetched from it.
         */
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theToolsTabShowsTheHomeRatesAndATapOpensTheTool() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "All tools")
        StartApp.settle(3)
        assertEquals(R.id.toolsFragment, activity.navController.currentDestination!!.id)
        // Adapter position 0 must hold the exchange rate widget; the view holder is null if that
        // row is not bound, and the !! then fails the test.
        val widget = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        val texts = StartApp.texts(widget)
        // The order is the title, then a name and its formatted price for each of the three rates.
        assertEquals(listOf("Exchange rates", "US dollar", "585,000 IRR", "18k gold, one gram", "61,200,000 IRR",
            "Bahar Azadi coin", "690,000,000 IRR"), texts)

        widget.performClick()
        StartApp.settle(2)
        // The click on the whole item view is expected to navigate, not just a tap on one rate
        // row.
        assertEquals(R.id.exchangeRateFragment, activity.navController.currentDestination!!.id)
        assertTrue(StartApp.texts(activity.findViewById(R.id.rv_exchange_list)).contains("USD"))
    }
}
