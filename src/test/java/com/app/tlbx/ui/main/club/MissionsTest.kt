/*
 * Takes one mission through its statuses, reading the status text after each step: Not started, In
 * progress, Done, Rewarded. openMission() jumps the club pager to its missions tab (index 2) and
 * taps the first mission, so the club must already be open. Progress comes from activities
 * reported straight to the backend under the signed-in mobile number, not from using the
 * exchange-rates screen. The details screen is then left and opened again so that it shows the new
 * progress.
 */
package com.app.tlbx.ui.main.club

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The club's missions: a mission opens with its stage; starting it asks a signed-out user to sign in; a started
 * mission offers no reward until its stage is done (the stand-in counts the user's activities); a done mission's
 * reward is claimed and shown in the reward sheet, and the mission is then rewarded.
 */
@RunWith(RobolectricTestRunner::class)
class MissionsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun openMission(activity: MainActivity) {
        val pager = activity.findViewById<ViewPager2>(R.id.club_view_pager)
        pager.setCurrentItem(2, false)
        StartApp.settle(2)
        (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(2)!!.findViewById<RecyclerView>(R.id.missions_recycler_view)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartApp.settle(2)
        // Every call checks that the tap really reached the details screen before the test reads
        // its views.
        assertEquals(R.id.missionDetailsFragment, activity.navController.currentDestination!!.id)
    }

    private fun status(activity: MainActivity) = activity.findViewById<TextView>(R.id.txt_mission_details_status).text.toString()

    @Test
    fun aStartedMissionIsRewardedOnceItsStageIsDone() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Club")
        StartApp.settle(2)
        openMission(activity)
        assertEquals("Not started", status(activity))
        // The single stage starts at 0 of the 3 activities it needs.
        assertEquals(listOf("Exchange rates", "Open the exchange rates", "0/3"), StartApp.texts(activity.findViewById(R.id.rv_mission_details_stages)))

        // The first tap on start, made while signed out, only leads to the login. The second tap,
        // after signing in, is the one that starts the mission.
        activity.findViewById<View>(R.id.btn_mission_details_start).performClick()
        StartApp.settle(1)
        // signIn returns the mobile number it signed in with, and reporting activities needs it.
        val mobile = SignIn.signIn(activity)
        StartApp.settle(2)
        activity.findViewById<View>(R.id.btn_mission_details_start).performClick()
        StartApp.settle(2)
        assertEquals("In progress", status(activity))
        // While the mission is in progress the reward button is not shown.
        assertFalse(activity.findViewById<View>(R.id.btn_mission_details_get_reward_active).isShown)

        // Three reports match the 3 in the stage's 0/3.
        repeat(3) { backend.Backend.reportActivity(mobile, "exchange_rate") }
        // The screen is left and reopened so that it shows the mission's new status, Done.
        activity.navController.popBackStack()
        StartApp.settle(1)
        openMission(activity)
        assertEquals("Done", status(activity))
        activity.findViewById<View>(R.id.btn_mission_details_get_reward_active).performClick()
        StartApp.settle(2)
        assertEquals(R.id.missionRewardBottomSheetDialog, activity.navController.currentDestination!!.id)
        // The reward sheet shows the 20 points granted.
        assertEquals(listOf("20", "20 points", "Close"), StartApp.texts(SignIn.screen(activity)))
        SignIn.screen(activity).findViewById<View>(R.id.btn_mission_reward_bottom_sheet).performClick()
        StartApp.settle(2)
        // Closing the sheet after the claim leaves the mission marked Rewarded.
        assertEquals("Rewarded", status(activity))
    }
}
