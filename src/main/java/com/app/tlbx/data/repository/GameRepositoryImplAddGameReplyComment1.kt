/*
 * Posts a reply to a game comment, emitting Loading and then Success or an error state. It
 * requires a stored access token and sends to the "/r/" form of the game path.
 */
package com.app.tlbx.data.repository

import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.game.GameReplyCommentBodyModel
import com.app.tlbx.domain.model.game.GameReplyCommentResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GameRepositoryImpl.emitAddGameReplyComment(
    collector: FlowCollector<Resource<GameReplyCommentResponseModel>>,
    gameId: String,
    model: GameReplyCommentBodyModel
) {
    collector.emit(Resource.Loading)
    try {
        val token = prefAuthenticationDataSource.getAccessToken()
        // This value is built before the check but only sent after the check passes; a null or
        // empty token throws first.
        val tokenValue = "Bearer $token"
        if (token.isNullOrEmpty()) {
            throw TokenNotExistException()
        }
        val url = gameId.replace("/p/", "/r/")
        val response = remoteGameDataSource.replyToComment(url, model, tokenValue)
        collector.emit(Resource.Success(response))
    } catch (e: Exception) {
        collector.emit(throwableHandler.toErrorState(e))
    }
}
