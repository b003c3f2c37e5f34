/*
 * Shows the around-me search screen for the location passed in the navigation arguments and hands
 * the chosen result back. Search state lives in a view model scoped to this fragment. The
 * selection goes to a view model owned by the aroundMeFragment back stack entry, so it survives
 * this fragment being popped.
 */
package com.app.tlbx.ui.tools.map.aroundme.search

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.map.aroundme.subcategory.AroundMeWithLocationViewModel
import fragment.BaseComposeFragment
import fragment.ProfileIntent
import navigation.navigateBack

class AroundMeSearchWithLocationFragment : BaseComposeFragment() {
    private val navArgs by navArgs<ProfileIntent>()


    companion object {
        // Expose the private nav args and the shared view model to code outside the instance.
        fun fetchNavArgs(fragment: AroundMeSearchWithLocationFragment) = fragment.navArgs
        fun fetchViewModel(fragment: AroundMeSearchWithLocationFragment) = fragment.viewModel
    }

    /**
     * Lazy, so the nav controller is looked up only once the fragment is attached.
     * getBackStackEntry throws if aroundMeFragment is not on the back stack, so this screen must
     * be reached from it.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.aroundMeFragment)
    }

    // View model shared with the around-me nav graph entry
    private val viewModel: AroundMeWithLocationViewModel by createViewModelLazy(
        AroundMeWithLocationViewModel::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { HiltViewModelFactory(requireActivity(), backStackEntry.defaultViewModelProviderFactory) },

        )

    override fun ComposeView.setupContent() {
        setContent {
            AppTheme {
                // This search view model is scoped to this fragment, so its results are dropped on
                // leaving, unlike the shared view model used in onNavigateToSubCategoryLocation.
                val viewModel = hiltViewModel<AroundMeSearchWithLocationViewModel>()
                val args = navArgs.location
                // The selection is stored on the shared view model before popping, so it is
                // already set when the previous screen resumes.
                AroundMeWithSearchScreen(args = args, viewModel = viewModel, onNavigateToSubCategoryLocation = { model ->
                    fetchViewModel(this@AroundMeSearchWithLocationFragment).selectLocation(model)
                    findNavController().navigateBack()
                }
                )
            }
        }
    }
}
