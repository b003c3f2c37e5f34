/*
 * Runs the search screen that picks either the origin or the destination city, with a view model
 * created from the search mode in the navigation arguments. Picked titles are forwarded to the
 * activity-scoped share view model, which DistanceBetweenCitiesFragment observes to update its own
 * view model. Any emission of the adapter signal pops this screen.
 */
package com.renviria.toolbox.ui.distancebetweencities.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renviria.toolbox.core.BaseViewModelFragment
import com.renviria.toolbox.common.event.ConsumableEvent
import com.renviria.toolbox.ui.distancebetweencities.viewmodel.DistanceBetweenCitiesSearchViewModel
import com.renviria.toolbox.ui.distancebetweencities.viewmodel.DistanceBetweenCitiesShareViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import ir.lansatia.SHZToolBox_demo.R

class DistanceBetweenCitiesSearchFragment : BaseViewModelFragment<DistanceBetweenCitiesSearchViewModel, ViewDataBinding>() {
    override val layoutId: Int = R.layout.new_fragment_distance_between_cities_search
    /**
     * The lazy inject resolves only on first access, so args.searchMode is read from the arguments
     * at that moment and passed to the view model's definition as a parameter.
     */
    override val viewModel: DistanceBetweenCitiesSearchViewModel by inject { parametersOf(args.searchMode) }
    private val args: DistanceBetweenCitiesSearchFragmentArgs by navArgs()
    private val shareViewModel: DistanceBetweenCitiesShareViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter value itself is ignored; each emission simply navigates up.
        viewModel.adapter.observe(viewLifecycleOwner) { navigateBack() }
        viewModel.originTitle.observe(viewLifecycleOwner, ::setOriginTitle)
        viewModel.destinationTitle.observe(viewLifecycleOwner, ::setDestinationTitle)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun setOriginTitle(e: ConsumableEvent<String>) {
        // Null content is skipped, so the shared origin is not overwritten with an empty pick.
        e.content?.let { shareViewModel.setOrigin(it) }
    }

    private fun setDestinationTitle(e: ConsumableEvent<String>) {
        // The destination title goes to the separate destination channel that
        // DistanceBetweenCitiesFragment observes.
        e.content?.let { shareViewModel.setDestination(it) }
    }
}
