/*
 * Provides the two word views used in a Leitner review. A choice card shows one word's Persian
 * meaning, and its frame turns green once the answer is revealed, if it is the asked word. Tapping
 * a card reports that word until the answer is shown. The word page lists whichever of the word's
 * fields are present.
 */
package com.app.tlbx.ui.tools.general.fiveofour.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import com.app.tlbx.ui.tools.general.fiveofour.LeitnerTestQuestion

/**
 * One choice of a Leitner question: the word's Persian meaning; a tap
 * answers with it. Once the answer is shown the asked word's meaning is framed green.
 */
@Composable
fun FiveOFourExamScreen(
    modifier: Modifier,
    showAnswer: State<Boolean>,
    testQuestionFlow: State<LeitnerTestQuestion?>,
    wordModel: FiveOFourWordModel,
    onCheckAnswer: (FiveOFourWordModel) -> Unit,
) {
    // Only the correct choice is marked once the answer shows; a wrong pick gets no separate mark.
    val right = showAnswer.value && testQuestionFlow.value?.questionWord?.id == wordModel.id
    Card(
        modifier = modifier.fillMaxWidth().clickable(enabled = !showAnswer.value) { onCheckAnswer(wordModel) },
        border = BorderStroke(1.dp, if (right) colorResource(R.color.text_color_green) else Color.LightGray),
    ) {
        // A choice with no Persian meaning shows as an empty card.
        BodyText(modifier = Modifier.padding(12.dp), text = wordModel.persianSynonyms.orEmpty())
    }
}

/** A word's page: the word, its pronunciation, meanings and example. */
@Composable
fun FiveOFourWordScreen(modifier: Modifier, wordModel: FiveOFourWordModel) {
    // The page scrolls because a long example may not fit.
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TitleText(text = wordModel.word.orEmpty(), bold = true)
        // listOfNotNull skips absent fields, so they leave no empty lines; blank strings still
        // produce one.
        listOfNotNull(wordModel.pronunciation, wordModel.persianSynonyms, wordModel.englishSynonyms, wordModel.example)
            .forEach { BodyText(text = it) }
    }
}
