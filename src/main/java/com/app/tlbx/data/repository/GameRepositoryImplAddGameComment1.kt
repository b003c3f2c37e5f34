/*
 * Posts a user's comment on a game, emitting Loading and then either Success with the server's
 * response or throwableHandler's error state. It requires a stored access token.
 */
package com.app.tlbx.data.repository

import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.game.GameAddCommentResponseModel
import com.app.tlbx.domain.model.game.GameCommentBodyModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GameRepositoryImpl.emitAddGameComment(
    collector: FlowCollector<Resource<GameAddCommentResponseModel>>,
    gameId: String,
    model: GameCommentBodyModel
) {
    collector.emit(Resource.Loading)
    try {
        // Requests go to the "/r/" form of the path
        val url = gameId.replace("/p/", "/r/")
        val token = prefAuthenticationDataSource.getAccessToken()
        if (token.isNullOrEmpty()) {
            // This is thrown into the catch below, so a missing token reaches the collector as an
            // error state and no request is made.
            throw TokenNotExistException()
        }
        val response = remoteGameDataSource.addComment(
            url,
            model,
            "Bearer $token"
        )
        collector.emit(Resource.Success(response))
    } catch (e: Exception) {
        collector.emit(throwableHandler.toErrorState(e))
    }
}
