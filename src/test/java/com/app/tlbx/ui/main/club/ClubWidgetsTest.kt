package com.app.tlbx.ui.main.club

import android.os.Looper
import android.view.View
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
 * The home page's club widgets, as the stand-in serves them after the other widgets: the running campaigns, the
 * coupons on sale and the missions; a tapped campaign opens through its club link.
 */
@RunWith(RobolectricTestRunner::class)
class ClubWidgetsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun widget(activity: MainActivity, position: Int): View {
        val home = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        home.scrollToPosition(position)
        StartApp.settle(2)
        // the page may have been set again meanwhile: one more layout pass before reading the holder
        home.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return home.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theClubWidgetsListTheirItemsAndOpenACampaign() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        assertTrue("Check the exchange rates" in StartApp.texts(widget(activity, 9)))
        val discounts = StartApp.texts(widget(activity, 8))
        assertEquals("Discounts", discounts[0])
        assertTrue(discounts.containsAll(listOf("10% off mobile charge", "20% off no-ads")))
        val campaigns = widget(activity, 7)
        assertEquals(listOf("Campaigns", "Winter lottery"), StartApp.texts(campaigns).take(2))

        campaigns.findViewById<RecyclerView>(R.id.campaign_recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.campaign_card_view).performClick()
        StartApp.settle(3)
        assertEquals(R.id.activeCampaignFragment, activity.navController.currentDestination!!.id)
        assertEquals("Buy a chance with your points.", activity.findViewById<android.widget.TextView>(R.id.description_text_view).text.toString())
    }
}
