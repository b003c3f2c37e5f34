/*
 * Builds a price row's observable values from a Price item. The amount and the full amount, after
 * normalizeLong, both go through CommonUtils.formatLong, and selected is copied unchanged.
 */
package com.app.tlbx.ui.main.generalresult.adapter

import androidx.databinding.ObservableField
import app.bindingadapters.CommonUtils
import com.app.tlbx.core.extensions.normalizeLong

class PriceViewModel(
    price: ResultAdapterNewModel.Price
) {
    val title = ObservableField(CommonUtils.formatLong(price.amount))
    val selected = ObservableField(price.selected)
    val formattedPrice =
        ObservableField(CommonUtils.formatLong(normalizeLong(price.fullAmount)))

}
