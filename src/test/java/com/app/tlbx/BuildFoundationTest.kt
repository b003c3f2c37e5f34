/*
 * Checks that app_name keeps its recorded id in all three R classes, and that the app's
 * Double.roundToInt clamps, rounds halves up and rejects NaN.
 */
package com.app.tlbx

import app.numeric.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildFoundationTest {

    @Test
    fun resourcesKeepTheRecordedIdsInEveryRPackage() {
        val context = RuntimeEnvironment.getApplication()
        // app_name is 2132017559 in the recorded legacy_features R class
        assertEquals(2132017559, R.string.app_name)
        // All R packages must resolve to the same id, so one resource table serves them all.
        assertEquals(R.string.app_name, com.app.tlbx.legacy_features.R.string.app_name)
        assertEquals(R.string.app_name, ir.lansatia.SHZToolBox_demo.R.string.app_name)
        assertEquals("Toolbox", context.getString(2132017559))
    }

    @Test
    fun roundingSaturatesAndRefusesNaN() {
        // 3e9 is above Int.MAX_VALUE and is clamped, not wrapped.
        assertEquals(Int.MAX_VALUE, 3e9.roundToInt())
        assertEquals(3, 2.5.roundToInt())
        assertThrows(IllegalArgumentException::class.java) { Double.NaN.roundToInt() }
    }
}
