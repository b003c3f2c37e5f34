/*
 * Builds the booster card as a composable lambda for a Row slot. A full-width Box stacks three
 * layers: a progress bar for opened cells, a centered row with a label, a divider, the booster
 * icon and the amount, and a spinner while loading. The three State values are read inside the
 * lambda, so a change to any of them recomposes the card.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.game.GameBoosterModel

internal fun boosterCardContent(
    cellsRemaining: MutableIntState,
    booster: State<GameBoosterModel?>,
    loading: State<Boolean>,
): @Composable RowScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Fraction of the ten cells already opened
        val progress by animateFloatAsState(
            targetValue = (10 - cellsRemaining.intValue) / 10f,
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        )
        // Forces left-to-right layout around the bar only, so the bar fills from the left even
        // under a right-to-left locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // With cellsRemaining at 7 the target is (10 - 7) / 10 = 0.3, and the bar slides there
            // linearly over one second.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(0.dp)
                    .alpha(0.7f)
                    .align(Alignment.Center),
                color = colorResource(R.color.top_bar_dark),
                backgroundColor = colorResource(R.color.surface_dark),
            )
        }
        // The row is declared after the bar, so the Box draws it on top, centered over the middle
        // of the 50 dp bar.
        Row(modifier = Modifier.wrapContentSize().align(Alignment.Center)) {
            AppText(
                Modifier.wrapContentSize(),
                stringResource(R.string.game_youve_found_boosters),
                TextAlign.Center,
                true,
                colorResource(R.color.text_primary),
            )
            // Works as a vertical divider: the padding comes before the 1 dp width, so the
            // background paints only a 1 dp by 20 dp line with empty spacing on each side.
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .padding(horizontal = dimensionResource(R.dimen.boosters_spacing_top))
                    .width(1.dp)
                    .background(colorResource(R.color.text_primary)),
            )
            AsyncImage(
                model = R.drawable.game_booster_icon,
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(R.dimen.boosters_icon_size)),
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.boosters_spacing_top)))
            // Shows the amount once the booster state holds a model; while it is null, a question
            // mark is shown instead.
            AppText(
                Modifier.wrapContentSize(),
                (booster.value?.amount ?: "?").toString(),
                TextAlign.Center,
                true,
                colorResource(R.color.text_primary),
            )
        }
        // Drawn last, so the spinner sits centered above the text for as long as loading is true.
        if (loading.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.booster_progress_size))
                    .align(Alignment.Center),
                color = colorResource(R.color.main_background),
                strokeWidth = 2.dp,
            )
        }
    }
}
