/*
 * Supplies a fixed composable body for a row slot that draws a blue plus icon next to the
 * wallet-charging label. It takes no parameters and holds no state, so what it shows depends only
 * on the app's resources. It differs from WalletFragmentLambda2 in its icon, its label and its
 * icon size.
 */
package com.app.tlbx.ui.tools.payment.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text

/**
 * The RowScope receiver goes unused here; the nested Row lays out the icon and label itself,
 * centered vertically, with a tiny vertical padding read from the dimension resources.
 */
internal val WalletFragmentLambda1: @Composable() (RowScope.() -> Unit) = {
            Row(
                modifier = Modifier.padding(
                    vertical = dimensionResource(R.dimen.margin_tiny)
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the label after it. It takes the same blue tint as the text.
                Icon(
                    painter = painterResource(R.drawable.svg_ic_plus_dark_blue),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colorResource(R.color.text_color_blue)
                )
                // A fixed 6.dp gap separates the icon from the label, the same as in
                // WalletFragmentLambda2.
                Spacer(modifier = Modifier.width(6.dp))
                // Uses the app's own Text composable from core.compose, not the Material one, and
                // sets only the text and its color.
                Text(
                    text = stringResource(R.string.tool_name_charge_wallet),
                    color = colorResource(R.color.text_color_blue)
                )
            }
        }
