/*
 * User and lifecycle events of the news channel screen; because the interface is sealed, a when
 * over them needs no else branch. Data cases carry the inputs their handling needs.
 */
package com.app.tlbx.ui.tools.general.news.channel

import androidx.navigation.NavBackStackEntry
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.ui.tools.general.news.post_summary.PostSummaryEvent

internal sealed interface NewsChannelEvent {
    object ScreenResumed : NewsChannelEvent
    /**
     * Holds a deque of navigation back-stack entries, passed along with the click.
     */
    data class BackButtonClick(val navControllerBackQueue: ArrayDeque<NavBackStackEntry>) :
        NewsChannelEvent

    object ErrorDismissed : NewsChannelEvent
    object RefreshClick : NewsChannelEvent
    object RetryClick : NewsChannelEvent
    data class LowestVisiblePostView(val postId: Long) :
        NewsChannelEvent

    object ShareClick : NewsChannelEvent
    /**
     * Forwards a post-summary event together with the channel list post it concerns.
     */
    data class PostEvent(val post: NewsChannelListItem.Post, val postEvent: PostSummaryEvent) :
        NewsChannelEvent

    data class PostUpdated(val post: NewsPostModel) : NewsChannelEvent
    object OpenSourceClick : NewsChannelEvent
    object SubscribeClick : NewsChannelEvent
    object SearchClick : NewsChannelEvent
    object ScrollToTop : NewsChannelEvent
    object PullToRefresh : NewsChannelEvent
    object DismissClick : NewsChannelEvent
}
