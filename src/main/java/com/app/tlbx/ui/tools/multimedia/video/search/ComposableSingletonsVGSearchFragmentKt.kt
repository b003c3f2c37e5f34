/*
 * Holds fixed composable lambdas for use as lazy list items: two show a full-width instruction
 * text in the secondary text color, and one draws nothing. Text, color and padding are read from
 * resources during composition, so they follow the current configuration.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

import n1.g_2

object ComposableSingletonsVGSearchFragmentKt {

    /**
     * Shows the input instruction, with marginPrimary padding applied above and below only.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(R.string.vg_search_input_instruction_item)
        val textAlign = g_2.b.a()
        val color = colorResource(R.color.text_secondary)
        AppText(
            Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.marginPrimary)),
            text,
            textAlign,
            color = color
        )
    }

    /**
     * Same layout as lambda1 except for the string resource, so style changes must be made in
     * both.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(R.string.vg_search_select_instruction_item)
        val textAlign = g_2.b.a()
        val color = colorResource(R.color.text_secondary)
        AppText(
            Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.marginPrimary)),
            text,
            textAlign,
            color = color
        )
    }

    // Draws nothing.
    val lambda3: @Composable () -> Unit = {}
}
