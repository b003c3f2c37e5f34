/*
 * Supplies two item bodies for a lazy list on the diamond transaction screen. The first renders an
 * XML layout at full width. The second shows the transaction description string as styled text, at
 * full width with 16dp padding on every side.
 */
package com.app.tlbx.ui.tools.payment.transaction.diamond

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.styledText
import com.app.tlbx.core.compose.xmllayouts.renderXmlLayout

object DiamondTransactionFragmentComposables {

    val firstItemComposable: @Composable LazyItemScope.() -> Unit = {
        renderXmlLayout(
            Modifier.fillMaxWidth(),
            true
        )
    }


    val secondItemComposable: @Composable LazyItemScope.() -> Unit = {
        val infoText = stringResource(R.string.assetwallet_diamond_transaction_description)
        styledText(
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.dp_16)),
            infoText,
            n1.g_2.b.a()
        )
    }
}
