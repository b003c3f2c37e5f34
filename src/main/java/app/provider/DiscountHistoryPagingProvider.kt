/*
 * Supplies paged discount history from DiscountRepository.getDiscountHistoryPages, taking the
 * PagingConfig as its single function argument.
 */
package app.provider

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.DiscountRepository
import com.app.tlbx.domain.model.discounthistory.DiscountHistoryModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading discount history data.
 */
class DiscountHistoryPagingProvider(
    private val discountsRepository: DiscountRepository
) : (PagingConfig) -> Flow<PagingData<DiscountHistoryModel>> {
    /**
     * The caller's PagingConfig is passed through unchanged, so page size and prefetch are set by
     * whoever invokes this.
     */
    override fun invoke(pagingConfig: PagingConfig): Flow<PagingData<DiscountHistoryModel>> = discountsRepository.getDiscountHistoryPages(pagingConfig = pagingConfig)
}
