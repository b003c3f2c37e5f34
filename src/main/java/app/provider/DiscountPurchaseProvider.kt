/*
 * Purchases a discount by id through DiscountRepository.purchaseDiscount, reachable by
 * purchaseDiscount or by invoking the provider with the id.
 */
package app.provider

import app.repository.DiscountRepository
import app.resource.Resource
import com.app.tlbx.domain.model.club.discounts.DiscountPurchaseResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for purchasing discounts.
 */
class DiscountPurchaseProvider(
    private val discountsRepository: DiscountRepository
) : (Long) -> Flow<Resource<DiscountPurchaseResponseModel?>> {
    /**
     * Each emitted Resource is non-null, but the DiscountPurchaseResponseModel it carries may be
     * null.
     */
    fun purchaseDiscount(id: Long): Flow<Resource<DiscountPurchaseResponseModel?>> {
        return discountsRepository.purchaseDiscount(id = id)
    }
    
    override fun invoke(id: Long): Flow<Resource<DiscountPurchaseResponseModel?>> {
        return purchaseDiscount(id)
    }
}
