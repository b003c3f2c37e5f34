/*
 * Lets the user pick a time and an origin and destination city, then shows the converted time in a
 * result sheet. The view model exposes LiveData streams, mostly of Event wrappers, and the
 * fragment observes them once the binding is set up. The view model emits when to open the time
 * picker, the origin sheet, the destination sheet or the result sheet, or when to show an error.
 * Picked cities go back through the view model setters, and the picked hour and minute come back
 * through the "pickTime" fragment result. The two city sheet builders exist only after the city
 * list has arrived.
 */
package com.app.tlbx.ui.tools.engineering.globaltime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import app.resource.Resource
import com.app.tlbx.BR
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentGlobalTimeBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as ResultBottomSheetDialog
import conversion.ConversionResult
import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import ir.lansatia.SHZToolBox_demo.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class GlobalTimeFragment :
    Hilt_GlobalTimeFragment<FragmentGlobalTimeBinding>(R.layout.fragment_global_time) {

    /**
     * Holds the city list and click handler; it is rebuilt on each city-list emission and reused
     * for every showing of the origin sheet.
     */
    private lateinit var originCityBottomSheet: GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>
    private lateinit var destinationCityBottomSheet: GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>
    /**
     * Scoped to this fragment, so the state survives view recreation while the fragment lives.
     */
    private val viewModel: GlobalTimeViewModel by viewModels()

    private fun setupObservers() {
        // Bundle.getInt returns 0 for a missing key, so an incomplete result sets the time to
        // 00:00 of the missing part.
        setFragmentResultListener("pickTime") { key, bundle ->
            val hours: Int = bundle.getInt("pickTimeHoursKey")
            val minutes: Int = bundle.getInt("pickTimeMinutesKey")
            viewModel.setCurrentTime(hours, minutes)
        }
        // Each new list replaces both builders, so later sheets show the latest list.
        viewModel.getCityTimeZonesList().observe(viewLifecycleOwner) { cityTimeZonesList ->

            initOriginCityBottomSheet(cityTimeZonesList)
            initDestinationCityBottomSheet(cityTimeZonesList)
        }
        viewModel.getSelectedDate().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { date ->
                showTimePicker(date)
            }
        }
        // The view model supplies the index to preselect when the origin sheet opens.
        viewModel.getOriginIndex().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { index ->
                if (::originCityBottomSheet.isInitialized) {
                    showOriginCityBottomSheet(index)
                }
            }
        }
        viewModel.getDestinationIndex().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { index ->
                if (::destinationCityBottomSheet.isInitialized) {
                    showDestinationCityBottomSheet(index)
                }
            }
        }
        viewModel.getConversionResult().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                showResultBottomSheet(result)
            }
        }
        // Each message observer receives the whole Event and consumes it inside the handler.
        viewModel.getTimeError().observe(viewLifecycleOwner, ::showGeneralErrorDialog)

        viewModel.getOriginError().observe(viewLifecycleOwner, ::showOriginNotSelectedError)

        viewModel.getDestinationError().observe(viewLifecycleOwner, ::showDestinationNotSelectedError)

        viewModel.getLoadErrorEvent().observe(viewLifecycleOwner, ::showStatusDialog)
    }

    private fun initOriginCityBottomSheet(cityTimeZonesList: ArrayList<GlobalTimeCityTimeZoneModel>) {

        // Only the picked item reaches the view model; the click index is unused here.
        originCityBottomSheet = GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>()
            .setTitle(getString(R.string.global_time_origin_city))
            .enableDismiss()
            .setList(cityTimeZonesList)
            .setOnClick { item, index ->
                viewModel.setOriginCityTimeZone(item)
            }
    }

    private fun initDestinationCityBottomSheet(cityTimeZonesList: ArrayList<GlobalTimeCityTimeZoneModel>) {

        destinationCityBottomSheet = GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>()
            .setTitle(getString(R.string.global_time_destination_city))
            .enableDismiss()
            .setList(cityTimeZonesList)
            .setOnClick { item, index ->
                viewModel.setDestinationCityTimeZone(item)
            }
    }

    private fun showGeneralErrorDialog(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            showMessage(getString(R.string.general_error_message))
        }
    }

    private fun showOriginNotSelectedError(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            showMessage(getString(R.string.global_time_error_origin_is_not_selected))
        }
    }

    private fun showDestinationNotSelectedError(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            showMessage(getString(R.string.global_time_error_destination_is_not_selected))
        }
    }

    private fun showStatusDialog(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.let { status ->
            DialogUtils.showGeneralErrorMessageDialog(status, requireContext(), childFragmentManager)
        }
    }

    private fun showResultBottomSheet(output: ConversionResult) {
        // mapOf keeps insertion order, so the difference row shows before the hour row. Two equal
        // label strings would collapse into one row.
        val resultItems = mapOf(
            getString(R.string.global_time_difference) to output.difference,
            getString(R.string.general_hour) to output.hours,
        )

        val args = ResultBottomSheetDialog
            .Builder(ResultItemModel(resultItems.toList()), resources.getString(R.string.global_time))
            .build()
            .toBundle()

        // When findNavControllerSafely yields null, the safe call skips navigation and nothing is
        // shown.
        findNavControllerSafely(R.id.globalTimeFragment)?.navigate(R.id.resultBottomSheetDialog, args)
    }

    private fun showTimePicker(selectedDate: Pair<Date, TimeZone>) {
        // the time picker's arguments (TimePickerBottomSheetDialogArgs): the hour and minute it opens on
        // The hour and minute are read in the zone paired with the date (GMT for a shifted city
        // time, the device zone for the initial one), so the picker starts at the shown time.
        val calendar = Calendar.getInstance(selectedDate.second).apply { time = selectedDate.first }
        // These keys set where the picker opens; its answer comes back through the "pickTime"
        // listener under its own keys.
        val timePickerArgs = bundleOf(
            "hourOfDay" to calendar.get(Calendar.HOUR_OF_DAY),
            "minute" to calendar.get(Calendar.MINUTE)
        )

        findNavControllerSafely(R.id.globalTimeFragment)?.navigate(R.id.timePickerBottomSheetDialog, timePickerArgs)
    }

    private fun showOriginCityBottomSheet(index: Int) {
        // The position is set on the builder before build, so the new sheet opens on the current
        // selection.
        originCityBottomSheet.setPosition(index)
        // Each call builds a fresh dialog from the same builder and shows it under a fixed tag.
        originCityBottomSheet.build()
            .show(childFragmentManager, "origin_city_bottom_sheet")
    }

    private fun showDestinationCityBottomSheet(index: Int) {
        destinationCityBottomSheet.setPosition(index)
        destinationCityBottomSheet.build()
            .show(childFragmentManager, "destination_city_bottom_sheet")
    }

    /** The error and missing-choice messages, in the shared message sheet. */
    private fun showMessage(message: String) =
        GeneralMessageDialog.Builder().setMessage(message).setType(2).build().show(childFragmentManager, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound and the lifecycle owner is set before any observer runs, so
        // bound LiveData updates the layout from the start.
        binding.run {
            setVariable(BR.vm, viewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // The observers use viewLifecycleOwner, so they must be registered here and not before the
        // view exists.
        setupObservers()
    }

    companion object
}
