/*
 * Bottom sheet that shows the reward text and description it was opened with, read from its
 * navigation arguments, and closes itself from its button.
 */
package com.app.tlbx.ui.main.club.missions.missiondetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.DialogBottomSheetMissionRewardBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * The reward of a claimed mission: what was given and its description.
 */
class MissionRewardBottomSheetDialog : Hilt_MissionRewardBottomSheetDialog<DialogBottomSheetMissionRewardBinding>(R.layout.dialog_bottom_sheet_mission_reward) {

    /**
     * Read from the sheet's arguments on first use; a key that is absent gives null, which shows
     * as an empty text.
     */
    private val args: MissionRewardBottomSheetDialogArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtMissionRewardBottomSheetReward.text = args.reward
        binding.txtMissionRewardBottomSheetDesc.text = args.description
        // Popping the back stack closes the sheet and returns to the screen that opened it.
        binding.btnMissionRewardBottomSheet.setOnClickListener { findNavController().popBackStack() }
    }
}
