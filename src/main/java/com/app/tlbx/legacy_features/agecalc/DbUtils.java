package com.app.tlbx.legacy_features.agecalc;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Thin wrappers over SQLiteDatabase. Exceptions are swallowed, so callers never see a failure.
 */
public class DbUtils
{

	public static void deleteRowById(SQLiteDatabase db, String table, String idColumn, int id)
	{
		// The id is bound as a ? argument, not pasted into the clause.
		DbUtils.deleteRows(db, table, idColumn + "=?", new String[]{"" + id});
	}
	
	/**
	 * Delete rows in this database
	 * @params tableName Name of table to execute the command
	 * @params whereClause selection criteria
	 * @params whereClauseArgs selection criteria
	 */
	public static void deleteRows(SQLiteDatabase db, String tableName, String whereClause, String[] whereClauseArgs)
	{
		// A null or empty table name does nothing.
		if(tableName == null || tableName.equals(""))
			return;
		
		try
		{
			db.delete(tableName, whereClause, whereClauseArgs);
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Insert a record in the specified table and returns the id
	 * 
	 * @param db
	 * @param tableName
	 * @param cv
	 * @return
	 */
	public static int insertRow(SQLiteDatabase db, String tableName, ContentValues cv) 
	{
		// Returns 0 here. A failed db.insert returns -1 and is cast to int unchanged.
		if(tableName == null || tableName.equals("") || cv == null)
			return 0;
		
		int rowId = 0;
		try
		{
			rowId = (int) db.insert(tableName, null, cv);			
		}
		catch (Exception e)
		{
		}
		
		return rowId;
	}
	
	/**
	 * @param db        opened database instance
	 * @param table     name of the table    
	 * @param row       a ContentValues object with new field values
	 * @param keyColumn name of the field containging a unique inencumbent value 
	 * @param keyId     the actual ID value
	 */
	public static void updateRowById( SQLiteDatabase db,
	                           String table,
	                           ContentValues row,
	                           String keyColumn,
	                           int keyId)
	{
		// The key goes in as a bound argument, the same as in deleteRowById.
		DbUtils.updateRows(db, table, row, keyColumn + "=?", new String[]{"" + keyId});		
	}
	
	/**
	 * Updates a record
	 * 
	 * @param db
	 * @param tableName
	 * @param cv
	 * @param whereClause
	 * @param whereClauseArgs
	 */
	public static void updateRows(SQLiteDatabase db, String tableName, ContentValues cv, String whereClause, String[] whereClauseArgs)
	{
		// A null or empty table name or null values do nothing.
		if(tableName == null || tableName.equals("") || cv == null)
			return;
		
		try
		{
			db.update(tableName, cv, whereClause, whereClauseArgs);			
		}
		catch (Exception e)
		{
		}				
	}	
}
