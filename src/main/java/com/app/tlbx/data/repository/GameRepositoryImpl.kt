/*
 * Implements GameRepository by calling GameApi and wrapping each call in a cold Flow. Each Flow
 * emits Resource.Loading, then either Resource.Success or the state that ThrowableHandler builds
 * from the caught exception. Calls that need a signed-in user read the access token from
 * SessionStore when the flow is collected, throw TokenNotExistException if it is null or empty,
 * send it as a "Bearer" header, and rewrite "/p/" to "/r/" in the url. List screens get PagingData
 * flows instead; these are built from inner PagingSource classes that share the outer token store
 * and handler and step forward through numbered pages starting at 1. Because the flows are cold,
 * no request is made until a collector subscribes, and each new collection repeats the request.
 */
package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.resource.Resource
import app.data.source.GameApi
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.repository.GameRepository
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.game.GameAddCommentResponseModel
import com.app.tlbx.domain.model.game.GameCommentActionResponseModel
import com.app.tlbx.domain.model.game.GameCommentBodyModel
import com.app.tlbx.domain.model.game.GameCommentDetailModel
import com.app.tlbx.domain.model.game.GameDetailModel
import com.app.tlbx.domain.model.game.GameInfoModel
import com.app.tlbx.domain.model.game.GameInvoiceRequestModel
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeaderboardModel
import com.app.tlbx.domain.model.game.GameLeagueMainModel
import com.app.tlbx.domain.model.game.GameLeagueModel
import com.app.tlbx.domain.model.game.GameListModel
import com.app.tlbx.domain.model.game.GamePayFromDiamondRequestModel
import com.app.tlbx.domain.model.game.GameReplyCommentBodyModel
import com.app.tlbx.domain.model.game.GameReplyCommentResponseModel
import com.app.tlbx.domain.model.game.GameSubscribeLeagueBodyModel
import com.app.tlbx.domain.model.game.GameSubscribeLeagueFreeResponseModel
import com.app.tlbx.domain.model.game.GameUserCommentRatingModel
import com.app.tlbx.domain.model.game.GameUsernameBodyModel
import com.app.tlbx.domain.model.game.GameUsernameResponseModel
import com.app.tlbx.domain.model.game.GameWinnerMainModel
import com.app.tlbx.domain.model.game.GameWinnerModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no mutable state of its own; the three collaborators are shared by every flow and by the
 * inner paging sources.
 */
