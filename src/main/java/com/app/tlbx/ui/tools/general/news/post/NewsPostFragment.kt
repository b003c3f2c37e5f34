package com.app.tlbx.ui.tools.general.news.post

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.addBackCallback
import com.app.tlbx.core.extensions.navigateToChannel
import com.app.tlbx.core.extensions.navigateToDeepLink
import com.app.tlbx.core.extensions.navigateToDirections
import com.app.tlbx.core.extensions.navigateToPlayer
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.core.extensions.shareUrl
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.general.news.NewsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsPostFragment : Hilt_NewsPostFragment() {

    private val viewModel: NewsPostViewModel by viewModels()
    /**
     * Scoped to the news nav graph, so this instance is shared with the other news screens while
     * the graph stays on the back stack; post edits reach the list through it.
     */
    private val newsViewModel: NewsViewModel by hiltNavGraphViewModels(R.id.news_nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is routed through the view model instead of popping directly, so navigation happens
        // only when it emits NavigateBack.
        addBackCallback {
            // Null when nothing sits below this screen; the view model decides where back goes
            // using the previous destination id.
            val fromId = findNavController().previousBackStackEntry?.destination?.id
            viewModel.onEvent(NewsPostUIEvent.BackButtonClick(fromId = fromId))
        }
    }

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                val state by viewModel.state.collectAsState()
                newsPostContent(state, viewModel::onEvent)
            }
        }
        // Runs once per view creation, after the content is set.
        setupObservers()
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so effects are not handled while the view is gone and
        // navigation never runs on a destroyed view.
        viewModel.event.observeEvent(viewLifecycleOwner) {
            when (it) {
                is PostEffect.NavigateUsingDeepLink -> findNavController().navigateToDeepLink(it.uri)
                is PostEffect.NavigateToAuth -> findNavController().navigateToDirections(it.navDirections)
                is PostEffect.NavigateToPlayer -> findNavController().navigateToPlayer(it.destinationId, it.args)
                is PostEffect.PostUpdated -> newsViewModel.onPostUpdated(it.model)
                is PostEffect.NavigateToChannel -> {
                    findNavController().navigateToChannel(it.destinationId, it.args, it.navOptions)
                }
                PostEffect.NavigateBack -> {
                    findNavController().navigateUp()
                }
                is PostEffect.Share -> it.url.shareUrl(requireContext())
            }
        }
    }

}
