/*
 * Drives the club's discounts page against the backend that the companion starts once before this
 * class's tests and stops after them. page() jumps the club pager to a tab and takes that tab's
 * view from the pager's inner RecyclerView. buyFirstCoupon() walks one purchase from the first
 * coupon's button, through the buy and result sheets, back to the club, and returns the result
 * sheet's texts. The test calls it twice: signed out with no points, then signed in with points.
 * The sign-in done in the first call is still in effect for the second.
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
 * The club's discounts page: buying a coupon asks a signed-out user to sign in, then opens the buy sheet; without
 * enough points the stand-in refuses and the result sheet says why; with points the result sheet shows the bought
 * code, and my club's "my discounts" lists it.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * With smooth scrolling off the pager jumps straight to the tab. ViewPager2 keeps its pages in
     * a RecyclerView that is its first child, so findViewByPosition(index) gives the tab's page.
     * The !! fails the test if that page has not been laid out after the settle.
     */
    private fun page(activity: MainActivity, index: Int): View {
        val pager = activity.findViewById<ViewPager2>(R.id.club_view_pager)
        pager.setCurrentItem(index, false)
        StartApp.settle(2)
        return (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(index)!!
    }

    private fun buyFirstCoupon(activity: MainActivity): List<String> {
        page(activity, 1).findViewById<RecyclerView>(R.id.discounts_recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.view_button).performClick()
        StartApp.settle(2)
        // The sheet opens at once only for a signed-in user, so the sign-in runs on the first call
        // and is skipped on the second.
        if (activity.navController.currentDestination!!.id != R.id.buyDiscountBottomSheetDialog) {
            SignIn.signIn(activity)
            StartApp.settle(2)
        }
        assertEquals(R.id.buyDiscountBottomSheetDialog, activity.navController.currentDestination!!.id)
        // The buy sheet's texts are checked in the order they are shown, ending with the Buy
        // button.
        assertEquals(listOf("10% off mobile charge", "tlbx", "40", "For one charge purchase.", "Buy"), StartApp.texts(SignIn.screen(activity)))
        SignIn.screen(activity).findViewById<View>(R.id.confirm).performClick()
        StartApp.settle(2)
        assertEquals(R.id.buyDiscountResultBottomSheetDialog, activity.navController.currentDestination!!.id)
        // The texts are read before Close is clicked, because Close takes the sheet away and
        // returns to the club.
        val result = StartApp.texts(SignIn.screen(activity))
        SignIn.screen(activity).findViewById<View>(R.id.close_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.clubFragment, activity.navController.currentDestination!!.id)
        return result
    }

    @Test
    fun aCouponIsBoughtWithPointsAndListedInMyDiscounts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Club")
        StartApp.settle(2)

        // A fresh account has 0 points and the first coupon costs 40, so this purchase is refused
        // and the reason shows both numbers.
        assertEquals(listOf("The discount was not bought", "not enough points: 0 of 40", "Close"), buyFirstCoupon(activity))

        // The points go to the account with this mobile number. The second purchase below can only
        // succeed if it is the number the earlier sign-in used.
        backend.Backend.grantPoints("09120000001", 100)
        // With 100 points against a price of 40, this purchase goes through.
        val bought = buyFirstCoupon(activity)
        assertEquals("10% off mobile charge", bought[0])
        // The code is also the assertion's message, so a failure shows the code that was actually
        // returned.
        assertTrue(bought[1], bought[1].startsWith("TLBX-"))

        page(activity, 3).findViewById<View>(R.id.my_discounts_card_view).performClick()
        StartApp.settle(2)
        assertEquals(R.id.discountHistoryFragment, activity.navController.currentDestination!!.id)
        val history = activity.findViewById<RecyclerView>(R.id.discount_history_recycler_view)
        // The history row must carry the same code the result sheet showed, and it is still
        // unused.
        assertEquals(listOf("10% off mobile charge", bought[1], "Not used", "Copy"), StartApp.texts(history))
    }
}
