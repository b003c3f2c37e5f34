/*
 * Room database base declaring the DAO behind the Ralnonor helper.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.RoomDatabase
import dao.VideogardiDao

abstract class RalnonorRoomHelper: RoomDatabase(){
    abstract fun ralnonorDao(): VideogardiDao
}
