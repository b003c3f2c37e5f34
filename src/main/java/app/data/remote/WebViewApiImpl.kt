/*
 * Fetches web tokens through WebTokenApi, passing the caller's token unchanged in both methods.
 * getExpiredToken calls getTempUserIdentifier, and getThirdPartyToken calls the helper method of
 * the same name.
 */
package app.data.remote

import com.app.tlbx.domain.model.webview.WebExpiredTokenModel
import com.app.tlbx.domain.model.webview.WebThirdPartyTokenModel
import app.data.source.WebTokenRemote
import app.api2.WebTokenApi

class WebViewApiImpl(
    private val webViewApiHelper: WebTokenApi
) : WebTokenRemote {

    override suspend fun getExpiredToken(token: String): WebExpiredTokenModel =
        webViewApiHelper.getTempUserIdentifier(token)

    override suspend fun getThirdPartyToken(token: String): WebThirdPartyTokenModel {
        return webViewApiHelper.getThirdPartyToken(token)
    }

}
