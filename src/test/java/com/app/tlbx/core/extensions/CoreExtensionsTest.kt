/*
 * Pins number formatting under the US locale, which is restored afterwards so later tests keep
 * their own. It also covers null-to-zero fallbacks, percentage fractions, progression ends and
 * single-delivery events.
 */
package com.app.tlbx.core.extensions

import app.util.toFraction
import app.util2.getProgressionLastElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale

/** Number formatting and the branching extension helpers of core/extensions and app/util. */
class CoreExtensionsTest {

    @Test
    fun numbersFormatAndRound() {
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            assertEquals(3.14, 3.14159.roundTo(2), 0.0)
            assertEquals("2.50", 2.5.toFormattedString())
            assertEquals("999", 999L.formatHumanReadable())
            // 1,500,000 is shown with one decimal and a unit letter, while 999 stays as it is.
            assertEquals("1.5 M", 1_500_000L.formatHumanReadable())
            assertEquals("0", 0L.formatHumanReadable())
            // Text that is not all digits, or null, gives null rather than a partly converted
            // string.
            assertNull("12a".formatAsPersianNumber())
            assertNull((null as String?).formatAsPersianNumber())
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun nullFallbacksAndFractions() {
        assertEquals(0, (null as Int?).orZero())
        assertEquals(0L, (null as Long?).orZero())
        assertEquals(0.0, (null as Double?).orZero(), 0.0)
        // A null or zero percentage falls back to 0.25, while other values are divided by 100, so
        // 50 gives 0.5.
        assertEquals(0.25f, (null as Int?).toFraction(), 0f)
        assertEquals(0.25f, 0.toFraction(), 0f)
        assertEquals(0.5f, 50.toFraction(), 0f)
        // Steps of 3 from 1 not past 9 end at 7. Steps of -3 from 10 not below 2 run 10, 7, 4.
        assertEquals(7, getProgressionLastElement(1, 9, 3))
        assertEquals(4, getProgressionLastElement(10, 2, -3))
    }

    @Test
    fun eventIsHandedOnOnce() {
        val seen = mutableListOf<String>()
        val event = Event("open")
        val observer = EventObserver<String> { seen += it }
        observer.onChanged(event)
        // The second delivery of the same Event is dropped, while peekContent still returns its
        // content.
        observer.onChanged(event)
        assertEquals(listOf("open"), seen)
        assertEquals("open", event.peekContent())
    }
}
