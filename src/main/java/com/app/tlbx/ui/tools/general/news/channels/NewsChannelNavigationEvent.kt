/*
 * One-off navigation requests from the channel list: open a channel, carrying its id, title and
 * saved-news flag, or go to authentication through prebuilt NavDirections.
 */
package com.app.tlbx.ui.tools.general.news.channels

import androidx.navigation.NavDirections
import com.app.tlbx.domain.model.resource.ResourceModel

sealed interface NewsChannelNavigationEvent {

    data class NavigateToChannel(
        val channelId: Long,
        val channelTitle: ResourceModel,
        val isBookmarksChannel: Boolean
    ) : NewsChannelNavigationEvent

    data class NavigateToAuth(
        val navDirections: NavDirections
    ) : NewsChannelNavigationEvent

}
