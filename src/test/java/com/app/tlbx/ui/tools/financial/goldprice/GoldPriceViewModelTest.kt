package com.app.tlbx.ui.tools.financial.goldprice

import app.repository.ExchangeRateDetailRepository
import app.resource.Resource
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The price's parts: the wage is a percent of the gold, the profit a percent of gold and wage, the tax 10% of wage and
 * profit; a weight of 0, a missing gram price or a negative percent gives no price. A failed rate leaves the gram price
 * for the user to type.
 */
@RunWith(RobolectricTestRunner::class)
class GoldPriceViewModelTest {

    private val noRate = object : ExchangeRateDetailRepository {
        override suspend fun getExchangeRateDetail(): Resource<ExchangeRateModel> = Resource.Error.NoConnection
    }

    @Test
    fun thePartsOfThePriceAndTheInputsTheyNeed() = runBlocking {
        val model = GoldPriceViewModel(Dispatchers.Unconfined, noRate)
        assertEquals("", model.gramPrice)
        model.weight = "2.5"; model.gramPrice = "4,000,000"; model.creationWagePercent = "20"; model.saleProfitPercent = "0"
        assertEquals(GoldPriceDetailsModel(TotalPrice(12_200_000), 10_000_000, 2_000_000, 0, 200_000, 20f, 0f), model.calculate())
        model.saleProfitPercent = "-1"
        assertNull(model.calculate())
        model.saleProfitPercent = "5"; model.weight = "0"
        assertNull(model.calculate())
        model.weight = "1"; model.gramPrice = ""
        assertNull(model.calculate())
    }
}
