package com.app.tlbx.mvvm.fragmentcalorieburning

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalresultbottomsheetdialog.GeneralResultBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R
import mapper.GenderMapper
import utils.NavControllerUtils

/**
 * Collects calorie-burning inputs through its view model, acts as that view model's interaction,
 * and shows the result in a bottom sheet.
 */
class CalorieBurningFragment :
    BaseViewModelFragment(),
    CalorieBurningView {

    private val viewModel: CalorieBurningViewModel by viewModels()
    override val viewModelId: Int
        get() = 16

    override val layoutId: Int
        get() = R.layout.fragment_calorie_burning

    override val model: CalorieBurningViewModel
        get() = viewModel

    override val emptyFieldsMessage: String
        get() = requireActivity().resources.getString(R.string.general_please_fill_all_field)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so calls from the view model, such as showGenderPicker, reach
        // this fragment before any click can happen.
        model.setInteraction(this)
    }

    override fun showGenderPicker() {
        val maleStr = resources.getString(R.string.male)
        val femaleStr = resources.getString(R.string.female)
        // Keys 0 and 1 set the picker order; the chosen position is what gets stored in
        // selectedGenderIndex.
        val listGender =
            arrayListOf(KeyValueModel(0, maleStr), KeyValueModel(1, femaleStr))
        GeneralSpinnerBottomSheetDialog.Builder().setTitle(getString(R.string.gender))
            .setPosition(selectedGenderIndex).setShowEditText(false)
            .setOnClick { keyValueModel: KeyValueModel, position: Int ->
                model.setTitle(keyValueModel.value)
                // Gender is derived from the displayed label text, so the mapper depends on the
                // same localized strings used to build this list.
                model.setGender(GenderMapper.toGender(keyValueModel.value, requireContext()))
                // Remembered so reopening the picker preselects the last choice.
                setSelectedGenderIndex(position)
            }.enableDismiss().setList(listGender).build()
            .show(requireActivity().supportFragmentManager, "")
    }

    override fun showResult(calorieBurningResultModel: CalorieBurningResultModel) {
        val model = ResultItemModel(buildResultFields(calorieBurningResultModel))
        val bottomSheet =
            GeneralResultBottomSheetDialogArgs.Builder(model, resources.getString(R.string.calorie_burning_result_title))
                .build().toBundle()
        // Navigation runs only when the nav controller is found for calorieBurningFragment;
        // otherwise no result sheet is shown.
        NavControllerUtils.findNavControllerSafely(this, R.id.calorieBurningFragment)
            ?.navigate(R.id.resultBottomSheetDialog, bottomSheet)
    }

    private fun buildResultFields(result: CalorieBurningResultModel): List<Pair<String, String?>> {
        return listOf(
            resources.getString(R.string.burned_calorie) to result.caloriesBurned,
        )
    }

    /**
     * -1 means no gender has been chosen yet.
     */
    private var selectedGenderIndex: Int? = -1

    fun setSelectedGenderIndex(index: Int?) {
        selectedGenderIndex = index
    }
}
