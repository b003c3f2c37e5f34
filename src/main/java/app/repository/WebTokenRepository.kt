package app.repository

import com.app.tlbx.domain.model.webview.WebExpiredTokenModel
import com.app.tlbx.domain.model.webview.WebThirdPartyTokenModel
import resource.Resource
import ss.a_2

/**
 * Web tokens; either may be null on success.
 */
interface WebTokenRepository {
    fun getExpiredToken(): a_2<Resource<WebExpiredTokenModel?>>
    fun getThirdPartyToken(): a_2<Resource<WebThirdPartyTokenModel?>>
}
