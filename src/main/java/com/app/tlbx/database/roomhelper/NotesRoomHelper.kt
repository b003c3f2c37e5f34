/*
 * Declares the Room database for notes, labels and the table linking them, at schema version 1,
 * with getNotesDao as its single data access point.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.notes.NoteEntity
import app.notes.NoteLabelEntity
import app.notes.NoteLabelRelation
import com.app.tlbx.database.dao.NotesDao

/** The notepad: notes, labels and their links. */
@Database(entities = [NoteEntity::class, NoteLabelEntity::class, NoteLabelRelation::class], version = 1, exportSchema = false)
abstract class NotesRoomHelper : RoomDatabase() {
    abstract fun getNotesDao(): NotesDao
}
