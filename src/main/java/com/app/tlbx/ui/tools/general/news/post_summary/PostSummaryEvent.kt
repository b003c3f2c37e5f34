package com.app.tlbx.ui.tools.general.news.post_summary

/**
 * What a post's summary card sends (in no file: written from its callers, the post page and the
 * summary cards); a tap on the card is the one the news list acts on.
 */
sealed interface PostSummaryEvent {
    object CardClick : PostSummaryEvent
}
