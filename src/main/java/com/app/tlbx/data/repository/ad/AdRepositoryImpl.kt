package com.app.tlbx.data.repository.ad

import android.app.Activity
import app.ad.AdRemoteDataSource
import app.ad.AdRepository
import app.ad.AdViewRenderer
import app.ad.model.Ad
import app.ad.model.AdRequest
import app.data.source.AdsPreferences
import app.resource.Resource
import com.app.tlbx.domain.model.ad.AdProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The ad for a widget, shortcut or "show more" request (its caller is AdViewModel): none while the user has removed
 * the ads (the remove-ads purchase's preference); else the server's ad for the request, rendered by the renderer of
 * its provider into the activity that shows it.
 */
class AdRepositoryImpl(
    private val remote: AdRemoteDataSource,
    private val adPreferences: AdsPreferences,
    private val renderers: Map<AdProvider, AdViewRenderer>,
    private val ioDispatcher: CoroutineDispatcher,
) : AdRepository {

    override fun fetchAd(adRequest: AdRequest, activity: Activity): Flow<Resource<Ad>> = flow {
        emit(Resource.Loading)
        if (adPreferences.getRemoveAdsFlow().first() == true) {
            emit(Resource.Error.Message("the ads are removed"))
            return@flow
        }
        val result = try {
            val adData = remote.fetchAd(adRequest).data?.toAdData()
            val renderer = adData?.let { renderers[it.provider] }
            if (adData == null || renderer == null) {
                Resource.Error.Generic("no ad for this request")
            } else {
                val view = withContext(Dispatchers.Main) { renderer.loadAdView(adData, adRequest, activity) }
                Resource.Success(Ad(view, adData, isOfflineAd = false))
            }
        } catch (e: Exception) {
            Resource.Error.Generic(e.message)
        }
        emit(result)
    }.flowOn(ioDispatcher)
}
