package com.app.tlbx.data.repository

import android.content.Context
import app.data.source.MenuBuilderDataSource
import app.mapping.ThrowableHandler
import app.repository.LanguageRepository
import app.repository.MenuBuilderRepository2
import app.resource.Resource
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The menu pages from the backend, localized in the user's language. The component builds it; it
 * implements the page repository with the page calls of MenuBuilderViewModel. The component's
 * cache, search-history, pinned-tools and ad-settings sources are not in the tree in a shape that
 * fits, so pages come from the remote source only.
 */
class MenuBuilderRepositoryImpl(
    private val context: Context,
    private val remoteMenuBuilderDataSource: MenuBuilderDataSource,
    private val languageRepository: LanguageRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val throwableHandler: ThrowableHandler,
) : MenuBuilderRepository2 {

    override fun getMenuPages(): Flow<Resource<List<MenuBuilderPageLocalizedModel>>> = flow {
        emit(Resource.Loading)
        try {
            val response = remoteMenuBuilderDataSource.getMenuPages()
            val pages = response.data
            if (pages == null) {
                emit(Resource.Error.Message(response.error?.message))
            } else {
                val language = languageRepository.getLanguage().orEmpty()
                val localizedContext = languageRepository.wrapContext(context)
                emit(Resource.Success(pages.map { it.toLocalizedModel(localizedContext, language) }))
            }
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }.flowOn(ioDispatcher)

    override suspend fun refreshMenuPages(): Flow<Resource<*>?> = getMenuPages()

    /** The page of this group; a non-empty filter also asks for its unique name. */
    override fun getMenuPage(pageGroup: String, filter: String): Flow<Resource<MenuBuilderPageLocalizedModel?>> =
        getMenuPages().map { resource ->
            when (resource) {
                is Resource.Success -> Resource.Success(
                    resource.data.firstOrNull { it.group == pageGroup && (filter.isEmpty() || it.uniqueName == filter) }
                )
                is Resource.Error -> resource
                Resource.Loading -> Resource.Loading
            }
        }

    override fun getPageByGroup(pageGroup: String): Flow<Resource<MenuBuilderPageLocalizedModel>> =
        getMenuPage(pageGroup, "").map { resource ->
            when (resource) {
                is Resource.Success -> resource.data?.let { Resource.Success(it) }
                    ?: Resource.Error.Message("no menu page in group $pageGroup")
                is Resource.Error -> resource
                Resource.Loading -> Resource.Loading
            }
        }

    override fun getPageByType(pageType: MenuBuilderPageType): Flow<Resource<MenuBuilderPageLocalizedModel>> =
        getPageByGroup(pageType.group)
}
