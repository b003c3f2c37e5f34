/*
 * Runs a search screen whose view model is created with the search mode from the navigation
 * arguments, and which returns to the previous screen on either of two view-model signals. For a
 * share event, the payload is first posted to the activity-scoped share view model and only then
 * does the screen navigate up. That order lets the screen underneath read the result from the
 * shared view model once this one is popped.
 */
package com.renviria.toolbox.ui.aroundme.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renviria.toolbox.core.BaseViewModelFragment
import com.renviria.toolbox.common.event.ConsumableEvent
import com.renviria.toolbox.ui.aroundme.dto.ShareAroundMeModel
import com.renviria.toolbox.ui.aroundme.viewmodel.AroundMeSearchViewModel
import com.renviria.toolbox.ui.aroundme.viewmodel.AroundMeShareViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ir.lansatia.SHZToolBox_demo.R

class AroundMeSearchFragment : BaseViewModelFragment<AroundMeSearchViewModel, ViewDataBinding>() {
    override val layoutId: Int = R.layout.new_fragment_around_me_search
    /**
     * Both this delegate and args are lazy, so declaring args below is fine; the only rule is that
     * viewModel must first be read after the fragment's arguments are set.
     */
    override val viewModel: AroundMeSearchViewModel by viewModel { parametersOf(args.searchMode) }
    private val args: AroundMeSearchFragmentArgs by navArgs()
    private val shareViewModel: AroundMeShareViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emitted value is ignored: every emission of refreshTrigger simply pops this screen.
        viewModel.refreshTrigger.observe(viewLifecycleOwner) { navigateBack() }
        viewModel.shareEvents.observe(viewLifecycleOwner, ::shareAndNavigateBack)
    }

    private fun navigateBack() =
        findNavController().navigateUp()

    private fun shareAndNavigateBack(e: ConsumableEvent<ShareAroundMeModel>) {
        // An event with null content does nothing: it neither shares nor navigates.
        e.content?.let {
            shareViewModel.postShare(it)
            navigateBack()
        }
    }
}
