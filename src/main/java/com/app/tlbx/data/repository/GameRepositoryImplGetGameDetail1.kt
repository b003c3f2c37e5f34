/*
 * Fetches a game's details for signed-in and anonymous users alike, since a missing token picks an
 * unauthenticated request instead of failing. It emits Loading, then Success or an error state.
 */
package com.app.tlbx.data.repository

import app.resource.Resource
import com.app.tlbx.domain.model.game.GameDetailModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GameRepositoryImpl.emitGameDetail(
    collector: FlowCollector<Resource<GameDetailModel>>,
    gameId: String
) {
    collector.emit(Resource.Loading)
    try {
        val token = prefAuthenticationDataSource.getAccessToken()

        // Signed-in users get the "/r/" form of the path, others the path as given
        val response = if(!token.isNullOrEmpty()){
            remoteGameDataSource.getGameDetail(
                gameId.replace("/p/", "/r/"),
                "Bearer $token"
            )
        }
        else{
            // Anonymous request: gameId is left unchanged, so "x/p/7" stays "x/p/7", and an empty
            // authorization value is passed.
            remoteGameDataSource.getGameDetail(
                gameId,
                ""
            )
        }
        collector.emit(Resource.Success(response))
    } catch (e: Exception) {
        collector.emit(throwableHandler.toErrorState(e))
    }
}
