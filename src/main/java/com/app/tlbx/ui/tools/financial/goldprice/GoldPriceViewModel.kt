package com.app.tlbx.ui.tools.financial.goldprice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ExchangeRateDetailRepository
import app.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

/**
 * View model of the gold price calculator: the price of one gram of 18k gold is read from the rates (in
 * rials, shown in toman); the item's price is its gold (weight times the gram price), the making wage (a
 * percent of the gold), the seller's profit (a percent of gold and wage) and the tax on wage and profit.
 */
class GoldPriceViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val goldPriceRepository: ExchangeRateDetailRepository
) : ViewModel() {

    var weight by mutableStateOf("")
    var gramPrice by mutableStateOf("")
    var creationWagePercent by mutableStateOf("")
    var saleProfitPercent by mutableStateOf("")
    var isLoading by mutableStateOf(false)
        private set

    init {
        loadGramPrice()
    }

    fun loadGramPrice() {
        viewModelScope.launch {
            isLoading = true
            val rate = goldPriceRepository.getExchangeRateDetail()
            if (rate is Resource.Success) {
                val rials = rate.data?.buyRate?.toDoubleOrNull()
                if (rials != null && gramPrice.isEmpty()) gramPrice = (rials / RIALS_PER_TOMAN).roundToLong().toString()
            }
            isLoading = false
        }
    }

    /** The price and its parts, or null when a field is empty or not a number (the percents may be 0). */
    suspend fun calculate(): GoldPriceDetailsModel? = withContext(defaultDispatcher) {
        val grams = weight.replace(",", "").trim().toDoubleOrNull()?.takeIf { it > 0 } ?: return@withContext null
        val price = gramPrice.replace(",", "").trim().toDoubleOrNull()?.takeIf { it > 0 } ?: return@withContext null
        val wagePercent = creationWagePercent.trim().toFloatOrNull()?.takeIf { it >= 0 } ?: return@withContext null
        val profitPercent = saleProfitPercent.trim().toFloatOrNull()?.takeIf { it >= 0 } ?: return@withContext null
        val gold = grams * price
        val wage = gold * wagePercent / 100
        val profit = (gold + wage) * profitPercent / 100
        val tax = (wage + profit) * TAX_PERCENT / 100
        GoldPriceDetailsModel(
            TotalPrice((gold + wage + profit + tax).roundToLong()), gold.roundToLong(), wage.roundToLong(),
            profit.roundToLong(), tax.roundToLong(), wagePercent, profitPercent
        )
    }

    companion object {
        const val RIALS_PER_TOMAN = 10
        /** The value added tax on the wage and the profit, in percent. */
        const val TAX_PERCENT = 10
    }
}
