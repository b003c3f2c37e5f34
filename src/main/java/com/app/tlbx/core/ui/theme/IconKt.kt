package com.app.tlbx.core.ui.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.app.tlbx.core.compose.AppText

/**
 * Shows an icon above a label; the whole column is clickable without an indication.
 */
@Composable
fun BarcodeGeneratorScreenFeatureIcon(
    modifier: Modifier,
    onClick: () -> Unit,
    iconRes: Int,
    stringId: Int,
) {
    // The interaction source is remembered so the same instance survives recomposition; passing it
    // with a null indication removes the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The caller's modifier is applied to the column only, so any size or padding it carries
        // is not repeated on the children.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
        )
        // Adds 8 dp between the icon and the label.
        Spacer(modifier = Modifier.height(8.dp))
        AppText(
            text = stringResource(stringId),
            textAlign = TextAlign.Center
        )
    }
}
