/*
 * Declares the suspending remote sign-in calls, in domestic and foreign variants plus a
 * provider-key flow. The login calls return ApiModel<Any>, while each verify call returns
 * ApiModel<TokenModel>.
 */
package app.data.source

import com.app.tlbx.domain.model.authentication.ForeignLoginRequestModel
import com.app.tlbx.domain.model.authentication.ForeignVerifyRequestModel
import com.app.tlbx.domain.model.authentication.LoginRequestModel
import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.authentication.VerificationProviderKeyResponseModel
import com.app.tlbx.domain.model.authentication.VerifyProviderTokenModel
import com.app.tlbx.domain.model.authentication.VerifyRequestModel
import com.app.tlbx.domain.model.remote.ApiModel

interface AuthRemoteDataSource {
    /**
     * The domestic and foreign logins take distinct request models but share the untyped
     * ApiModel<Any> result.
     */
    suspend fun login(loginModel: LoginRequestModel): ApiModel<Any>
    suspend fun loginForeign(loginModel: ForeignLoginRequestModel): ApiModel<Any>

	suspend fun verifyCode(verifyModel: VerifyRequestModel): ApiModel<TokenModel>

    suspend fun verifyForeignCode(verifyModel: ForeignVerifyRequestModel): ApiModel<TokenModel>

    /**
     * Takes no arguments; verifyProviderToken is the only other provider call, and it yields a
     * token.
     */
    suspend fun getVerificationProviderKey(): ApiModel<VerificationProviderKeyResponseModel>

    suspend fun verifyProviderToken(verifyModel: VerifyProviderTokenModel): ApiModel<TokenModel>

}
