/*
 * Adds an item to a basket for either a logged-in user or a guest. The stored access token decides
 * which request form is used. The collector gets Loading, then either the first returned basket or
 * an error state from the repository's throwable handler.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.store.BasketBodyModel
import com.app.tlbx.domain.model.store.CreateBasketModel
import kotlinx.coroutines.flow.FlowCollector
import app.resource.Resource

suspend fun FlowCollector<Resource<CreateBasketModel?>>.addToBasket(
    path: String,
    repository: StoreRepositoryImpl,
    body: BasketBodyModel
) {
    emit(Resource.Loading)
    try {
        val token = repository.prefAuthenticationDataSource.getAccessToken()
        // logged-in users use the "/r/" form of the path with a bearer token
        val response = if (!token.isNullOrEmpty()) {
            repository.remoteStoreDataSource.addToBasket(
                path = path.replace("/p/", "/r/"),
                token = "Bearer $token",
                body = body
            )
        } else {
            // A null or empty token means a guest request: the original path is kept and an empty
            // token string is sent.
            repository.remoteStoreDataSource.addToBasket(
                path = path,
                token = "",
                body = body
            )
        }
        // The response data is a list, and only its first element is emitted. Success carries null
        // when the data is null or empty.
        emit(Resource.Success(response.data?.getOrNull(0)))
    } catch (e: Exception) {
        emit(repository.throwableHandler.toErrorState(e))
    }
}
