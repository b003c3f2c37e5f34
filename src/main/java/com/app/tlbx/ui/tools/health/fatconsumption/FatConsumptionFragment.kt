/*
 * Hosts the fat consumption form and acts as its view model's navigator. It registers itself in
 * `onCreate`, so the view model's requests for the error text, the gender picker and the result
 * come back here. A tap on the gender text goes through the view model to `showGenderPicker`.
 * Picking a gender writes both the shown title and the mapped `Gender` into the view model. A
 * result is shown by navigating to the result bottom sheet with a bundle holding one label/value
 * pair.
 */
package com.app.tlbx.ui.tools.health.fatconsumption

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.gender.GenderMapper
import com.app.tlbx.core.extensions.findNavControllerSafely as findNavController
import com.app.tlbx.databinding.FragmentFatConsumptionBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.health.showHealthFormErrors
import ir.lansatia.SHZToolBox_demo.R

class FatConsumptionFragment : Hilt_FatConsumptionFragment<FragmentFatConsumptionBinding>(R.layout.fragment_fat_consumption),
    FatConsumptionView {


    private val viewModelLazy: FatConsumptionViewModel by viewModels()

    /**
     * This starts at -1, before any pick; afterwards it holds the picked index, which
     * `setPosition` receives the next time the picker opens.
     */
    private var selectedGenderIndex: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The navigator is set in `onCreate`, before `onViewCreated` wires any click, so the view
        // model has a screen to call by the time a tap arrives.
        getViewModel().setNavigator(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = getViewModel()
        binding.genderText.setOnClickListener { getViewModel().onGenderClicked() }
        showHealthFormErrors(getViewModel())
    }

    override fun getFillAllFieldsMessage(): String {

        return requireActivity().resources.getString(R.string.general_please_fill_all_field)

    }

    override fun showGenderPicker() {

        // `english` holds the male text with key 0 and `persian` the female text with key 1.
        val english = resources.getString(R.string.male)

        val persian = resources.getString(R.string.female)

        val options = arrayListOf(KeyValueModel(0, english), KeyValueModel(1, persian))

        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()

            .setTitle(getString(R.string.gender))

            .setPosition(selectedGenderIndex)

            .setShowEditText(false)

            .setOnClick { item, position ->

                selectedGenderIndex = position

                getViewModel().setTitle(item.title)

                // The `Gender` is parsed back from the localized title shown in the picker, so it
                // relies on `GenderMapper` reading the same `male`/`female` strings in the current
                // locale.
                getViewModel().setGender(GenderMapper.fromLocalizedString(item.title, requireContext()))

            }

            .enableDismiss()

            .setList(options)

            .build()

            .show(requireActivity().supportFragmentManager, "")

    }

    override fun showResult(fatConsumptionResultModel: FatConsumptionResultModel) {

        val resultData = ResultItemModel(buildResultItems(fatConsumptionResultModel))

        GeneralResultBottomSheetDialogArgs.Builder(
            resultData,
            resources.getString(R.string.fat_consumption_result_title)
        )
            .build()
            .toBundle()
            .let {

            // Because of `?.`, nothing is shown when `findNavController` returns null for this
            // fragment id.
            findNavController(R.id.fatConsumptionFragment)?.navigate(
                R.id.resultBottomSheetDialog,
                it
            )

        }

    }

    fun getViewModel(): FatConsumptionViewModel = viewModelLazy

    /**
     * This builds a single pair: the "needed fat" label and `fatNeed` put into the `amount_gram`
     * text.
     */
    private fun buildResultItems(result: FatConsumptionResultModel) =

        listOf(resources.getString(R.string.needed_fat) to getString(R.string.amount_gram, result.fatNeed)
        )

}
