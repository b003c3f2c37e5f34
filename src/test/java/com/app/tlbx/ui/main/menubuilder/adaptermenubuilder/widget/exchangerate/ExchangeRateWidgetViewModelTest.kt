/*
 * Drives ExchangeRateWidgetViewModel with an in-memory ExchangeRateRepository whose first
 * getExchangeRates call emits NoConnection and whose later calls emit Loading and then a Success
 * holding only the USD model. Dispatchers.Unconfined and idling the main looper let each flow
 * finish before the next assertion. The load at construction fails, the first refreshIfNeeded
 * loads again and succeeds, and the second refreshIfNeeded must not load at all.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.exchangerate

import android.os.Looper
import androidx.paging.PagingConfig
import app.provider.GetExchangeRatesUseCase
import app.repository.ExchangeRateRepository
import app.resource.Resource
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The widget loads once; only after a failed load does a refresh ask again, and each rate is found by its code. */
@RunWith(RobolectricTestRunner::class)
class ExchangeRateWidgetViewModelTest {

    /**
     * Counts getExchangeRates calls; the post-increment makes only the first call see 0 and fail.
     */
    private var calls = 0
    private val usd = ExchangeRateModel("US Dollar", "USD", "585000", "590000", "IRR", null, null, null, null, null)

    private val repository = object : ExchangeRateRepository {
        override fun getExchangeRates() = (if (calls++ == 0) flowOf(Resource.Error.NoConnection)
            else flowOf(Resource.Loading, Resource.Success(ApiModel(listOf(usd), null))))
        // Never called in this test.
        override fun getExchangeRatesPaged(pagingConfig: PagingConfig) = emptyFlow<Nothing>()
    }

    @Test
    fun aRefreshLoadsAgainOnlyAfterAFailure() {
        val model = ExchangeRateWidgetViewModel(GetExchangeRatesUseCase(repository), Dispatchers.Unconfined)
        shadowOf(Looper.getMainLooper()).idle()
        // The failed load at construction leaves no rate.
        assertNull(model.usdRate.value)
        model.refreshIfNeeded()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(usd, model.usdRate.value)
        // The success list holds only USD, so the gold rate, looked up by its own code, stays
        // null.
        assertNull(model.tala18Rate.value)
        assertEquals(false, model.isLoading.value)
        model.refreshIfNeeded()
        // One call at construction and one from the first refresh; the refresh after a success
        // adds none.
        assertEquals(2, calls)
    }
}
