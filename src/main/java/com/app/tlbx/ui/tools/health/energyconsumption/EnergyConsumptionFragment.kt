/*
 * Runs the energy-consumption calculator screen by acting as the EnergyConsumptionView that its
 * view model calls back into. Taps on the gender text go to the view model, which calls
 * navigateToGenderBottomSheet here. The sheet's pick is then written back into the view model as
 * both a display title and a Gender. A finished calculation comes back through showResult, which
 * turns the five formatted values into labelled pairs and opens the shared result bottom sheet
 * with them.
 */
package com.app.tlbx.ui.tools.health.energyconsumption

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.gender.GenderMapper
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentEnergyConsumptionBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.health.showHealthFormErrors
import ir.lansatia.SHZToolBox_demo.R

class EnergyConsumptionFragment : Hilt_EnergyConsumptionFragment<FragmentEnergyConsumptionBinding>(R.layout.fragment_energy_consumption), EnergyConsumptionView {

    private val viewModelLazy: EnergyConsumptionViewModel by viewModels()

    val viewModel: EnergyConsumptionViewModel
        get() = viewModelLazy

    /**
     * Starts at -1 before any pick, then holds the row index of the last choice. It is handed to
     * the dialog as its position each time the sheet opens.
     */
    private var selectedGender: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate, before the layout exists, so the view model's calls to
        // getEmptyFieldsMessage, showResult and navigateToGenderBottomSheet reach this fragment.
        viewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.genderText.setOnClickListener { viewModel.onGenderClicked() }
        showHealthFormErrors(viewModel)
    }

    override fun getEmptyFieldsMessage() = requireActivity().resources.getString(R.string.general_please_fill_all_field)

    /**
     * The labels are paired in a fixed order, sitting through very intense, that matches the field
     * order of EnergyConsumptionResultModel.
     */
    private fun getResultList(energyConsumptionResultModel: EnergyConsumptionResultModel): List<Pair<String, String>> =
        listOf(
            Pair(resources.getString(R.string.sitting), energyConsumptionResultModel.sitting),
            Pair(resources.getString(R.string.low_exercise), energyConsumptionResultModel.lowExercise),
            Pair(resources.getString(R.string.moderate_exercise), energyConsumptionResultModel.moderateExercise),
            Pair(resources.getString(R.string.intense_exercise), energyConsumptionResultModel.intenseExercise),
            Pair(resources.getString(R.string.very_intense_exercise), energyConsumptionResultModel.veryIntenseExercise)
        )

    override fun showResult(energyConsumptionResultModel: EnergyConsumptionResultModel) {
        val bundle = GeneralResultBottomSheetDialogArgs.Builder(
            ResultItemModel(getResultList(energyConsumptionResultModel)),
            resources.getString(R.string.energy_consumption_result)
        )
            .build()
            .toBundle()
        // The controller is looked up against this fragment's destination id; when the call yields
        // null, the ?. skips navigation and the result is not shown.
        findNavControllerSafely(R.id.energyConsumptionFragment)
            ?.navigate(R.id.resultBottomSheetDialog, bundle)
    }

    override fun navigateToGenderBottomSheet() {
        val male = resources.getString(R.string.male)
        val female = resources.getString(R.string.female)
        // Keys 0 and 1 match the row positions, but the Gender itself is later derived from the
        // localized title, not from these keys.
        val list = arrayListOf(
            KeyValueModel(0, male),
            KeyValueModel(1, female),
        )
        GeneralSpinnerBottomSheetDialog
            .Builder<KeyValueModel>()
            .setTitle(getString(R.string.gender))
            .setPosition(selectedGender)
            .setShowEditText(false)
            .setOnClick { item, position ->
                selectedGender = position
                // The title goes into the view model's observable field that the layout reads as
                // the gender text, so the chosen label appears on screen.
                viewModel.setTitle(item.title)
                // The Gender is recovered from the same localized string, so this mapping depends
                // on the male and female resources read above.
                viewModel.setGender(GenderMapper.fromLocalizedString(item.title, requireContext()))
            }
            .enableDismiss()
            .setList(list)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

}
