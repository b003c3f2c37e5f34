package app.tmk

import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel
import kotlinx.coroutines.flow.Flow

/**
 * The played-media store of the Tmk player, over the Room DAO (also named as app.tmk.TmkHelper
 * and helper.TmkHelper); its members are the ones
 * com.app.tlbx.database.dbhelper.tmk.TmkHelperImpl implements.
 */
interface TmkHelper {
    suspend fun saveTmkMedia(tmkMedia: TmkMediaPlayedModel): Long
    suspend fun getTmkMediaPosition(id: Long): TmkMediaPlayedModel?
    fun getTmkAllMedia(): Flow<List<TmkMediaPlayedModel>>
    suspend fun getTmkMediaListPosition(ids: List<Long>): List<TmkMediaPlayedModel>
}
