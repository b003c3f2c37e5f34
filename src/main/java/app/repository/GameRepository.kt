/*
 * Declares game tab data access, mostly keyed by a url the caller supplies. It covers paged lists
 * of games, comments, winners and leaders; single models for leagues, details, ratings,
 * leaderboards and top players; and write calls for comments, usernames, league subscription and
 * payment. Paged results come as Flow<PagingData>, the rest as Flows of Resource whose payload may
 * be null. getBaseUrl returns a plain String.
 */
package app.repository

import androidx.paging.PagingData
import app.resource.Resource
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

interface GameRepository {

    /**
     * Paged through PagingData rather than Resource, so load errors surface through the paging
     * library's load states.
     */
    fun getGames(url: String): Flow<PagingData<GameInfoModel>>

    fun getGameLeagueMain(url: String): Flow<Resource<GameLeagueMainModel?>>

    fun getGameUserCommentRating(url: String): Flow<Resource<GameUserCommentRatingModel?>>

    fun getGameDetail(url: String): Flow<Resource<GameDetailModel?>>

    /**
     * Comments are paged for the url; sort is a String chosen by the caller.
     */
    fun getGameComments(url: String, sort: String): Flow<PagingData<GameCommentDetailModel>>

    fun getGameWinnerMain(url: String): Flow<Resource<GameWinnerMainModel?>>

    fun getGameWinners(url: String): Flow<PagingData<GameWinnerModel>>

    fun getGameLeadersPagedSource(url: String): Flow<PagingData<GameLeaderDetailModel>>

    fun getGameLeagueModel(url: String): Flow<Resource<GameLeagueModel?>>

    fun getGameLeaderboardInfoModel(url: String): Flow<Resource<GameLeaderboardModel?>>

    /**
     * Takes only a request body and no url, like getGameInvoice and subscribeGameLeague.
     */
    fun payGameFromDiamonds(
        body: GamePayFromDiamondRequestModel
    ): Flow<Resource<TransactionResponseModel?>>

    /**
     * The invoice is typed with the game invoice detail model and can be null inside the Resource.
     */
    fun getGameInvoice(
        gameInvoiceRequestModel: GameInvoiceRequestModel
    ): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.GameInvoiceDetailModel>?>>

    /**
     * Posts the username body to the given url.
     */
    fun submitGameUsername(
        url: String,
        body: GameUsernameBodyModel
    ): Flow<Resource<GameUsernameResponseModel?>>

    fun getGameListModel(url: String): Flow<Resource<GameListModel?>>

    fun subscribeGameLeague(
        gameBody: GameSubscribeLeagueBodyModel
    ): Flow<Resource<GameSubscribeLeagueFreeResponseModel?>>

    /**
     * Posts a new comment body to the url; replyToGameComment below takes a separate reply body
     * type.
     */
    fun addGameComment(
        url: String,
        gameBody: GameCommentBodyModel
    ): Flow<Resource<GameAddCommentResponseModel?>>

    fun replyToGameComment(
        url: String,
        gameBody: GameReplyCommentBodyModel
    ): Flow<Resource<GameReplyCommentResponseModel?>>

    /**
     * The action and gameId are Strings sent along with the url.
     */
    fun performCommentAction(
        url: String,
        action: String,
        gameId: String
    ): Flow<Resource<GameCommentActionResponseModel?>>

    /**
     * Returns the base url directly, with no Flow or Resource around it.
     */
    fun getBaseUrl(): String

    /** The game tab's top players widget: each active league with its best players. */
    fun topPlayers(): Flow<Resource<List<com.app.tlbx.domain.model.game.LeagueTopPlayerDetailModel>?>>

    /** The leagues at [url] (the game tab's vertical leagues widget). */
    fun getLeagueList(url: String): Flow<Resource<com.app.tlbx.domain.model.game.LeagueListMainModel?>>
}
