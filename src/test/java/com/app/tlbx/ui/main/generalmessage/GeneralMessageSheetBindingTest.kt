/*
 * Inflates the general message sheet's data-binding layout on its own, without a dialog or
 * fragment. It binds a GeneralMessageViewModel built from a SavedStateHandle that holds only a
 * title and a positive button text, then reads the bound texts.
 */
package com.app.tlbx.ui.main.generalmessage

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetGeneralMessageBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The message sheet shows the texts its arguments carry; a missing one shows empty. */
@RunWith(RobolectricTestRunner::class)
class GeneralMessageSheetBindingTest {

    @Test
    fun sheetShowsItsArguments() {
        // The sheet's style is applied to the context so that the layout's themed attributes
        // resolve when it is inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.GeneralMessageBottomSheetDialog)
        val binding = DataBindingUtil.inflate<DialogBottomSheetGeneralMessageBinding>(
            LayoutInflater.from(context), R.layout.dialog_bottom_sheet_general_message, null, false)
        // Only title and positiveButton are given; the message and the negative button get no
        // argument.
        binding.vm = GeneralMessageViewModel(SavedStateHandle(mapOf("title" to "Delete?", "positiveButton" to "Yes")))
        // The bindings are applied now, because otherwise the views would not have their texts yet
        // when they are read.
        binding.executePendingBindings()
        assertEquals("Delete?", binding.titleTextView.text.toString())
        assertEquals("Yes", binding.positiveButton.text.toString())
        // An argument that is absent shows as an empty text.
        assertEquals("", binding.messageTextView.text.toString())
        assertEquals("", binding.negativeButton.text.toString())
    }
}
