/*
 * Supplies a fixed composable body for a row slot that draws a blue barcode-scanner icon next to
 * the wallet scan label. It takes no parameters and holds no state, so what it shows depends only
 * on the app's resources. It mirrors WalletFragmentLambda1 in layout, spacing and colors.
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
 * The RowScope receiver goes unused; the inner Row centers the icon and label vertically and pads
 * them by the tiny margin dimension above and below.
 */
internal val WalletFragmentLambda2: @Composable() (RowScope.() -> Unit) = {
            Row(
                modifier = Modifier.padding(
                    vertical = dimensionResource(R.dimen.margin_tiny)
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Drawn at 24.dp, larger than the 20.dp plus icon in WalletFragmentLambda1. The
                // null description leaves the label as the only text read by accessibility
                // services.
                Icon(
                    painter = painterResource(R.drawable.svg_ic_barcode_scanner),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.text_color_blue)
                )
                // The same 6.dp icon-to-label gap as the charge row, so the two rows line up when
                // shown together.
                Spacer(modifier = Modifier.width(6.dp))
                // The label uses the same blue as the icon tint, so icon and text read as one
                // control.
                Text(
                    text = stringResource(R.string.wallet_scan),
                    color = colorResource(R.color.text_color_blue)
                )
            }
        }
