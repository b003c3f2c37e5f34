/*
 * Renders one step of a Leitner review session, driven entirely by state held in the view model.
 * The current screen mode picks what to show: a multiple-choice test for the question word, or a
 * full study card for the review word. Each user action calls back into the view model. The view
 * model then changes the observed values, which redraws the screen. In both modes the next step
 * comes from reviewNextWord, and whenever that call returns false the caller's navigate-up
 * callback runs. The progress header divides the current question number by the size of
 * mustReviewWords.
 */
package com.app.tlbx.ui.tools.general.fiveofour.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.core.compose.PrimaryButton as AppButton
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourLeitnerViewModel
import com.app.tlbx.ui.tools.general.fiveofour.enums.LeitnerReviewScreenModes

import kotlinx.coroutines.launch

@Composable
fun FiveOFourLeitnerReviewScreen(
    fiveOFourLeitnerViewModel: FiveOFourLeitnerViewModel,
    onNavigateUpRequested: () -> Unit,
) {
    // This scope is tied to the composable's lifetime. Answer checks are launched in it, so they
    // run outside composition and are cancelled if the screen leaves.
    val coroutine = rememberCoroutineScope()

    // Reading .value here makes this branch recompose whenever the mode changes. Any mode other
    // than TEST or REVIEW falls to the empty else branch and draws nothing.
    when (fiveOFourLeitnerViewModel.leitnerReviewScreenMode.value) {
        LeitnerReviewScreenModes.TEST -> {

            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Nothing is laid out in test mode until a question exists. Inside the block, `it`
                // is the current question.
                fiveOFourLeitnerViewModel.testQuestion.value?.let {

                    // The weights .15, .75 and .1 split the column height among the word, the
                    // answer list and the progress header. They add up to 1.
                    Box(
                        modifier = Modifier.weight(.15f),
                        contentAlignment = Alignment.Center
                    ){
                        // The `!!` throws if the question's word is null.
                        TitleText(text = it.questionWord.word!!)
                    }
                    Column(
                        modifier = Modifier.weight(.75f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Column(
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The inner `it` shadows the question and is one answer option's word
                            // model. All rows share the same showTestAnswer state and testQuestion
                            // flow, so they see the same reveal state.
                            it.answers.forEach {
                                FiveOFourExamScreen(
                                    modifier = Modifier,
                                    showAnswer = fiveOFourLeitnerViewModel.showTestAnswer,
                                    testQuestionFlow = fiveOFourLeitnerViewModel.testQuestion,
                                    wordModel = it,
                                    onCheckAnswer = { answer ->
                                        coroutine.launch {
                                            // Only a true result advances to the next word. When
                                            // checkTestAnswer returns false, nothing further
                                            // happens in this handler.
                                            if (fiveOFourLeitnerViewModel.checkTestAnswer(answer))
                                                fiveOFourLeitnerViewModel.reviewNextWord().also { noNext ->
                                                    if (!noNext)
                                                        // This runs when reviewNextWord returns false.
                                                        onNavigateUpRequested.invoke()
                                                }
                                        }

                                    }
                                )
                            }
                        }

                    }

                    // The progress header is always laid out left-to-right
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(.1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {


                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // For example, the third question out of ten words to review shows
                                // "3 / 10".
                                BodyText(
                                    text = "${it.questionNumber} / ${fiveOFourLeitnerViewModel.mustReviewWords.size}",
                                    color = colorResource(R.color.text_color_blue),
                                )
                                BodyText(
                                    text = "مرور لغات لایتنر",
                                    color = colorResource(R.color.text_color_blue),
                                )
                            }
                            // With the same numbers, 3 divided by 10 gives a progress fraction of
                            // 0.3. The Int count is promoted, so this is float division.
                            LinearProgressIndicator(
                                progress = it.questionNumber.toFloat() / fiveOFourLeitnerViewModel.mustReviewWords.size,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(12.dp),
                                color = colorResource(R.color.text_color_blue),
                                backgroundColor = colorResource(R.color.blue_grey_light),
                                strokeCap = StrokeCap.Round
                            )
                        }
                    }
                }


            }

        }

        // Study mode shows the full word card for reviewWord. Nothing is drawn while reviewWord is
        // null.
        LeitnerReviewScreenModes.REVIEW -> {
            fiveOFourLeitnerViewModel.reviewWord.value?.let {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.light_blue_bright_dark_blue_opaque))
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 0.9 weight lets the card take the remaining height above the spacer and
                    // button.
                    FiveOFourWordScreen(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(.9f),
                        wordModel = it.wordModel,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // The label becomes end_review when the current test question's number equals
                    // the number of words to review, that is, on the last word. If there is no
                    // test question, the comparison is false and next_word is shown.
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(
                            if (fiveOFourLeitnerViewModel.testQuestion.value?.questionNumber == fiveOFourLeitnerViewModel.mustReviewWords.size)
                                R.string.end_review
                            else R.string.next_word
                        )
                    ) {

                        // Unlike test mode, advancing here needs no answer check. It runs directly
                        // in the click handler rather than in a coroutine, with the same rule of
                        // navigating up on false.
                        fiveOFourLeitnerViewModel.reviewNextWord().also { noNext ->
                            if (!noNext)
                                onNavigateUpRequested.invoke()
                        }
                    }

                }

            }


        }

        else -> {

        }
    }

}
