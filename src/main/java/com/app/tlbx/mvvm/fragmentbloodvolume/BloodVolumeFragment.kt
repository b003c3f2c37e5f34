package com.app.tlbx.mvvm.fragmentbloodvolume

import android.os.Bundle
import androidx.fragment.app.viewModels
import b7.NavControllerUtils
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalresultbottomsheetdialog.GeneralResultBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import ea.GenderMapper
import ir.lansatia.SHZToolBox_demo.R
import ir.lansatia.SHZToolBox_demo.databinding.FragmentBloodVolumeBinding

/**
 * The fragment is its own BroadcastRegistrar, so its view model can ask it for messages, results
 * and the gender picker.
 */
class BloodVolumeFragment : BaseFragment<BroadcastRegistrar, FragmentBloodVolumeBinding, BloodVolumeViewModel>(), BroadcastRegistrar {

    private val bloodVolumeViewModel by viewModels<BloodVolumeViewModel>()

    override fun getLayoutId(): Int =
        R.layout.fragment_blood_volume

    /**
     * This number must match the binding variable id for the view model in fragment_blood_volume.
     */
    override fun getBindingVariableId(): Int =
        16

    override fun getViewModel(): BloodVolumeViewModel =
        bloodVolumeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set in onCreate, before any view-model click handler can call back into
        // the fragment.
        getViewModel().setListener(this)
    }

    private fun buildResultItems(result: BarcodeScannerBillResultArgs) =
        listOf(
            Pair(
                resources.getString(R.string.blood_volume),
                getString(R.string.amount_litre, result.value)
            )
        )

    override fun getEmptyFieldsMessage(): String =
        requireActivity().getString(R.string.general_please_fill_all_field)

    override fun showResult(bloodVolumeResultModel: BarcodeScannerBillResultArgs) {
        val builder =
            GeneralResultBottomSheetDialogArgs.Builder(
                ResultItemModel(buildResultItems(bloodVolumeResultModel)),
                resources.getString(R.string.blood_volume_result_title)
            )

        // This is null-safe, so nothing navigates if no controller is found for this destination.
        NavControllerUtils.findNavController(
            this,
            R.id.bloodVolumeFragment
        )?.navigate(R.id.resultBottomSheetDialog, builder.build().toBundle())
    }

    /**
     * Starts at -1 so the picker opens with nothing selected; afterwards it remembers the last
     * chosen position.
     */
    private var genderIndex: Int? = -1
    override fun showGenderPicker() {
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.gender))
            .setPosition(genderIndex)
            .setShowEditText(false)
            .setOnClick { keyValueModel, position ->
                getViewModel().setTitle(keyValueModel.value)
                // The gender comes from the localized label text, so the mapper must recognize the
                // same male and female strings as the list below.
                getViewModel().setGender(GenderMapper.toGender(keyValueModel.value, requireContext()))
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
