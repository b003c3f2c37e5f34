package com.app.tlbx.ui.main.club

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.R
import com.app.tlbx.SignIn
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
 * The home page's "Club" shortcut opens the club on its campaigns page (the running campaign listed, the finished
 * one counted as inactive); its discounts and missions pages list the stand-in's coupons and missions; my club asks
 * a signed-out user to sign in, and its login button leads through the sign-in to the user's points. A club link
 * naming a page opens the club on that page.
 */
@RunWith(RobolectricTestRunner::class)
class ClubFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun page(activity: MainActivity, index: Int): View {
        val pager = activity.findViewById<ViewPager2>(R.id.club_view_pager)
        pager.setCurrentItem(index, false)
        StartApp.settle(2)
        return (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(index)!!
    }

    @Test
    fun theShortcutOpensTheClubWhosePagesListItsContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Club")
        StartApp.settle(2)
        assertEquals(R.id.clubFragment, activity.navController.currentDestination!!.id)

        val campaigns = page(activity, 0)
        assertEquals(listOf("Inactive campaigns", "1", "Running campaigns"), StartApp.texts(campaigns).take(3))
        assertEquals("Winter lottery", StartApp.texts(campaigns.findViewById(R.id.active_campaigns_recycler_view)).first())

        val discounts = StartApp.texts(page(activity, 1))
        assertTrue(discounts.containsAll(listOf("10% off mobile charge", "40", "100 of 100 left", "20% off no-ads", "80")))
        assertTrue("Check the exchange rates" in StartApp.texts(page(activity, 2)))

        val myClub = page(activity, 3)
        assertEquals(listOf("Sign in to see your points and discounts", "Login"), StartApp.texts(myClub))
        myClub.findViewById<View>(R.id.login_button).performClick()
        StartApp.settle(1)
        SignIn.signIn(activity)
        assertEquals(R.id.clubFragment, activity.navController.currentDestination!!.id)
        assertEquals(listOf("0", "Point history", "My discounts"), StartApp.texts(page(activity, 3)))
    }

    @Test
    fun aClubLinkOpensItsPageAndTheItemItNames() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.navController.navigate(Uri.parse("tlbx://club/my_club"))
        StartApp.settle(2)
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.club_view_pager).currentItem)
        activity.navController.navigate(Uri.parse("tlbx://club/missions?mission_id=1"))
        StartApp.settle(3)
        assertEquals(R.id.missionDetailsFragment, activity.navController.currentDestination!!.id)
        assertEquals("Open the exchange rates three times.", activity.findViewById<android.widget.TextView>(R.id.txt_mission_details_desc).text.toString())
    }
}
