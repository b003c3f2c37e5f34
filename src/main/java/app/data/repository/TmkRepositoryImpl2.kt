/*
 * Implements TmkMediaDao by forwarding to the injected TmkHelper: inserts go to saveTmkMedia and
 * reads go to its position lookups. getMediaFlow returns the helper's stream unchanged and is the
 * only method that is not a suspend function.
 */
package app.data.repository

import app.data.source.TmkMediaDao
import app.tmk.TmkHelper
import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel
import kotlinx.coroutines.flow.Flow

class TmkRepositoryImpl2(
    private val tmkHelper: TmkHelper
) : TmkMediaDao {

    override suspend fun insertMedia(tmkMovieDetailModel: TmkMediaPlayedModel) {
        tmkHelper.saveTmkMedia(tmkMovieDetailModel)
    }

    override suspend fun getMediaById(id: Long): TmkMediaPlayedModel? {
        return tmkHelper.getTmkMediaPosition(id)
    }

    override fun getMediaFlow(): Flow<List<TmkMediaPlayedModel>> {
        return tmkHelper.getTmkAllMedia()
    }

    override suspend fun getMediaByIds(ids: List<Long>): List<TmkMediaPlayedModel> {
        return tmkHelper.getTmkMediaListPosition(ids)
    }
}
