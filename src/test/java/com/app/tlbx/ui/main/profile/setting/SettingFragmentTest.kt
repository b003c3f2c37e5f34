/*
 * Opens the settings screen from the drawer and checks its language sheet, its theme choice, and
 * the binding of the version text. Dialogs are found through the fragment managers and read by
 * their window's decor view, because they are not part of the activity's view tree. Night mode is
 * global, so each test resets it afterwards.
 */
package com.app.tlbx.ui.main.profile.setting

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The drawer's settings: the language item opens the language sheet with the app's languages; the
 * theme item opens the theme list, and choosing Light fixes the app to the day theme (the
 * system's until then).
 */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    /**
     * The backend must be running before each test builds MainActivity.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    // the night mode is process-wide: the other tests run in the default one
    @After fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun theLanguageItemOpensTheLanguagesAndLightFixesTheTheme() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.profile_icon).performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.general_settings).performClick()
        StartApp.settle(1)
        assertEquals(R.id.settingFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.language_selection_text_view).performClick()
        StartApp.settle(1)
        assertEquals(R.id.languageBottomSheetDialog, activity.navController.currentDestination!!.id)
        val languages = sheet(activity)
        // The sheet must list at least two entries, and the failure message prints the texts it
        // found.
        assertTrue(StartApp.texts(languages).toString(), StartApp.texts(languages).size >= 2)
        // Closes the language sheet before the theme list is opened.
        activity.navController.navigateUp()
        StartApp.settle(1)

        activity.findViewById<View>(R.id.theme_text_view).performClick()
        StartApp.settle(1)
        val themes = sheet(activity)
        assertTrue(StartApp.texts(themes).containsAll(listOf("Light", "Dark", "As the system")))
        // The theme entries are children of a RecyclerView, and the test clicks the row whose
        // texts include "Light".
        val list = find(themes) { it is RecyclerView } as RecyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Light" in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
        // Choosing Light sets the process-wide default to MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun theVersionTextFollowsItsVisibleValue() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.profile_icon).performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.general_settings).performClick()
        StartApp.settle(1)
        // The settings fragment sits inside a child fragment manager of one of the activity's
        // fragments. single() fails if there is not exactly one.
        val setting = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SettingFragment>().single()
        val version = activity.findViewById<View>(R.id.version_text_view)
        // The test starts from whatever visibility the fragment chose and flips it, so it holds in
        // both starting states.
        val shown = version.visibility == View.VISIBLE
        (setting.getViewModel().getVersionVisible() as MutableLiveData).value = !shown
        StartApp.settle(1)
        // For example, a visible text becomes GONE once false is posted, and a hidden one becomes
        // VISIBLE once true is posted.
        assertEquals(if (shown) View.GONE else View.VISIBLE, version.visibility)
    }

    /**
     * Searches top-level fragments and their children, and takes the last dialog fragment whose
     * dialog is showing. It throws when no dialog is open.
     */
    private fun sheet(activity: MainActivity): View =
        (activity.supportFragmentManager.fragments + activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }.dialog!!.window!!.decorView

    /**
     * Pre-order depth-first search that returns the first view passing test, or null when none
     * does.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
