/*
 * Emits Loading, then fetches one page of the user's orders from the remote store and emits the
 * list as Success, or the throwable handler's error state on any exception.
 */
package com.app.tlbx.data.repository

import kotlinx.coroutines.flow.FlowCollector
import com.app.tlbx.domain.model.store.BasketModel
import app.resource.Resource

private suspend fun collectUserOrders(
    collector: FlowCollector<Resource<List<BasketModel>>>,
    impl: StoreRepositoryImpl,
    url: String,
    page: Int
) {
    collector.emit(Resource.Loading)
    try {
        // Unlike the basket calls, there is no token check: the "/r/" url and the Bearer header
        // are always used.
        val token = "Bearer ${impl.prefAuthenticationDataSource.getAccessToken()}"
        collector.emit(
            Resource.Success(
                impl.remoteStoreDataSource.getUserOrders(
                    url.replace(
                        oldValue = "/p/",
                        newValue = "/r/"
                    ), token, page
                ).data
            )
        )
    } catch (e: Exception) {
        collector.emit(impl.throwableHandler.toErrorState(e))
    }
}
