/*
 * Suspends to fetch one exchange rate detail wrapped in a Resource.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel

interface ExchangeRateDetailRepository {
    suspend fun getExchangeRateDetail(): Resource<ExchangeRateModel>
}
