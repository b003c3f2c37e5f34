package com.app.tlbx.ui.tools.general.oghatsharee.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.prefs.AppPreferences
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetOghatSettingBinding
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The prayer times' settings (the toolbar's settings option on the prayer-times screen): the saved place, whose row
 * opens the cities to choose another. Moved from mvvm/fragmentoghatsharee/setting and mended to the built binding,
 * Hilt base and view model (shared in the oghat nav graph); its sound and volume rows are not in the built sheet.
 */
class OghatSettingDialogFragment : Hilt_OghatSettingDialogFragment() {

    lateinit var settingDependency: AppPreferences

    private lateinit var mBinding: DialogBottomSheetOghatSettingBinding
    /**
     * The view model is scoped to the oghat nav graph, so it is shared with the other destinations
     * in that graph.
     */
    private val viewModel: OghatViewModel by hiltNavGraphViewModels(R.id.oghat_nav_graph)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isDraggable = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogBottomSheetOghatSettingBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVm(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.chooseCityTextView.text = settingDependency.getCityName().orEmpty()
        mBinding.chooseCityTextView.setOnClickListener { navigateToCities(it) }
    }

    private fun navigateToCities(view: View) {
        findNavController().navigate(R.id.action_oghatSettingsDialogFragment_to_oghatCitiesDialogFragment)
    }
}
