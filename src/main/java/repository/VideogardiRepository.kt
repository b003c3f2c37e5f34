package repository

import app.resource.Resource
import com.app.tlbx.domain.model.ralnonor.RalnonorCastMainModel
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorPlayedModel
import kotlinx.coroutines.flow.Flow

/**
 * The movies and series catalogue's data (in no file; written from its callers, the movie screen's view
 * models): a movie's detail read at its address, the movie with the point where it was left off, and a cast
 * member's page; for the home page's video widgets, a row's titles read at its list address, the genres and the
 * played titles; the catalogue's genres.
 */
interface VideogardiRepository {
    fun getMovie(url: String): Flow<Resource<RalnonorModel?>>

    fun updatePosition(model: RalnonorModel): Flow<RalnonorModel?>

    fun getCast(id: String): Flow<Resource<RalnonorCastMainModel?>>

    fun getMediaList(url: String): Flow<Resource<List<RalnonorModel>?>>

    fun getGenreList(url: String?): Flow<Resource<List<RalnonorGenreDetailModel>?>>

    fun getGenres(): Flow<Resource<List<RalnonorGenreDetailModel>?>>

    fun getPlayedMedia(): Flow<List<RalnonorPlayedModel>>
}
