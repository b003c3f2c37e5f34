/*
 * User actions on the news channel list screen, gathered in one sealed type so a handler can match
 * every case exhaustively.
 */
package com.app.tlbx.ui.tools.general.news.channels

sealed interface NewsChannelListEvent {

    data class ChannelClick(val channel: NewsChannelListItemUIState) : NewsChannelListEvent

    object Refresh : NewsChannelListEvent

    object Retry : NewsChannelListEvent

    object LoadMore : NewsChannelListEvent

    object ScrollToTop : NewsChannelListEvent

    object Back : NewsChannelListEvent
}
