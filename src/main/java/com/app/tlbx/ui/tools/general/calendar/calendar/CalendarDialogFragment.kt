/*
 * Full-height calendar picker shown as a bottom sheet. It reads a calendar type and a starting day
 * number from navigation arguments, tracks the day the user taps, and returns it as a fragment
 * result. onViewCreated sets the shared CalendarSettings type and locale before the calendar is
 * given its starting day. The layout can call onDateConfirmed because the fragment is bound as its
 * viewModel; it sends the value keyed by the caller's tag and navigates up.
 */
package com.app.tlbx.ui.tools.general.calendar.calendar

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.databinding.DialogBottomSheetCalendarBinding
import com.app.tlbx.R

class CalendarDialogFragment : BaseCalendarDialogFragment(R.layout.dialog_bottom_sheet_calendar) {


  /**
   * Null until a day is preset through the arguments or tapped by the user.
   */
  private var selectedDate: Long? = null

  private val navArgs: CalendarDialogFragmentArgs by navArgs()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      if (this is BottomSheetDialog) {
        // With skipCollapsed on, the sheet does not stop at the collapsed height.
        behavior.skipCollapsed = true
        behavior.state = 3
      }
      // Qualified because inside apply the receiver is the Dialog, while isCancelable is the
      // fragment's.
      this@CalendarDialogFragment.isCancelable = false
      setCanceledOnTouchOutside(false)
    }
  }

  fun onDateConfirmed() {
    binding<DialogBottomSheetCalendarBinding>().calendar.clearFocus()
    setFragmentResult(
      requestKey = "calendarTag",
      result = bundleOf(navArgs.tag to selectedDate),
    )
    findNavController().navigateUp()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A style only takes effect when it is set before the dialog is created, hence in onCreate.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding<DialogBottomSheetCalendarBinding>().apply {
      viewModel = this@CalendarDialogFragment
      selectedDate = navArgs.selectedJdn
      // Unknown calendar type values fall back to Shamsi
      val type = when (navArgs.type) {
        0 -> CalendarType.SHAMSI
        1 -> CalendarType.ISLAMIC
        2 -> CalendarType.GREGORIAN
        else -> CalendarType.SHAMSI
      }

      // These settings are applied before setJdn below gives the calendar its day.
      CalendarSettings.setCalendarType(type)
      CalendarSettings.applyLocale(requireActivity())

      calendar.selectedDayListener = {
        selectedDate = it.value
      }

      // With no preset day, the calendar opens on today, but selectedDate is not assigned here.
      // Confirming before any tap therefore returns null.
      calendar.setJdn(
        CalendarConverter(
          selectedDate ?: CalendarConverter.today.value
        )
      )
    }

  }

}
