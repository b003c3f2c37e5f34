/*
 * Feeds the view model's page, list and loading state into the three-column grid, the empty views
 * and the tab headers. Loading starts from onResume, so coming back from the viewer reads the open
 * page again. Taps on the tabs switch the page through the view model. openStatus hands the viewer
 * the tapped path, the page kind and the list shown.
 */
package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tlbx.databinding.FragmentWhatsappStatusDownloaderBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * The WhatsApp status downloader: two tabs, the
 * contacts' statuses and the saved ones, listed in a grid with each page's empty view; a tap opens the status in
 * the viewer with the page's other statuses. Reading the statuses needs the storage permission, asked first.
 */
class WhatsAppStatusDownloaderFragment :
    Hilt_WhatsAppStatusDownloaderFragment<FragmentWhatsappStatusDownloaderBinding>(R.layout.fragment_whatsapp_status_downloader) {

    private val viewModel: WhatsAppStatusDownloaderViewModel by viewModels()

    private val adapter = WhatsAppStatusAdapter(::openStatus)

    /**
     * A granted permission loads the open page. A denial does nothing, so the grid stays empty.
     */
    private val storagePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) viewModel.refresh() }

    /**
     * The permission dialog pauses and resumes the fragment. Without this flag, a denial would
     * start the request again on every resume. The flag is a plain field, so a new fragment
     * instance asks again.
     */
    private var storagePermissionRequested = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvStatus.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvStatus.adapter = adapter
        binding.layoutStatusFriends.setOnClickListener { viewModel.showFriends() }
        binding.layoutStatusDownloads.setOnClickListener { viewModel.showDownloads() }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.loadingLayout.setIsLoading(it) }
        viewModel.statuses.observe(viewLifecycleOwner) { statuses ->
            adapter.statuses = statuses
            // `!= false` treats a null value as the friends page, which matches the view model's
            // initial true.
            val friends = viewModel.currentPageIsFriends.value != false
            // At most one empty view shows: the one for the open page, and only when that page has
            // no files.
            binding.emptyPageFriends.visibility = if (friends && statuses.isEmpty()) View.VISIBLE else View.GONE
            binding.emptyPageDownloads.visibility = if (!friends && statuses.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.currentPageIsFriends.observe(viewLifecycleOwner) { friends ->
            binding.layoutStatusFriends.isSelected = friends
            binding.layoutStatusDownloads.isSelected = !friends
        }
    }

    override fun onResume() {
        super.onResume()
        // Only READ_EXTERNAL_STORAGE is checked. When it is held, every resume reads the page
        // again.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            viewModel.refresh()
        } else if (!storagePermissionRequested) {
            storagePermissionRequested = true
            storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * The page flag and the list are read at tap time. adapter.statuses is the list on screen, so
     * the viewer gets the same files in the same order.
     */
    private fun openStatus(path: String) {
        findNavController().navigate(
            WhatsAppStatusDownloaderFragmentDirections.actionToShowWhatsAppStatusFragment(
                path, viewModel.currentPageIsFriends.value != false, adapter.statuses.toTypedArray()
            )
        )
    }
}
