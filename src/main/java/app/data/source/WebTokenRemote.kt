/*
 * Exchanges the user token for a third-party token or an expired-token model; the results come
 * directly, not inside ApiModel.
 */
package app.data.source

import com.app.tlbx.domain.model.webview.WebExpiredTokenModel
import com.app.tlbx.domain.model.webview.WebThirdPartyTokenModel

interface WebTokenRemote {

    suspend fun getThirdPartyToken(token: String): WebThirdPartyTokenModel

    suspend fun getExpiredToken(token: String): WebExpiredTokenModel
}
