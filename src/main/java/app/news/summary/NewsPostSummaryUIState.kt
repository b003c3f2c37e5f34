/*
 * Describes everything a news post summary card shows, from title and summary line limits to
 * media, bookmark and reactions. Real instances come from toSummaryUIState with isShimmer false.
 * placeholder fills the card while loading, with isShimmer true.
 */
package app.news.summary

import com.app.tlbx.ui.tools.general.news.channel.NewsPostMedia
import app.date.NewsDateUIState

data class NewsPostSummaryUIState(
    val id: Long,
    val date: NewsDateUIState,
    val title: String,
    val titleMinLines: Int,
    val titleMaxLines: Int,
    val summary: String,
    val summaryMinLines: Int,
    val summaryMaxLines: Int,
    val source: String,
    val sourceImage: String,
    val media: NewsPostMedia,
    val isBookmark: Boolean,
    val isBookmarkEnabled: Boolean,
    val reactions: List<NewsPostSummaryReactionUIState>,
    val isAd: Boolean,
    val adUrl: String?,
    val isShimmer: Boolean,
) {

    companion object {
        /**
         * Dummy strings, a zero date and no thumbnail fill the loading card. The line limits equal
         * those toSummaryUIState uses with fixedSize. The five placeholder reactions match the
         * five chips fromPost returns.
         */
        val placeholder = NewsPostSummaryUIState(
            id = -1,
            date = NewsDateUIState("0000", "00", "00", "00", "00"),
            title = "dummy_dummy dummy_dummy dummy",
            titleMinLines = 1,
            titleMaxLines = 1,
            summary = "dummy_dummy dummy_dummy dummy dummy_dummy dummy_dummy dummy dummy_dummy dummy_dummy dummy dummy_dummy dummy_dummy dummy",
            summaryMinLines = 2,
            summaryMaxLines = 2,
            source = "dummy",
            sourceImage = "",
            media = NewsPostMedia(
                thumbnailURL = null,
                isVideo = false,
                aspectRatio = 16f / 9f,
            ),
            isBookmark = false,
            isBookmarkEnabled = false,
            reactions = List(size = 5) { NewsPostSummaryReactionUIState.placeholder },
            isAd = false,
            adUrl = null,
            isShimmer = true,
        )
    }
}
