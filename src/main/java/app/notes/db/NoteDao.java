/*
 * Reads folder and note rows from two SQLite tables, note_folder and note, into lists of
 * FolderBean and NoteBean. The constructor opens the writable database once through NoteDbHelper,
 * and every query below shares that handle. Each list method takes a cursor from a raw query
 * method, copies every row into a bean, then closes the cursor. The raw query methods hand the
 * open cursor to the caller.
 */
package app.notes.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.tlbx.ui.tools.engineering.notepad.previousDB.FolderBean;
import com.app.tlbx.ui.tools.engineering.notepad.previousDB.NoteBean;

import java.util.ArrayList;

public class NoteDao
{
    private final NoteDbHelper helper;
    private final SQLiteDatabase database;
    private final Context context;

    public NoteDao(Context context)
    {
        this.context = context;
        helper = new NoteDbHelper(context);
        // Opening the database here runs onCreate or onUpgrade, if the schema needs it, before any
        // query.
        database = helper.getWritableDatabase();
    }

    public ArrayList<FolderBean> getFolders()
    {
        ArrayList<FolderBean> folders = new ArrayList<>();
        Cursor cursor = queryTable("note_folder");
        while (cursor.moveToNext())
        {

            FolderBean node = new FolderBean();
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from
            // the table.
            int _id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            String folderPassword = cursor.getString(cursor.getColumnIndexOrThrow("folderPassword"));
            node.setId(_id);
            node.setName(name);
            // The folderPassword column is stored in the bean's description.
            node.setDescription(folderPassword);
            folders.add(node);
        }
        cursor.close();
        return folders;
    }

    public ArrayList<NoteBean> getNotesByFolder(int folderId)
    {
        ArrayList<NoteBean> notesList = new ArrayList<>();
        Cursor cursor = queryNotesByFolder(folderId);
        while (cursor.moveToNext())
        {
            NoteBean node = new NoteBean();
            int _id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
            String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            // Column names differ from bean fields: password feeds remark, txtcolor feeds
            // repeatType, and the folder id comes from the argument rather than the row.
            String remark = cursor.getString(cursor.getColumnIndexOrThrow("password"));
            long createTime = cursor.getLong(cursor.getColumnIndexOrThrow("createTime"));
            long alertTime = cursor.getLong(cursor.getColumnIndexOrThrow("alertTime"));
            int color = cursor.getInt(cursor.getColumnIndexOrThrow("color"));
            int repeatTyp = cursor.getInt(cursor.getColumnIndexOrThrow("txtcolor"));
            int fontsize = cursor.getInt(cursor.getColumnIndexOrThrow("fontsize"));
            int widgetId = cursor.getInt(cursor.getColumnIndexOrThrow("widgetId"));
            node.setId(_id);
            node.setFolderId(folderId);
            node.setContent(content);
            node.setTitle(title);
            node.setRemark(remark);
            node.setCreateTime(createTime);
            node.setAlertTime(alertTime);
            node.setColor(color);
            node.setRepeatType(repeatTyp);
            node.setFontSize(fontsize);
            node.setWidgetId(widgetId);
            notesList.add(node);
        }
        cursor.close();
        return notesList;
    }

    public Cursor queryNotesByFolder(int folderId)
    {
        String condition = "folderId=?";
        // The id is bound to the placeholder as a string; if no rows match, the cursor is empty
        // and so is the list.
        String selectionArgs[] = {folderId + ""};
        Cursor cursor = database.query("note",
                null, condition, selectionArgs,
                null, null, null);
        return cursor;
    }

    /**
     * Returns every row and column; the caller owns the cursor and must close it.
     */
    public Cursor queryTable(String tableName)
    {
        Cursor cursor = database.query(tableName,
                null, null, null,
                null, null, null);
        return cursor;
    }

}
