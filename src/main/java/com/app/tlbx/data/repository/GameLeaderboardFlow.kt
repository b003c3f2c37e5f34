/*
 * Builds a cold flow that emits Loading, then the leaderboard from the remote game source, or an
 * error state mapped from any exception. The stored access token decides between an anonymous
 * request and a bearer request for the "/r/" form of the link.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.game.GameLeaderboardModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets the leaderboard for a [gameLink]
 */
internal fun GameRepositoryImpl.getGameLeaderboardFlow(gameLink: String): Flow<Resource<GameLeaderboardModel>> =
    flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            // Built even when the token is null or empty, but sent only on the authenticated
            // branch.
            val authorization = "Bearer $token"
            // With a token the "/r/" form of the link is requested
            val result: GameLeaderboardModel = if (token.isNullOrEmpty())
                // The request asks for page 1 with a page size of 15.
                remoteGameDataSource.getLeaderboard(gameLink, "", 15, 1)
            else
                remoteGameDataSource.getLeaderboard(
                    gameLink.replace("/p/", "/r/"),
                    authorization,
                    15,
                    1
                )
            emit(Resource.Success(result))
        } catch (e: Exception) {
            // The failure is emitted as a value, so the collector gets an error state instead of
            // an exception.
            emit(throwableHandler.toErrorState(e))
        }
    }
