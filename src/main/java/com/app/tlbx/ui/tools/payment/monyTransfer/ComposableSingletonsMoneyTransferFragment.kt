/*
 * Reusable composable label lambdas; each resolves its string and color resources at composition,
 * so the text follows the current locale and theme.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R

/**
 * Shares body1 with the total amount label but takes the grey color resource.
 */
internal val phoneNumberText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.general_phone_number),
        color = colorResource(R.color.text_color_grey_white),
        style = MaterialTheme.typography.body1,
    )
}

internal val totalAmountText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.general_total_amount),
        color = colorResource(R.color.text_color_black_white),
        style = MaterialTheme.typography.body1,
    )
}

/**
 * With no color or style given, Text falls back to the ambient content color and LocalTextStyle.
 */
internal val rialText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.general_rial),
    )
}

/**
 * Draws nothing, for slots that must be filled but stay blank.
 */
internal val emptyContent: @Composable () -> Unit = {
}

/**
 * The RowScope receiver lets this serve as Material Button content.
 */
internal val editButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.general_edit),
        color = colorResource(R.color.text_color_blue),
        style = MaterialTheme.typography.button,
    )
}
