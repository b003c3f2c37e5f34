/*
 * Creates and versions the notes database at schema version 2 through SQLiteOpenHelper. The helper
 * calls onCreate for a new database and onUpgrade when it finds an older version.
 */
package app.notes.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class NoteDbHelper extends SQLiteOpenHelper
{
    private final Context context;
    public NoteDbHelper(Context context)
    {
        super(context, "SHZNotes", null, 2);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        Log.d("SHZToolBox", " dbOnCreate");

        Log.d("SHZToolBox", " dbOPath: " + db.getPath());

        // A fresh database already has the txtcolor column, so it never needs the upgrade step.
        db.execSQL("create table note(_id integer primary key autoincrement,folderId integer,content varchar,title varchar," +
                "password varchar,createTime long,alertTime long,color integer,txtcolor integer,fontsize integer,widgetId integer)");
        db.execSQL("create table note_folder(_id integer primary key autoincrement," +
                "name varchar, folderPassword varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

        Log.d("SHZToolBox", "db_onUpgrade: " + db.getPath() + "oldversion:" + oldVersion + "NewVersion:" + newVersion);

        // version 2 added the text color column
        if(oldVersion==1 && newVersion==2)
        {
            Log.d("SHZToolBox", "SQLonUpgrade");
            db.execSQL("ALTER TABLE note ADD COLUMN txtcolor INTEGER DEFAULT -65536");
        }
    }

}
