/*
 * Forwards the repository's remove-shortcut resources unchanged and records a delete-from-favorite
 * analytics event for each Success item as it passes through.
 */
package com.app.tlbx.domain.usecase

import analytics.AnalyticsEvent
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import app.repository.AnalyticsTracker
import app.repository.FavoriteToolsRepository

class DeleteFromFavoriteToolsUseCase(
    private val favoriteToolsRepository: FavoriteToolsRepository,
    private val analyticsRepository: AnalyticsTracker,
) : Function1<Long, Flow<Resource<Unit>>> {

    override fun invoke(shortcutId: Long): Flow<Resource<Unit>> {
        // Loading and Error items pass through with no event, and the event is recorded before the
        // Success item reaches the collector; nothing runs until the flow is collected.
        return favoriteToolsRepository.removeShortcut(shortcutId).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    analyticsRepository.recordEvent(
                        AnalyticsEvent.DeleteFromFavorite
                    )
                }

                else -> Unit
            }
        }
    }
}
