/*
 * Exposes paged board videos for a board id and a film flag, both through loadBoardVideos and as a
 * two-argument function value.
 */
package app.provider

import androidx.paging.PagingData
import app.repository.BoardVideoRepository
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading video board data by board ID and type.
 */
class BoardVideosPagingProvider(
    private val videoRepository: BoardVideoRepository
) : (Int, Boolean) -> Flow<PagingData<BoardVideoResultModel>> {
    
    fun loadBoardVideos(boardId: Int, isFilm: Boolean): Flow<PagingData<BoardVideoResultModel>> {
        return videoRepository.getBoardVideoPagesByBoard(boardId, isFilm)
    }
    
    /**
     * Lets callers write provider(boardId, isFilm); it only delegates, so the result equals
     * loadBoardVideos.
     */
    override fun invoke(boardId: Int, isFilm: Boolean): Flow<PagingData<BoardVideoResultModel>> {
        return loadBoardVideos(boardId, isFilm)
    }
}
