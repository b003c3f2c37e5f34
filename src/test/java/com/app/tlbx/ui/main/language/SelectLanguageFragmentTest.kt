package com.app.tlbx.ui.main.language

import android.view.View
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ToolboxApp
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
import org.robolectric.RuntimeEnvironment

/**
 * The first run: with no language chosen, the app start opens the language screen; a tap on a
 * language saves it as chosen and opens the first-enter login; leaving with no choice goes home
 * with nothing chosen.
 */
@RunWith(RobolectricTestRunner::class)
class SelectLanguageFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private val languages = (RuntimeEnvironment.getApplication() as ToolboxApp).languageRepository

    private fun firstRun(): MainActivity {
        languages.setUserHasChosenLanguage(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(2)
        assertEquals(R.id.selectLanguageFragment, activity.navController.currentDestination!!.id)
        assertTrue(StartApp.texts(activity.window.decorView).containsAll(listOf("فارسی", "English", "العربية")))
        return activity
    }

    @Test
    fun aTappedLanguageIsSavedAndTheLoginOpens() {
        val activity = firstRun()
        activity.findViewById<View>(R.id.arabic_text_view).performClick()
        StartApp.settle(2)
        assertTrue(languages.isLanguageChosen())
        assertEquals("ar", languages.getLanguage())
        assertEquals(R.id.loginFragment, activity.navController.currentDestination!!.id)
        // the Directions' first-enter arguments: the login can be skipped, and back does not return here
        assertTrue(activity.findViewById<View>(R.id.skip_text_view).isShown)
        activity.findViewById<View>(R.id.skip_text_view).performClick()
        StartApp.settle(1)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun leavingWithNoChoiceGoesHomeWithNothingChosen() {
        val activity = firstRun()
        activity.onBackPressed()
        StartApp.settle(1)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
        assertFalse(languages.isLanguageChosen())
    }
}
