/*
 * Shows the news feed from NewsViewModel.posts in the layout's ComposeView. Success shows a list
 * of post summaries, Error shows a message with a retry button, and any other state shows a
 * spinner. A source click on a summary navigates to the channel page, and any other summary event
 * navigates to the post page, both through findNavController.
 */
package com.app.tlbx.ui.tools.general.news

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.news.summary.toSummaryUIState
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.databinding.FragmentNewsBinding
import com.app.tlbx.ui.tools.general.news.post_summary.NewsPostSummaryUI
import com.app.tlbx.ui.tools.general.news.post_summary.PostSummaryEvent

/**
 * The news list: the newest posts of all
 * channels in the binding's ComposeView; a tap on a post opens its page, on its source the channel.
 * Its view model is the news graph's, which the post page shares.
 */
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>(R.layout.fragment_news) {

    /**
     * Resolved from the news_nav_graph back-stack entry, so it is available only while that graph
     * is on the back stack.
     */
    private val viewModel: NewsViewModel by hiltNavGraphViewModels(R.id.news_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is set again on each view creation, so returning to this screen rebuilds the
        // tree and starts from the current value of posts.
        binding.newsComposeView.setContent {
            AppTheme {
                val posts by viewModel.posts.collectAsState()
                val margin = dimensionResource(R.dimen.margin_normal)
                // Binding the value to shown gives the smart cast to Success or Error a stable
                // value inside each branch.
                when (val shown = posts) {
                    is Resource.Success -> LazyColumn(
                        contentPadding = PaddingValues(margin),
                        verticalArrangement = Arrangement.spacedBy(margin),
                    ) {
                        // Keyed by postId so rows keep their state when the list changes;
                        // LazyColumn throws if two posts share a postId.
                        items(shown.data, key = { it.postId }) { post ->
                            NewsPostSummaryUI(
                                state = post.toSummaryUIState(fixedSize = true, isReactionsEnabled = false, isBookmarkEnabled = false),
                                onEvent = {
                                    if (it == PostSummaryEvent.SourceClick) openChannel(post.source.id, post.source.title)
                                    else openPost(post.postId, post.source.id)
                                },
                            )
                        }
                    }
                    is Resource.Error -> Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AppText(text = stringResource(R.string.error_general))
                        // Retry only asks the view model to load again; the screen changes when
                        // posts emits a new state.
                        AppButton(text = stringResource(R.string.retry_message)) { viewModel.load() }
                    }
                    else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            }
        }
    }

    /**
     * The action takes the channel id; the title and both flags go through setters, and -1L is
     * passed as the initial post id rather than a post from the list.
     */
    private fun openChannel(channelId: Long, title: String) = findNavController().navigate(
        NewsFragmentDirections.actionToNewsChannelFragment(channelId).setTitle(title)
            .setIsBookmarksChannel(false).setIsPromotedChannel(false).setInitialPostId(-1L))

    /**
     * Navigates by destination id with a raw bundle, so post_id and channel_id must match the
     * argument names that the post destination reads.
     */
    private fun openPost(postId: Long, channelId: Long) =
        findNavController().navigate(R.id.newsPostFragment, bundleOf("post_id" to postId, "channel_id" to channelId))
}
