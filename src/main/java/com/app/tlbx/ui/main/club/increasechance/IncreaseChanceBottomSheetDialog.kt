/*
 * Presents the cost of one more campaign chance and lets the user confirm it, driven by navigation
 * arguments for the price, the campaign id and whether the user's points are enough. The fragment
 * pushes those arguments into its view model and observes the resulting LiveData to fill the price
 * text and toggle the confirm button. Navigation comes back to the fragment through the listener
 * interface. On a successful participation it refreshes the activity-scoped point history before
 * moving to the result sheet.
 */
package com.app.tlbx.ui.main.club.increasechance

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.DialogBottomSheetIncreaseChanceBinding
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
import ir.lansatia.SHZToolBox_demo.R

/**
 * Takes one more chance in a campaign with points; says so when the points are not enough.
 */
class IncreaseChanceBottomSheetDialog :
    Hilt_IncreaseChanceBottomSheetDialog<DialogBottomSheetIncreaseChanceBinding>(R.layout.dialog_bottom_sheet_increase_chance),
    IncreaseChanceBottomSheetListener {

    private val args: IncreaseChanceBottomSheetDialogArgs by navArgs()
    private val viewModel: IncreaseChanceBottomSheetViewModel by viewModels()
    private val pointHistoryViewModel: MainPointHistoryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so the view model's lateinit listener is
        // set before a click can reach it.
        viewModel.setListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateChance(args.price, args.isPointsEnough)
        viewModel.chanceText.observe(viewLifecycleOwner) { binding.priceTextView.text = getString(R.string.campaign_chance_price, it) }
        viewModel.buttonEnabled.observe(viewLifecycleOwner) {
            binding.btnConfirm.isEnabled = it
            // The not-enough-points warning is shown exactly when confirming is disabled.
            binding.notEnoughPointsTextView.isVisible = !it
        }
        binding.btnConfirm.setOnClickListener { viewModel.confirmParticipation(args.campaignId) }
        binding.closeImageView.setOnClickListener { viewModel.onCloseClick() }
    }

    override fun navigateUp() {
        findNavController().popBackStack()
    }

    /**
     * chanceId is 0 when the operation failed, because the view model reports errors that way.
     */
    override fun navigateToResult(chanceId: Long, isOperationSuccessful: Boolean) {
        if (isOperationSuccessful) {
            pointHistoryViewModel.observeUpdates()
        }
        findNavController().navigate(
            IncreaseChanceBottomSheetDialogDirections.actionToIncreaseChanceResultBottomSheetDialog(chanceId, isOperationSuccessful)
        )
    }
}
