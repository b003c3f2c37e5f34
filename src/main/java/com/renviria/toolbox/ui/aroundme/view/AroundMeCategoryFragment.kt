/*
 * Fragment that turns one-shot events from its view model into navigation, external links and
 * share updates. It keeps two view models: its own, and a share view model obtained with the host
 * activity as the ViewModelStoreOwner. Once the view exists, share events open the share screen
 * and URI events open an external viewer. Models arriving on the shared view model are handed back
 * to this fragment's view model through setShareModel.
 */
package com.renviria.toolbox.ui.aroundme.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.renviria.toolbox.common.event.ConsumableEvent
import com.renviria.toolbox.core.BaseViewModelFragment
import com.renviria.toolbox.ui.aroundme.dto.ShareAroundMeModel
import com.renviria.toolbox.ui.aroundme.viewmodel.AroundMeCategoryViewModel
import com.renviria.toolbox.ui.aroundme.viewmodel.AroundMeShareViewModel
import io.sentry.Sentry
import io.sentry.SentryLevel
import ir.lansatia.SHZToolBox_demo.R
import w.a.b.a.d.a.a_2
import w.a.b.a.d.a.b

class AroundMeCategoryFragment :
    BaseViewModelFragment<AroundMeCategoryViewModel, ViewDataBinding>() {
    private val categoryViewModel: AroundMeCategoryViewModel by lazy {
        b.b(
            this,
            AroundMeCategoryViewModel::class,
            null,
            null
        )
    }

    /**
     * Returns the lazily built categoryViewModel, so the base class and this fragment use the same
     * instance.
     */
    override val viewModel: AroundMeCategoryViewModel
        get() = categoryViewModel
    override val layoutId: Int
        get() = R.layout.new_fragment_around_me_category

    // Shared with the host activity
    private val shareViewModel: AroundMeShareViewModel by lazy {
        a_2.a(
            this, AroundMeShareViewModel::class,
            null, { activity as ViewModelStoreOwner }, null
        )
    }

    /**
     * Navigates only when getContentIfNotHandled returns content; a null result skips navigation.
     */
    private fun navigateToShareScreen(event: ConsumableEvent<ShareAroundMeModel>) {
        event.getContentIfNotHandled()?.let {
            findNavController()
                .navigate(CategoryToShareDirections.toShare(it))
        }
    }


    private fun openUri(event: ConsumableEvent<Uri>) {
        event.getContentIfNotHandled()?.let {

            val intent = Intent(Intent.ACTION_VIEW, it)
            // resolveActivity returns null when no installed app handles ACTION_VIEW for the URI.
            // In that case it shows a toast and reports to Sentry instead of calling
            // startActivity.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(requireContext(), R.string.balad_openUrl_error, Toast.LENGTH_SHORT)
                    .show()
                Sentry.captureMessage("Unable to open $it", SentryLevel.ERROR)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties each observer to the view's lifecycle, so
        // recreating the view does not stack duplicate observers.
        viewModel.shareData.observe(this.viewLifecycleOwner) { navigateToShareScreen(it) }
        viewModel.uriData.observe(this.viewLifecycleOwner) { openUri(it) }
        shareViewModel.shareEvents.observe(viewLifecycleOwner) { submitShareModel(it) }
    }

    /**
     * Passes a share model posted on the activity-scoped view model into this fragment's view
     * model.
     */
    private fun submitShareModel(event: ConsumableEvent<ShareAroundMeModel>) {
        event.getContentIfNotHandled()?.let {
            viewModel.setShareModel(it)
        }
    }
}
