/*
 * Shows the media list from FileManagerMediaViewModel in a grid, opens a tapped item in another
 * app and shares the selected items. The view model's mediaList, loading and errorEvent streams
 * are observed once the view exists. Each non-empty list builds a fresh FileManagerMediaAdapter
 * that is given the click and edit-mode callbacks. The adapter's edit mode shows or hides the
 * bottom options bar, and the first back press clears it, so back only navigates up when edit mode
 * is off or no adapter exists yet.
 */
package com.app.tlbx.ui.tools.general.filemanager.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentFileManagerMediaBinding
import com.app.tlbx.domain.model.filemanager.MediaListItem
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.mvvm.util.DialogUtils
import filemanager.ShareHelper as FileShareHelper

class FileManagerMediaFragment :
    Hilt_FileManagerMediaFragment<FragmentFileManagerMediaBinding>(R.layout.fragment_file_manager_media) {
    /**
     * Scoped to this fragment, so the loaded list survives configuration changes but not leaving
     * the screen.
     */
    private val viewModel: FileManagerMediaViewModel by viewModels()
    /**
     * Assigned only in updateMediaList when a non-empty list arrives, which is why handleBackPress
     * checks isInitialized before reading it.
     */
    private lateinit var fileManagerMediaAdapter: FileManagerMediaAdapter
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
    }

    private fun handleBackPress() {
        // In edit mode a back press only leaves edit mode, and the next one pops the back stack.
        if (::fileManagerMediaAdapter.isInitialized && fileManagerMediaAdapter.isEditMode) {
            fileManagerMediaAdapter.isEditMode = false
        } else
            findNavController().popBackStack()
    }

    /**
     * when edit mode change. show or hide bottom edit options.
     */
    private val onEditModeChanged = fun(isEditModeActive: Boolean) {
        binding.options.setVisibility(if (isEditModeActive) VISIBLE else GONE)
    }
    /**
     * open media on default app.
     */
    private val onMediaClick = fun(uri: Uri) {
        // ACTION_VIEW with only a data Uri lets the system choose any app that can view it.
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            setData(uri)
        }
        // Any exception from startActivity, such as no app able to handle the Uri, is shown as a
        // generic error dialog instead of crashing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            DialogUtils.showErrorDialog(
                context = requireContext(),
                fragmentManager = requireActivity().supportFragmentManager
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment instance may live on.
        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        binding.shareButton.setOnClickListener { view ->
            shareSelectedMedia(view)
        }
    }

    /**
     * share selected items.
     */
    private fun shareSelectedMedia(view: View) {
        // Each selected item's media file path is collected, and any item that is not a
        // MediaItemMedia is read as a MediaItemHeader.
        val uriList = fileManagerMediaAdapter.selectedItems
            .map {
                (it as? MediaListItem.MediaItemMedia)?.mediaFile?.path
                    ?: (it as MediaListItem.MediaItemHeader).mediaFile.path
            }
        FileShareHelper.shareUris(uriList, requireActivity())
    }

    // Setup observers and their respective callbacks
    private fun setupObservers() {
        // Observe media list and update RecyclerView
        viewModel.mediaList.observe(viewLifecycleOwner, { videos ->
            updateMediaList(videos)
        })
        // Observe loading state and update UI accordingly
        viewModel.loading.observe(viewLifecycleOwner, { it ->
            bindSelectionState(it)
        })
        // Observe error events
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            DialogUtils.showErrorDialog(error, requireContext(), requireActivity().supportFragmentManager)
        })
    }

    /**
     * Updates placeholder views and setup GridLayoutManager span item size.
     */
    private fun updateMediaList(mediaList: List<MediaListItem>) {
        // An empty list only shows the two placeholder views and returns, so any adapter set by an
        // earlier list stays on the RecyclerView.
        val isEmpty = mediaList.isEmpty()
        if (isEmpty) {
            binding.noMediaImageView.setVisibility(VISIBLE)
            binding.noMediaTextView.setVisibility(VISIBLE)
            return
        }
        binding.noMediaImageView.setVisibility(GONE)
        binding.noMediaTextView.setVisibility(GONE)
        // A new adapter is built for every non-empty list, so selection and edit mode from an
        // earlier adapter do not carry over.
        fileManagerMediaAdapter =
            FileManagerMediaAdapter(requireContext(), onMediaClick, onEditModeChanged)
        // The layout manager must already be a GridLayoutManager, and the lookup reads the
        // fileManagerMediaAdapter field at call time, so it always follows the adapter built last.
        binding.recyclerView.apply {
            (layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Items of view type 1 take two spans, all others one.
                    override fun getSpanSize(position: Int): Int =
                        if (fileManagerMediaAdapter.getItemViewType(position) == 1) 2 else 1
                }
        }
        fileManagerMediaAdapter.submitList(mediaList)
        binding.recyclerView.adapter = fileManagerMediaAdapter
    }

    /**
     * Passes the loading state to the media selection view.
     */
    private fun bindSelectionState(loading: Boolean) {
        binding.mediaSelection.setSelectionState(loading)
    }
}
