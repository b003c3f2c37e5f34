/*
 * Supplies paged discounts from DiscountRepository.getDiscountPages as a one-argument function.
 */
package app.provider

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.DiscountRepository
import com.app.tlbx.domain.model.club.discounts.DiscountModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading discount data.
 */
class DiscountPagingProvider(
    private val discountsRepository: DiscountRepository
) : (PagingConfig) -> Flow<PagingData<DiscountModel>> {
    /**
     * No config is built here; the caller's PagingConfig controls page sizing of the returned
     * PagingData flow.
     */
    override fun invoke(pagingConfig: PagingConfig): Flow<PagingData<DiscountModel>> = discountsRepository.getDiscountPages(pagingConfig = pagingConfig)
}
