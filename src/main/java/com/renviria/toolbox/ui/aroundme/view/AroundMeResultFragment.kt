/*
 * Fragment showing around-me results that reacts to view model events. Its view model is built
 * from parameters taken from the navigation arguments. Share requests open the share screen. A
 * completed share update is posted to the activity-scoped share view model before navigating back,
 * so any screen still observing that model can pick it up. Models arriving on the shared view
 * model are passed to retarget, and links open in an external viewer.
 */
package com.renviria.toolbox.ui.aroundme.view

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renviria.toolbox.common.event.ConsumableEvent
import com.renviria.toolbox.core.BaseViewModelFragment
import com.renviria.toolbox.ui.aroundme.dto.ShareAroundMeModel
import com.renviria.toolbox.ui.aroundme.viewmodel.AroundMeResultViewModel
import com.renviria.toolbox.ui.aroundme.viewmodel.AroundMeShareViewModel
import io.sentry.Sentry
import io.sentry.SentryLevel
import ir.lansatia.SHZToolBox_demo.R
import w.a.b.a.d.a.a_2
import w.a.b.a.d.a.b

class AroundMeResultFragment :
    BaseViewModelFragment<AroundMeResultViewModel, ViewDataBinding>() {
    /**
     * The resultParams from these arguments are supplied as parameters when the view model is
     * first created.
     */
    private val navArgs: AroundMeResultArgs by navArgs()

    private val resultViewModel: AroundMeResultViewModel by lazy {
        b.b(
            this,
            AroundMeResultViewModel::class,
            null
        ) { w.a.c.i.b.b(navArgs.resultParams()) }
    }

    override val viewModel: AroundMeResultViewModel
        get() = resultViewModel
    override val layoutId: Int
        get() = R.layout.new_fragment_around_me_result

    // Shared with the host activity
    private val shareViewModel: AroundMeShareViewModel by lazy {
        a_2.a(
            this, AroundMeShareViewModel::class,
            null, { activity as ViewModelStoreOwner }, null
        )
    }


    /**
     * Ignores the event value; any emission of refreshTrigger pops this screen.
     */
    private fun navigateUp(@Suppress("UNUSED_PARAMETER") event: Any) {
        findNavController().navigateUp()
    }

    private fun navigateToShareScreen(event: ConsumableEvent<ShareAroundMeModel>) {
        event.getContentIfNotHandled()?.let {
            findNavController()
                .navigate(ResultToShareDirections.toShare(it))
        }
    }

    /**
     * Removes this fragment's own observer before posting, so the model it sends does not come
     * back into submitShareModel here. It then navigates up. A fragment still observing
     * shareEvents, such as the category screen, can then receive the model.
     */
    private fun shareAndNavigateUp(event: ConsumableEvent<ShareAroundMeModel>) {
        event.getContentIfNotHandled()?.let {
            shareViewModel.shareEvents.removeObservers(viewLifecycleOwner)
            shareViewModel.postShare(it)
            findNavController().navigateUp()
        }
    }

    private fun openUri(event: ConsumableEvent<Uri>) {
        event.getContentIfNotHandled()?.let {

            val intent = Intent(Intent.ACTION_VIEW, it)
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                // The OpenLink analytics event is recorded only when an activity exists to open
                // the link.
                AnalyticsTracker.instance.track(AnalyticsEvent.OpenLink)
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
        // All observers use the view's lifecycle, so they are dropped when the view is destroyed.
        viewModel.refreshTrigger.observe(this.viewLifecycleOwner) { navigateUp(it) }
        viewModel.shareRequests.observe(this.viewLifecycleOwner) { navigateToShareScreen(it) }
        viewModel.shareUpdates.observe(this.viewLifecycleOwner) { shareAndNavigateUp(it) }
        viewModel.linkEvents.observe(this.viewLifecycleOwner) { openUri(it) }
        shareViewModel.shareEvents.observe(viewLifecycleOwner) { submitShareModel(it) }
    }

    private fun submitShareModel(event: ConsumableEvent<ShareAroundMeModel>) {
        // Content already consumed yields null, so retarget runs at most once per event.
        event.getContentIfNotHandled()?.let { viewModel.retarget(it) }
    }
}
