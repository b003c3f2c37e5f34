/*
 * Shows a paged list of videos and sub-boards for one board, fed from the screen's own view model
 * into a VideoListAdapter with a loading footer. Tapping a sub-board opens this same screen for
 * that board, and tapping a video hands it to the activity-scoped player view model. onViewCreated
 * builds the adapter before it registers observers, so paging data always finds an adapter to go
 * into. The view model's login and network-error LiveData drive navigation to sign-in and an error
 * panel with a retry button. A failed sign-in result leaves the screen, and a successful one
 * starts loading.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.app.tlbx.R
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentRalnoNorBinding
import com.app.tlbx.domain.model.video.SubBoard
import com.app.tlbx.domain.model.video.VideoItem
import com.app.tlbx.ui.tools.multimedia.ralnonor.adapter.LoadingStateAdapter
import com.app.tlbx.ui.tools.multimedia.ralnonor.adapter.VideoListAdapter
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import kotlinx.coroutines.launch

class RalnoNorFragment : Hilt_RalnoNorFragment<FragmentRalnoNorBinding>(R.layout.fragment_video_gardi) {
    private val ralnoNorViewModel by viewModels<RalnoNorViewModel>()
    private val playerViewModel by activityViewModels<PlayerViewModel>()
    private lateinit var mainListAdapter: VideoListAdapter
    private val navArgs: RalnoNorFragmentArgs by navArgs()
    /**
     * Sub-boards with a null id are ignored; the id is narrowed with toInt, and the current isFilm
     * flag is passed on so the nested screen keeps the same content type.
     */
    private val onSubBoardClicked: (SubBoard) -> Unit = { subBoard ->
        subBoard.id?.let { id ->
            val action = RalnoNorFragmentDirections.actionToRalnoNorFragment(id.toInt(), navArgs.isFilm)
            findNavController().navigate(action)
        }
    }
    /**
     * The board id comes from the view model's saved state rather than from the nav args, and the
     * video id is sent as text.
     */
    private val onVideoClicked: (VideoItem) -> Unit = { item ->
        playerViewModel.startVideo(
            item.id.toString(),
            ralnoNorViewModel.videoUrl,
            ralnoNorViewModel.boardId,
            navArgs.isFilm
        )
    }
    /**
     * Only the refresh state toggles the spinner, so later page loads leave it hidden and show in
     * the footer instead.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh is LoadState.Loading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun setupRecyclerViews() {
        mainListAdapter = VideoListAdapter(onSubBoardClicked, onVideoClicked)
        binding.videoRecycler.adapter =
            mainListAdapter.withLoadStateFooter(footer = LoadingStateAdapter(mainListAdapter::retry))
        // Each new PagingData from the mediator is submitted again, replacing the list the adapter
        // showed before.
        ralnoNorViewModel.pagingData.observe(viewLifecycleOwner) { pagingData ->
            observePagingData(pagingData)
        }
        mainListAdapter.addLoadStateListener(loadStateListener)
    }

    private fun observePagingData(pagingData: PagingData<VideoItem>) {
        // submitData suspends while a generation is live, so it runs in a coroutine bound to the
        // view lifecycle and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { mainListAdapter.submitData(pagingData) }
    }

    private fun setupObservers() {
        ralnoNorViewModel.loginRequiredEvent.observe(viewLifecycleOwner) {
            onLoginRequired(it)
        }

        ralnoNorViewModel.networkError.observe(viewLifecycleOwner) {
            updateErrorVisibility(it)
        }

        // A bundle that lacks "loginSuccess" reads as false, so it counts as a failed sign-in and
        // pops this screen.
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (!bundle.getBoolean("loginSuccess")) {
                findNavController().navigateUp()
            } else {
                ralnoNorViewModel.loadVideos()
            }
        }
    }

    private fun onLoginRequired(event: Event<Unit>) {
        // The event's content is handed out once, so a value redelivered after a configuration
        // change does not open sign-in a second time.
        event.getContentIfNotHandled()?.let {
            navigateToLogin()
        }
    }

    fun navigateToLogin() {
        val action =
            RalnoNorFragmentDirections.actionToAuthenticationNavGraph()
                .apply {
                    setMessage(getString(R.string.film_va_serial_login_message))
                }
        findNavController().navigate(action)
    }

    private fun updateErrorVisibility(show: Boolean) {
        if (show) showNetworkError() else binding.messageLayout.root.visibility = View.GONE
    }

    fun showNetworkError() {
        binding.messageLayout.apply {
            root.visibility = View.VISIBLE
            message.text = getString(R.string.general_network_error_message)
            button.text = getString(R.string.retry_message)
            button.setOnClickListener { onRetryClicked(it) }
        }
    }

    private fun onRetryClicked(view: View) {
        // The panel is hidden first; if the network is still down, retry sets networkError back to
        // true and the observer shows the panel again.
        binding.messageLayout.root.visibility = View.GONE
        ralnoNorViewModel.retry()
    }

    override fun onDestroyView() {
        // Guards the case where the view is destroyed before setupRecyclerViews has assigned the
        // adapter.
        if (::mainListAdapter.isInitialized)
            mainListAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setupObservers()
        // When the screen is opened with a video id, playback starts at once, using the board id
        // from the nav args.
        navArgs.videoId?.let { videoId ->
            playerViewModel.startVideo(videoId, ralnoNorViewModel.videoUrl, navArgs.boardId, navArgs.isFilm)
        }
    }
}
