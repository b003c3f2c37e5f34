/*
 * Caches menu-builder pages and item ratings through a DAO, storing each page as JSON and turning
 * it back into MenuBuilderPageModel when the page flows emit. Reads return flows that re-map every
 * DAO emission, while ratings and page inserts are suspend writes passed straight to the DAO.
 */
package com.app.tlbx.database.dbhelper.menubuilder

import dao.MenuBuilderCacheDao
import cacheentity.MenuBuilderCacheEntity
import cacheentity.MenuBuilderRatingEntity
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.RuntimeTypeAdapterFactory
import cachehelper.MenuBuilderCacheHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MenuBuilderCacheHelperImpl(
    private val menuBuilderCacheDao: MenuBuilderCacheDao,
) : MenuBuilderCacheHelper {

    /**
     * This is a getter, so every access builds a new Gson. The runtime type adapter lets
     * polymorphic MenuBuilderSchemaData values deserialize into one of the twelve registered
     * subclasses; a subclass left off this list can't be read back through this instance.
     */
    private val gson: Gson
        get() = GsonBuilder()
            .registerTypeAdapterFactory(
                RuntimeTypeAdapterFactory.of(MenuBuilderSchemaData::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataVertical::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataTools::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataCampaign::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataClub::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataMission::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataAdvertisement::class.java)
                    .registerSubtype(MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate::class.java)

            )

            .create()


    override fun getPage(
        group: String,
        language: String,
    ): Flow<MenuBuilderPageModel?> {
        val pageFlow = menuBuilderCacheDao.getPage(group, language)
        // one Gson instance is built per call and shared by all emissions
        val pageGson = gson
        return pageFlow.map {
            // When no row matches, `it` is null, and fromJson on a null string returns null, so
            // the flow emits null rather than failing.
            pageGson.fromJson(it?.json, MenuBuilderPageModel::class.java)
        }
    }

    override suspend fun saveRating(id: String, rating: Float) {
        menuBuilderCacheDao.upsertRating(
            MenuBuilderRatingEntity(
                id = id,
                rating = rating,
            )
        )
    }

    override fun getAllPages(language: String): Flow<List<MenuBuilderPageModel>?> {
        val pagesFlow = menuBuilderCacheDao.getAllPages(language)
        val pageGson = gson
        // A null list from the DAO passes through as null; otherwise each cached entity is parsed
        // in order, and an empty list stays empty.
        return pagesFlow.map { list ->
            list?.map { cacheEntity ->
              pageGson.fromJson(cacheEntity.json, MenuBuilderPageModel::class.java)
            }
        }
    }

    override suspend fun getRating(id: String): Float? {
        // This is null when no rating row exists for the id.
        return menuBuilderCacheDao.getRating(id)?.rating
    }

    override suspend fun savePages(pages: List<MenuBuilderCacheEntity>) {
        menuBuilderCacheDao.insertPages(pages)
    }

}
