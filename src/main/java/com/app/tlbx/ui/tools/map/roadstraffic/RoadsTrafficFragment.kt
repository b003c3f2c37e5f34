/*
 * Shows a tappable map image and sends each tap's position to the view model, which answers
 * through two event streams. A navigation event opens the shared web-view screen with the tapped
 * area's url and title. A dialog event shows an error dialog. Both observers skip events whose
 * content was already handled.
 */
package com.app.tlbx.ui.tools.map.roadstraffic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentRoadsTrafficBinding
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewFragmentArgs

class RoadsTrafficFragment :
    Hilt_RoadsTrafficFragment<FragmentRoadsTrafficBinding>(
        R.layout.fragment_roads_traffic,
    ) {
    private val viewModel: RoadsTrafficViewModel by viewModels()
    private val optionsViewModel: ToolbarOptionsViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.executePendingBindings()

        setupObservers()

        // The tap position comes as fractions of the photo's width and height, so the view model
        // gets the same values at any zoom.
        binding.mapPhotoView.setOnPhotoTapListener { _, nx, ny -> viewModel.onAreaClick(nx, ny) }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner detaches the observer when the fragment's view is
        // destroyed.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner, Observer { mapPoint ->
            mapPoint.getContentIfNotHandled()?.let {
                optionsViewModel.clearLatestTool()
                // The bundle from the generated args also gets a screen type of NONE and the
                // title, keyed by string resources.
                findNavController().navigate(
                    R.id.generalWebViewFragment,
                    GeneralWebViewFragmentArgs.Builder(it.url)
                        .build()
                        .toBundle()
                        .also { bundle ->
                            bundle.putSerializable(getString(R.string.main_activity_screen_type), MainActivityScreenType.NONE)
                            bundle.putString(getString(R.string.web_view_title), it.title)
                        },
                )
            }
        })

        viewModel.getDialogEvents().observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
            }
        })
    }
}
