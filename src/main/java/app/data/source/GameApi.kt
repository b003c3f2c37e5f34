/*
 * Declares remote calls for the game section: game lists, username checks, invoices and diamond
 * payment, leaderboards, details, comments and replies, leagues and winners. Most calls take a url
 * string from the caller rather than a fixed path, and many take a token; getTopPlayers takes
 * neither. Paged calls share perPage and page parameters. The two payment calls return ApiModel
 * wrappers, while the others return their models directly.
 */
package app.data.source

import com.app.tlbx.domain.model.game.GameAddCommentResponseModel
import com.app.tlbx.domain.model.game.GameCommentActionResponseModel
import com.app.tlbx.domain.model.game.GameCommentBodyModel
import com.app.tlbx.domain.model.game.GameCommentModel
import com.app.tlbx.domain.model.game.GameDetailModel
import com.app.tlbx.domain.model.game.GameInvoiceRequestModel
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
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel

interface GameApi {

    /**
     * Paged by perPage and page, and sends no token.
     */
    suspend fun getGames(
        url: String,
        perPage: Int,
        page: Int
    ): GameListModel

    /**
     * Sends the username in the body, and the url selects the endpoint.
     */
    suspend fun checkUsername(
        url: String,
        body: GameUsernameBodyModel,
        token: String
    ): GameUsernameResponseModel

    /**
     * Creates an invoice whose detail is typed as the game invoice detail, wrapped in ApiModel.
     */
    suspend fun createInvoice(
        token: String,
        body: GameInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.GameInvoiceDetailModel>>

    /**
     * Pays with diamonds and returns a transaction result inside ApiModel; it takes no url.
     */
    suspend fun payFromDiamond(
        token: String,
        body: GamePayFromDiamondRequestModel
    ): ApiModel<TransactionResponseModel>

    /**
     * Same paging as getGames, but sent with a token.
     */
    suspend fun getLeaderboard(
        url: String,
        token: String,
        perPage: Int,
        page: Int
    ): GameLeaderboardModel

    suspend fun getGameDetail(
        url: String,
        token: String
    ): GameDetailModel

    /**
     * sort is a free string, so its accepted values are set by the server, not by this type.
     */
    suspend fun getComments(
        url: String,
        sort: String,
        token: String,
        perPage: Int,
        page: Int
    ): GameCommentModel

    /**
     * Fetches the user's own comment rating for the game at url.
     */
    suspend fun getUserCommentRating(
        url: String,
        token: String
    ): GameUserCommentRatingModel

    /**
     * Posts a new comment body and returns the server's response model.
     */
    suspend fun addComment(
        url: String,
        gameBody: GameCommentBodyModel,
        token: String
    ): GameAddCommentResponseModel

    /**
     * action and gameId are plain strings chosen by the caller, and nothing here restricts the
     * action values.
     */
    suspend fun performCommentAction(
        url: String,
        action: String,
        gameId: String,
        token: String
    ): GameCommentActionResponseModel

    /**
     * Replies use their own body and response models, separate from addComment.
     */
    suspend fun replyToComment(
        url: String,
        gameBody: GameReplyCommentBodyModel,
        token: String
    ): GameReplyCommentResponseModel

    /**
     * Sends no token, like getLeagueList and getTopPlayers.
     */
    suspend fun getLeague(url: String): GameLeagueModel

    /**
     * Unlike getLeague, this call is sent with a token.
     */
    suspend fun getLeagueMain(
        url: String,
        token: String
    ): GameLeagueMainModel

    /**
     * Subscribes with a token and body, and takes no url, unlike getLeagueMain.
     */
    suspend fun subscribeLeague(
        token: String,
        gameBody: GameSubscribeLeagueBodyModel
    ): GameSubscribeLeagueFreeResponseModel

    /**
     * Paged like getLeaderboard, and sent with a token.
     */
    suspend fun getWinners(
        url: String,
        token: String,
        perPage: Int,
        page: Int
    ): GameWinnerMainModel

    /**
     * Takes no arguments, so callers can neither page nor authenticate this request.
     */
    suspend fun getTopPlayers(): com.app.tlbx.domain.model.game.LeagueTopPlayerMainModel

    /**
     * Takes only a url and no token.
     */
    suspend fun getLeagueList(url: String): com.app.tlbx.domain.model.game.LeagueListMainModel
}
