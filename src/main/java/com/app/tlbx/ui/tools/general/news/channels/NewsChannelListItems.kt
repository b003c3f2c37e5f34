/*
 * Builds channel list rows: a fixed saved-news row, a shimmer placeholder row and a mapper from
 * domain channels to rows.
 */
package com.app.tlbx.ui.tools.general.news.channels

import com.app.tlbx.R
import com.app.tlbx.core.extensions.formatNumber
import com.app.tlbx.core.extensions.toNumber
import com.app.tlbx.domain.model.news.NewsChannelModel
import com.app.tlbx.domain.model.resource.ResourceModel

/**
 * Fixed saved-news row, which shares id -1 with the placeholder, so isBookmarkChannel rather than
 * id identifies it.
 */
val bookmarksChannel: NewsChannelListItemUIState = NewsChannelListItemUIState(
    id = -1L,
    title = ResourceModel.Id(R.string.saved_news_channel),
    latestPostSummary = null,
    unread = null,
    image = R.drawable.svg_ic_bookmarked_news,
    isBookmarkChannel = true,
    isShimmer = false
)

/**
 * Loading placeholder; isShimmer marks it, and the repeated text gives the summary line some
 * length.
 */
val dummyChannel: NewsChannelListItemUIState = NewsChannelListItemUIState(
    id = -1L,
    title = ResourceModel.RawValue("dummy title"),
    latestPostSummary = "dummy".repeat(10),
    image = null,
    unread = null,
    isBookmarkChannel = false,
    isShimmer = true
)

/**
 * The summary uses the newest post's summary and falls back to the channel description when there
 * is no newest post or its summary is null.
 */
fun NewsChannelModel.toListItem(): NewsChannelListItemUIState {
    return NewsChannelListItemUIState(
        id = this.id,
        title = ResourceModel.RawValue(this.title),
        latestPostSummary = this.newestPost?.summary ?: this.description,
        image = this.image,
        // Counts below one show no badge; whitespace is stripped from the formatted count
        unread = (unreadCount.toNumber().let { if (it < 1) null else it.formatNumber().filter { !it.isWhitespace() } }),
        isBookmarkChannel = false,
        isShimmer = false
    )
}
