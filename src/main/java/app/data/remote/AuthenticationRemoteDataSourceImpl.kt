/*
 * Sends sign-in requests to the auth API. These cover code login and code verification for local
 * and foreign users, a verification provider key lookup, and a provider token exchange. Both login
 * calls return an untyped ApiModel, while each verify call returns a TokenModel.
 */
package app.data.remote

import app.api2.AuthApi
import app.data.source.AuthRemoteDataSource
import com.app.tlbx.domain.model.authentication.ForeignLoginRequestModel
import com.app.tlbx.domain.model.authentication.ForeignVerifyRequestModel
import com.app.tlbx.domain.model.authentication.LoginRequestModel
import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.authentication.VerificationProviderKeyResponseModel
import com.app.tlbx.domain.model.authentication.VerifyProviderTokenModel
import com.app.tlbx.domain.model.authentication.VerifyRequestModel
import com.app.tlbx.domain.model.remote.ApiModel

class AuthenticationRemoteDataSourceImpl(
    val retrofitAuthenticationInterface: AuthApi,
    val appPackage: String
) : AuthRemoteDataSource {

    /**
     * The payload is typed Any, so no typed data can be read from a foreign login. A TokenModel
     * comes only from the verify calls.
     */
    override suspend fun loginForeign(loginModel: ForeignLoginRequestModel): ApiModel<Any> {
        return retrofitAuthenticationInterface.foreignLogin(loginModel)
    }

    /**
     * Returns the TokenModel from the API's foreignVerify for the foreign verification request.
     */
    override suspend fun verifyForeignCode(verifyModel: ForeignVerifyRequestModel): ApiModel<TokenModel> {
        return retrofitAuthenticationInterface.foreignVerify(verifyModel)
    }

    override suspend fun verifyCode(verifyModel: VerifyRequestModel): ApiModel<TokenModel> =
        retrofitAuthenticationInterface.verify(verifyModel)

    /**
     * Only this call sends the app package, which is fixed at construction.
     */
    override suspend fun getVerificationProviderKey(): ApiModel<VerificationProviderKeyResponseModel> =
        retrofitAuthenticationInterface.getVerificationProvider(packageName = appPackage)

    /**
     * Maps to the API's socialLogin endpoint and yields a TokenModel, like the code verify calls.
     */
    override suspend fun verifyProviderToken(verifyModel: VerifyProviderTokenModel): ApiModel<TokenModel> =
        retrofitAuthenticationInterface.socialLogin(verifyModel)

    /**
     * Like loginForeign, this returns an untyped ApiModel, so any token must come from a verify
     * call.
     */
    override suspend fun login(loginModel: LoginRequestModel): ApiModel<Any> =
        retrofitAuthenticationInterface.login(loginModel)

}
