package com.app.tlbx.ui.tools.general.news.post_summary

/**
 * What a post's summary card sends (in no file: written from its callers, the post page and the
 * summary cards): a tap on the card, or on its source (the news list opens the channel).
 */
sealed interface PostSummaryEvent {
    object CardClick : PostSummaryEvent
    object SourceClick : PostSummaryEvent
}
