package repository

import androidx.paging.PagingData
import app.resource.Resource
import com.app.tlbx.domain.model.ralnonor.RalnonorCastMainModel
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorPlayedModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeriesModel
import kotlinx.coroutines.flow.Flow

/**
 * The movies and series catalogue's data (its callers are the movie screen's view
 * models): a movie's detail read at its address, the movie with the point where it was left off, and a cast
 * member's page; for the home page's video widgets, a row's titles read at its list address, the genres and the
 * played titles; the catalogue's genres; a series with its seasons and episodes, an episode's playable title, and
 * both with the points where they were left off (the series screen's view model).
 */
interface VideogardiRepository {
    fun getMovie(url: String): Flow<Resource<RalnonorModel?>>

    fun updatePosition(model: RalnonorModel): Flow<RalnonorModel?>

    fun getCast(id: String): Flow<Resource<RalnonorCastMainModel?>>

    fun getMediaList(url: String): Flow<Resource<List<RalnonorModel>?>>

    /** The titles at an address a page at a time (the catalogue's endless list, the search's "show more"). */
    fun getMediaPaging(url: String): Flow<PagingData<RalnonorModel>>

    fun getGenreList(url: String?): Flow<Resource<List<RalnonorGenreDetailModel>?>>

    fun getGenres(): Flow<Resource<List<RalnonorGenreDetailModel>?>>

    /** The titles of one type matching the search's filters (the search screen's view model). */
    fun searchMedia(type: String, genre: String?, year: String?, country: String?, sortBy: String?, keyword: String?): Flow<Resource<List<RalnonorDefaultItemModel>?>>

    fun getPlayedMedia(): Flow<List<RalnonorPlayedModel>>

    fun getSeries(url: String): Flow<Resource<RalnonorSeriesModel?>>

    fun saveSeries(series: RalnonorSeriesModel): Flow<RalnonorSeriesModel?>

    fun getRalnonor(id: String): Flow<Resource<RalnonorModel?>>

    fun saveRalnonor(model: RalnonorModel): Flow<RalnonorModel?>
}
