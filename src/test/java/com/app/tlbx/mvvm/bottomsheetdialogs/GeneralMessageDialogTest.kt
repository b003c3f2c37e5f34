/*
 * Checks, under Robolectric, that GeneralMessageDialog.Builder puts each value it is given into
 * the dialog's arguments under the dialog's KEY_ constants. It also checks that iconFor maps
 * message types 1 to 4 to their drawables, and that GeneralMessageViewModel reads its texts from a
 * SavedStateHandle. The three tests share no state and can run in any order.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs

import androidx.lifecycle.SavedStateHandle
import com.app.tlbx.R
import com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the message dialog and sheet get's Builder hands the dialog, and the icon each message type shows. */
@RunWith(RobolectricTestRunner::class)
class GeneralMessageDialogTest {

    @Test
    fun builderPassesWhatTheCallerSet() {
        // Type 2 and the 5000 ms duration are read back below with getInt and getLong, so the
        // builder must store them as Int and Long.
        val dialog = GeneralMessageDialog.Builder().setTitle("t").setMessage("m").setType(2)
            .setDuration(5000).setAutoDismiss(false).setCancelable(false).build()
        val args = dialog.requireArguments()
        assertEquals("t", args.getString(GeneralMessageDialog.KEY_TITLE))
        assertEquals("m", args.getString(GeneralMessageDialog.KEY_MESSAGE))
        assertEquals(2, args.getInt(GeneralMessageDialog.KEY_TYPE))
        assertEquals(5000L, args.getLong(GeneralMessageDialog.KEY_DURATION))
        assertFalse(args.getBoolean(GeneralMessageDialog.KEY_AUTO_DISMISS))
        // Cancelability is read from the dialog itself rather than from its arguments; a Builder
        // given no setCancelable call must yield a cancelable dialog.
        assertFalse(dialog.isCancelable)
        assertTrue(GeneralMessageDialog.Builder().build().isCancelable)
    }

    @Test
    fun typePicksTheIcon() {
        assertEquals(R.drawable.svg_ic_success_circle, GeneralMessageDialog.iconFor(1))
        assertEquals(R.drawable.svg_ic_error_circle, GeneralMessageDialog.iconFor(2))
        assertEquals(R.drawable.svg_ic_chat, GeneralMessageDialog.iconFor(3))
        assertEquals(R.drawable.svg_ic_permission, GeneralMessageDialog.iconFor(4))
    }

    @Test
    fun sheetTextsComeFromSavedStateOrStayEmpty() {
        // Keys the handle lacks, here message and negativeButton, must come back as empty strings
        // rather than null.
        val vm = GeneralMessageViewModel(SavedStateHandle(mapOf("title" to "T", "positiveButton" to "OK")))
        assertEquals("T", vm.title.value)
        assertEquals("OK", vm.positiveButton.value)
        assertEquals("", vm.message.value)
        assertEquals("", vm.negativeButton.value)
    }
}
