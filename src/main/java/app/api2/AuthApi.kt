/*
 * Retrofit endpoints for authentication: a login request followed by a verify call that returns
 * tokens, a token refresh, social sign-in with a provider token, a lookup of the verification
 * provider setting, and a v2 login and verify pair that takes the foreign request models. Login
 * replies are typed ApiModel<Any>, so only the verify, refresh and social calls yield a typed
 * TokenModel.
 */
package app.api2

import com.app.tlbx.domain.model.authentication.ForeignLoginRequestModel
import com.app.tlbx.domain.model.authentication.ForeignVerifyRequestModel
import com.app.tlbx.domain.model.authentication.LoginRequestModel
import com.app.tlbx.domain.model.authentication.RefreshModel
import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.authentication.VerificationProviderKeyResponseModel
import com.app.tlbx.domain.model.authentication.VerifyProviderTokenModel
import com.app.tlbx.domain.model.authentication.VerifyRequestModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    @POST("p/auth/v1/login")
    suspend fun login(
        @Body loginModel: LoginRequestModel
    ): ApiModel<Any>

    @POST("p/auth/v1/verify")
    suspend fun verify(
        @Body verifyModel: VerifyRequestModel
    ): ApiModel<TokenModel>

    /**
     * This is the only call here that sends an Authorization header; the caller supplies the full
     * header value along with the refresh body.
     */
    @POST("p/auth/v1/refresh")
    suspend fun refreshToken(
        @Header("Authorization") token: String,
        @Body refreshModel: RefreshModel
    ): ApiModel<TokenModel>

    @POST("p/auth/v1/social")
    suspend fun socialLogin(
        @Body verifyModel: VerifyProviderTokenModel
    ): ApiModel<TokenModel>

    /**
     * The defaulted key comes before packageName, so callers that omit key must pass packageName
     * by name.
     */
    @GET("/p/usermanagement/setting/v1/send_verification")
    suspend fun getVerificationProvider(
        @Query("key") key: String = "send_verification",
        @Query("app") packageName: String
    ): ApiModel<VerificationProviderKeyResponseModel>

    @POST("p/auth/v2/login")
    suspend fun foreignLogin(
        @Body loginModel: ForeignLoginRequestModel
    ): ApiModel<Any>

    @POST("p/auth/v2/verify")
    suspend fun foreignVerify(
        @Body verifyModel: ForeignVerifyRequestModel
    ): ApiModel<TokenModel>
}
