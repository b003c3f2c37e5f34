/*
 * Walks seven body calculators in sequence over one MainActivity kept in a lateinit field, which
 * open, enter, pickMale and calculate all read; the test must assign it before calling any of
 * them. open pops back to the home page first, so every calculator is reached from its shortcut.
 * dialogs gathers dialog fragments from both the activity's fragment manager and the nav host's
 * child manager, so the gender picker, the error and the result sheet are found wherever they are
 * attached. calculate returns every text in the result sheet's window for the assertions.
 */
package com.app.tlbx.ui.tools.health

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog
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
 * The body calculators, each opened from its home Tools shortcut: the form, a male picked in the gender
 * sheet, the result sheet's values; an empty form stops with its error.
 */
@RunWith(RobolectricTestRunner::class)
class BodyCalculatorsTest {
    /**
     * Static class-level hooks start the backend once before the tests and stop it after them.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Reading this before the test assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun open(title: String, destination: Int) {
        // With inclusive set to false, popping keeps the home destination on top; if home is not
        // on the back stack, nothing is popped.
        activity.navController.popBackStack(R.id.homeFragment, false)
        StartApp.settle(2)
        StartApp.openShortcut(activity, title)
        StartApp.settle(1)
        // The title serves as the assertion message, so a failure names the shortcut that went to
        // the wrong destination.
        assertEquals(title, destination, activity.navController.currentDestination!!.id)
    }

    private fun dialogs(): List<DialogFragment> {
        // single fails unless exactly one NavHostFragment is attached to the activity.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        return (activity.supportFragmentManager.fragments + host.childFragmentManager.fragments).filterIsInstance<DialogFragment>()
    }

    /**
     * Each pair maps a field id to the text to type, and the fields are filled in the order given.
     */
    private fun enter(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }

    private fun pickMale() {
        activity.findViewById<View>(R.id.gender_text).performClick()
        StartApp.settle(1)
        val sheet = dialogs().filterIsInstance<GeneralSpinnerBottomSheetDialog<*>>().single()
        // Taps adapter position 0, so the picker's first entry must be Male for the assertion
        // below to hold.
        sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartApp.settle(1)
        assertEquals("Male", activity.findViewById<EditText>(R.id.gender_text).text.toString())
    }

    private fun calculate(button: Int): List<String> {
        activity.findViewById<View>(button).performClick()
        StartApp.settle(1)
        // The texts come from the dialog window's decor view, so everything the sheet shows is
        // included; single fails if no result sheet or more than one is attached.
        return StartApp.texts(dialogs().filterIsInstance<ResultBottomSheetDialog>().single().dialog!!.window!!.decorView)
    }

    @Test
    fun eachShortcutOpensItsCalculatorWhichShowsItsResult() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)

        open("Blood volume", R.id.bloodVolumeFragment)
        enter(R.id.height_text to "180")
        // Only height is filled here, with no weight or gender, so the calculation must stop with
        // the error dialog.
        activity.findViewById<View>(R.id.calculate_blood_volume).performClick()
        StartApp.settle(1)
        val error = dialogs().filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).contains("Please fill all fields"))
        // dismissNow removes the dialog at once, so later dialogs() calls no longer find it.
        error.dismissNow()
        enter(R.id.weight_text to "80")
        pickMale()
        // contains compares whole texts, so the expected value must match the shown text exactly,
        // including every decimal and the unit.
        assertTrue(calculate(R.id.calculate_blood_volume).contains("5.3190608 litres"))

        open("Body fat", R.id.bodyFatFragment)
        enter(R.id.age_text to "30", R.id.height_text to "180", R.id.weight_text to "81")
        pickMale()
        assertTrue(calculate(R.id.calculate_body_fat).containsAll(listOf("23%", "18.0")))

        open("Body water", R.id.bodyWaterFragment)
        enter(R.id.age_text to "30", R.id.height_text to "180", R.id.weight_text to "72")
        pickMale()
        assertTrue(calculate(R.id.calculate_bmi).containsAll(listOf("42.417066 litres", "3 litres")))

        open("Calorie burning", R.id.calorieBurningFragment)
        enter(R.id.activity_duration_text to "60", R.id.age_text to "30", R.id.heart_rate_text to "150", R.id.weight_text to "70")
        pickMale()
        // A prefix match is used here, so any further digits or a unit after 853.3236 are still
        // accepted.
        assertTrue(calculate(R.id.calculate_burned_calorie).any { it.startsWith("853.3236") })

        open("Energy consumption", R.id.energyConsumptionFragment)
        enter(R.id.age_text to "30", R.id.height_text to "180", R.id.weight_text to "80")
        pickMale()
        // The five expected figures rise in equal steps of 325.15 (2,229.6 plus 325.15 gives
        // 2,554.75, and so on). They use a comma as the grouping separator, so they match only
        // where the formatting produces one.
        assertTrue(calculate(R.id.calculate_bmi).containsAll(listOf("2,229.6", "2,554.75", "2,879.9", "3,205.05", "3,530.2")))

        open("Fat consumption", R.id.fatConsumptionFragment)
        enter(R.id.weight_text to "70")
        pickMale()
        assertTrue(calculate(R.id.calculate_fat_consumption).contains("35 grams"))

        open("Maximum heart rate", R.id.maxHeartBeatFragment)
        enter(R.id.age_text to "40")
        pickMale()
        assertTrue(calculate(R.id.calculate_max_heart_rate).contains("180"))
    }
}
