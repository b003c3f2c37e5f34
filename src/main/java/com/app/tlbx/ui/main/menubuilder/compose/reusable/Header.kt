/*
 * Draws a menu section header row with an optional title on the left and an optional tinted arrow
 * on the right that calls the model's show-more callback when tapped. HeaderModel supplies both
 * visibility flags, the title text and a single colour that tints the text and the arrow. The
 * function returns without emitting anything when both flags are false.
 */
package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import app.menubuilder.ui.HeaderModel

import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

@Composable
fun Header(headerModel: HeaderModel) {
    // Nothing to draw when neither the title nor the show-more arrow is visible
    if(!headerModel.isTitleVisible && !headerModel.isShowMoreVisible) return
    // Horizontal padding is on the row, so the title and the arrow share the same side inset.
    Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.margin_very_large)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this box all width the arrow leaves free, so the arrow stays at the end
        // even when the title is hidden.
        Box(
                modifier = Modifier
                        .weight(1f)
                        .padding(bottom = dimensionResource(R.dimen.margin_small)),
                contentAlignment = Alignment.TopStart
        ) {
            // The box is emitted even without a title, keeping the arrow right-aligned.
            if(headerModel.isTitleVisible) {
                AppText(
                        text = headerModel.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = headerModel.color,
                        textAlign = TextAlign.Start
                )
            }
        }
        if(headerModel.isShowMoreVisible) {
            // remember keeps one interaction source across recompositions; with indication = null
            // below, taps draw no ripple.
            val source = remember { MutableInteractionSource() }
            // The arrow's bottom margin matches the box's, so both children keep the same bottom
            // spacing.
            Icon(painter = painterResource(R.drawable.ic_svg_arrow_primary_color),
                    modifier = Modifier
                            .padding(
                                    start = dimensionResource(R.dimen.margin_very_large),
                                    bottom = dimensionResource(R.dimen.margin_small)
                            )
                            .clickable(
                                    interactionSource = source,
                                    indication = null,
                                    onClick = { headerModel.onShowMoreClick() }
                            ),
                    tint = headerModel.color,
                    contentDescription = null
            )
        }
    }
}
