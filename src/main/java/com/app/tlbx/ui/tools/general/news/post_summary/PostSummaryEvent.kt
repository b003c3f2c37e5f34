package com.app.tlbx.ui.tools.general.news.post_summary

import app.news.summary.NewsPostSummaryReactionUIState

/**
 * What a post's summary card sends: a tap on the card, or on its source (the news list opens the channel), its
 * bookmark or a reaction (the post page acts on them).
 */
sealed interface PostSummaryEvent {
    object CardClick : PostSummaryEvent
    object SourceClick : PostSummaryEvent
    object BookmarkClick : PostSummaryEvent
    data class ReactionClick(val reaction: NewsPostSummaryReactionUIState) : PostSummaryEvent
}
