/*
 * Runs the body water screen: it attaches itself to BodyWaterViewModel, binds the model to the
 * layout and sends gender taps to it, and the model calls back through BodyWaterView. Input errors
 * go through showHealthFormErrors with the view model, while calculate() stores the empty-fields
 * text in the model's errorMessage. A picked gender returns as its display title plus a Gender
 * from GenderMapper, and a result becomes two litre rows shown in the shared result sheet.
 */
package com.app.tlbx.ui.tools.health.bodywater

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.gender.GenderMapper
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentBodyWaterBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.health.showHealthFormErrors
import ir.lansatia.SHZToolBox_demo.R

class BodyWaterFragment : Hilt_BodyWaterFragment<FragmentBodyWaterBinding>(R.layout.fragment_body_water), BodyWaterView {

    /**
     * Index of the last gender row chosen, fed back to the picker as its start position; it is -1
     * before any choice.
     */
    private var genderIndex: Int? = -1
    private val viewModel: BodyWaterViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate, before the layout exists, so the model can call showGenderPicker
        // as soon as clicks arrive.
        viewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.genderText.setOnClickListener { viewModel.onGenderClicked() }
        showHealthFormErrors(viewModel)
    }
    
    override fun getEmptyFieldsMessage(): String {
        // Called by the view model when validation fails; requireActivity throws if the fragment
        // is no longer attached to an activity.
        return requireActivity().resources.getString(R.string.general_please_fill_all_field)
    }

    override fun showGenderPicker() {
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.gender))
            .setPosition(genderIndex)
            .setShowEditText(false)
            .setOnClick { item, index ->
                viewModel.setTitle(item.title)
                viewModel.setGender(GenderMapper.fromLocalizedString(item.title, requireContext()))
                // Remembered so that reopening the sheet starts on the same row.
                genderIndex = index
            }
            .enableDismiss()
            .setList(
                arrayListOf(
                    KeyValueModel(0, resources.getString(R.string.male)),
                    KeyValueModel(1, resources.getString(R.string.female))
                )
            )
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    override fun showResult(bodyWaterResultModel: BodyWaterResultModel) {
        val bundle = GeneralResultBottomSheetDialog.Builder(
            ResultItemModel(buildResultItems(bodyWaterResultModel)),
            resources.getString(R.string.body_water_result_title)
        )
            .build()
            .toBundle()

        // If no controller comes back, the call is skipped and no result sheet appears.
        findNavControllerSafely(R.id.bodyWaterFragment)
            ?.navigate(R.id.resultBottomSheetDialog, bundle)
    }

    /**
     * Both values arrive already formatted as strings and are placed into the amount_litre
     * resource; amount holds total body water and dailyNeeded holds the model's daily need value.
     */
    private fun buildResultItems(result: BodyWaterResultModel): List<Pair<String, String>> =
        listOf(
            resources.getString(R.string.body_water) to
                    getString(R.string.amount_litre, result.amount),

            resources.getString(R.string.body_water_needed_daily) to
                    getString(R.string.amount_litre, result.dailyNeeded)
        )

}
