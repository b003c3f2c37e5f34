/*
 * Builds a card title as a composable lambda for a Row slot. A full-width Box layers a progress
 * bar for opened cells under a centered title text. Like the booster card, it recomposes when
 * cellsRemaining changes, but it shows no amount or spinner.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

/**
 * Takes the counter as mutable state but only reads it; each decrement by the caller moves the bar
 * forward.
 */
internal fun cardTitleContent(
    cellsRemaining: MutableIntState,
): @Composable RowScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Fraction of the ten cells already opened
        val progress by animateFloatAsState(
            targetValue = (10 - cellsRemaining.intValue) / 10f,
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        )
        // Left-to-right layout is forced only around the bar, so it grows from the left in every
        // locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // As cellsRemaining drops from 10 to 0, the target runs from 0 to 1, rising by 0.1 per
            // cell and animating linearly over 1000 ms.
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
        // Declared after the bar so that it is drawn over it.
        Row(modifier = Modifier.wrapContentSize().align(Alignment.Center)) {
            AppText(
                Modifier.wrapContentSize(),
                stringResource(R.string.game_dizzkys_challenge),
                TextAlign.Center,
                true,
                colorResource(R.color.text_primary),
            )
        }
    }
}
