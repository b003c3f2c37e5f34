package com.app.tlbx.ui.tools.general.news.post_summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.news.summary.NewsPostSummaryUIState
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.TitleText

/**
 * A post's summary: the
 * source and date, the title and the summary, each within its line bounds; a tap on it is a
 * CardClick, on the source a SourceClick; where enabled, the bookmark and the reactions.
 */
@Composable
fun NewsPostSummaryUI(
    state: NewsPostSummaryUIState,
    onEvent: (PostSummaryEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().clickable { onEvent(PostSummaryEvent.CardClick) }) {
        Row {
            AppText(modifier = Modifier.clickable { onEvent(PostSummaryEvent.SourceClick) }, text = state.source)
            AppText(text = " · ${state.date.year}/${state.date.month}/${state.date.day}")
        }
        TitleText(
            text = state.title, bold = true, minLines = state.titleMinLines, maxLines = state.titleMaxLines,
            overflow = TextOverflow.Ellipsis
        )
        AppText(text = state.summary)
        // signed in, the post page offers the bookmark and the reactions (the selected one bold)
        if (state.isBookmarkEnabled) {
            AppText(
                modifier = Modifier.clickable { onEvent(PostSummaryEvent.BookmarkClick) },
                text = stringResource(if (state.isBookmark) R.string.news_bookmarked else R.string.news_bookmark),
            )
        }
        if (state.reactions.any { it.isEnabled }) {
            Row {
                state.reactions.forEach { reaction ->
                    AppText(
                        modifier = Modifier.clickable { onEvent(PostSummaryEvent.ReactionClick(reaction)) },
                        text = "${reaction.emoji} ${reaction.count}  ",
                        isBold = reaction.isSelected,
                    )
                }
            }
        }
    }
}
