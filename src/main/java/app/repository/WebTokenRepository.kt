/*
 * Declares two web token reads, expired and third-party, each a flow of Resource with a nullable
 * model.
 */
package app.repository

import com.app.tlbx.domain.model.webview.WebExpiredTokenModel
import com.app.tlbx.domain.model.webview.WebThirdPartyTokenModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface WebTokenRepository {
    fun getExpiredToken(): Flow<Resource<WebExpiredTokenModel?>>
    fun getThirdPartyToken(): Flow<Resource<WebThirdPartyTokenModel?>>
}
