package com.app.tlbx.domain.usecase

import app.repository.BoardVideoRepository
import app.resource.Resource
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.app.tlbx.domain.model.video.SubBoard
import com.app.tlbx.domain.model.video.VideoDetail
import com.app.tlbx.domain.model.video.VideoItem
import com.app.tlbx.domain.model.video.VideoSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * For PlayerViewModel.loadVideoDetail: reads one video at its address through the
 * board video repository and gives it as the player's VideoDetail; the stream is the video's HLS master
 * file, its tags the boards it is in.
 */
class GetVideoDetailUseCase(private val boardVideoRepository: BoardVideoRepository) {

    operator fun invoke(url: String): Flow<Resource<VideoDetail>> =
        boardVideoRepository.getBoardVideoResult(url).map { resource ->
            if (resource is Resource.Success) Resource.Success(resource.data.toVideoDetail()) else resource as Resource<VideoDetail>
        }

    private fun BoardVideoResultModel.toVideoDetail() = VideoDetail(
        id = friendlyToken,
        title = title,
        viewCount = views,
        thumbnailUrl = thumbnailUrl,
        source = VideoSource(hlsInfo?.masterFile),
        tags = boards?.map { SubBoard(it.id?.toLong(), null) },
        relatedMedia = relatedMedia?.map { VideoItem(it.friendlyToken, it.title, it.thumbnailUrl, it.addDate, it.views) }
    )
}
