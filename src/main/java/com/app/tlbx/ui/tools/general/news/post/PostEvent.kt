/*
 * Inputs for the post screen, where summary-card events arrive wrapped in SummaryEvent.
 */
package com.app.tlbx.ui.tools.general.news.post

import android.net.Uri
import com.app.tlbx.ui.tools.general.news.post_summary.PostSummaryEvent

sealed interface PostEvent {
    object Refresh : PostEvent
    data class BackButtonClick(val previousDestinationId: Int?) : PostEvent
    data class SummaryEvent(val summaryEvent: PostSummaryEvent) : PostEvent
    data class DeepLinkRequested(val uri: Uri) : PostEvent
}
