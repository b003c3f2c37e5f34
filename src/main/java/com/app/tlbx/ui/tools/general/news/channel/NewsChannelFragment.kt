/*
 * Draws one channel with Compose from the pinned, posts and subscription flows of its view model
 * and sends taps back to it: the subscribe button calls onSubscribeClick, retry calls load, and a
 * card opens the post page. The view model is scoped to the channel's back stack entry, so it
 * outlives this view and reads channel_id from that entry's arguments. A sign-in request from the
 * view model arrives through navigateToLogin and leads to the login graph.
 */
package com.app.tlbx.ui.tools.general.news.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.news.summary.toSummaryUIState
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.ui.tools.general.news.post_summary.NewsPostSummaryUI

/**
 * A channel's page: the channel's title, its pinned
 * posts, then its newest posts; a tap on a post opens its page; the subscribe button joins or leaves it.
 */
class NewsChannelFragment : Fragment() {

    private val args by lazy { NewsChannelFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Lazy because findNavController needs the fragment to be in place. It is first read when the
     * view model is first used.
     */
    private val entry by lazy { findNavController().getBackStackEntry(R.id.newsChannelFragment) }
    /**
     * Owner and factory both use the destination's entry, so the entry's arguments fill the
     * SavedStateHandle that channel_id is read from, and a second request through the same entry
     * gets the same instance.
     */
    private val viewModel: NewsChannelViewModel by viewModels(
        ownerProducer = { entry },
        factoryProducer = { HiltViewModelFactory(requireContext(), entry) },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val pinned by viewModel.pinned.collectAsState()
                    val posts by viewModel.posts.collectAsState()
                    val subscription by viewModel.subscription.collectAsState()
                    val margin = dimensionResource(R.dimen.margin_normal)
                    // Pinned posts and the subscribe button appear only once the post list has
                    // loaded. Loading, like any state other than Success and Error, shows the
                    // spinner.
                    when (val shown = posts) {
                        is Resource.Success -> LazyColumn(
                            contentPadding = PaddingValues(margin),
                            verticalArrangement = Arrangement.spacedBy(margin),
                        ) {
                            // A missing title argument shows as an empty title rather than
                            // failing.
                            item { TitleText(text = args.title.orEmpty(), bold = true) }
                            item {
                                // The label follows subscription. A null value means no membership
                                // and offers to subscribe; any id offers to unsubscribe.
                                AppButton(text = stringResource(
                                    if (subscription == null) R.string.news_subscribe else R.string.news_unsubscribe,
                                )) { viewModel.onSubscribeClick() }
                            }
                            // Pinned posts come first, and any newest post whose postId is pinned
                            // is filtered out, so a post that is both pinned and recent shows once
                            // and the LazyColumn keys stay distinct across the two lists. For
                            // example, pinned [7] and newest [9, 7, 5] give the rows 7, 9, 5.
                            items(pinned + shown.data.filter { post -> pinned.none { it.postId == post.postId } },
                                key = { it.postId }) { post -> Summary(post) }
                        }
                        is Resource.Error -> Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            AppText(text = stringResource(R.string.error_general))
                            // Retry reruns the view model's load, which fetches the pinned posts
                            // again as well as the newest.
                            AppButton(text = stringResource(R.string.retry_message)) { viewModel.load() }
                        }
                        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so a destroyed view stops receiving. The navigation is
        // done here because the fragment holds the NavController.
        viewModel.navigateToLogin.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_newsChannelFragment_to_authentication_nav_graph)
        })
    }

    // back from the login, the membership is read again
    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, which is where the membership is read for the first
        // time. The view model's init only loads posts.
        viewModel.refreshSubscription()
    }

    /**
     * These cards show no reactions and no bookmark. onEvent ignores which event arrived, so a tap
     * on the card or on its source both open the post, passing the ids under post_id and
     * channel_id.
     */
    @androidx.compose.runtime.Composable
    private fun Summary(post: NewsPostModel) = NewsPostSummaryUI(
        state = post.toSummaryUIState(fixedSize = false, isReactionsEnabled = false, isBookmarkEnabled = false),
        onEvent = {
            findNavController().navigate(R.id.action_newsChannelFragment_to_newsPostFragment,
                bundleOf("post_id" to post.postId, "channel_id" to viewModel.channelId))
        },
    )
}
