/*
 * Holds the content for the take-omen button as one stored composable lambda. The content is an
 * open-book icon, an 8 dp gap and the take-omen label in white, arranged left to right in a
 * top-aligned row.
 */
package com.app.tlbx.ui.tools.general.hafez.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.ButtonText

internal object HafezScreenComposables {
    /**
     * Kept as a value on an object, so every caller passes this same lambda as a slot argument.
     */
    val takeOmenRowContent: @Composable (() -> Unit) = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null content description marks the icon as decorative, so the text label alone
            // carries the meaning.
            Image(
                painter = painterResource(R.drawable.svg_ic_open_book),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(8.dp))

            ButtonText(
                text = stringResource(R.string.take_omen),
                color = colorResource(R.color.white)
            )
        }
    }
}
