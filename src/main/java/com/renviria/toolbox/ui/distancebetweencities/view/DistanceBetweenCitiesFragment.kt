/*
 * Drives the distance-between-cities screen, which sends the user to a search screen to pick the
 * origin or destination and opens a provider URI in an external app. A pick makes a round trip:
 * originList emits, the search screen opens in ORIGIN mode, and it posts a title to the
 * activity-scoped share view model. This fragment observes that title and passes it to
 * viewModel.setOrigin. Destination works the same way through destinationList and setDestination.
 */
package com.renviria.toolbox.ui.distancebetweencities.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.renviria.toolbox.core.BaseViewModelFragment
import com.renviria.toolbox.common.event.ConsumableEvent
import com.renviria.toolbox.ui.distancebetweencities.dto.DistanceBetweenCitiesSearchMode
import com.renviria.toolbox.ui.distancebetweencities.viewmodel.DistanceBetweenCitiesShareViewModel
import com.renviria.toolbox.ui.distancebetweencities.viewmodel.DistanceBetweenCitiesViewModel
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import io.sentry.Sentry
import io.sentry.SentryLevel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ir.lansatia.SHZToolBox_demo.R

class DistanceBetweenCitiesFragment : BaseViewModelFragment<DistanceBetweenCitiesViewModel, ViewDataBinding>() {
    override val viewModel: DistanceBetweenCitiesViewModel by inject()
    override val layoutId: Int = R.layout.new_fragment_distance_between_cities
    private val shareViewModel: DistanceBetweenCitiesShareViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list's contents are not used here; any emission just opens the origin picker.
        viewModel.originList.observe(viewLifecycleOwner) { navigateToOriginPick() }
        viewModel.destinationList.observe(viewLifecycleOwner) { navigateToDestinationPick() }
        viewModel.providerUri.observe(viewLifecycleOwner, ::openUrl)
        // The share view model is activity-scoped, so it outlives this fragment's view while the
        // search screen is shown. When the view is recreated on return, these observers are
        // registered again on that same instance.
        shareViewModel.originTitle.observe(viewLifecycleOwner, ::setOriginPick)
        shareViewModel.destinationTitle.observe(viewLifecycleOwner, ::setDestinationPick)
    }

    private fun openUrl(e: ConsumableEvent<Uri>) {
        // Events with null content are skipped, so no intent is built.
        e.content?.let { uri ->
            Intent(Intent.ACTION_VIEW, uri).apply {
                // resolveActivity returns null when no installed app can handle the intent.
                // Checking it first avoids starting an unresolvable intent and instead shows a
                // toast and reports an error to Sentry. The OpenUrl analytics event is tracked
                // only on the path that starts an activity.
                if (resolveActivity(requireActivity().packageManager) != null) {
                    AnalyticsTracker.track(AnalyticsEvent.OpenUrl)
                    startActivity(this)
                } else {
                    Toast.makeText(requireContext(), R.string.balad_openUrl_error, Toast.LENGTH_SHORT).show()
                    Sentry.captureMessage("Unable to open $uri", SentryLevel.ERROR)
                }
            }
        }
    }

    private fun navigateToOriginPick() {
        DistanceBetweenCitiesFragmentDirections.actionDistanceBetweenCitiesFragmentToDistanceBetweenCitiesSearchFragment()
            .apply {
                // searchMode is set on the generated directions object before navigate, which is
                // how the search fragment receives it through its navArgs.
                searchMode = DistanceBetweenCitiesSearchMode.ORIGIN
                findNavController().navigate(this)
            }
    }

    private fun navigateToDestinationPick() {
        DistanceBetweenCitiesFragmentDirections.actionDistanceBetweenCitiesFragmentToDistanceBetweenCitiesSearchFragment()
            .apply {
                searchMode = DistanceBetweenCitiesSearchMode.DESTINATION
                findNavController().navigate(this)
            }
    }

    private fun setOriginPick(e: ConsumableEvent<String>) {
        // A null title leaves the origin unchanged.
        e.content?.let { viewModel.setOrigin(it) }
    }

    private fun setDestinationPick(e: ConsumableEvent<String>) {
        e.content?.let { viewModel.setDestination(it) }
    }
}
