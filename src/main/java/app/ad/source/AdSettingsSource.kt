package app.ad.source

import com.app.tlbx.domain.model.ad.AdSettingsResponseModel

/**
 * The server's ad settings. Written from its implementation (RemoteAdSettingsDataSourceImpl); the
 * tree lacks it.
 */
interface AdSettingsSource {
    suspend fun getAdSettings(): AdSettingsResponseModel
}
