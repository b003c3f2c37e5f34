package repository

import app.resource.Resource
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.flow.Flow

/**
 * The movies and series catalogue's data (in no file; written from its callers, the movie screen's view
 * model): a movie's detail read at its address, and the movie with the point where it was left off.
 */
interface VideogardiRepository {
    fun getMovie(url: String): Flow<Resource<RalnonorModel?>>

    fun updatePosition(model: RalnonorModel): Flow<RalnonorModel?>
}
