/*
 * Drives MainActivity under Robolectric against a backend that is started once for the whole
 * class, going from the prediction list into a league and back, then through sign-in and the score
 * sheet. Each UI action is followed by StartApp.settle before the destination or any texts are
 * read. The row helper serves every step that needs a list entry by its text. Order matters:
 * sign-in happens on the first predict tap, so the later tap on another match opens the sheet
 * directly.
 */
package com.app.tlbx.ui.tools.general.prediction

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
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
 * The home page's "Football prediction" shortcut lists the stand-in's league with its matches; "show all" opens
 * the league; a predict tap signed out asks for the login; signed in, the sheet refuses a missing score, then
 * saves 2 - 1 and the match shows the prediction.
 */
@RunWith(RobolectricTestRunner::class)
class PredictionFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Scrolls to every adapter position so each item is bound at least once, then searches only
     * the children still attached after the last scroll; first throws if no attached row contains
     * the text as a substring.
     */
    private fun row(list: RecyclerView, text: String): View {
        (0 until list.adapter!!.itemCount).forEach { list.scrollToPosition(it); StartApp.settle(0) }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { v -> StartApp.texts(v).any { text in it } }
    }

    @Test
    fun aSignedInUserPredictsAMatch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Football prediction")
        StartApp.settle(2)
        assertEquals(R.id.predictionFragment, activity.navController.currentDestination!!.id)
        val leagues = activity.findViewById<RecyclerView>(R.id.leagues_recycler_view)
        assertTrue(StartApp.texts(leagues).toString(), "Premier League" in StartApp.texts(leagues))

        row(leagues, "Premier League").findViewById<View>(R.id.all_layout).performClick()
        StartApp.settle(2)
        assertEquals(R.id.leagueFragment, activity.navController.currentDestination!!.id)
        // After going back, the list is looked up again with findViewById rather than reusing
        // leagues, since returning to a fragment can give it a new view.
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(2)

        // signed out: the login first
        row(activity.findViewById(R.id.leagues_recycler_view), "Sepahan").findViewById<View>(R.id.predict_button).performClick()
        StartApp.settle(1)
        // The predict tap while signed out leads to sign-in, and the assertion below shows the app
        // ends on the list, not on the sheet.
        SignIn.signIn(activity)
        StartApp.settle(2)
        assertEquals(R.id.predictionFragment, activity.navController.currentDestination!!.id)

        row(activity.findViewById(R.id.leagues_recycler_view), "Tractor").findViewById<View>(R.id.predict_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.submitPredictionBottomSheetDialog, activity.navController.currentDestination!!.id)
        // The nav host is the primary navigation fragment, so the sheet destination lives in its
        // child fragment manager; single fails if there is no dialog or more than one.
        val sheet = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().single().requireView()
        val home = sheet.findViewById<EditText>(R.id.home_edit_text)
        // Only the away score is filled, leaving home empty, so the error lands on the home field.
        sheet.findViewById<EditText>(R.id.away_edit_text).setText("1")
        sheet.findViewById<View>(R.id.submit_button).performClick()
        StartApp.settle(1)
        assertEquals("Enter both scores", home.error)

        // With home 2 and away 1, the match row is expected to show them as "2  -  1", with two
        // spaces on each side of the dash.
        home.setText("2")
        sheet.findViewById<View>(R.id.submit_button).performClick()
        StartApp.settle(2)
        assertTrue(StartApp.texts(sheet).toString(), "Your prediction was saved" in StartApp.texts(sheet))
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        StartApp.settle(2)
        val match = row(activity.findViewById(R.id.leagues_recycler_view), "Tractor")
        assertTrue(StartApp.texts(match).toString(), "2  -  1" in StartApp.texts(match))
    }
}
