/*
 * Drives a date conversion screen, with DateConverterViewModel holding its state. onViewCreated
 * wires the data binding, sets the starting source and target calendar titles, and listens for the
 * date picked in the calendar dialog. Two click handlers each open a bottom sheet listing the
 * Shamsi, Ghamari and Miladi calendars, and pass the chosen title and id to the view model for the
 * source or target side. navigateToCalendar opens the dialog with the selected date and the source
 * position.
 */
package com.app.tlbx.ui.tools.engineering.dateconverter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import navutils.NavControllerUtils
import com.app.tlbx.databinding.FragmentDateConverterBinding as y5
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R

class DateConverterFragment :
    Hilt_DateConverterFragment<y5>(
        R.layout.fragment_date_converter
    ) {

    private val viewModel: DateConverterViewModel by viewModels()

    /**
     * Last chosen source calendar row (0 Shamsi, 1 Ghamari, 2 Miladi). It preselects its bottom
     * sheet and is passed to the calendar dialog. It starts at 0 on every new fragment instance.
     */
    private var calendarSortPosition: Int = 0
    /**
     * Same for the target calendar; only the target bottom sheet reads it.
     */
    private var convertSortPosition: Int = 0

    fun navigateToCalendar() {
        // If the lookup yields null, the let block is skipped and no navigation happens.
        NavControllerUtils.findNavController(this, R.id.dateConverterFragment)?.let {
            // The dialog's result is read back under "showCalendarKey" in onViewCreated, so the
            // two keys must stay equal.
            it.navigate(
                DateConverterFragmentDirections.actionDateConverterFragmentToCalendarDialogFragment(
                    viewModel.selectedDate,
                    "showCalendarKey",
                    calendarSortPosition
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as y5).lifecycleOwner = viewLifecycleOwner
        (binding as y5).fragment = this
        (binding as y5).viewModel = viewModel
        (binding as y5).executePendingBindings()
        // Both sides start on the Shamsi title, which matches both position fields starting at 0.
        val firstTitle = getString(R.string.date_converter_shamsi)
        viewModel.setSourceCalendarTitle(
            firstTitle
        )

        val secondTitle = getString(R.string.date_converter_shamsi)
        viewModel.setTargetCalendarTitle(
            secondTitle
        )

        // The picked date arrives as a Long under showCalendarKey in the result sent to
        // "calendarTag". Bundle.getLong yields 0 if that key is absent.
        setFragmentResultListener(
            "calendarTag",
        ) { key, bundle ->

            bundle.getLong("showCalendarKey").also {
                viewModel.onCalendarDateSelected(it)
            }

        }
    }

    fun onDateChooseSortClick() {

        val shamsi = resources.getString(R.string.time_interval_shamsi)
        val ghamari = resources.getString(R.string.time_interval_ghamari)
        val miladi = resources.getString(R.string.time_interval_miladi)
        val keyValueList = arrayListOf(
            KeyValueModel(0, shamsi),
            KeyValueModel(1, ghamari),
            KeyValueModel(2, miladi),
        )
        // Storing the position lets the next opening of the sheet preselect the same row. Each
        // item's id equals its list index, so Miladi has id 2 at index 2.
        val generalBottomSheetListener = { item: KeyValueModel, position: Int ->
            calendarSortPosition = position
            viewModel.onSourceCalendarSelected(
                item.title,
                item.id
            )
        }

        // Shown on the activity's fragment manager with an empty tag and no edit field.
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.date_converter_date_sort))
            .setPosition(calendarSortPosition)
            .setShowEditText(false)
            .setOnClick(generalBottomSheetListener)
            .enableDismiss().setList(keyValueList)
            .build()
            .also { it.show(requireActivity().supportFragmentManager, "") }


    }

    /**
     * Mirrors onDateChooseSortClick for the target calendar, updating convertSortPosition and
     * calling onTargetCalendarSelected.
     */
    fun onDateConvertSortClick() {

        val shamsi = resources.getString(R.string.time_interval_shamsi)
        val ghamari = resources.getString(R.string.time_interval_ghamari)
        val miladi = resources.getString(R.string.time_interval_miladi)
        val keyValueList = arrayListOf(
            KeyValueModel(0, shamsi),
            KeyValueModel(1, ghamari),
            KeyValueModel(2, miladi),
        )
        val generalBottomSheetListener = { item: KeyValueModel, position: Int ->
            convertSortPosition = position
            viewModel.onTargetCalendarSelected(
                item.title,
                item.id
            )
        }

        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.date_converter_date_sort))
            .setPosition(convertSortPosition)
            .setShowEditText(false)
            .setOnClick(generalBottomSheetListener)
            .enableDismiss().setList(keyValueList)
            .build()
            .also { it.show(requireActivity().supportFragmentManager, "") }


    }
}
