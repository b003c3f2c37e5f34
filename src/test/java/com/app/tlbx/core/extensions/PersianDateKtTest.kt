package com.app.tlbx.core.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import saman.zamani.persiandate.PersianDate

/** Today and yesterday are told by the Jalali date alone; the previous day starts at midnight. */
class PersianDateKtTest {

    @Test
    fun todayYesterdayAndPreviousDay() {
        val now = PersianDate()
        val yesterday = now.previousDay()
        assertTrue(now.isToday())
        assertFalse(now.isYesterday())
        assertTrue(yesterday.isYesterday())
        assertFalse(yesterday.isToday())
        assertEquals(0, yesterday.hour)
        assertEquals(0, yesterday.minute)
        assertEquals(0, yesterday.second)
    }
}
