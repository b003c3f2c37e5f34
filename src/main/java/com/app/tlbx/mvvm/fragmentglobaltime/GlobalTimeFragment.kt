/*
 * Lets the user pick an origin city, a destination city and a time, and shows the converted time
 * in bottom sheets whose inputs and results come from GlobalTimeViewModel. The view model's city
 * list rebuilds two spinner builders, and later index events open the matching sheet preselected
 * at that index. A time picked in the time picker dialog returns through the "pickTime" fragment
 * result and goes back to the view model. Conversion results open a result sheet through
 * navigation, and the missing-input and error events open dialogs.
 */
package com.app.tlbx.mvvm.fragmentglobaltime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import common.NavControllerUtils
import databinding.FragmentGlobalTimeBinding
import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalresultbottomsheetdialog.GeneralResultBottomSheetDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.timepickerbottomsheetdialog.TimePickerBottomSheetDialog
import com.app.tlbx.mvvm.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import model.ConversionResult
import ir.lansatia.SHZToolBox_demo.R
import java.util.Date

@AndroidEntryPoint
class GlobalTimeFragment :
    BaseFragment<FragmentGlobalTimeBinding>(R.layout.fragment_global_time) {

    private val viewModel by viewModels<GlobalTimeViewModel>()
    /**
     * Holds a configured builder rather than a dialog, so each showing builds a fresh sheet. It
     * stays unset until the first city list arrives.
     */
    private lateinit var originCityBottomSheet: GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>
    private lateinit var destinationCityBottomSheet: GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>


    /**
     * Each city list emission replaces this builder, so the sheet always offers the latest list.
     * Picking an item forwards that model to the view model as the destination.
     */
    private fun initDestinationCityBottomSheet(
        list: ArrayList<GlobalTimeCityTimeZoneModel>
    ) {
        destinationCityBottomSheet = GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>().apply {
            setTitle(getString(R.string.global_time_destination_city))
            enableDismiss()
            setList(list)
            setOnClick { selected, _ ->
                viewModel.setDestinationTimeZone(selected)
            }
        }
    }

    private fun initOriginCityBottomSheet(
        list: ArrayList<GlobalTimeCityTimeZoneModel>
    ) {
        originCityBottomSheet = GeneralSpinnerBottomSheetDialog.Builder<GlobalTimeCityTimeZoneModel>().apply {
            setTitle(getString(R.string.global_time_origin_city))
            enableDismiss()
            setList(list)
            setOnClick { selected, _ ->
                viewModel.setOriginTimeZone(selected)
            }
        }
    }

    /**
     * The map keeps insertion order, so the difference row comes before the hours row. If both
     * labels resolved to the same text, only the hours entry would remain.
     */
    private fun showResultBottomSheet(conversionResult: ConversionResult) {
        val result = mapOf(
            getString(R.string.global_time_difference) to conversionResult.difference,
            getString(R.string.general_hour) to conversionResult.hours
        )

        val resultItem = ResultItemModel(
            resultItems = result.toList()
        )

        // If no nav controller is found, the safe call skips navigation and no result sheet
        // appears.
        NavControllerUtils.findNavController(
            this@GlobalTimeFragment,
            R.id.globalTimeFragment
        )?.navigate(
            R.id.resultBottomSheetDialog, GeneralResultBottomSheetDialog.Builder(
                resultItem,
                resources.getString(R.string.global_time)
            ).build().toBundle()
        )
    }


    private fun observeViewModel() {

        // A missing key reads as 0 through getInt, so an empty result bundle sets the time to
        // 00:00.
        setFragmentResultListener("pickTime") { _, bundle ->
            viewModel.setTime(
                hours = bundle.getInt("pickTimeHoursKey"),
                minutes = bundle.getInt("pickTimeMinutesKey")
            )
        }

        // Both builders are created from the same list, so an index from either index event refers
        // to a position in this list.
        viewModel.cityTimeZoneList.observe(viewLifecycleOwner) { cityTimeZoneList ->
            initOriginCityBottomSheet(cityTimeZoneList)
            initDestinationCityBottomSheet(cityTimeZoneList)
        }

        // content is null-checked here and in the observers below, so each handler acts only when
        // the wrapper yields a value.
        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            date.content?.let { showTimePicker(selectedDate = it) }
        }

        viewModel.originIndex.observe(viewLifecycleOwner) { index ->
            index.content?.let {
                // An index event that arrives before any city list finds the builder unset. The
                // check drops that request instead of throwing on the lateinit access.
                if (this::originCityBottomSheet.isInitialized) {
                    showOriginCityBottomSheet(position = it)
                }
            }
        }

        viewModel.destinationIndex.observe(viewLifecycleOwner) { index ->
            index.content?.let { position ->
                if (this::destinationCityBottomSheet.isInitialized) {
                    showDestinationCityBottomSheet(position)
                }
            }
        }

        viewModel.conversionResult.observe(viewLifecycleOwner) {
            it.content?.let { conversionResult ->
                showResultBottomSheet(conversionResult = conversionResult)
            }
        }

        // The handler ignores the event's value and only shows the generic error message.
        viewModel.dateMissingEvent.observe(viewLifecycleOwner) { date ->
            date.content?.let {
                DialogUtils.showDialog(
                    context = requireContext(),
                    content = getString(R.string.general_error_message),
                    fragmentManager = childFragmentManager
                )
            }
        }

        viewModel.originMissingEvent.observe(viewLifecycleOwner) { date ->
            date.content?.let {
                DialogUtils.showDialog(
                    context = requireContext(),
                    content = getString(R.string.global_time_error_origin_is_not_selected),
                    fragmentManager = childFragmentManager
                )
            }
        }

        viewModel.destinationMissingEvent.observe(viewLifecycleOwner) { date ->
            date.content?.let {
                DialogUtils.showDialog(
                    context = requireContext(),
                    content = getString(R.string.global_time_error_destination_is_not_selected),
                    fragmentManager = childFragmentManager
                )
            }
        }

        viewModel.conversionErrors.observe(viewLifecycleOwner) { it ->
            it.content?.let { error ->
                DialogUtils.showErrorDialog(
                    error = error,
                    context = requireContext(),
                    fragmentManager = childFragmentManager
                )
            }
        }

    }

    /**
     * The position must be set before build() so the new sheet opens with that item selected. The
     * tag lets the child fragment manager tell this sheet apart from the origin sheet.
     */
    private fun showDestinationCityBottomSheet(position: Int) {
        destinationCityBottomSheet.setPosition(position)
        val bottomSheet = destinationCityBottomSheet.build()
        bottomSheet.show(childFragmentManager, "destination_city_bottom_sheet")
    }

    private fun showOriginCityBottomSheet(position: Int) {
        originCityBottomSheet.setPosition(position)
        val bottomSheet = originCityBottomSheet.build()
        bottomSheet.show(childFragmentManager, "origin_city_bottom_sheet")
    }

    /**
     * The picker starts from the selected date's hour and minute, read in the device's default
     * time zone by the java.util.Date getters.
     */
    private fun showTimePicker(selectedDate: Date) {
        NavControllerUtils.findNavController(
            this@GlobalTimeFragment,
            R.id.globalTimeFragment
        )?.navigate(
            R.id.timePickerBottomSheetDialog,
            TimePickerBottomSheetDialog.Builder().apply {
                setHours(selectedDate.hours)
                setMinutes(selectedDate.minutes)
            }.build().toBundle()
        )
    }

    /**
     * The binding is configured before the observers are registered. With the view lifecycle owner
     * set, LiveData bound in the layout updates while the view exists, and executePendingBindings
     * applies the first values at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setVariable(16, viewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // The observers use viewLifecycleOwner, so they are tied to this view and stop when it is
        // destroyed.
        observeViewModel()
    }

    companion object
}
