/*
 * Renders the leaderboard screen for a ShaGameLeaderFragment, choosing what to show from the
 * paging refresh state. Both the login state and the paged leaders come from the fragment's
 * leaderViewModel. While a refresh is loading, a shimmer appears, and a failed refresh shows one
 * centred general error message. Otherwise the leaders list is drawn, with a login callback that
 * navigates to the authentication graph.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tlbx.R
import com.app.tlbx.core.compose.styledText
import com.app.tlbx.core.extensions.safeNavigate

internal class LeaderContent(
    private val fragment: ShaGameLeaderFragment,
    private val composeView: ComposeView,
) {
    @Composable
    fun Content() {
        val loggedIn by fragment.leaderViewModel.isUserLogin.collectAsState()
        val items = fragment.leaderViewModel.leaderFlow.collectAsLazyPagingItems()

        // Only the refresh state is checked, so append loads and append errors still fall through
        // to the list branch.
        when (val refresh = items.loadState.refresh) {
            LoadState.Loading -> {
                fragment.Shimmer()
            }

            is LoadState.Error -> {
                val generalErrorMessage = stringResource(R.string.general_error_message)
                styledText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_huge)),
                    text = generalErrorMessage,
                    textAlign = TextAlign.Center
                )
            }

            else -> {
                fragment.LeadersListComponent(items, isUserLogin = loggedIn) {
                    val action =
                        ShaGameLeaderGlobalAuthNavActions.actionGlobalAuthenticationNavGraph()
                    // The NavController is found from the hosting ComposeView, and navigation goes
                    // through the project's safeNavigate extension.
                    composeView.findNavController().safeNavigate(action)
                }
            }
        }
    }
}
