/*
 * Fetches ad content and ad repeat settings from the ad API. The endpoint is chosen by the kind of
 * placement asked for. Shortcut and widget ads can be reached either through a boolean flag or
 * through a typed ad identifier, and both paths end in the same two API calls.
 */
package app.data.remote

import app.ad.AdRemoteDataSource
import app.ad.model.AdIdentifier
import app.ad.model.AdRequest
import app.api2.AdApi
import com.app.tlbx.domain.model.ad.AdDataResponseModel
import com.app.tlbx.domain.model.ad.AdRepeatSettingsResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

class AdRemoteDataSourceImpl(
    val retrofitAdInterface: AdApi,
    val appPackage: String
) : AdRemoteDataSource {

    /**
     * A true fromWidget treats id as a widget id, and false treats it as a shortcut id. This
     * method has no route to the show-more endpoint.
     */
    override suspend fun fetchShortcutAd(id: Long,fromWidget : Boolean): ApiModel<AdDataResponseModel> {
        return if (fromWidget)
            retrofitAdInterface.getAdWidget(id)
        else
            retrofitAdInterface.getShortcutAd(id)
    }
    /**
     * The when is the return value, so it must cover every identifier kind. Show-more and widget
     * identifiers both pass a widgetId but reach different endpoints.
     */
    override suspend fun fetchAd(adRequest: AdRequest): ApiModel<AdDataResponseModel> {
        return when(val identifier = adRequest.adIdentifier) {
            is AdIdentifier.ShowMorePageAdIdentifier -> retrofitAdInterface.getShowMoreAd(identifier.widgetId)
            is AdIdentifier.ShortcutAdIdentifier -> retrofitAdInterface.getShortcutAd(identifier.shortcutId)
            is AdIdentifier.WidgetAdIdentifier -> retrofitAdInterface.getAdWidget(identifier.widgetId)
        }
    }

    /**
     * The package sent is the one fixed at construction, not read at call time.
     */
    override suspend fun fetchRepeatSettings(): ApiModel<AdRepeatSettingsResponseModel> =
        retrofitAdInterface.getAdRepeatSettings(appPackage)
}
