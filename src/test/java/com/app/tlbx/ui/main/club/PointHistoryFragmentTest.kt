/*
 * Signs in from the club, grants 100 and then 25 points through the backend, and checks that my
 * club shows a total of 125. It then opens the point history. The texts helper flattens the list
 * into one list of strings, so the history's rows are read by index.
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * My club's "point history" card opens the signed-in user's point history: the points the stand-in granted, newest
 * first, with what each change was.
 */
@RunWith(RobolectricTestRunner::class)
class PointHistoryFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun myClubOpensThePointHistory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Club")
        StartApp.settle(2)
        val mobile = SignIn.signIn(activity)
        backend.Backend.grantPoints(mobile, 100)
        backend.Backend.grantPoints(mobile, 25)
        val pager = activity.findViewById<ViewPager2>(R.id.club_view_pager)
        // The points are granted before my club's tab is shown, so the tab shows their total: 100
        // + 25 = 125.
        pager.setCurrentItem(3, false)
        StartApp.settle(2)
        val myClub = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(3)!!
        assertEquals("125", StartApp.texts(myClub).first())

        myClub.findViewById<View>(R.id.point_history_card_view).performClick()
        StartApp.settle(2)
        assertEquals(R.id.pointHistoryFragment, activity.navController.currentDestination!!.id)
        val rows = StartApp.texts(activity.findViewById<RecyclerView>(R.id.point_history_recycler_view))
        // Six texts are the two grants at three texts a row. rows[2] is the amount in the first
        // row and rows[5] the amount in the second. Their order, 25 before 100, shows the newest
        // grant comes first.
        assertEquals(6, rows.size)
        assertEquals("earned", rows[0])
        assertEquals(listOf("25+", "100+"), listOf(rows[2], rows[5]))
    }
}
