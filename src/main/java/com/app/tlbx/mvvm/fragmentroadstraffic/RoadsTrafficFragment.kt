/*
 * Shows a photo in a bottom sheet and turns taps on it into view model requests, and the view
 * model answers with either an area to open in a web view or an error. onViewCreated registers
 * both observers against the view lifecycle before it attaches the tap listener. Each event is
 * unwrapped with getContentIfNotHandled, and only a returned value leads to navigation or a
 * dialog.
 */
package com.app.tlbx.mvvm.fragmentroadstraffic

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import event.Event
import databinding.FragmentRoadsTrafficBinding
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.mvvm.fragmentgeneralwebview.GeneralWebViewFragment2
import com.app.tlbx.mvvm.util.DialogUtils
import model.RoadsTrafficArea
import resource.Resource
import ir.lansatia.SHZToolBox_demo.R

class RoadsTrafficFragment : BaseBottomSheetDialog(R.layout.fragment_roads_traffic) {

    private val viewModel: RoadsTrafficViewModel by viewModels()

    /**
     * The tapped view is ignored, and only the x and y from the listener are forwarded.
     */
    private fun onPhotoTapped(view: ImageView?, x: Float, y: Float) {
        viewModel.onAreaClick(x, y)
    }

    private fun observeViewModel() {
        viewModel.getNavigationEvents().observe(viewLifecycleOwner) {
            openWebView(it)
        }
        viewModel.getDialogEvents().observe(viewLifecycleOwner) {
            showResultDialog(it)
        }
    }

    private fun openWebView(event: Event<RoadsTrafficArea>) {
        event.getContentIfNotHandled()?.let {
            // The area's url goes into the web view arguments, and the next two lines add the
            // screen type and title to the same bundle before navigating.
            val bundle = GeneralWebViewFragment2.Builder(it.url).build().toBundle()
            bundle.putSerializable(getString(R.string.main_activity_screen_type), MainActivityScreenType.NONE)
            bundle.putString(getString(R.string.web_view_title), it.title)
            findNavController().navigate(R.id.generalWebViewFragment, bundle)
        }
    }

    private fun showResultDialog(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.let {
            DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.binding as FragmentRoadsTrafficBinding).r()
        observeViewModel()
        (this.binding as FragmentRoadsTrafficBinding).photoView.setOnPhotoTapListener { view, x, y -> onPhotoTapped(view, x, y) }
    }
}
