/*
 * Sends rate, review and share deep links to one running MainActivity through new intents, and
 * checks each one's effect. Started activities are read from the shadow activity's queue, and
 * review launches are counted through ReviewManager.launches. The share link behaves differently
 * once the user signs in, so that case runs last.
 */
package com.app.tlbx.ui.main.rateapp

import android.content.Intent
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.google.android.play.core.review.ReviewManager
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
 * The rate, review and share links as a notification opens them (the intent's toolsDeepLink):
 * rate opens the app's Google Play page, review runs the store's review flow (the stand-in), and
 * share sends the app's name and store link, or, for a signed-in user, opens introduce to friends.
 */
@RunWith(RobolectricTestRunner::class)
class RateShareReviewTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Lazy, so that get() and every newIntent act on the same activity controller within a test.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    /**
     * Delivers the link as a new intent's toolsDeepLink extra to the activity that is already
     * running, then lets queued work run.
     */
    private fun open(activity: MainActivity, link: String) {
        controller.newIntent(Intent().putExtra("toolsDeepLink", link))
        StartApp.settle(1)
    }

    @Test
    fun rateReviewAndShareOpenTheirTargets() {
        val activity = controller.get()
        StartApp.settle(3)
        val app = shadowOf(activity)

        open(activity, "tlbx://rate_app")
        // nextStartedActivity removes the intent it returns, so each read sees the next activity
        // started.
        val rate = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", rate.dataString)
        // Opening the store leaves navigation unchanged.
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)

        val reviews = ReviewManager.launches
        open(activity, "tlbx://review_app")
        // The review link starts exactly one more launch of the review flow.
        assertEquals(reviews + 1, ReviewManager.launches)

        open(activity, "tlbx://share_app")
        // Share starts a chooser, and the actual share intent is nested under EXTRA_INTENT.
        val share = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Toolbox\n\nhttps://play.google.com/store/apps/details?id="))

        SignIn.signIn(activity)
        open(activity, "tlbx://share_app")
        // Signed in, the share link opens the introduce-to-friends screen instead of a direct
        // share.
        assertEquals(R.id.introduceToFriendsFragment, activity.navController.currentDestination!!.id)
        var started: Intent? = null
        // That screen starts the share after it loads, so the test polls the queue until an intent
        // appears.
        SignIn.waitUntil { started = app.nextStartedActivity; started != null }
        val shared = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text carries the user's referral code, and the failure message prints the
        // whole text.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!, shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("My referral code: "))
    }
}
