package app.tmk.api

import app.data.source.UserPreferences
import com.app.tlbx.domain.model.tmk.WatchUpdateBody

/**
 * The Tmk api helper over the Retrofit app.api2.TmkApi (TmkApiImpl passes every call here). A sub_path is
 * relative to the app's base-URL setting (Retrofit resolves it there), an id is its last segment; the x-auth-token
 * is the TMK token the repository names (TmkRepository.getTmkToken reads the same preference), x-platform is this
 * app's platform and a page holds as many items as the repository's pager asks for.
 */
class RetrofitTmkApi(
    private val api: app.api2.TmkApi,
    private val preferences: UserPreferences
) : TmkApi {

    private val token: String get() = preferences.userId

    override suspend fun getCategories(sub_path: String, page: Int) =
        api.fetchCategoryList(token, sub_path, page, PAGE_LIMIT)

    override suspend fun getMovies(sub_path: String, page: Int) =
        api.fetchMovieList(token, sub_path, page, PAGE_LIMIT)

    override suspend fun searchMovies(sub_path: String, page: Int, searchText: String) =
        api.searchMovies(token, sub_path, page, PAGE_LIMIT, searchText)

    override suspend fun getMovieDetail(sub_path: String, id: String) =
        api.fetchMovieDetail(token, address(sub_path, id))

    override suspend fun getCastDetail(sub_path: String, id: String) =
        api.fetchCastDetail(token, address(sub_path, id))

    override suspend fun getWatchDetailFromUrl(fullPath: String) =
        api.fetchWatchDetail(token, fullPath)

    override suspend fun getWatchDetail(sub_path: String, id: String) =
        api.fetchWatchDetail(token, address(sub_path, id))

    override suspend fun updateWatch(sub_path: String, body: WatchUpdateBody) =
        api.updateWatchDetail(token, PLATFORM, sub_path, body)

    override suspend fun getSettings() = api.getTmkSetting()

    private fun address(subPath: String, id: String) = subPath.trimEnd('/') + "/" + id + "/"

    companion object {
        const val PLATFORM = "android"
        const val PAGE_LIMIT = "10"
    }
}
