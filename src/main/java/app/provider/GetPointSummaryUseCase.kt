/*
 * invoke returns the Flow from PointHistoryRepository.refreshPointBalance; the Resource payload is
 * star-projected, so callers get no typed value from it.
 */
package app.provider

import app.repository.PointHistoryRepository
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

class GetPointSummaryUseCase(
    private val pointHistoryRepository: PointHistoryRepository
) : Function0<Flow<Resource<*>>> {

    override fun invoke(): Flow<Resource<*>> {
        return refreshPointBalance()
    }

    private fun refreshPointBalance(): Flow<Resource<*>> {
        return pointHistoryRepository.refreshPointBalance()
    }
}
