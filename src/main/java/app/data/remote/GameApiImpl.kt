/*
 * Forwards every game-related remote call from the GameApi data-source contract to the imported
 * app.api2 GameApi, aliased here as GameApiHelper. The calls cover comments, leagues, league
 * membership, winners, leaderboards and usernames. No method transforms data, and each returns
 * whatever the helper returns. The bodies are expressions without declared types, so each return
 * type is inferred from the matching helper method and must stay compatible with the interface.
 * The class holds no state beyond the helper, so calls need no particular order.
 */
package app.data.remote

import app.api2.GameApi as GameApiHelper
import app.data.source.GameApi
import com.app.tlbx.domain.model.game.GameCommentBodyModel
import com.app.tlbx.domain.model.game.GameInvoiceRequestModel
import com.app.tlbx.domain.model.game.GamePayFromDiamondRequestModel
import com.app.tlbx.domain.model.game.GameReplyCommentBodyModel
import com.app.tlbx.domain.model.game.GameSubscribeLeagueBodyModel
import com.app.tlbx.domain.model.game.GameUsernameBodyModel

class GameApiImpl(
    private val gameApiHelper: GameApiHelper
) : GameApi {

    override suspend fun getComments(address: String, sort: String, token: String, perPage: Int, page: Int) =
        gameApiHelper.getGameComments(address, sort, token, perPage, page)

    override suspend fun addComment(address: String, gameBodyModel: GameCommentBodyModel, token: String) =
        gameApiHelper.postGameComment(address, gameBodyModel, token)

    override suspend fun getGames(address: String ,perPage: Int, page: Int) =
        gameApiHelper.getGames(address, perPage, page)

    override suspend fun getLeague(address: String) =
        gameApiHelper.getGameLeague(address)

    override suspend fun getLeagueMain(address: String , token: String) =
        gameApiHelper.getGameLeagueMain(address, token)

    override suspend fun getGameDetail(address: String, token: String) =
        gameApiHelper.getGameDetail(address, token)

    /**
     * Calls the helper's subscribeLeagueFree. The other two membership calls, payFromDiamond and
     * createInvoice, reach separate helper methods.
     */
    override suspend fun subscribeLeague(token: String, gameBodyModel: GameSubscribeLeagueBodyModel) =
        gameApiHelper.subscribeLeagueFree(token, gameBodyModel)

    override suspend fun payFromDiamond(token: String, gameBodyModel: GamePayFromDiamondRequestModel) =
        gameApiHelper.payLeagueMembershipFromDiamond(token, gameBodyModel)

    override suspend fun createInvoice(token: String, gameBodyModel: GameInvoiceRequestModel) =
        gameApiHelper.createLeagueMembershipInvoice(token, gameBodyModel)

    override suspend fun replyToComment(address: String, gameBodyModel: GameReplyCommentBodyModel, token: String) =
        gameApiHelper.postGameReply(address, gameBodyModel, token)

    override suspend fun getWinners(address: String,  token: String ,perPage: Int, page: Int) =
        gameApiHelper.getGameWinners(address, token, perPage, page)

    override suspend fun checkUsername(address: String, bodyModel: GameUsernameBodyModel, token: String) =
        gameApiHelper.postGameUsername(address, bodyModel, token)

    /**
     * The helper takes perPage and page before token, so the arguments are reordered by position
     * here. Changing either signature means rechecking this call.
     */
    override suspend fun getLeaderboard(address: String, token: String, perPage: Int, page: Int) =
        gameApiHelper.getGameLeaderboardAuth(address, perPage, page, token)

    override suspend fun getUserCommentRating(address: String,token: String) =
        gameApiHelper.getGameUserCommentRating(address, token)

    override suspend fun performCommentAction(address: String, action: String, gameId: String, token: String) =
        gameApiHelper.getGameCommentAction(address, action, gameId, token)

    /**
     * Takes no address or token, unlike the rest. getGames, getLeague and getLeagueList likewise
     * send no token.
     */
    override suspend fun getTopPlayers() = gameApiHelper.getTopPlayers()

    override suspend fun getLeagueList(address: String) = gameApiHelper.getLeagueList(address)
}
