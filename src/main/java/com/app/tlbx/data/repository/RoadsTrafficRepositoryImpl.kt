/*
 * Maps a relative position onto a localized map model and emits the first area that has a circle
 * containing that point. The model is loaded lazily on the first collection, using the stored
 * language preference, and then cached for later calls. Each collection emits Loading first. It
 * then emits either one Success, an error state from the handler, or nothing further when no
 * circle matches.
 */
package com.app.tlbx.data.repository

import app.resource.Resource
import app.data.source.LocalizedResourceSource
import app.data.source.OnboardingPreferences
import app.mapping.ThrowableHandler
import app.map.Circle
import app.map.MapPoint
import com.app.tlbx.domain.model.LocalizedResource
import app.repository.LocationLookup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import kotlin.math.pow

class RoadsTrafficRepositoryImpl(
    private val assetRoadsTrafficDataSource: LocalizedResourceSource,
    private val prefLanguageDataSource: OnboardingPreferences,
    private val throwableHandler: ThrowableHandler
) : LocationLookup {

    /**
     * Set on the first successful load and reused after that, so a later change of language
     * preference does not reload it.
     */
    private lateinit var roadsTrafficDataModel: LocalizedResource

    override fun getLocationByRelativePosition(
        relativeX: Float,
        relativeY: Float
    ): Flow<Resource<MapPoint>> = flow {
        emit(Resource.Loading)
        try {
            // A null load fails the non-null assertion, and that exception is emitted as an error
            // state by the catch below.
            if (!::roadsTrafficDataModel.isInitialized)
                roadsTrafficDataModel =
                    assetRoadsTrafficDataSource.loadLocalized(prefLanguageDataSource.getLanguage())!!
            for (area in roadsTrafficDataModel.areas) {
                for (circle in area.circles) {
                    // Scale the relative position to the model's dimensions
                    val xTranslation = relativeX.times(roadsTrafficDataModel.width)
                    val yTranslation = relativeY.times(roadsTrafficDataModel.height)
                    if (isInsideCircle(xTranslation, yTranslation, circle)) {
                        emit(Resource.Success(area))
                        // The first matching area ends the scan; later areas are not checked.
                        return@flow
                    }
                }
            }
            // When nothing matches, only Loading has been emitted and the flow completes.
            Timber.d("selected area is not valid")
        } catch (error: Exception) {
            emit(throwableHandler.toErrorState(error))
        }
    }

    /**
     * Uses strict less-than, so a point on the edge is outside: for a circle at (10,10) with
     * radius 5, the point (13,14) gives 9+16=25, which is not below 25.
     */
    private fun isInsideCircle(
        xTranslation: Float,
        yTranslation: Float,
        circle: Circle
    ): Boolean = (xTranslation - circle.x).toDouble().pow(2).toFloat() +
            (yTranslation - circle.y).toDouble().pow(2).toFloat() <
            circle.radius.toFloat().toDouble().pow(2).toFloat()
}
