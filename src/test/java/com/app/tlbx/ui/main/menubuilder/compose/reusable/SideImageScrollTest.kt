/*
 * Feeds post-scroll offsets straight to Scrolling and Fading and collects each ScrollBehaviorState
 * they emit into one shared list, so last() is always the newest state. Offsets add up across
 * calls. For Fading the sum is -40, then -150, then -650, and the alpha goes 1, 0.5, 0.
 */
package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import org.junit.Assert.assertEquals
import org.junit.Test

/** Scrolling shifts the side image by what the row scrolled; Fading fades it only past the trigger line. */
class SideImageScrollTest {
    @Test
    fun scrollingShiftsAndFadingFadesPastTheTriggerLine() {
        val states = mutableListOf<ScrollBehaviorState>()
        val scrolling = Scrolling(ScrollBehaviorState.getDefault()) { states += it }
        scrolling.onPostScroll(Offset(-30f, 0f), Offset.Zero, NestedScrollSource.Drag)
        // A -30 drag moves both offsets by -30 and leaves alpha at 1.
        assertEquals(ScrollBehaviorState(-30f, -30f, 1f), states.last())

        val fading = Fading(ScrollBehaviorState.getDefault(), 200, 50) { states += it }
        fading.onPostScroll(Offset(-40f, 0f), Offset.Zero, NestedScrollSource.Drag)
        assertEquals(1f, states.last().alpha, 0f)
        fading.onPostScroll(Offset(-110f, 0f), Offset.Zero, NestedScrollSource.Drag)
        // -40 plus -110 makes -150; Fading keeps its second offset at 0.
        assertEquals(ScrollBehaviorState(-150f, 0f, 0.5f), states.last())
        fading.onPostScroll(Offset(-500f, 0f), Offset.Zero, NestedScrollSource.Drag)
        assertEquals(0f, states.last().alpha, 0f)
    }
}
