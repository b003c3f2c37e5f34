/*
 * Provides exchange rates two ways: as a Flow of a Resource-wrapped ApiModel list, or as paged
 * data sized by the caller's PagingConfig.
 */
package app.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.resource.Resource
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow

interface ExchangeRateRepository {
    fun getExchangeRates(): Flow<Resource<ApiModel<List<ExchangeRateModel>>>>
    fun getExchangeRatesPaged(pagingConfig: PagingConfig): Flow<PagingData<ExchangeRateModel>>
}
