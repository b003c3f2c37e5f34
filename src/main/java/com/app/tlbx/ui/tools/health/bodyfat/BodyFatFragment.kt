/*
 * Runs the body fat screen as the view half of a view-model pair. It registers itself with
 * BodyFatViewModel, binds that model to the layout and forwards gender taps to it. The model calls
 * back through BodyFatView to open the gender picker, report missing input or show a result. A
 * picked gender returns to the model as a display title plus a mapped Gender, and a result becomes
 * label/value rows passed by navigation to the shared result sheet.
 */
package com.app.tlbx.ui.tools.health.bodyfat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.gender.GenderMapper
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentBodyFatBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R

class BodyFatFragment : Hilt_BodyFatFragment<FragmentBodyFatBinding>(R.layout.fragment_body_fat), BodyFatView {

    /**
     * Row last picked in the gender sheet, passed back as the sheet's starting position; it stays
     * -1 until a choice is made.
     */
    private var genderIndex: Int? = -1
    private val viewModel: BodyFatViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the model already has its view before any layout click can reach it.
        viewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.genderText.setOnClickListener { viewModel.onGenderClick() }
    }

    override fun showResult(bodyFatResultModel: BodyFatResultModel) {
        val bundle = GeneralResultBottomSheetDialog.Builder(
            ResultItemModel(buildResultItems(bodyFatResultModel)),
            resources.getString(R.string.body_fat_result_title)
        )
            .build()
            .toBundle()

        // Navigation happens only when a controller is returned; on null the result is not shown
        // and nothing else happens.
        findNavControllerSafely(R.id.bodyFatFragment)
            ?.navigate(R.id.resultBottomSheetDialog, bundle)
    }

    /**
     * Two rows: the fat percentage is formatted through the fat_percent resource, while weight is
     * shown as the model's string unchanged.
     */
    private fun buildResultItems(result: BodyFatResultModel): List<Pair<String, String>> =
        listOf(
            resources.getString(R.string.body_fat) to
                    getString(R.string.fat_percent, result.fatPercent),

            resources.getString(R.string.body_fat_weight) to
                    result.weight
        )

    override fun showErrorMessage() {
        GeneralMessageDialog.Builder()
            .setTitle(resources.getString(R.string.general_error))
            .setMessage(resources.getString(R.string.please_fill_all_fields))
            .setDuration(2000L)
            .setType(2)
            .setCancelable(true)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    override fun showGenderPicker() {
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.gender))
            .setPosition(genderIndex)
            .setShowEditText(false)
            .setOnClick { item, index ->
                viewModel.setTitle(item.title)
                // The shown title and the stored Gender come from the same localized label, so the
                // two always match.
                viewModel.setGender(GenderMapper.fromLocalizedString(item.title, requireContext()))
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

}
