/*
 * Supplies two composable lambdas that fill the wallet widget's button slots: one charges the
 * wallet and one opens the transaction list. Both build the same row of a blue-tinted icon, a 6 dp
 * gap and a blue label. They differ only in icon, icon size and string. Since both are vars,
 * either can be reassigned, and later readers get the new value.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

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

// Contents of the white buttons shown in the wallet widget
object `ComposableSingletons$WalletWidgetKt` {
    /**
     * The RowScope receiver lets the lambda fill a Row-scoped slot, while the inner Row, padded
     * vertically by margin_tiny, centers the icon and text on one line.
     */
    var chargeWalletButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(
                vertical = dimensionResource(R.dimen.margin_tiny)
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon tint and the label color both use text_color_blue, so the pair keeps one
            // color.
            Icon(
                painter = painterResource(R.drawable.svg_ic_plus_dark_blue),
                contentDescription = null,
                modifier = Modifier.Companion.size(20.dp),
                tint = colorResource(R.color.text_color_blue)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.tool_name_charge_wallet),
                color = colorResource(R.color.text_color_blue)
            )
        }
    }

    var walletTransactionsButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(
                vertical = dimensionResource(R.dimen.margin_tiny)
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // This icon is 16 dp, 4 dp smaller than the charge button's icon, with the same blue
            // tint.
            Icon(
                painter = painterResource(R.drawable.svg_ic_tarakonesh),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colorResource(R.color.text_color_blue)
            )
            // The 6 dp gap matches the charge button, so the two buttons keep the same spacing.
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.wallet_transactions),
                color = colorResource(R.color.text_color_blue)
            )
        }
    }
}
