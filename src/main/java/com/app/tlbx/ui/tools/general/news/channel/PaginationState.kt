/*
 * Paging states for the channel post list; every state but Idle carries an endId.
 */
package com.app.tlbx.ui.tools.general.news.channel

internal sealed interface PaginationState {
    object Idle : PaginationState
    data class Loading(val endId: Long) : PaginationState
    data class Error(val endId: Long) : PaginationState
    data class WaitingForPagination(val endId: Long) : PaginationState
}
