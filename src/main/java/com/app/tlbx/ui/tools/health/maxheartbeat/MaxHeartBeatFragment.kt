/*
 * Collects age and gender for the maximum heart rate calculation and shows its result. A tap on
 * the gender field goes through the view model, which calls showGenderPicker back. The picker
 * stores the chosen index, shows its label and maps it to a Gender. When the view model reports a
 * result, showResult packs it with a title into arguments for the result bottom sheet and
 * navigates there.
 */
package com.app.tlbx.ui.tools.health.maxheartbeat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.gender.GenderMapper
import com.app.tlbx.core.extensions.findNavControllerSafely as findController
import com.app.tlbx.databinding.FragmentMaxHeartBeatBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.health.showHealthFormErrors
import ir.lansatia.SHZToolBox_demo.R

class MaxHeartBeatFragment : Hilt_MaxHeartBeatFragment<FragmentMaxHeartBeatBinding>(R.layout.fragment_max_heart_beat), MaxHeartBeatView {

    /**
     * -1 means no gender has been chosen yet. It is passed to the picker as the preselected
     * position and afterwards holds the last tapped index: 0 for male, 1 for female.
     */
    private var genderIndex = -1

    private val viewModel: MaxHeartBeatViewModel by viewModels()


    /**
     * Builds a single label and value pair; a result of 180 becomes the max heart beat label
     * paired with "180".
     */
    private fun buildResultItems(maxHeartRateResultModel: MaxHeartRateResultModel): List<Pair<String, String>> {
        return listOf(
            resources.getString(R.string.max_heart_beat) to maxHeartRateResultModel.value.toString()
        )
    }

    override fun showResult(maxHeartRateResultModel: MaxHeartRateResultModel) {
        // findController may return null, and then no navigation happens.
        GeneralResultBottomSheetDialogArgs.Builder(
            ResultItemModel(buildResultItems(maxHeartRateResultModel)),
            resources.getString(R.string.max_heart_beat_result_title),
        ).build().toBundle().also { bundle ->
            findController(R.id.maxHeartBeatFragment)?.navigate(R.id.resultBottomSheetDialog, bundle)
        }
    }

    override fun showGenderPicker() {
        arrayListOf(
            KeyValueModel(0, resources.getString(R.string.male)),
            KeyValueModel(1, resources.getString(R.string.female))
        ).let { genderList ->
            GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>().setTitle(getString(R.string.gender))
                .setPosition(genderIndex)
                .setShowEditText(false)
                .setOnClick { model, position ->
                    genderIndex = position
                    // The localized title is shown in the field and is also mapped back to a
                    // Gender using the current context.
                    viewModel.setTitle(model.title)
                    viewModel.setGender(
                        GenderMapper.fromLocalizedString(model.title, requireContext())
                    )
                }.enableDismiss()
                .setList(genderList)
                .build()
                .show(requireActivity().supportFragmentManager, "")
        }
    }

    override fun getFillAllFieldsMessage(): String {
        return requireActivity().getString(R.string.general_please_fill_all_field)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        // The click is routed through the view model, which decides to call showGenderPicker.
        binding.genderText.setOnClickListener { viewModel.onGenderClick() }
        showHealthFormErrors(viewModel)
    }
}
