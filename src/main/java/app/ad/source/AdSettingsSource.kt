package app.ad.source

import com.app.tlbx.domain.model.ad.AdSettingsResponseModel

/**
 * The server's ad settings. Its implementation is RemoteAdSettingsDataSourceImpl.
 */
interface AdSettingsSource {
    suspend fun getAdSettings(): AdSettingsResponseModel
}
