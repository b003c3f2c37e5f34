/*
 * Shows the club's missions as a paged list. The view model's PagingData goes into missionAdapter,
 * whose load states are fed back into the view model's loading and has-missions flags; the
 * fragment turns those into the spinner, the list group or the empty group. A retry message shows
 * while the view model reports the user offline, and load failures open an error dialog. A tapped
 * row, or a mission the view model marks as pending, opens the mission details through the club
 * screen's navigation controller.
 */
package com.app.tlbx.ui.main.club.missions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentMissionBinding
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.club.missions.missionadapter.MissionAdapter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch

/**
 * The club's missions page: the missions, paged, with the loading, empty and offline states.
 */
class MissionFragment : Hilt_MissionFragment<FragmentMissionBinding>(R.layout.fragment_mission) {

    private val viewModel: MissionViewModel by viewModels()

    /**
     * lateinit: it has to be assigned before onViewCreated, which reads it at once; if it is not,
     * the first read throws.
     */
    lateinit var missionAdapter: MissionAdapter

    /** The spinner shows while the first page loads; afterwards the list or the empty state. */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh is LoadState.Loading) {
            // During a refresh the spinner shows only when nothing is listed yet, so reloading a
            // list that already has 20 rows keeps those rows and shows no spinner.
            viewModel.setLoading(missionAdapter.itemCount == 0)
        } else {
            viewModel.setLoading(false)
            // Emptiness is judged only once the refresh ends, whether it succeeded or failed; a
            // failed first load with no rows counts as no missions.
            viewModel.isMissionExist(missionAdapter.itemCount > 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.missionsRecyclerView.adapter = missionAdapter
        missionAdapter.onMissionItemClick = { openMission(it.id) }
        // Paired with the removal in onDestroyView, because the adapter field lives as long as the
        // fragment, and a recreated view would otherwise add a second listener to it.
        missionAdapter.addLoadStateListener(loadStateListener)
        binding.messageLayout.apply {
            message.text = getString(R.string.general_network_error_message)
            button.text = getString(R.string.retry_message)
            button.setOnClickListener { viewModel.onRetryClick() }
        }
        observeViewModel()
    }

    override fun onDestroyView() {
        missionAdapter.removeLoadStateListener(loadStateListener)
        // Detaching the adapter lets the RecyclerView drop its hold on it before the view goes
        // away.
        binding.missionsRecyclerView.adapter = null
        super.onDestroyView()
    }

    /** Opens a mission from the club screen (this page sits in its pager). */
    private fun openMission(id: Int) {
        // Navigation goes through the club fragment's controller; when findNavControllerSafely
        // returns null, the tap does nothing.
        requireParentFragment().findNavControllerSafely(R.id.clubFragment)
            ?.navigate(R.id.action_clubFragment_to_missionDetailsFragment, bundleOf("missionId" to id))
    }

    private fun observeViewModel() {
        viewModel.missionList.observe(viewLifecycleOwner) {
            // submitData suspends while that PagingData is being collected, so each emission gets
            // its own coroutine in the view's scope, and that coroutine ends with the view.
            viewLifecycleOwner.lifecycleScope.launch { missionAdapter.submitData(it) }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.include.setIsLoading(it) }
        viewModel.isUserOnline.observe(viewLifecycleOwner) { binding.messageLayout.root.isVisible = !it }
        viewModel.isThereAnyMission.observe(viewLifecycleOwner) {
            binding.favoriteToolsGroup.isVisible = it
            // The empty group needs no missions and a loading flag that is explicitly false; while
            // isLoading has no value yet, the comparison is false and the group stays hidden.
            binding.noFavoriteToolsGroup.isVisible = !it && viewModel.isLoading.value == false
        }
        // the mission a club link named (tlbx://club/missions?mission_id=) opens once it is read
        viewModel.purchasePendingMission.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.data?.let { openMission(it.id) }
        }
        // Only events whose getContentIfNotHandled gives a value open the dialog.
        viewModel.getMissionsFailureEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager) }
        }
    }
}
