/*
 * Screen for a blood volume calculation that binds the form to BloodVolumeViewModel and answers
 * that view model's callbacks for the empty-field message, the result sheet and the gender picker.
 * The fragment hands itself to the view model in onCreate, before its layout exists, so that link
 * is in place before any click wired in onViewCreated can arrive. A picked gender reaches the view
 * model twice, once as display text and once as a Gender mapped back from that same localized
 * text.
 */
package com.app.tlbx.ui.tools.health.bloodvolume

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.gender.GenderMapper
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentBloodVolumeBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.health.showHealthFormErrors
import ir.lansatia.SHZToolBox_demo.R

/**
 * The fragment is its own BloodVolumeView, so its view model can ask it for messages, results
 * and the gender picker.
 */
class BloodVolumeFragment : Hilt_BloodVolumeFragment<FragmentBloodVolumeBinding>(R.layout.fragment_blood_volume), BloodVolumeView {

    private val bloodVolumeViewModel by viewModels<BloodVolumeViewModel>()

    fun getViewModel(): BloodVolumeViewModel =
        bloodVolumeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model from viewModels can outlive a fragment instance, so each new instance
        // attaches itself again here.
        getViewModel().attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = getViewModel()
        binding.genderText.setOnClickListener { getViewModel().onGenderClick() }
        showHealthFormErrors(getViewModel())
    }

    /**
     * Builds a single label and value row, passing result.value as the format argument of the
     * amount_litre string.
     */
    private fun buildResultItems(result: BloodVolumeResultModel) =
        listOf(
            Pair(
                resources.getString(R.string.blood_volume),
                getString(R.string.amount_litre, result.value)
            )
        )

    override fun getEmptyFieldsMessage(): String =
        requireActivity().getString(R.string.general_please_fill_all_field)

    override fun showResult(bloodVolumeResultModel: BloodVolumeResultModel) {
        val builder =
            GeneralResultBottomSheetDialogArgs.Builder(
                ResultItemModel(buildResultItems(bloodVolumeResultModel)),
                resources.getString(R.string.blood_volume_result_title)
            )

        // The result is shown only when findNavControllerSafely returns a controller; on null,
        // nothing is shown.
        findNavControllerSafely(
            R.id.bloodVolumeFragment
        )?.navigate(R.id.resultBottomSheetDialog, builder.build().toBundle())
    }

    /**
     * Holds the last picked row, and is -1 before any pick. It lives in the fragment, so a
     * recreated fragment starts again at -1 while the view model keeps its gender.
     */
    private var genderIndex: Int? = -1
    override fun showGenderPicker() {
        // The order of the male and female rows fixes the positions stored in genderIndex, with 0
        // for male and 1 for female.
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.gender))
            .setPosition(genderIndex)
            .setShowEditText(false)
            .setOnClick { keyValueModel, position ->
                getViewModel().setTitle(keyValueModel.title)
                // The gender is recovered from the localized label text, so the male and female
                // labels below are exactly what the mapper receives.
                getViewModel().setGender(GenderMapper.fromLocalizedString(keyValueModel.title, requireContext()))
                genderIndex = position
            }
            .enableDismiss()
            .setList(
                arrayListOf(
                    KeyValueModel(0, resources.getString(R.string.male)),
                    KeyValueModel(1, resources.getString(R.string.female))
                )
            )
            .build().show(requireActivity().supportFragmentManager, "")

    }

}
