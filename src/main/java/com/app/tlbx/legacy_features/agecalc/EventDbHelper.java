/*
 * Opens the SQLite database EventDB at version 1, creates its Event table on first use, and copies
 * files between the database path and a backup file under app storage. onUpgrade does nothing, so
 * raising the version keeps the old schema.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

@SuppressWarnings("WeakerAccess")
public class EventDbHelper extends SQLiteOpenHelper
{
    private final Context context;
	public Boolean backupRequested = false;

	public EventDbHelper(Context context)
	{
		super(context, "EventDB", null, 1);
        this.context = context;
	}

	public static String getBackupPath()
	{
		// Building this path also creates the .DBBackup folder, as a side effect of
		// getAppStorageFile.
		return AgeFileUtils.getAppStorageFile(".DBBackup") + "/EventDB.sqlite";
	}
	
	public void backupDatabase(SQLiteDatabase db) throws IOException
	{
		String inFileName = db.getPath();
		String outFileName = getBackupPath();
		
        try
        {
        	// The open database is closed before its file is touched.
        	if(db.isOpen())
    			db.close();
        	            	
        	// Copies the file at the backup path over the database file
        	AgeFileUtils.copyFile(outFileName, inFileName);
        }
        catch (IOException e)
        {
        	Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
            // Passed on, so the caller reports the failure.
            throw e;
        }
	}
	
	@Override
	public void onCreate(SQLiteDatabase db)
    {
        try
        {
        	// Column defaults are volume 70, duration 30000, days before alert 0 and vibrate on; a
        	// failure is printed and leaves no table.
        	db.execSQL(" CREATE TABLE Event ([id] integer PRIMARY KEY AUTOINCREMENT DEFAULT 1,[EventName] TEXT,[content] TEXT, [PicPath] VARCHAR,[StartDate] VARCHAR,[EndDate] VARCHAR, " + 
        			"[AlertTime] long, [AlarmVolume] INT DEFAULT 70, [AlarmRingtone] VARCHAR, [AlarmDuration] INT DEFAULT 30000, [BeforAlertDay] INT DEFAULT 0, [AlarmVibre] BOOLEAN DEFAULT 1)");

            Log.d("SHZToolBox", "CountryDBonCreate");
        }
        catch (Exception e)
        {
            e.printStackTrace();            
        }
    }
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{		
	}	
}
