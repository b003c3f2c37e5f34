/*
 * Draws the 504 words screen from the fragment's tab and review flags plus the view model's state.
 * A running review replaces everything else. Otherwise a tab row sits above a body chosen by the
 * download state: a loading text, a retry on error, or the lessons or Leitner tab on success. The
 * lessons tab shows either the list of lessons or, once one is opened, its words with an
 * add-to-Leitner action. The Leitner tab shows per-box counts and a review button.
 */
package com.app.tlbx.ui.tools.general.fiveofour

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.ui.tools.general.fiveofour.composables.FiveOFourLeitnerReviewScreen
import java.util.Calendar
import state.DataState

/** The 504 words screen's content: the two tabs over the view model's state. */
@Composable
internal fun FiveOFourScreen(
    fragment: FiveOFourFragment,
    state: FiveOFourViewModel.State,
    viewModel: FiveOFourViewModel,
    leitnerViewModel: FiveOFourLeitnerViewModel,
) {
    // The review screen takes the whole content; its close callback clears the fragment's flag,
    // which brings the tabs back.
    if (fragment.reviewing.value) {
        FiveOFourLeitnerReviewScreen(leitnerViewModel) { fragment.reviewing.value = false }
        return
    }
    Column(Modifier.fillMaxSize()) {
        // The tab index lives in the fragment, so switching tabs recomposes from that state.
        TabRow(selectedTabIndex = fragment.tab.intValue) {
            listOf(R.string.five_o_four_lessons, R.string.five_o_four_leitner).forEachIndexed { i, title ->
                Tab(selected = fragment.tab.intValue == i, onClick = { fragment.tab.intValue = i },
                    text = { BodyText(text = stringResource(title)) })
            }
        }
        // The body follows the download state; retry restarts the sync, and the tabs only get
        // content after success.
        when (state.sync) {
            is DataState.Loading -> BodyText(Modifier.padding(16.dp), stringResource(R.string.five_o_four_downloading))
            is DataState.Error -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                BodyText(text = stringResource(R.string.five_o_four_download_failed))
                PrimaryButton(text = stringResource(R.string.prediction_retry)) { viewModel.sync() }
            }
            is DataState.Success -> if (fragment.tab.intValue == 0) Lessons(fragment, state, viewModel) else Leitner(fragment, state)
        }
    }
}

@Composable
private fun Lessons(fragment: FiveOFourFragment, state: FiveOFourViewModel.State, viewModel: FiveOFourViewModel) {
    // A null lesson means the list of lessons is shown; a number means that lesson's words are.
    val lesson = state.lesson
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (lesson == null) {
            // The map is sorted by lesson number, so cards appear in ascending order, with words
            // lacking a lesson grouped under 0.
            items(state.lessons.entries.toList()) { (number, words) ->
                Card(Modifier.fillMaxWidth().clickable { viewModel.openLesson(number) }) {
                    Column(Modifier.padding(12.dp)) {
                        TitleText(text = stringResource(R.string.five_o_four_lesson, number))
                        BodyText(text = stringResource(R.string.five_o_four_lesson_words, words.size))
                    }
                }
            }
        } else {
            // orEmpty covers a lesson number missing from the map, which shows an empty list
            // instead of failing.
            items(state.lessons[lesson].orEmpty()) { word ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        TitleText(text = word.word.orEmpty(), bold = true)
                        BodyText(text = word.pronunciation.orEmpty())
                        // The meaning's language is chosen by the view model from the app
                        // language.
                        BodyText(text = viewModel.meaning(word).orEmpty())
                        BodyText(text = word.example.orEmpty())
                        // Learned is checked first, so a passed word shows as learned even though
                        // it still has a card; only words with no card get the add button.
                        when {
                            word.isPassed -> BodyText(text = stringResource(R.string.five_o_four_learned))
                            state.isInLeitner(word) -> BodyText(text = stringResource(R.string.five_o_four_in_leitner))
                            else -> PrimaryButton(text = stringResource(R.string.five_o_four_add_to_leitner)) {
                                fragment.addToLeitner(word)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun Leitner(fragment: FiveOFourFragment, state: FiveOFourViewModel.State) {
    // Today's date is in the same year-month-day form as the cards' review dates, so the count's
    // string comparison matches date order.
    val due = state.due(FiveOFourLeitnerViewModel.date(Calendar.getInstance()))
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The empty message is shown above the box counts, which still appear as zeros.
        if (state.leitner.isEmpty()) BodyText(text = stringResource(R.string.five_o_four_leitner_empty))
        (1..FiveOFourLeitnerViewModel.LAST_BOX).forEach { box ->
            BodyText(text = stringResource(R.string.five_o_four_box, box, state.inBox(box)))
        }
        // Passed cards are counted here and left out of the per-box counts.
        BodyText(text = stringResource(R.string.five_o_four_learned_count, state.leitner.count { it.wordModel.isPassed }))
        // With nothing due the button is disabled, so a review can only start when at least one
        // card is due.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.five_o_four_review, due), enabled = due > 0) {
            fragment.startReview()
        }
    }
}
