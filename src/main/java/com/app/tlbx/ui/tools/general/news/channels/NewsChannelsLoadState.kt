/*
 * Load progress of the channel list: states holding a channels list carry the rows to show, while
 * the others only signal activity or failure.
 */
package com.app.tlbx.ui.tools.general.news.channels

import com.app.tlbx.domain.model.resource.ResourceModel

sealed class NewsChannelsLoadState {
    object Idle : NewsChannelsLoadState()

    object LoadingMoreChannels : NewsChannelsLoadState()

    object UpdatingChannels : NewsChannelsLoadState()

    data class StartingLoadingChannels(
        val channels: List<NewsChannelListItemUIState>
    ) : NewsChannelsLoadState()

    data class SomeChannelsLoaded(
        val channels: List<NewsChannelListItemUIState>
    ) : NewsChannelsLoadState()

    data class AllChannelsLoaded(
        val channels: List<NewsChannelListItemUIState>
    ) : NewsChannelsLoadState()

    /**
     * Keeps the rows already loaded alongside the failure, unlike ErrorInLoadingAllChannels, which
     * carries only a message.
     */
    data class ErrorInLoadingSomeChannels(
        val channels: List<NewsChannelListItemUIState>
    ) : NewsChannelsLoadState()

    data class ErrorInLoadingAllChannels(
        val message: ResourceModel,
    ) : NewsChannelsLoadState()
}
