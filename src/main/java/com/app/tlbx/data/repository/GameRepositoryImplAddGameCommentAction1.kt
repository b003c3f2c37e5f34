/*
 * Sends an action on one comment of a game, emitting Loading and then Success or an error state.
 * Nothing is sent without a stored access token.
 */
package com.app.tlbx.data.repository

import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.game.GameCommentActionResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GameRepositoryImpl.emitAddGameCommentAction(
    collector: FlowCollector<Resource<GameCommentActionResponseModel>>,
    gameId: String,
    commentId: String,
    action: String
) {
    collector.emit(Resource.Loading)
    try {
        // Requests go to the "/r/" form of the path
        val url = gameId.replace("/p/", "/r/")
        val token = prefAuthenticationDataSource.getAccessToken()
        if (token.isNullOrEmpty()) {
            throw TokenNotExistException()
        }
        // Every "/p/" in gameId is now "/r/", so "x/p/7" becomes "x/r/7". commentId and action
        // pass through to the remote call unchecked.
        val response = remoteGameDataSource.performCommentAction(
            url,
            commentId,
            action,
            "Bearer $token"
        )
        collector.emit(Resource.Success(response))
    } catch (e: Exception) {
        collector.emit(throwableHandler.toErrorState(e))
    }
}
