package app.provider

import app.repository.BoardVideoRepository
import app.resource.Resource
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading video board results by URL.
 */
class BoardVideoProvider(
    private val videoRepository: BoardVideoRepository
) : (String) -> Flow<Resource<BoardVideoResultModel>> {
    
    /**
     * The url is passed on without being checked or normalised here. An empty or malformed url is
     * handled only by the repository.
     */
    override fun invoke(url: String): Flow<Resource<BoardVideoResultModel>> {
        return videoRepository.getBoardVideoResult(url)
    }
}