class GameRepositoryImpl(
    internal val remoteGameDataSource: GameApi,
    internal val prefAuthenticationDataSource: SessionStore,
    internal val throwableHandler: ThrowableHandler
) : GameRepository {

    /**
     * The url is passed through unchanged and no token is read, so this call does not depend on
     * the user being signed in.
     */
    override fun getGameLeagueModel(url: String): Flow<Resource<GameLeagueModel>> = flow {
        emit(Resource.Loading)
        try {
            val result = remoteGameDataSource.getLeague(url)
            emit(Resource.Success(result))
        } catch (exception: Exception) {
            // A caught Exception becomes one error emission, so the flow completes normally
            // instead of throwing to the collector.
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun getGameDetail(url: String): Flow<Resource<GameDetailModel>> = flow {
        // Hands this FlowCollector to emitGameDetail, which decides what is emitted for the url.
        emitGameDetail(this, url)
    }

    override fun getGameUserCommentRating(url: String): Flow<Resource<GameUserCommentRatingModel>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                // The token is checked before any request, so a signed-out user gets the handler's
                // state for TokenNotExistException and no call reaches the server.
                if (token.isNullOrEmpty()) throw TokenNotExistException()

                // Switches to the "/r/" path and appends "/detail"; a url ending in "/p/games/7"
                // becomes one ending in "/r/games/7/detail". String.replace changes every
                // occurrence of "/p/", not only the first.
                val detailUrl = url.replace("/p/", "/r/") + "/detail"
                val response = remoteGameDataSource.getUserCommentRating(detailUrl, "Bearer $token")
                emit(Resource.Success(response))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }

    /**
     * Delegates to getGameLeaderboardFlow, which builds the whole flow, including its Loading and
     * error emissions.
     */
    override fun getGameLeaderboardInfoModel(url: String): Flow<Resource<GameLeaderboardModel>> =
        getGameLeaderboardFlow(url)

    override fun getBaseUrl(): String = prefAuthenticationDataSource.getAccessToken() ?: ""

    override fun submitGameUsername(
        url: String, body: GameUsernameBodyModel
    ): Flow<Resource<GameUsernameResponseModel>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) throw TokenNotExistException()

            // Same rewrite as the rating call, but without the "/detail" suffix.
            val detailUrl = url.replace("/p/", "/r/")
            val response =
                remoteGameDataSource.checkUsername(detailUrl, body, "Bearer $token")
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun getGameListModel(url: String): Flow<Resource<GameListModel>> = flow {
        emit(Resource.Loading)
        try {
            // Fetches only the first page of ten games; later pages are served through getGames
            // and GamePagingSource.
            val result = remoteGameDataSource.getGames(url = url, perPage = 10, page = 1)
            emit(Resource.Success(result))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun topPlayers(): Flow<Resource<List<com.app.tlbx.domain.model.game.LeagueTopPlayerDetailModel>?>> = flow {
        emit(Resource.Loading)
        try {
            // Only the results list is emitted, and it may itself be null, which is why the
            // success type is nullable.
            emit(Resource.Success(remoteGameDataSource.getTopPlayers().results))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun getLeagueList(url: String): Flow<Resource<com.app.tlbx.domain.model.game.LeagueListMainModel?>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(remoteGameDataSource.getLeagueList(url)))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun subscribeGameLeague(body: GameSubscribeLeagueBodyModel): Flow<Resource<GameSubscribeLeagueFreeResponseModel>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                // The header string is built before the check, but the check throws for a null or
                // empty token, so a header such as "Bearer null" never reaches subscribeLeague.
                val bearerToken = "Bearer $token"
                if (token.isNullOrEmpty()) throw TokenNotExistException()

                val response = remoteGameDataSource.subscribeLeague(bearerToken, body)
                emit(Resource.Success(response))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }

    /**
     * Delegates to getGameLeagueDetailFlow, which builds the flow for this url.
     */
    override fun getGameLeagueMain(url: String): Flow<Resource<GameLeagueMainModel>> =
        getGameLeagueDetailFlow(url)

    /**
     * Delegates to getGameWinnersFlow, which builds the flow for this url.
     */
    override fun getGameWinnerMain(url: String): Flow<Resource<GameWinnerMainModel>> =
        getGameWinnersFlow(url)

    override fun performCommentAction(
        url: String, action: String, gameId: String
    ): Flow<Resource<GameCommentActionResponseModel>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) throw TokenNotExistException()

            // The action and gameId strings go to the API unchanged; only the url is rewritten to
            // the "/r/" path.
            val response = remoteGameDataSource.performCommentAction(
                url.replace("/p/", "/r/"), action, gameId, "Bearer $token"
            )
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun replyToGameComment(
        url: String, gameBody: GameReplyCommentBodyModel
    ): Flow<Resource<GameReplyCommentResponseModel>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) throw TokenNotExistException()

            val response = remoteGameDataSource.replyToComment(
                url.replace("/p/", "/r/"), gameBody, "Bearer $token"
            )
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun payGameFromDiamonds(body: GamePayFromDiamondRequestModel): Flow<Resource<TransactionResponseModel?>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                if (token.isNullOrEmpty()) throw TokenNotExistException()

                val response = remoteGameDataSource.payFromDiamond("Bearer $token", body)
                // Unwraps the response envelope and emits only its data field, so Success can
                // carry null.
                emit(Resource.Success(response.data))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }

    override fun getGameInvoice(gameInvoiceRequestModel: GameInvoiceRequestModel): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.GameInvoiceDetailModel>?>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                if (token.isNullOrEmpty()) throw TokenNotExistException()

                val response =
                    remoteGameDataSource.createInvoice("Bearer $token", gameInvoiceRequestModel)
                // As with the diamond payment, only the envelope's data field is emitted, and it
                // may be null.
                emit(Resource.Success(response.data))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }

    override fun addGameComment(
        url: String, gameBody: GameCommentBodyModel
    ): Flow<Resource<GameAddCommentResponseModel>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) throw TokenNotExistException()

            val response = remoteGameDataSource.addComment(
                url.replace("/p/", "/r/"), gameBody, "Bearer $token"
            )
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun getGameComments(
        url: String, sort: String
    ): Flow<PagingData<GameCommentDetailModel>> {
        // A new GameCommentPagingSource is made on every refresh because a Paging 3 source cannot
        // be reused once it has been invalidated; the pageSize of 10 matches the perPage value
        // that load requests.
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ), pagingSourceFactory = { GameCommentPagingSource(remoteGameDataSource, url, sort) }).flow
    }

    override fun getGameWinners(url: String): Flow<PagingData<GameWinnerModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ), pagingSourceFactory = { GameWinnerPagingSource(remoteGameDataSource, url) }).flow
    }

    /**
     * The pageSize of 15 matches the fixed perPage of 15 in GamePagingSource.load.
     */
    override fun getGames(url: String): Flow<PagingData<GameInfoModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 15
            ), pagingSourceFactory = { GamePagingSource(remoteGameDataSource, url) }).flow
    }

    override fun getGameLeadersPagedSource(url: String): Flow<PagingData<GameLeaderDetailModel>> {
        // load always asks for 40 rows and ignores params.loadSize, so every page holds at most 40
        // leaders. prefetchDistance 50 exceeds one page, so once page 1 (40 items) has loaded,
        // every position is within 50 items of the end and page 2 is requested straight away.
        return Pager(
            config = PagingConfig(
                pageSize = 40, prefetchDistance = 50
            ), pagingSourceFactory = { GameLeaderboardPagingSource(remoteGameDataSource, url) }).flow
    }

    // inner classes; a key of -1 marks that the last page has been reached
    inner class GameLeaderboardPagingSource(
        private val gameDataSource: GameApi,
        private val url: String
    ) : PagingSource<Int, GameLeaderDetailModel>() {
        /**
         * Returning null makes each refresh start again from a null key, which load maps to page
         * 1.
         */
        override fun getRefreshKey(state: PagingState<Int, GameLeaderDetailModel>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameLeaderDetailModel> {
            return try {
                // Second half of the end-of-list handshake: key -1 is never sent to the server,
                // and an empty page with nextKey null tells Paging that no more pages exist.
                if (params.key == -1) {
                    return LoadResult.Page(
                        nextKey = null, data = emptyList(), prevKey = null
                    )
                }
                // The initial load has a null key, so page counting starts at 1.
                val page = params.key ?: 1
                val token = prefAuthenticationDataSource.getAccessToken()
                // Signed-in users get the "/r/" url with a Bearer header; signed-out users keep
                // the original url and send an empty token string.
                val response = gameDataSource.getLeaderboard(
                    url = if (token.isNullOrEmpty()) url else url.replace("/p/", "/r/"),
                    token = if (token.isNullOrEmpty()) "" else "Bearer $token",
                    perPage = 40,
                    page = page
                )

                val leaders = response.leaders
                // Only a non-null empty list ends paging, by setting nextKey to -1. A null list
                // falls into the else branch, is shown as an empty page, and still requests page +
                // 1.
                if (leaders?.isEmpty() == true) {
                    LoadResult.Page(
                        nextKey = -1, data = leaders, prevKey = null
                    )
                } else {
                    // Loading page 3 with 40 leaders returns nextKey 4. prevKey is always null, so
                    // paging only moves forward.
                    LoadResult.Page(
                        nextKey = page + 1, data = leaders ?: emptyList(), prevKey = null
                    )
                }
            } catch (e: Exception) {
                throwableHandler.toErrorState(e)
                // LoadResult.Error carries the original exception to the Paging consumer, which
                // can retry the same key.
                return LoadResult.Error(e)
            }
        }
    }

    /**
     * Pages through the games at url without a token or url rewrite, so it behaves the same
     * whether or not the user is signed in. It uses the same -1 end marker as the leaderboard
     * source.
     */
    inner class GamePagingSource(
        private val gameDataSource: GameApi,
        private val url: String
    ) : PagingSource<Int, GameInfoModel>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameInfoModel> {
            return try {
                if (params.key == -1) {
                    return LoadResult.Page(
                        nextKey = null, data = emptyList(), prevKey = null
                    )
                }
                val page = params.key ?: 1

                // perPage is fixed at 15, so a page with 15 games returns nextKey page + 1 and the
                // next request asks for the following 15.
                val response = gameDataSource.getGames(
                    url = url, perPage = 15, page = page
                )

                val results = response.results
                if (results?.isEmpty() == true) {
                    LoadResult.Page(
                        nextKey = -1, data = results, prevKey = null
                    )
                } else {
                    LoadResult.Page(
                        nextKey = page + 1,
                        data = results ?: emptyList(),
                        prevKey = null
                    )
                }
            } catch (e: Exception) {
                throwableHandler.toErrorState(e)
                return LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, GameInfoModel>): Int? {
            // Pages never set a previous key, so a refresh restarts from page 1 to keep the
            // earlier items reachable.
            return null
        }
    }

    /**
     * Pages through comments for url in the order named by sort, which is passed to the API
     * unchanged on every page request.
     */
    inner class GameCommentPagingSource(
        private val gameDataSource: GameApi,
        private val url: String,
        private val sort: String
    ) : PagingSource<Int, GameCommentDetailModel>() {
        override fun getRefreshKey(state: PagingState<Int, GameCommentDetailModel>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameCommentDetailModel> {
            return try {
                if (params.key == -1) {
                    return LoadResult.Page(
                        nextKey = null, data = emptyList(), prevKey = null
                    )
                }
                val page = params.key ?: 1
                val token = prefAuthenticationDataSource.getAccessToken()
                // The url rewrite and header follow the leaderboard rule: "/r/" with a Bearer
                // token when signed in, the original url and an empty token otherwise.
                val response = gameDataSource.getComments(
                    url = if (token.isNullOrEmpty()) url else url.replace("/p/", "/r/"),
                    sort = sort,
                    token = if (token.isNullOrEmpty()) "" else "Bearer $token",
                    perPage = 10,
                    page = page
                )

                // The comment list is nested under response.rating.ratings; an empty list ends
                // paging, and a null list advances to the next page.
                val comments = response.rating.ratings
                if (comments?.isEmpty() == true) {
                    LoadResult.Page(
                        nextKey = -1, data = comments, prevKey = null
                    )
                } else {
                    LoadResult.Page(
                        nextKey = page + 1,
                        data = comments ?: emptyList(),
                        prevKey = null
                    )
                }
            } catch (e: Exception) {
                throwableHandler.toErrorState(e)
                return LoadResult.Error(e)
            }
        }
    }

    /**
     * Pages through the winners for url with the same token, url-rewrite and -1 end-marker rules
     * as the leaderboard source, ten rows per page.
     */
    inner class GameWinnerPagingSource(
        private val gameDataSource: GameApi,
        private val url: String
    ) : PagingSource<Int, GameWinnerModel>() {
        override fun getRefreshKey(state: PagingState<Int, GameWinnerModel>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameWinnerModel> {
            return try {
                if (params.key == -1) {
                    return LoadResult.Page(
                        nextKey = null, data = emptyList(), prevKey = null
                    )
                }
                val page = params.key ?: 1
                val token = prefAuthenticationDataSource.getAccessToken()
                val response = gameDataSource.getWinners(
                    url = if (token.isNullOrEmpty()) url else url.replace("/p/", "/r/"),
                    token = if (token.isNullOrEmpty()) "" else "Bearer $token",
                    perPage = 10,
                    page = page
                )

                // An empty winners list sets nextKey to -1, so the following load returns the
                // final empty page without calling getWinners.
                val winners = response.winners
                if (winners?.isEmpty() == true) {
                    LoadResult.Page(
                        nextKey = -1, data = winners, prevKey = null
                    )
                } else {
                    LoadResult.Page(
                        nextKey = page + 1, data = winners ?: emptyList(), prevKey = null
                    )
                }
            } catch (e: Exception) {
                throwableHandler.toErrorState(e)
                return LoadResult.Error(e)
            }
        }
    }
}
