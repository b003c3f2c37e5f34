package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.authentication.LoginInfoModel
import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.authentication.VerificationProvider
import kotlinx.coroutines.flow.Flow
import com.app.tlbx.domain.model.authentication.VerifyRequestModel
import com.app.tlbx.domain.model.authentication.ForeignVerifyRequestModel
import com.app.tlbx.domain.model.authentication.VerifyProviderTokenModel

/**
 * Login returns a LoginInfoModel; a TokenModel comes only from a later verification step.
 */
interface AuthRepository {

    /**
     * Sign in with phone number or username.
     */
    fun login(loginInfo: LoginInfoModel): Flow<Resource<LoginInfoModel>>

    /**
     * Verify OTP code for phone or Login or forget password.
     */
    fun verifyCredentials(verifyInfo: VerifyRequestModel): Flow<Resource<TokenModel>>

    /**
     * Verify the registration process
     */
    fun verifyRegistration(verifyInfo: ForeignVerifyRequestModel): Flow<Resource<TokenModel>>

    /**
     * Sign in with a sign-in provider's token (Google sign-in's).
     */
    fun verifyProviderToken(verifyModel: VerifyProviderTokenModel): Flow<Resource<TokenModel>>

    /**
     * Get Verification provider for Registration process with phone number.
     */
     suspend fun getVerificationProvider(): Resource<VerificationProvider>

    /**
     * Check if the user is currently logged in.
     * @return A flow emitting true if the user is logged in, false otherwise.
     */
    fun observeLoginState(): Flow<Boolean>

    /**
     * Get current login state
     */
    fun isLoggedIn(): Boolean

    /**
     * Set the login state
     */
    fun setLoggedIn(isLoggedIn: Boolean)

    /**
     * Checks if an access token is available for API requests.
     * @return A boolean indicating whether a token exists.
     */
    fun hasAccessToken(): Boolean
}
