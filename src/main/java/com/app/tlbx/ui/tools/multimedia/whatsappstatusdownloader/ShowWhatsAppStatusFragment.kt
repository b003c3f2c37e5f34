/*
 * Shows the status paths passed in the navigation arguments as horizontal pages, one status per
 * page, starting on the tapped file. The save and delete buttons call the view model, and its
 * events show a toast or leave the viewer.
 */
package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.databinding.FragmentShowWhatsAppStatusBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * The status viewer: the page's statuses side by side, opened at
 * the one tapped; a friend's status is saved to the downloads, a saved one deleted (and the viewer closes).
 */
class ShowWhatsAppStatusFragment :
    Hilt_ShowWhatsAppStatusFragment<FragmentShowWhatsAppStatusBinding>(R.layout.fragment_show_whats_app_status) {

    private val viewModel: ShowWhatsAppStatusViewModel by viewModels()
    private val args: ShowWhatsAppStatusFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statuses = args.filesList.toList()
        binding.rvStatusDetails.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The snap helper makes each fling settle on exactly one status, so the list behaves like
        // pages.
        PagerSnapHelper().attachToRecyclerView(binding.rvStatusDetails)
        binding.rvStatusDetails.adapter =
            WhatsAppStatusDetailsAdapter(statuses, args.currentPageIsFriends, viewModel::download, viewModel::delete)
        // indexOf gives -1 when filePath is not in the list, and coerceAtLeast turns that into 0.
        // For example, a missing path opens the first status.
        binding.rvStatusDetails.scrollToPosition(statuses.indexOf(args.filePath).coerceAtLeast(0))
        // Both observers are bound to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        viewModel.downloaded.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), getString(R.string.whatsapp_status_saved), Toast.LENGTH_SHORT).show()
        })
        // A delete event leaves the viewer, so the deleted file is not shown again. Going back
        // resumes the downloader, whose onResume reads the page again.
        viewModel.deleted.observe(viewLifecycleOwner, EventObserver { findNavController().navigateUp() })
    }
}
