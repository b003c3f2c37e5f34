package com.app.tlbx.ui.tools.health.sighttest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.view.EyeItem
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The home page's "Sight test" shortcut opens the chart at size 3.5; a right answer and a wrong one each leave their
 * mark, three right answers in a row pass the size and move to 3.6, and four misses there end the test with the
 * last passed size's acuity, 0.03, below normal.
 */
@RunWith(RobolectricTestRunner::class)
class SightTestFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun rightAnswersPassASizeAndMissesEndWithTheAcuity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(5)
        StartApp.openShortcut(activity, "Sight test")
        StartApp.settle(1)
        assertEquals(R.id.sightTestFragment, activity.navController.currentDestination!!.id)
        val eye = activity.findViewById<EyeItem>(R.id.eye_item)
        val answers = activity.findViewById<ViewGroup>(R.id.answer_container)
        assertEquals(5, eye.currentIndex)
        val buttons = listOf(R.id.choice_0_main, R.id.choice_1_main, R.id.choice_2_main, R.id.choice_3_main)

        activity.findViewById<View>(buttons[eye.shapeType]).performClick()
        activity.findViewById<View>(buttons[(eye.shapeType + 1) % 4]).performClick()
        assertEquals(2, answers.childCount)

        repeat(3) { activity.findViewById<View>(buttons[eye.shapeType]).performClick() }
        StartApp.settle(1)
        assertEquals(6, eye.currentIndex)
        assertEquals(0, answers.childCount)

        repeat(4) { activity.findViewById<View>(R.id.miss_button).performClick() }
        StartApp.settle(1)
        val result = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.result_summary).text.toString()
        assertEquals("0.03 (below normal)", result)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.result_message).text.startsWith("Your visual acuity: 0.03"))
    }
}
