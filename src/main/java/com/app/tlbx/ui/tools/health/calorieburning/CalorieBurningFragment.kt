/*
 * Hosts the calorie burning form and acts as CalorieBurningView, so CalorieBurningViewModel drives
 * it through callbacks. The view is attached to the view model in onCreate, before any layout
 * exists, and the layout binds its fields to the view model. A gender chosen in the picker is
 * converted to a Gender, and its position is remembered for the next opening. A computed result is
 * packed into the general result bottom sheet's arguments and opened through this fragment's
 * navigation.
 */
package com.app.tlbx.ui.tools.health.calorieburning

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.gender.GenderMapper
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentCalorieBurningBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.health.showHealthFormErrors
import ir.lansatia.SHZToolBox_demo.R

class CalorieBurningFragment :
    Hilt_CalorieBurningFragment<FragmentCalorieBurningBinding>(R.layout.fragment_calorie_burning),
    CalorieBurningView {

    private val viewModel: CalorieBurningViewModel by viewModels()

    val model: CalorieBurningViewModel
        get() = viewModel

    override val emptyFieldsMessage: String
        get() = requireActivity().resources.getString(R.string.general_please_fill_all_field)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here rather than in onViewCreated gives the view model its view before the
        // binding sets vm.
        model.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = model
        binding.genderText.setOnClickListener { model.onGenderClick() }
        showHealthFormErrors(model)
    }

    override fun showGenderPicker() {
        val maleStr = resources.getString(R.string.male)
        val femaleStr = resources.getString(R.string.female)
        // Index 0 is male and 1 is female, the order that the positions passed to setOnClick refer
        // to.
        val listGender =
            arrayListOf(KeyValueModel(0, maleStr), KeyValueModel(1, femaleStr))
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>().setTitle(getString(R.string.gender))
            .setPosition(selectedGenderIndex).setShowEditText(false)
            .setOnClick { keyValueModel: KeyValueModel, position: Int ->
                model.setTitle(keyValueModel.title)
                // The localized title, not the key, is what GenderMapper turns back into a Gender.
                model.setGender(GenderMapper.fromLocalizedString(keyValueModel.title, requireContext()))
                setSelectedGenderIndex(position)
            }.enableDismiss().setList(listGender).build()
            .show(requireActivity().supportFragmentManager, "")
    }

    override fun showResult(calorieBurningResultModel: CalorieBurningResultModel) {
        // This local model shadows the view model property for the rest of the method.
        val model = ResultItemModel(buildResultFields(calorieBurningResultModel))
        val bottomSheet =
            GeneralResultBottomSheetDialogArgs.Builder(model, resources.getString(R.string.calorie_burning_result_title))
                .build().toBundle()
        // The safe call skips showing the result when no controller is found for this destination.
        findNavControllerSafely(R.id.calorieBurningFragment)
            ?.navigate(R.id.resultBottomSheetDialog, bottomSheet)
    }

    private fun buildResultFields(result: CalorieBurningResultModel): List<Pair<String, String>> {
        return listOf(
            resources.getString(R.string.burned_calorie) to result.caloriesBurned,
        )
    }

    /**
     * Starts at -1 before any choice and is passed to the picker as its preselected position.
     */
    private var selectedGenderIndex: Int? = -1

    fun setSelectedGenderIndex(index: Int?) {
        selectedGenderIndex = index
    }
}
