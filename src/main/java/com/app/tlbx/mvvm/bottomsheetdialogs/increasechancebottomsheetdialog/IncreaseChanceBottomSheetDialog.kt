package com.app.tlbx.mvvm.bottomsheetdialogs.increasechancebottomsheetdialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import navutils.NavControllerUtils
import databinding.IncreaseChanceBottomSheetBinding
import com.app.tlbx.mvvm.activitymain.helper.pointhistory.MainPointHistoryViewModel
import navhelper.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R

/**
 * Shows the current chance for a campaign and sends the participation request when confirm is
 * tapped.
 */
class IncreaseChanceBottomSheetDialog : BaseBottomSheetDialog(), IncreaseChanceBottomSheetListener {

    override val layoutResId: Int = R.layout.dialog_bottom_sheet_increase_chance
    override val contentMarginDp = 16

    private val args: IncreaseChanceBottomSheetArgs by navArgs()
    override val viewModel: IncreaseChanceBottomSheetViewModel by viewModels()
    private val pointHistoryViewModel: MainPointHistoryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set in onCreate so it is in place before any view-model callback can
        // reach this sheet.
        viewModel.setListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chance and button state are pushed again on every view creation, from the navigation
        // arguments.
        viewModel.updateChance(args.chance, args.canParticipate)
        (viewDataBinding as IncreaseChanceBottomSheetBinding).btnConfirm.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onConfirmClicked(v: View) {
        viewModel.confirmParticipation(args.campaignId)
    }

    override fun navigateUp() {
        NavigationHelper.findNavController(this).X()
    }

    override fun navigateToResult(campaignId: Long, isOperationSuccessful: Boolean) {
        val action = IncreaseChanceBottomSheetDirections.actionToResult(campaignId, isOperationSuccessful)

        // Point history refreshes only after a successful participation.
        if (isOperationSuccessful) {
            pointHistoryViewModel.observeUpdates()
        }
        // Navigation is skipped when no NavController is found.
        NavControllerUtils.findNavControllerSafely(this)?.navigate(action)
    }
}
