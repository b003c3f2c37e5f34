/*
 * Converts a news post model into the state for its summary card, choosing line limits and aspect
 * ratio from fixedSize. The thumbnail is the first media.thumbnail entry. Reactions come from
 * NewsPostSummaryReactionUIState.fromPost and the date from toNewsDateState.
 */
package app.news.summary

import com.app.tlbx.core.extensions.orZero
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.ui.tools.general.news.channel.NewsPostMedia
import app.date.toNewsDateState

internal fun NewsPostModel.toSummaryUIState(
    fixedSize: Boolean = false,
    isReactionsEnabled: Boolean,
    isBookmarkEnabled: Boolean,
): NewsPostSummaryUIState {
    // minLines feeds titleMaxLines and maxLines feeds summaryMaxLines. With fixedSize the title
    // gets 1 line and the summary 2; otherwise they get up to 2 and 4.
    val minLines = if (fixedSize) 1 else 2
    val maxLines = if (fixedSize) 2 else 4

    val sourceImage: String = source.image ?: ""
    val thumbnail = media.thumbnail?.firstOrNull()
    // False when there is no thumbnail or no mime; a mime such as video/mp4 makes it true.
    val isVideo = thumbnail?.mime?.contains("video") == true

    // Fixed size always uses 16:9; otherwise the thumbnail's own ratio when both sides are positive
    val aspectRatio = if (fixedSize) {
        16f / 9f
    } else {
        val thumbnailWidth = thumbnail?.width.orZero()
        val thumbnailHeight = thumbnail?.height.orZero()
        if (thumbnailWidth <= 0 || thumbnailHeight <= 0) {
            16f / 9f
        } else {
            // For example, a 1200x800 thumbnail gives 1.5.
            thumbnailWidth.toFloat() / thumbnailHeight.toFloat()
        }
    }

    val reactions = NewsPostSummaryReactionUIState.fromPost(this, isReactionsEnabled)

    // isBookmark is true only for a bookmark value above zero. isShimmer is false because this
    // state holds real post data.
    return NewsPostSummaryUIState(
        id = postId,
        date = addToChannelDate.toNewsDateState(),
        title = title,
        titleMinLines = 1,
        titleMaxLines = minLines,
        summary = summary,
        summaryMinLines = 2,
        summaryMaxLines = maxLines,
        source = source.title,
        sourceImage = sourceImage,
        media = NewsPostMedia(
            thumbnailURL = thumbnail?.url,
            isVideo = isVideo,
            aspectRatio = aspectRatio,
        ),
        isBookmark = bookmark.orZero() > 0,
        isBookmarkEnabled = isBookmarkEnabled,
        reactions = reactions,
        isAd = isAd,
        adUrl = adUrl,
        isShimmer = false,
    )
}
