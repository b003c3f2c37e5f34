/*
 * Display data for one channel list row, which covers real channels, the saved-news entry and
 * shimmer placeholders.
 */
package com.app.tlbx.ui.tools.general.news.channels

import com.app.tlbx.domain.model.resource.ResourceModel

data class NewsChannelListItemUIState(
    val id: Long,
    val title: ResourceModel,
    val latestPostSummary: String?,
    val image: Any?,
    val unread: String?,
    val isBookmarkChannel: Boolean,
    val isShimmer: Boolean,
)
