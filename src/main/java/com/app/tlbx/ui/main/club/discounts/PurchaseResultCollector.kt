/*
 * Turns each state of a point-balance refresh into a UI step: success opens the buy sheet through
 * the view model's view, an error goes to purchaseErrorState wrapped in an Event, and loading is
 * ignored.
 */
package com.app.tlbx.ui.main.club.discounts

import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the buy screen once the user's points are known, or posts the error.
 */
class PurchaseResultCollector(
    private val model: DiscountsViewModel,
    private val id: Long,
    private val points: Int?,
    private val providerImageUrl: String?,
    private val title: String?,
    private val description: String?,
    private val provider: String?
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success -> model.view?.navigateToBuyDiscount(
                id,
                points.safe(),
                providerImageUrl ?: "",
                title ?: "",
                description ?: "",
                provider ?: "",
                (value.data as? Int).safe() >= points.safe()
            )
            is Resource.Error -> model.purchaseErrorState.value = Event(value)
            Resource.Loading -> Unit
        }
    }
}

/**
 * Null becomes 0, so a non-Int balance counts as 0 points; a balance of 150 against a cost of 200
 * is not enough, while a null cost is always enough.
 */
private fun Int?.safe(): Int = this ?: 0
