/*
 * Declares the news database at schema version 1 with two entities and one DAO getter, all
 * implemented by NewsRoomHelper_Impl.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.NewsChannelDao
import app.news.entity.LatestPost
import app.news.entity.NewsChannelRecentReadPost

/** Latest and last-read posts of the news channels. */
@Database(entities = [LatestPost::class, NewsChannelRecentReadPost::class], version = 1, exportSchema = false)
abstract class NewsRoomHelper : RoomDatabase() {
    abstract fun getNewsDao(): NewsChannelDao
}
