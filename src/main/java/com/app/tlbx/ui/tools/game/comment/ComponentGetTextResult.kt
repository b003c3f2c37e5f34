/*
 * Draws one message block for a list state: an icon above a line of centered text.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText

/** A list's result in words with its icon, as the comments' empty list or load error. */
@Composable
fun ComponentGetTextResult(msg: String, @DrawableRes icon: Int) {
    // Full width with centered children keeps the icon and the message in the middle of the list's
    // width, whatever its length.
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_huge)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility skip the icon, so only the message text is
        // read.
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(dimensionResource(R.dimen.icon_very_large)))
        BodyText(text = msg, textAlign = TextAlign.Center)
    }
}
