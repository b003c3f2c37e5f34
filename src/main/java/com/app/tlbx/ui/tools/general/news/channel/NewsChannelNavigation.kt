/*
 * Navigation commands for the news channel screen, one per target; because the interface is
 * sealed, a when over them is exhaustive. Objects carry no data, while data cases carry a Bundle
 * of arguments, a destination id, options or a URL.
 */
package com.app.tlbx.ui.tools.general.news.channel

import android.os.Bundle
import androidx.navigation.NavOptions
import app.news.model.RecentReadPost

internal sealed interface NewsChannelNavigation {
    object NavigateToSettings : NewsChannelNavigation
    object NavigateBack : NewsChannelNavigation
    object NavigateToHome : NewsChannelNavigation

    data class NavigateUp(val recentReadPost: RecentReadPost?) : NewsChannelNavigation
    data class NavigateToPost(val args: Bundle) : NewsChannelNavigation
    /**
     * Combines an optional recent-read post with a destination id and NavOptions.
     */
    data class NavigateToNews(
        val recentReadPost: RecentReadPost?,
        val destinationId: Int,
        val navOptions: NavOptions
    ) : NewsChannelNavigation


    data class NavigateToChannel(val destinationId: Int, val args: Bundle) :
        NewsChannelNavigation

    data class NavigateToBrowser(val url: String) : NewsChannelNavigation
    data class NavigateToPlayer(val destinationId: Int, val args: Bundle) :
        NewsChannelNavigation

    data class Share(val url: String) : NewsChannelNavigation
}
