package com.app.tlbx.ui.tools.engineering.globaltime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import b6.GlobalTimeResultModel
import c3.ErrorDialogHelper
import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.ui.main.generalspinner.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.main.timepicker.TimePickerBottomSheetDialog
import g7.LoadStatus
import ir.lansatia.SHZToolBox_demo.R
import t9.ResultBottomSheetDialog
import y2.Event
import y2.findNavControllerSafely
import y4.FragmentGlobalTimeBinding
import java.util.Date

class GlobalTimeFragment :
    BaseFragment<FragmentGlobalTimeBinding>(R.layout.fragment_global_time) {

    private lateinit var originCityBottomSheet: GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>
    private lateinit var destinationCityBottomSheet: GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>
    private val viewModel: GlobalTimeViewModel by viewModels()

    private fun setupObservers() {
        // Results from the time picker arrive under the "pickTime" key; a missing hours or minutes
        // entry reads as 0.
        setFragmentResultListener("pickTime") { key, bundle ->
            val hours: Int = bundle.getInt("pickTimeHoursKey")
            val minutes: Int = bundle.getInt("pickTimeMinutesKey")
            viewModel.setCurrentTime(hours, minutes)
        }
        // Each new city list rebuilds both sheet builders, so a later show uses the latest list
        // and a fresh selection callback.
        viewModel.cityTimeZonesList.observe(viewLifecycleOwner) { cityTimeZonesList ->

            initOriginCityBottomSheet(cityTimeZonesList)
            initDestinationCityBottomSheet(cityTimeZonesList)
        }
        // Values are wrapped in Event so getContent hands them out once; a configuration change
        // re-delivers the LiveData value but does not reopen the picker or dialogs.
        viewModel.selectedDate.observe(viewLifecycleOwner) { event ->
            event.getContent()?.let { date ->
                showTimePicker(date)
            }
        }
        viewModel.originIndex.observe(viewLifecycleOwner) { event ->
            event.getContent()?.let { index ->
                if (::originCityBottomSheet.isInitialized) {
                    showOriginCityBottomSheet(index)
                }
            }
        }
        viewModel.destinationIndex.observe(viewLifecycleOwner) { event ->
            event.getContent()?.let { index ->
                if (::destinationCityBottomSheet.isInitialized) {
                    showDestinationCityBottomSheet(index)
                }
            }
        }
        viewModel.conversionResult.observe(viewLifecycleOwner) { event ->
            event.getContent()?.let { result ->
                showResultBottomSheet(result)
            }
        }
        viewModel.timeError.observe(viewLifecycleOwner, ::showGeneralErrorDialog)

        viewModel.originError.observe(viewLifecycleOwner, ::showOriginNotSelectedError)

        viewModel.destinationError.observe(viewLifecycleOwner, ::showDestinationNotSelectedError)

        viewModel.loadErrorEvent.observe(viewLifecycleOwner, ::showStatusDialog)
    }

    private fun initOriginCityBottomSheet(cityTimeZonesList: ArrayList<GlobalTimeCityTimeZoneModel>) {

        originCityBottomSheet = GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>()
            .setTitle(getString(R.string.global_time_origin_city))
            .setDefaults()
            .setItems(cityTimeZonesList)
            .setOnItemSelected { item, index ->
                viewModel.setOriginCityTimeZone(item)
            }
    }

    private fun initDestinationCityBottomSheet(cityTimeZonesList: ArrayList<GlobalTimeCityTimeZoneModel>) {

        destinationCityBottomSheet = GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>()
            .setTitle(getString(R.string.global_time_destination_city))
            .setDefaults()
            .setItems(cityTimeZonesList)
            .setOnItemSelected { item, index ->
                viewModel.setDestinationCityTimeZone(item)
            }
    }

    private fun showGeneralErrorDialog(event: Event<Unit>) {
        event.getContent()?.let {
            ErrorDialogHelper.showError(requireContext(), null, childFragmentManager)
        }
    }

    private fun showOriginNotSelectedError(event: Event<Unit>) {
        event.getContent()?.let {
            ErrorDialogHelper.showError(
                requireContext(),
                getString(R.string.global_time_error_origin_is_not_selected),
                childFragmentManager
            )
        }
    }

    private fun showDestinationNotSelectedError(event: Event<Unit>) {
        event.getContent()?.let {
            ErrorDialogHelper.showError(
                requireContext(),
                getString(R.string.global_time_error_destination_is_not_selected),
                childFragmentManager
            )
        }
    }

    private fun showStatusDialog(event: Event<LoadStatus.GlobalTimeStatus>) {
        event.getContent()?.let { status ->
            ErrorDialogHelper.showStatus(status, requireContext(), childFragmentManager)
        }
    }

    private fun showResultBottomSheet(output: GlobalTimeResultModel) {
        // mapOf keeps insertion order, so the difference row is listed before the hour row in the
        // result sheet.
        val resultItems = mapOf(
            getString(R.string.global_time_difference) to output.difference,
            getString(R.string.general_hour) to output.hour,
        )

        val args = ResultBottomSheetDialog
            .Builder(ResultItemModel(resultItems.toList()), resources.getString(R.string.global_time))
            .build()
            .toBundle()

        // Navigation is issued relative to globalTimeFragment, so nothing is navigated when
        // another destination is already current.
        findNavControllerSafely(R.id.globalTimeFragment)?.navigate(R.id.resultBottomSheetDialog, args)
    }

    private fun showTimePicker(selectedDate: Date) {
        val timePickerArgs = TimePickerBottomSheetDialog
            .Builder()
            .also {
                // Date.hours and Date.minutes are deprecated and use the device's default time
                // zone, so the picker starts at the local wall-clock time of the selected date.
                it.setHours(selectedDate.hours)
                it.setMinutes(selectedDate.minutes)
            }
            .build()
            .toBundle()

        findNavControllerSafely(R.id.globalTimeFragment)?.navigate(R.id.timePickerBottomSheetDialog, timePickerArgs)
    }

    private fun showOriginCityBottomSheet(index: Int) {
        // The selected index is set on the shared builder before each build, so every sheet opens
        // with the index from the latest event.
        originCityBottomSheet.setSelectedIndex(index)
        originCityBottomSheet.build()
            .show(childFragmentManager, "origin_city_bottom_sheet")
    }

    private fun showDestinationCityBottomSheet(index: Int) {
        destinationCityBottomSheet.setSelectedIndex(index)
        destinationCityBottomSheet.build()
            .show(childFragmentManager, "destination_city_bottom_sheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // 14 is the data-binding variable id of the view model
            setVariable(14, viewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // Observers are registered after the binding is ready, tied to the view lifecycle, so they
        // stop when the view is destroyed.
        setupObservers()
    }

    companion object
}
