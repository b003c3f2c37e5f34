/*
 * Room DAO for the home menu cache: page rows and one version row per language, kept in two
 * tables. Reads observe the pages by language or by group and language. Writes replace rows that
 * have the same key. The clear in runInTransaction empties both tables together.
 */
package com.app.tlbx.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.app.tlbx.database.entity.menucache.MenuBuilderCacheEntity
import com.app.tlbx.database.entity.menucache.MenuBuilderCacheVersionEntity
import kotlinx.coroutines.flow.Flow

/** The home menu cache; MenuBuilderCacheRoomDao is the given Room code. */
@Dao
abstract class MenuBuilderCacheDao {

    /** Clears the cached pages and their versions together (the given Impl runs this in one transaction). */
    @Transaction
    open suspend fun runInTransaction() {
        // Both deletes share one transaction, so no reader ever sees pages left without their
        // versions, or versions left without their pages.
        deleteAllMenuCaches()
        deleteAllMenuCacheVersions()
    }

    @Query("DELETE FROM menu_builder_cache")
    abstract suspend fun deleteAllMenuCaches()

    @Query("DELETE FROM menu_builder_cache_version")
    abstract suspend fun deleteAllMenuCacheVersions()

    /**
     * The flow emits again whenever the menu_builder_cache table changes.
     */
    @Query("SELECT * from menu_builder_cache WHERE language = :language")
    abstract fun observeMenuCacheByLanguage(language: String): Flow<List<MenuBuilderCacheEntity>>

    /**
     * group is quoted because GROUP is an SQL keyword; the flow emits null while no such row
     * exists.
     */
    @Query("SELECT * from menu_builder_cache WHERE `group` = :group AND language = :language")
    abstract fun observeMenuCacheByGroupAndLanguage(group: String, language: String): Flow<MenuBuilderCacheEntity?>

    /**
     * Not suspend and not a Flow, so it is a blocking read that Room rejects on the main thread by
     * default.
     */
    @Query("SELECT * from menu_builder_cache_version WHERE language = :language")
    abstract fun getMenuCacheVersion(language: String): MenuBuilderCacheVersionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMenuCaches(menuCaches: List<MenuBuilderCacheEntity>)

    /**
     * REPLACE overwrites the row with the same key, so saving a version again does not add a
     * duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMenuCacheVersion(version: MenuBuilderCacheVersionEntity)
}
