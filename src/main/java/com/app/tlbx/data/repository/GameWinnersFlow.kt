/*
 * Builds a cold flow that emits Loading, then the game's winners from the remote source, or an
 * error state mapped from any exception. A null or empty token sends an empty authorization with
 * the link unchanged; otherwise a bearer header goes with "/p/" replaced by "/r/".
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.game.GameWinnerMainModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets the winners for a [gameLink]
 */
internal fun GameRepositoryImpl.getGameWinnersFlow(gameLink: String): Flow<Resource<GameWinnerMainModel>> =
    flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val authorization = "Bearer $token"
            // With a token the "/r/" form of the link is requested
            val result: GameWinnerMainModel = if (token.isNullOrEmpty())
                // The request asks for page 1 with a page size of 10.
                remoteGameDataSource.getWinners(gameLink, "", 10, 1)
            else
                remoteGameDataSource.getWinners(
                    gameLink.replace("/p/", "/r/"),
                    authorization,
                    10,
                    1
                )
            emit(Resource.Success(result))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }
