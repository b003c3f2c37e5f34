/*
 * Binds the three switches of the calendar's settings sheet to their stores. The notification
 * switch goes to the app preferences and starts or stops the notification service. The holidays
 * and events switches go to the view model shared across the calendar graph. Each switch is first
 * set from its current value and only then given its listener.
 */
package com.app.tlbx.ui.tools.general.calendar.setting

import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.prefs.AppPreferences
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetCalendarSettingBinding
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel
import com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The calendar's settings (the toolbar's settings option on the calendar): today's date in the notification bar (the
 * notification service, started or stopped here), whether the month shows the holidays of the occasions, and whether
 * it marks the days that hold events. The month reads the last two as it is shown.
 */
class CalendarSettingDialogFragment : Hilt_CalendarSettingDialogFragment() {

    lateinit var notificationManager: NotificationManager

    lateinit var settingDependency: AppPreferences

    private lateinit var binding: DialogBottomSheetCalendarSettingBinding

    /** Shared with the month in calendar_nav_graph. */
    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    /**
     * The style is set here because it must be in place before onCreateDialog builds the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Opens fully expanded rather than at its peek height; a dialog of any other kind is
        // returned unchanged.
        if (dialog is BottomSheetDialog) dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetCalendarSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting isChecked before the listeners are attached keeps these initial values from
        // calling setNotification or the view model.
        binding.calendarSwitchCompat.isChecked = settingDependency.isCalendarNotificationEnabled()
        // A view model value that is still null counts as off.
        binding.holidaysSwitchCompat.isChecked = viewModel.showHolidays.value == true
        binding.eventsSwitchCompat.isChecked = viewModel.showEvents.value == true
        binding.calendarSwitchCompat.setOnCheckedChangeListener { _, checked -> setNotification(checked) }
        binding.holidaysSwitchCompat.setOnCheckedChangeListener { _, checked -> viewModel.setShowHolidays(checked) }
        binding.eventsSwitchCompat.setOnCheckedChangeListener { _, checked -> viewModel.setShowEvents(checked) }
    }

    private fun setNotification(enabled: Boolean) {
        // The choice is stored in the preferences first. Then the service is either started, and
        // its onStartCommand posts the notification, or stopped.
        settingDependency.setCalendarNotificationEnabled(enabled)
        val service = Intent(requireContext(), CalendarNotificationService::class.java)
        if (enabled) {
            requireContext().startService(service)
        } else {
            requireContext().stopService(service)
            // Cancelling here as well removes the notification even when no running service is
            // there to do it in its onDestroy.
            notificationManager.cancel(CalendarNotificationService.NOTIFICATION_ID)
        }
    }
}
