/*
 * Opens the number converter from the home shortcut and types into its only editable field. A
 * comma-grouped number must show both as Persian digits with Persian grouping and as Persian
 * words. A letter among the digits must bring up the digits-only error. It then calls
 * toPersianWords, normalize and toPersianNumerals on NumberConverterViewModel directly for the
 * edge cases. Last, it switches the default locale to Persian and restores it in finally, so the
 * change cannot leak into later tests.
 */
package com.app.tlbx.ui.tools.general.numberconverter

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * The home page's "Number converter" shortcut opens the converter: 1,234,567 reads in Persian numerals and words;
 * a letter among the digits is refused; zero, the teens, empty groups and the sign.
 */
@RunWith(RobolectricTestRunner::class)
class NumberConverterFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun digitsReadInWords() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Number converter")
        StartApp.settle(1)
        assertEquals(R.id.numberConverterFragment, activity.navController.currentDestination!!.id)

        // hasSetTextAction finds the editable field; performTextReplacement replaces its whole
        // content, so the second input does not append to the first.
        compose.onNode(hasSetTextAction()).performTextReplacement("1,234,567")
        compose.onNodeWithText("۱٬۲۳۴٬۵۶۷").assertExists()
        compose.onNodeWithText("یک میلیون و دویست و سی و چهار هزار و پانصد و شصت و هفت").assertExists()

        compose.onNode(hasSetTextAction()).performTextReplacement("12a")
        compose.onNodeWithText("Enter digits only").assertExists()

        // the groups' edges
        assertEquals("صفر", NumberConverterViewModel.toPersianWords(0))
        // Twelve checks that the teens are read as one word rather than ten and two.
        assertEquals("دوازده", NumberConverterViewModel.toPersianWords(12))
        // 1001 checks that the empty hundreds and tens of the lower group are skipped, leaving one
        // thousand joined to one.
        assertEquals("یک هزار و یک", NumberConverterViewModel.toPersianWords(1001))
        // An exact billion has no lower groups, so nothing may follow the group name.
        assertEquals("یک میلیارد", NumberConverterViewModel.toPersianWords(1_000_000_000))
        // A negative number is read as its absolute value after a leading minus word.
        assertEquals("منفی نود و نه", NumberConverterViewModel.toPersianWords(-99))
        // Persian digits and the Arabic thousands separator come back as ASCII digits with the
        // separator removed.
        assertEquals("1250", NumberConverterViewModel.normalize("۱٬۲۵۰"))
        // a Persian default locale (whose formatting gives Persian digits) reads the same
        val locale = Locale.getDefault()
        // Locale.setDefault affects the whole JVM, hence the saved value and the finally block.
        Locale.setDefault(Locale("fa"))
        try { assertEquals("۱٬۲۳۴", NumberConverterViewModel.toPersianNumerals(1234)) } finally { Locale.setDefault(locale) }
    }
}
