/*
 * Pins CommonUtils' helpers under Robolectric: number formatting with comma grouping, rounding and
 * conversion to Latin digits, parsing of tabs links and short links, link classification, and
 * JalaliCalendar's conversion of Gregorian dates.
 */
package app.bindingadapters

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CommonUtils' formatting and URL rules, and the Jalali date it prints. */
@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {

    @Test
    fun formatsNumbersTheUsWay() {
        assertEquals("1,234,567", CommonUtils.formatLong(1234567L))
        assertEquals("1,234.5", CommonUtils.formatDouble(1234.5))
        // 2.5 prints as 3, so halves round up rather than to the even 2.
        assertEquals("3", CommonUtils.formatRoundedNumber(2.5))
        assertEquals("12", CommonUtils.toLatinDigits("۱۲"))
    }

    @Test
    fun readsLinks() {
        val route = CommonUtils.parseMenuTabUrl("tlbx://tabs/home?menu_builder_view_pager_tab=games")!!
        assertEquals("home", route.route)
        assertEquals(MenuTabArgument.ViewPagerTab("games"), route.tab)
        // A tlbx link without the tabs host gives null, as does a null link.
        assertNull(CommonUtils.parseMenuTabUrl("tlbx://profile"))
        assertNull(CommonUtils.parseMenuTabUrl(null))
        assertEquals("abc", CommonUtils.extractShortLinkId("https://shortlinks.example/t/abc"))
        // A link outside the short-link host gives empty text, not null.
        assertEquals("", CommonUtils.extractShortLinkId("https://other.example/abc"))
        assertTrue(CommonUtils.isNonHttpUrl(null))
        assertFalse(CommonUtils.isNonHttpUrl("tlbx://x"))
        assertTrue(CommonUtils.isAppDeepLink("appscheme://x"))
    }

    @Test
    fun jalaliDates() {
        // Months are passed from 1: 20 March 2024 gives day 1 of month 1 of 1403, and 31 December
        // 2023 gives day 10 of month 10 of 1402.
        val nowruz = JalaliCalendar(2024, 3, 20)
        assertEquals(listOf(1403, 1, 1), listOf(nowruz.getYear(), nowruz.getMonth(), nowruz.getDay()))
        val autumn = JalaliCalendar(2023, 12, 31)
        assertEquals(listOf(1402, 10, 10), listOf(autumn.getYear(), autumn.getMonth(), autumn.getDay()))
    }
}
