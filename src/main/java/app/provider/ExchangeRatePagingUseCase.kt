/*
 * Supplies paged exchange rates. The caller's PagingConfig, with its page size and prefetch
 * settings, goes straight to getExchangeRatesPaged, and the PagingData Flow comes back as is.
 */
package app.provider

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.ExchangeRateRepository
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import kotlinx.coroutines.flow.Flow

class ExchangeRatePagingUseCase(
    private val exchangeRateRepository: ExchangeRateRepository,
) : Function1<PagingConfig, Flow<PagingData<ExchangeRateModel>>> {

    override fun invoke(pagingConfig: PagingConfig): Flow<PagingData<ExchangeRateModel>> {
        return exchangeRateRepository.getExchangeRatesPaged(pagingConfig)
    }

}
