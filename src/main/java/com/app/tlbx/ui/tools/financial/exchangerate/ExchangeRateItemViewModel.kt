package com.app.tlbx.ui.tools.financial.exchangerate

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import java.text.DecimalFormat

class ExchangeRateItemViewModel(
    item: ExchangeRateModel?
) {
    /**
     * Up to two decimals with grouping, e.g. 1234567.5 becomes "1,234,567.5" in an English locale.
     */
    private val amountFormat = DecimalFormat("#,###.##")

    private val name = ObservableField(item?.name)
    private val code = ObservableField(item?.code)
    /**
     * Rates are converted to Double, which keeps about fifteen significant digits, before they
     * are formatted. A null item or rate gives a null field.
     */
    private val buyRate = ObservableField(item?.buyRate?.toDouble()?.let { amountFormat.format(it) })
    private val sellRate = ObservableField(item?.sellRate?.toDouble()?.let { amountFormat.format(it) })
    private val unit = ObservableField(item?.unit)
    private val date = ObservableField(item?.date)
    private val time = ObservableField(item?.time)
    private val source = ObservableField(item?.source)
    private val flag = ObservableField(item?.flag)

    fun getUnit(): ObservableField<String?> {
        return unit
    }

    fun getCode(): ObservableField<String?> {
        return code
    }

    fun getBuyRate(): ObservableField<String?> {
        return buyRate
    }
}
