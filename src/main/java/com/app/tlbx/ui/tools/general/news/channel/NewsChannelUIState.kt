/*
 * Bundles subscription, pinned-post and post-list state into one screen state.
 */
package com.app.tlbx.ui.tools.general.news.channel

internal data class NewsChannelUIState(
    val subscription: SubscriptionState,
    val pinnedPost: PinnedPostState,
    val posts: PostsState,
)
