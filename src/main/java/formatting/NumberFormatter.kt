package formatting

import com.app.tlbx.mvvm.util.CurrencyFormatter

/**
 * Amounts as the screens show them (its callers are the diamond history and the
 * freeway tolls): whole units with thousands separators, e.g. 1500000 as "1,500,000".
 */
object NumberFormatter {
    fun formatAmount(amount: Number): String = CurrencyFormatter.format(amount.toLong())
}
