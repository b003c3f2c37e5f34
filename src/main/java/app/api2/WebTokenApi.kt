/*
 * Exchanges the user's Authorization header for either a temporary identifier or a third-party
 * token. Both replies are bare models, so a non-2xx status throws HttpException.
 */
package app.api2

import com.app.tlbx.domain.model.webview.WebExpiredTokenModel
import com.app.tlbx.domain.model.webview.WebThirdPartyTokenModel
import retrofit2.http.GET
import retrofit2.http.Header

interface WebTokenApi {
    @GET("r/auth/v1/user_tmp_identifier")
    suspend fun getTempUserIdentifier(@Header("Authorization") authorization: String): WebExpiredTokenModel

    @GET("r/auth/v1/get_thirdparty_token")
    suspend fun getThirdPartyToken(@Header("Authorization") authorization: String): WebThirdPartyTokenModel
}
