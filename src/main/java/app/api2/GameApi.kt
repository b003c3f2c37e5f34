/*
 * Declares Retrofit calls for games, leagues, comments, winners and leaderboards, plus
 * league-membership purchase. Most game calls take the whole URL through @Url, so the caller
 * builds it; the base URL applies only when that string is relative, and query parameters are
 * appended to it. Many calls come in pairs: one sends an Authorization header, and a Public
 * variant sends none. Calls returning a bare model have no ApiModel envelope, and any non-2xx
 * reply throws HttpException.
 */
package app.api2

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface GameApi {
    /**
     * Paging goes out as per_page and page, unlike the page_size name used by the other APIs here.
     */
    @GET
    suspend fun getGames(
        @Url url: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): GameListModel

    /**
     * Authenticated twin of getGameDetailPublic; both parse the same GameDetailModel.
     */
    @GET
    suspend fun getGameDetail(@Url url: String, @Header("Authorization") authToken: String): GameDetailModel

    @GET
    suspend fun getGameWinners(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): GameWinnerMainModel

    /**
     * The action and game_id strings are appended as query parameters to the caller's URL exactly
     * as given, without checks.
     */
    @GET
    suspend fun getGameCommentAction(
        @Url url: String,
        @Query("action") action: String,
        @Query("game_id") gameId: String,
        @Header("Authorization") authToken: String
    ): GameCommentActionResponseModel

    /**
     * Posts the body model to the caller's URL along with the user's token.
     */
    @POST
    suspend fun postGameUsername(
        @Url url: String,
        @Body requestBodyModel: GameUsernameBodyModel,
        @Header("Authorization") authToken: String
    ): GameUsernameResponseModel

    @GET
    suspend fun getGameUserCommentRating(
        @Url url: String,
        @Header("Authorization") authToken: String
    ): GameUserCommentRatingModel

    @GET
    suspend fun getGameLeagueMain(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): GameLeagueMainModel

    /**
     * Same body and reply as postGameComment, but without an Authorization header.
     */
    @POST
    suspend fun postGameCommentPublic(
        @Url url: String,
        @Body requestBodyModel: GameCommentBodyModel
    ): GameAddCommentResponseModel

    /**
     * sort_by is sent as given, together with the paging pair, on the caller's URL.
     */
    @GET
    suspend fun getGameComments(
        @Url url: String,
        @Query("sort_by") sortBy: String,
        @Header("Authorization") authToken: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): GameCommentModel

    @POST("/r/payment/transaction/v3/invoice/league/membership/")
    @Headers("Accept: application/json")
    suspend fun createLeagueMembershipInvoice(
        @Header("Authorization") authToken: String,
        @Body gameBodyModel: GameInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.GameInvoiceDetailModel>>

    @GET
    suspend fun getGameLeague(@Url url: String): GameLeagueModel

    /**
     * Posts a reply body to the caller's URL. postGameReplyPublic is the same call without the
     * header.
     */
    @POST
    suspend fun postGameReply(
        @Url url: String,
        @Body requestBodyModel: GameReplyCommentBodyModel,
        @Header("Authorization") authToken: String
    ): GameReplyCommentResponseModel

    @GET
    suspend fun getGameWinnersPublic(
        @Url url: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): GameWinnerMainModel

    @GET
    suspend fun getGameDetailPublic(
        @Url url: String
    ): GameDetailModel

    @GET
    suspend fun getGameLeagueMainPublic(
        @Url url: String
    ): GameLeagueMainModel

    @GET
    suspend fun getGameCommentsPublic(
        @Url url: String,
        @Query("sort_by") sortBy: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): GameCommentModel

    @POST
    suspend fun postGameComment(
        @Url url: String,
        @Body requestBodyModel: GameCommentBodyModel,
        @Header("Authorization") authToken: String
    ): GameAddCommentResponseModel

    @GET
    suspend fun getGameLeaderboardAuth(
        @Url url: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Header("Authorization") authorization: String
    ): GameLeaderboardModel

    @POST
    suspend fun postGameReplyPublic(
        @Url url: String,
        @Body requestBodyModel: GameReplyCommentBodyModel
    ): GameReplyCommentResponseModel

    /**
     * Pays for membership through a fixed relative path instead of an invoice. The reply is a
     * transaction wrapped in ApiModel.
     */
    @Headers("Accept: application/json")
    @POST("r/payment/shop/v1/league/membership/")
    suspend fun payLeagueMembershipFromDiamond(
        @Header("Authorization") authToken: String,
        @Body gameBodyModel: GamePayFromDiamondRequestModel
    ): ApiModel<TransactionResponseModel>

    /**
     * Returns its model without an ApiModel envelope, unlike the other two membership calls.
     */
    @POST("r/payment/shop/v1/league/membership/free/")
    suspend fun subscribeLeagueFree(
        @Header("Authorization") authToken: String,
        @Body gameSubscribeLeagueBodyModel: GameSubscribeLeagueBodyModel
    ): GameSubscribeLeagueFreeResponseModel

    /**
     * Public twin of getGameLeaderboardAuth, sending no Authorization header.
     */
    @GET
    suspend fun getGameLeaderboard(
        @Url url: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): GameLeaderboardModel

    // the game tab's home widgets: the active leagues' best players, and a list of leagues
    @GET("p/game/v1/league/top-players/")
    suspend fun getTopPlayers(): com.app.tlbx.domain.model.game.LeagueTopPlayerMainModel

    /**
     * Unlike getTopPlayers, the league list is read from a caller-supplied URL.
     */
    @GET
    suspend fun getLeagueList(@Url url: String): com.app.tlbx.domain.model.game.LeagueListMainModel
}
