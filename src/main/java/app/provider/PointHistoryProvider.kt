package app.provider

import app.repository.PointHistoryRepository
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading point history data.
 */
class PointHistoryProvider(
    private val pointHistoryRepository: PointHistoryRepository
) : () -> Flow<Resource<Int>> {
    /**
     * Returns the repository flow unchanged, so loading, error and retry behaviour come from the
     * repository and not from this class.
     */
    override operator fun invoke(): Flow<Resource<Int>> = pointHistoryRepository.getPointBalance()
}
