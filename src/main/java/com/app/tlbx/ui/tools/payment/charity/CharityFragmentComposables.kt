/*
 * Holds two reusable composable lambdas that render localized labels, a total-amount caption and a
 * rial label, so callers can pass them wherever composable content is expected.
 */
package com.app.tlbx.ui.tools.payment.charity

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.text

object CharityFragmentComposables {

    /**
     * Sets its color resource and body1 typography here, unlike rialText.
     */
    val totalAmountText: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.general_total_amount),
            color = colorResource(id = R.color.text_color_black_white),
            style = MaterialTheme.typography.body1
        )
    }

    /**
     * Leaves all styling to the core text helper and supplies only the localized string.
     */
    val rialText: @Composable () -> Unit = {
        text(value = stringResource(id = R.string.general_rial))
    }

}
