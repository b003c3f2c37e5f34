/*
 * Declares local storage of played TMK media: a suspend insert, lookups by one id or a list of
 * ids, and a flow of all entries.
 */
package app.data.source

import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel
import kotlinx.coroutines.flow.Flow

interface TmkMediaDao {

    suspend fun insertMedia(tmkMovieDetailModel: TmkMediaPlayedModel)

    suspend fun getMediaById(id: Long): TmkMediaPlayedModel?

    fun getMediaFlow(): Flow<List<TmkMediaPlayedModel>?>

    /**
     * The list is nullable, so callers must handle null as well as an empty list.
     */
    suspend fun getMediaByIds(ids: List<Long>): List<TmkMediaPlayedModel>?
}
