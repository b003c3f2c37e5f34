/*
 * Walks through the club's campaign screens in MainActivity, against the backend started once for
 * the class. The path opens the first running campaign from the Club shortcut, tries to take a
 * chance, and signs in. It is then refused for lack of points, gets points from the backend, and
 * takes the chance. Finally it goes back and opens the ended campaigns. Each step clicks a view,
 * waits with StartApp.settle, and checks the navigation destination and the texts on screen. The
 * steps build on one another and must stay in this order.
 */
package com.app.tlbx.ui.main.club

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.R
import com.app.tlbx.SignIn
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
 * The club's campaigns: a running campaign opens with its price and rewards; taking a chance asks a signed-out user
 * to sign in, then the chance sheet refuses while the points are not enough and takes the chance once they are (the
 * campaign then lists it); the ended campaigns list the finished one, which opens with its winners.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Returns the current navigation destination id; the non-null assertion fails the test if no
     * destination is set.
     */
    private fun destination(activity: MainActivity) = activity.navController.currentDestination!!.id

    @Test
    fun aChanceIsTakenWithPointsAndTheEndedCampaignShowsItsWinners() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Club")
        StartApp.settle(2)
        val pager = activity.findViewById<ViewPager2>(R.id.club_view_pager)
        // ViewPager2 holds its pages in an inner RecyclerView, its first child; the campaigns page
        // is that list's item at position 0.
        val campaigns = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(0)!!
        campaigns.findViewById<RecyclerView>(R.id.active_campaigns_recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.campaign_card_view).performClick()
        StartApp.settle(2)
        assertEquals(R.id.activeCampaignFragment, destination(activity))
        assertEquals("Buy a chance with your points.", activity.findViewById<android.widget.TextView>(R.id.description_text_view).text.toString())
        assertEquals("50", activity.findViewById<android.widget.TextView>(R.id.point_text_view).text.toString())
        assertTrue("Gift card" in StartApp.texts(activity.findViewById(R.id.campaign_rewards_recycler_view)))

        activity.findViewById<View>(R.id.increase_chance_button).performClick()
        StartApp.settle(1)
        // Signing in here completes the chance request started while signed out; signIn returns
        // the mobile number used, which is needed later to grant that user points.
        val mobile = SignIn.signIn(activity)
        StartApp.settle(2)
        assertEquals(R.id.increaseChanceBottomSheetDialog, destination(activity))
        val refused = SignIn.screen(activity)
        // With no points, the sheet shows the 50-point price, the refusal and the button label,
        // with the confirm button disabled.
        assertEquals(listOf("A chance costs 50 points", "You do not have enough points", "Take a chance"), StartApp.texts(refused))
        assertFalse(refused.findViewById<View>(R.id.btn_confirm).isEnabled)
        refused.findViewById<View>(R.id.close_image_view).performClick()
        StartApp.settle(1)

        // Granting 60 points covers the 50-point price, so the same button now leads to a sheet
        // whose confirm button can be pressed.
        backend.Backend.grantPoints(mobile, 60)
        activity.findViewById<View>(R.id.increase_chance_button).performClick()
        StartApp.settle(2)
        SignIn.screen(activity).findViewById<View>(R.id.btn_confirm).performClick()
        StartApp.settle(2)
        assertEquals(R.id.increaseChanceResultBottomSheetDialog, destination(activity))
        val result = StartApp.texts(SignIn.screen(activity))
        assertEquals("Your chance was taken", result[0])
        SignIn.screen(activity).findViewById<View>(R.id.close_button).performClick()
        StartApp.settle(2)
        assertEquals(R.id.activeCampaignFragment, destination(activity))
        assertEquals("1", activity.findViewById<android.widget.TextView>(R.id.campaign_chances_count_text_view).text.toString())
        // The campaign's chance list must show the chance number 1 and the second text of the
        // result sheet, tying that list to what the result sheet reported.
        assertEquals(listOf("1", result[1]), StartApp.texts(activity.findViewById(R.id.my_chances_recycler_view)))

        // Popping the campaign returns to the club pager, where the same lookup as above finds the
        // campaigns page again to open the ended campaigns.
        activity.navController.popBackStack()
        StartApp.settle(2)
        ((pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(0)!!).findViewById<View>(R.id.inactive_campaigns_card_view).performClick()
        StartApp.settle(2)
        assertEquals(R.id.inactiveCampaignsFragment, destination(activity))
        val ended = activity.findViewById<RecyclerView>(R.id.inactive_campaigns_recycler_view)
        assertEquals(listOf("Autumn lottery", "1 winners"), StartApp.texts(ended))
        ended.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartApp.settle(2)
        assertEquals(R.id.inactiveCampaignFragment, destination(activity))
        // The winner row shows a count, the mobile number masked in the middle, and the reward
        // won.
        assertEquals(listOf("1", "0912***4567", "Gift card"), StartApp.texts(activity.findViewById(R.id.winners_recycler_view)))
    }
}
