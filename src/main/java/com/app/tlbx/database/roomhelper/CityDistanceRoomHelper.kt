package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.citydistance.CityDistanceEntity
import app.database.dao.CityDistanceDao

/** Road distances between cities, opened from the shipped asset city_distance.db. */
@Database(entities = [CityDistanceEntity::class], version = 1, exportSchema = false)
abstract class CityDistanceRoomHelper : RoomDatabase() {
    abstract fun getCityDistanceDao(): CityDistanceDao
}
