package com.app.tlbx.domain.usecase

import app.repository.BoardVideoRepository
import app.resource.Resource
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.app.tlbx.domain.model.video.HlsInfoModel
import com.app.tlbx.domain.model.video.SubBoard
import com.app.tlbx.domain.model.video.SubBoardModel
import com.app.tlbx.domain.model.video.VideoDetail
import com.app.tlbx.domain.model.video.VideoItem
import com.app.tlbx.domain.model.video.VideoSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The player's video detail as the use case gives it: the stream is the HLS master file, the tags the video's
 * boards, the related videos by token; the loading state and an error (an address the service does not know)
 * pass through unchanged, so the player screen can report it.
 */
class GetVideoDetailUseCaseTest {

    private fun serving(vararg states: Resource<BoardVideoResultModel>): Pair<GetVideoDetailUseCase, MutableList<String>> {
        val asked = mutableListOf<String>()
        val repository = Proxy.newProxyInstance(BoardVideoRepository::class.java.classLoader, arrayOf(BoardVideoRepository::class.java)) { _, m, args ->
            check(m.name == "getBoardVideoResult")
            asked += args[0] as String
            flowOf(*states) as Flow<*>
        } as BoardVideoRepository
        return GetVideoDetailUseCase(repository) to asked
    }

    @Test
    fun aVideoBecomesThePlayersDetail() = runBlocking {
        val related = BoardVideoResultModel(friendlyToken = "v2", title = "Second", addDate = "2026-12-05", views = 4)
        val (useCase, asked) = serving(Resource.Loading, Resource.Success(BoardVideoResultModel(
            friendlyToken = "v1", title = "First", views = 12, thumbnailUrl = "t.png",
            hlsInfo = HlsInfoModel("http://host/v1/master.mp4"), boards = mutableListOf(SubBoardModel(1), SubBoardModel(null)),
            relatedMedia = mutableListOf(related))))
        assertEquals(listOf(Resource.Loading, Resource.Success(VideoDetail("v1", "First", 12, "t.png",
            VideoSource("http://host/v1/master.mp4"), listOf(SubBoard(1, null), SubBoard(null, null)),
            listOf(VideoItem("v2", "Second", null, "2026-12-05", 4))))), useCase("p/media/v1/media/v1/").toList())
        assertEquals(listOf("p/media/v1/media/v1/"), asked)
    }

    @Test
    fun anErrorPassesThrough() = runBlocking {
        val error = Resource.Error.Message("No such video.")
        assertEquals(listOf<Resource<VideoDetail>>(error), serving(error).first("p/media/v1/media/nosuch/").toList())
    }
}
