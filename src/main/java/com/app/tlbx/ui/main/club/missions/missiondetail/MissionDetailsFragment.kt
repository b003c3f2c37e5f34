/*
 * Shows one mission and lets the user start it or claim its reward. The view model supplies the
 * mission, the loading and online flags and one-off events. showMission turns the mission's
 * situation into a status text and a choice of visible buttons, and hands the stages to
 * MissionStagesAdapter. Starting while signed out goes through the sign-in flow, whose result is
 * listened for before navigating there; a claimed reward opens the reward sheet and reloads the
 * mission. Failures to load, start or claim all open the same error dialog.
 */
package com.app.tlbx.ui.main.club.missions.missiondetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.databinding.FragmentMissionDetailsBinding
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionSituation
import com.app.tlbx.mvvm.util.DialogUtils
import ir.lansatia.SHZToolBox_demo.R

/**
 * A mission (a row of the club's missions page): its description, reward, stages with their progress and
 * status; "start" starts it (signing in first), "get reward" claims the reward of a done mission and shows
 * it in the reward sheet.
 */
class MissionDetailsFragment : Hilt_MissionDetailsFragment<FragmentMissionDetailsBinding>(R.layout.fragment_mission_details) {

    private val viewModel: MissionDetailsViewModel by viewModels()
    /**
     * Kept for the fragment's lifetime and detached from the list in onDestroyView, so that a
     * recreated view reuses it.
     */
    private val stagesAdapter = MissionStagesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.rvMissionDetailsStages.adapter = stagesAdapter
        binding.btnMissionDetailsStart.setOnClickListener { viewModel.onStartMissionClicked() }
        // Only the active reward button gets a listener; the inactive one, shown while a mission
        // is in progress, has none.
        binding.btnMissionDetailsGetRewardActive.setOnClickListener { viewModel.onGetRewardClicked() }
        binding.messageLayout.apply {
            message.text = getString(R.string.general_network_error_message)
            button.text = getString(R.string.retry_message)
            button.setOnClickListener { viewModel.onRetryClick() }
        }
        observeViewModel()
    }

    override fun onDestroyView() {
        binding.rvMissionDetailsStages.adapter = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.mission.observe(viewLifecycleOwner) { it?.let(::showMission) }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.include.setIsLoading(it) }
        viewModel.isUserOnline.observe(viewLifecycleOwner) { binding.messageLayout.root.isVisible = !it }
        viewModel.navigateToLoginBottomSheetEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == null) return@observe
            // Registered before navigating so the sign-in flow's result under this key is caught;
            // only a bundle with loginSuccess true makes the view model subscribe its login
            // observer.
            setFragmentResultListener("loginTransactionType") { _, bundle ->
                if (bundle.getBoolean("loginSuccess")) viewModel.subscribeLoginObserver(true)
            }
            findNavController().navigate(
                R.id.action_missionDetailsFragment_to_authentication_nav_graph,
                bundleOf("message" to getString(R.string.general_mission_login_confirmation_message))
            )
        }
        viewModel.navigateToGetRewardBottomSheetEvent.observe(viewLifecycleOwner) { reward ->
            if (reward == null || findNavController().currentDestination?.id != R.id.missionDetailsFragment) return@observe
            findNavController().navigate(
                R.id.action_missionDetailsFragment_to_missionRewardBottomSheetDialog,
                MissionRewardBottomSheetDialogArgs.of(reward.reward, reward.rewardDescription).toBundle()
            )
            // The reward was claimed: the mission is read again (it is now rewarded).
            viewModel.loadMission()
        }
        // The three failure streams share one handler, so each shows the same error dialog.
        listOf(viewModel.getMissionFailureEvent, viewModel.startMissionFailureEvent, viewModel.getRewardFailureEvent).forEach { failures ->
            failures.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager) }
            }
        }
    }

    private fun showMission(mission: MissionModel) = with(binding) {
        txtMissionDetailsDesc.text = mission.desc
        // The reward description wins when present: a description of 100 points with reward R
        // shows 100 points, and a null description shows R.
        txtMissionDetailsReward.text = mission.rewardDescription ?: mission.reward
        // A missing cost shows 0.
        txtMissionDetailsCost.text = (mission.cost ?: 0).toString()
        txtMissionDetailsStatus.setText(
            when (mission.situation) {
                MissionSituation.DOING -> R.string.mission_doing
                MissionSituation.DONE -> R.string.mission_done
                MissionSituation.REWARDED -> R.string.mission_rewarded
                MissionSituation.EXPIRED -> R.string.mission_expired
                null -> R.string.mission_not_started
            }
        )
        // Start shows only for a mission that has not been started. DOING shows the inactive
        // reward button, DONE and REWARDED show the active one, and EXPIRED shows none of the
        // three.
        btnMissionDetailsStart.isVisible = mission.situation == null
        btnMissionDetailsGetRewardInactive.isVisible = mission.situation == MissionSituation.DOING
        btnMissionDetailsGetRewardActive.isVisible = mission.situation == MissionSituation.DONE || mission.situation == MissionSituation.REWARDED
        // A null stage list clears the stages.
        stagesAdapter.submit(mission.missionStages.orEmpty())
    }
}
