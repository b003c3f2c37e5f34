/*
 * Holds the display state of a transaction result: a shimmer flag, the detail rows, the status
 * icon, text and color resources, and whether share buttons show.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.app.tlbx.R

/**
 * Every field has a default, so a no-argument instance starts with shimmer on, the started status,
 * and five references to the one shared default KeyValue, all equal to each other.
 */
data class TransactionResultState(
    val shimmer: Boolean = true,
    val details: List<TransactionDetailItem> =
        listOf(
            TransactionDetailItem.KeyValue.getDefault(),
            TransactionDetailItem.KeyValue.getDefault(),
            TransactionDetailItem.KeyValue.getDefault(),
            TransactionDetailItem.KeyValue.getDefault(),
            TransactionDetailItem.KeyValue.getDefault()
        ),
    @DrawableRes val situationIcon: Int = R.drawable.svg_ic_reload_progress,
    @StringRes val situationText: Int = R.string.started,
    @ColorRes val situationColor: Int = R.color.background_light_blue,
    val displayShareButtons: Boolean = true
)
