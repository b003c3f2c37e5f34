package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.game.GameLeagueMainModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets details for the league of a game
 */
internal fun GameRepositoryImpl.getGameLeagueDetailFlow(gameLink: String): Flow<Resource<GameLeagueMainModel>> =
    flow {
        // Loading is emitted first, so collectors always get it before the result or the error.
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            // Only sent when the token is non-empty; an empty or null token sends "" instead.
            val authorization = "Bearer $token"
            // With a token the "/r/" form of the link is requested
            val result: GameLeagueMainModel =
                if (token.isNullOrEmpty())
                    // Without a token the link goes unchanged and no authorization is sent.
                    remoteGameDataSource.getLeagueMain(gameLink, "")
                else
                    remoteGameDataSource.getLeagueMain(gameLink.replace("/p/", "/r/"), authorization)
            emit(Resource.Success(result))
        } catch (e: Exception) {
            // Failures are turned into a Resource by the handler rather than thrown to the
            // collector.
            emit(throwableHandler.toErrorState(e))
        }
    }
