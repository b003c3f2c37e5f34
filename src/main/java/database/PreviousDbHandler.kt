package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.app.tlbx.ui.tools.engineering.notepad.previousDB.FolderBean
import com.app.tlbx.ui.tools.engineering.notepad.previousDB.NoteBean

/**
 * Reads the notes of the notepad's previous version, whose beans (previousDB) it fills: its folders, and the notes
 * of one folder (-1: those in none). No such database on the device: no folders and no notes. Its one caller is
 * NotebookViewModel's import.
 */
class PreviousDbHandler(private val context: Context) {

    private fun <T> read(sql: String, args: Array<String>, row: (android.database.Cursor) -> T): ArrayList<T> {
        val file = context.getDatabasePath(NAME)
        val result = ArrayList<T>()
        if (!file.exists()) return result
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { cursor -> while (cursor.moveToNext()) result.add(row(cursor)) }
        }
        return result
    }

    val folderList: ArrayList<FolderBean>
        get() = read("SELECT id, name FROM folder", arrayOf()) { cursor ->
            FolderBean().apply { id = cursor.getInt(0); name = cursor.getString(1) }
        }

    fun getNoteInFolder(folderId: Int): ArrayList<NoteBean> =
        read("SELECT id, content, create_time FROM note WHERE folder_id = ?", arrayOf(folderId.toString())) { cursor ->
            NoteBean().apply { id = cursor.getInt(0); content = cursor.getString(1); createTime = cursor.getLong(2) }
        }

    companion object {
        private const val NAME = "notepad.db"
    }
}
