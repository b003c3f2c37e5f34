/*
 * Forwards TMK calls for categories, movies, search, cast, watch details, watch updates and
 * settings to the TmkApi helper unchanged. Most methods take a sub_path, passed straight through
 * alongside a page, id, search text or body.
 */
package app.data.remote

import com.app.tlbx.domain.model.tmk.WatchUpdateBody
import app.data.source.TmkApiService
import app.tmk.api.TmkApi

class TmkApiImpl(
    private val tmkApiHelper: TmkApi
) : TmkApiService {

    override suspend fun getCategories(sub_path: String, page: Int) =
        tmkApiHelper.getCategories(sub_path, page)

    override suspend fun getMovies(sub_path: String, page: Int) =
        tmkApiHelper.getMovies(sub_path, page)

    override suspend fun searchMovies(sub_path: String, page: Int, searchText: String) =
        tmkApiHelper.searchMovies(sub_path, page, searchText)

    override suspend fun getMovieDetail(sub_path: String, id: String) =
        tmkApiHelper.getMovieDetail(sub_path, id)

    override suspend fun getCastDetail(sub_path: String, id: String) =
        tmkApiHelper.getCastDetail(sub_path, id)

    /**
     * The only call given a fullPath instead of a sub_path. getSettings takes no arguments at all.
     */
    override suspend fun getWatchDetailFromUrl(fullPath: String) =
        tmkApiHelper.getWatchDetailFromUrl(fullPath)

    override suspend fun getWatchDetail(sub_path: String, id: String) =
        tmkApiHelper.getWatchDetail(sub_path, id)

    override suspend fun updateWatch(sub_path: String, body: WatchUpdateBody) =
        tmkApiHelper.updateWatch(sub_path, body)

    override suspend fun getSettings() =
        tmkApiHelper.getSettings()
}
