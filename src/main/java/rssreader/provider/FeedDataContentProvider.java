/*
 * Serves RSS feeds and their entries from a local SQLite database through content URIs, with URI
 * patterns mapped to integer codes that delete, getType, insert, query and update switch on. Each
 * method picks a table and a base condition from the URI, then adds the caller's own condition.
 * Feeds carry a priority number that insert, delete and update adjust by shifting neighbouring
 * rows, and several feed changes are written out to an OPML backup file that the database helper
 * reads back when the database is first created. The helper is built in onCreate, which therefore
 * has to run before any other method.
 */
package rssreader.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import ir.lansatia.plug_in.PathUtils;

import java.io.File;
import java.io.IOException;

public class FeedDataContentProvider extends ContentProvider {

    /**
     * Every other path below is derived from this directory; imagesPath ends with a slash so that
     * file names can be appended to it directly.
     */
    public static final String rootPath = PathUtils.getAppDirectory("RssReader");
    private static final String rootDirPath = rootPath;
    public static final String imagesPath = rootPath + "/images/";
    private static final String backupPath = rootPath + "/backup.opml";
    
    public static final File imagesDir = new File(imagesPath);
    
    /**
     * Match codes returned by uriMatcher; each switch below branches on these values.
     */
    private static final int ALLFEEDS = 1;
    private static final int FEED = 2;
    private static final int ENTRIES = 3;
    private static final int ENTRY = 4;
    private static final int ALLENTRIES = 5;
    private static final int ALLENTRIES_ID = 6;
    private static final int FAVORITES = 7;
    private static final int FAVORITES_ID = 8;
    
    /**
     * Single-column projection used to read one feed's current priority before the feed ordering
     * is shifted.
     */
    private static final String[] priorityProjection = new String[] { "priority" };
    
    private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        // A # segment matches only a number, so for a URI such as feeds/5/entries/9 the path
        // segments are feeds, 5, entries, 9, and get(1) yields the feed id while get(3) yields the
        // entry id.
        uriMatcher.addURI("rssreader.provider.FeedData", "feeds", ALLFEEDS);
        uriMatcher.addURI("rssreader.provider.FeedData", "feeds/#", FEED);
        uriMatcher.addURI("rssreader.provider.FeedData", "feeds/#/entries", ENTRIES);
        uriMatcher.addURI("rssreader.provider.FeedData", "feeds/#/entries/#", ENTRY);
        uriMatcher.addURI("rssreader.provider.FeedData", "entries", ALLENTRIES);
        uriMatcher.addURI("rssreader.provider.FeedData", "entries/#", ALLENTRIES_ID);
        uriMatcher.addURI("rssreader.provider.FeedData", "favorites", FAVORITES);
        uriMatcher.addURI("rssreader.provider.FeedData", "favorites/#", FAVORITES_ID);
        
        // Keep the cached images out of the media scanner
        FeedDataContentProvider.imagesDir.mkdirs();
        // imagesPath already ends in a slash, so this names a .nomedia file inside the images
        // directory; any failure creating it is ignored.
        File nomedia = new File(FeedDataContentProvider.imagesPath + ".nomedia");
        try {
            if(!nomedia.exists()) {
                nomedia.createNewFile();
            }
        } catch(Exception e) {
            // Nothing
        }
    }
    /**
     * Aggregate projection whose single result is the highest priority in use, read when a new
     * feed is added.
     */
    private String[] maxPriorityProjection = new String[] { "MAX(priority)" };

    /**
     * Opens the rssReader.db database, creating the feeds and entries tables and seeding the feeds
     * from an OPML source the first time the database is created.
     */
    private static class FeedDatabaseHelper extends SQLiteOpenHelper {

        private Context context;
        
        public FeedDatabaseHelper(Context context, String name, int version) {
            super(context, name, null, version);
            this.context = context;
            // A feed-updated broadcast goes out each time a helper is constructed, before any
            // database is opened.
            context.sendBroadcast(new Intent("rssreader.FEEDUPDATED"));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Both tables are built from parallel column-name and column-type arrays, one entry
            // per column.
            db.execSQL(buildCreateTable("feeds", FeedData.FeedColumns.PROJECTION_ALL, FeedData.FeedColumns.TYPES));
            db.execSQL(buildCreateTable("entries", FeedData.EntryColumns.PROJECTION_ALL, FeedData.EntryColumns.TYPES));
            File opmlBackup = new File(FeedDataContentProvider.backupPath);
            // With no backup file on disk, the bundled RssBackup.opml asset is handed to
            // OpmlHelper instead; an IOException opening the asset is printed and the tables stay
            // as created.
            if(!opmlBackup.exists()) {
                try {
                    OpmlHelper.importFromStream(context.getAssets().open("RssBackup.opml"), db);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if(opmlBackup.exists()) {
                OpmlHelper.importFromFile(opmlBackup, db);
            }
        }

        /**
         * Empty, so changing the version passed to the constructor leaves the existing tables
         * untouched.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            
        }
     
        private String buildCreateTable(String tablename, String[] projection, String[] types) {
            // Rejects a null name or array, arrays of unequal length, and empty arrays, since each
            // column needs exactly one type.
            if(tablename == null || projection == null || types == null || types.length != projection.length || types.length == 0) {
                throw new IllegalArgumentException("Invalid parameters for creating table " + tablename);
            }
            StringBuilder stringBuilder = new StringBuilder("CREATE TABLE ");
            stringBuilder.append(tablename);
            stringBuilder.append(" (");
            int len = projection.length;
            // Produces, for example, CREATE TABLE feeds (_id INTEGER, name TEXT); from two
            // columns, with a comma only between pairs.
            for (int i = 0; i < len; i++) {
                if(i > 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(projection[i]);
                stringBuilder.append(' ');
                stringBuilder.append(types[i]);
            }
            stringBuilder.append(");");
            return stringBuilder.toString();
        }
        
    }

    private FeedDatabaseHelper dbHelper;
    
    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        // Each case sets the target table and a base condition from the URI; ALLENTRIES and
        // ALLFEEDS use no base condition, so only the caller's where limits them.
        int match = uriMatcher.match(uri);
        StringBuilder wher = new StringBuilder();
        String table = null;
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (match) {
        case FAVORITES_ID:
            table = "entries";
            // Both favorites/# and entries/# put the entry id in path segment 1.
            wher.append("_id");
            wher.append('=');
            wher.append(uri.getPathSegments().get(1)); 
            break;
        case FAVORITES:
            table = "entries";
            wher.append("favorite");
            wher.append("=1");
            break;
        case ALLENTRIES_ID:
            table = "entries";
            wher.append("_id");
            wher.append('=');
            wher.append(uri.getPathSegments().get(1)); 
            break;
        case ALLENTRIES:
            table = "entries";
            break;
        case ENTRY:
            table = "entries";
            wher.append("_id");
            wher.append('=');
            wher.append(uri.getPathSegments().get(3)); 
            break;
        case ENTRIES:
            table = "entries";
            wher.append("feedid");
            wher.append('=');
            wher.append(uri.getPathSegments().get(1)); 
            break;
        case FEED:
            table = "feeds";
            final String id = uri.getPathSegments().get(1);
            
            // Entries of the deleted feed are removed on a separate thread through this same
            // method with the feed's entries URI, so the feed row deletion below does not wait for
            // them.
            new Thread() {
                @Override
                public void run() {
                    delete(FeedData.EntryColumns.CONTENT_URI(id), null, null);
                };
            }.start();
            wher.append("_id");
            wher.append('=');
            wher.append(id);
            
            // The feed's priority has to be read here, before the row itself is deleted further
            // down, so that the feeds ranked after it can close the gap.
            Cursor c = db.query("feeds", FeedDataContentProvider.priorityProjection, "_id=" + uri.getPathSegments().get(1), null, null, null, null);
            if(c.moveToNext()) {
                // Every feed ranked after the deleted one moves up one place; deleting priority 2
                // out of 1 to 4 turns 3 and 4 into 2 and 3.
                db.execSQL("UPDATE feeds SET priority = priority-1 WHERE priority > " + c.getInt(0));
                c.close();
            } else {
                c.close();
            }
            break;
        case ALLFEEDS:
            table = "feeds";
        default:
            break;
        }
        
        // The caller's where is ANDed after the URI condition, for example "_id=7 AND (read=1)".
        if(!TextUtils.isEmpty(where)) {
            if(wher.length() > 0) {
                wher.append(" AND ");
            }
            wher.append('(').append(where).append(')');
        }
        
        int count = db.delete(table, wher.toString(), whereArgs);
        // After any change to the feeds table the OPML backup is rewritten from the current
        // database.
        if(table == "feeds") {
            OpmlHelper.exportToFile(FeedDataContentProvider.backupPath, db);
        }

        // Observers of this URI are notified and the feed-updated broadcast is sent only when at
        // least one row was actually removed.
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
            getContext().sendBroadcast(new Intent("rssreader.FEEDUPDATED"));
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Collection URIs report a cursor.dir type and single-row URIs a cursor.item type; an
        // unmatched URI throws instead of returning null.
        switch (uriMatcher.match(uri)) {
        case ALLFEEDS:
            return "vnd.android.cursor.dir/rssreader.feeddata.feed";
        case FEED:
            return "vnd.android.cursor.item/rssreader.feeddata.feed";
        case ENTRIES:
        case ALLENTRIES:
        case FAVORITES:
            return "vnd.android.cursor.dir/rssreader.feeddata.entry";
        case ENTRY:
        case ALLENTRIES_ID:
        case FAVORITES_ID:
            return "vnd.android.cursor.item/rssreader.feeddata.entry";
        default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = uriMatcher.match(uri);
        long rowId = 0;
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (match) {
        case ALLENTRIES:
            rowId = db.insert("entries", null, values);
            break;
        case ENTRIES:
            // The feed id from the URI overrides any feedid the caller put in values.
            values.put("feedid", uri.getPathSegments().get(1));
            rowId = db.insert("entries", null, values);
            break;
        case ALLFEEDS:
            // MAX over the whole feeds table places a new feed after the current last one, so with
            // priorities 1 to 3 the new feed gets 4.
            Cursor c = db.query("feeds", maxPriorityProjection, null, null, null, null, null, null);
            if(c.moveToNext()) {
                values.put("priority", c.getInt(0) + 1);
            }
            else {
                values.put("priority", 1);
            }
            c.close();
            rowId = db.insert("feeds", null, values);
            // The backup is rewritten right after the insert, before the result is checked.
            OpmlHelper.exportToFile(FeedDataContentProvider.backupPath, db);
            break;
        default:
            throw new IllegalArgumentException("Illegal insert");
        }
        // SQLiteDatabase.insert returns -1 on failure; otherwise the returned URI is the request
        // URI with the new row id appended, such as feeds/12.
        if(rowId > -1) {
            getContext().getContentResolver().notifyChange(uri, null);
            return ContentUris.withAppendedId(uri, rowId);
        }
        throw new SQLException("Could not insert row into " + uri);
    }

    @Override
    public boolean onCreate() {
        try {
            File dir = new File(rootDirPath);

            // Any failure creating the directory is swallowed, so the provider still starts.
            dir.mkdir();
        }
        catch(Exception e) {
        }

        dbHelper = new FeedDatabaseHelper(getContext(), "rssReader.db", 1);

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        int match = uriMatcher.match(uri);
        // Feed URIs default to ordering by priority when the caller gives no sort order.
        if(sortOrder == null && (match == ALLFEEDS || match == FEED)) {
            sortOrder = "priority";
        }
        switch (match) {
        case FAVORITES_ID:
            qb.setTables("entries");
            qb.appendWhere("_id" + '=' + uri.getPathSegments().get(1));
            break;
        case FAVORITES:
            // Joins each entry to a subquery of feeds so the result also carries the feed's name
            // and icon, with the feed's _id renamed feed_id to keep it apart from the entry's own
            // _id.
            qb.setTables("entries join (select name, icon, _id as feed_id from feeds) as F on (entries.feedid = F.feed_id)");
            qb.appendWhere("favorite" + "=1");
            break;
        case ALLENTRIES_ID:
            qb.setTables("entries");
            qb.appendWhere("_id" + '=' + uri.getPathSegments().get(1));
            break;
        case ALLENTRIES:
            qb.setTables("entries join (select name, icon, _id as feed_id from feeds) as F on (entries.feedid = F.feed_id)");
            break;
        case ENTRY:
            qb.setTables("entries");
            qb.appendWhere("_id" + '=' + uri.getPathSegments().get(3));
            break;
        case ENTRIES:
            qb.setTables("entries");
            qb.appendWhere("feedid" + '=' + uri.getPathSegments().get(1));
            break;
        case FEED:
            qb.setTables("feeds");
            qb.appendWhere("_id" + '=' + uri.getPathSegments().get(1));
            break;
        case ALLFEEDS:
            qb.setTables("feeds");
        default:
            break;
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // SQLiteQueryBuilder combines the condition added through appendWhere with the caller's
        // selection, so both must hold.
        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        // Registering the URI lets this cursor's observers hear the notifyChange calls made by
        // insert, update and delete for the same URI.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        int match = uriMatcher.match(uri);
        StringBuilder wher = new StringBuilder();
        String table = null;
        SQLiteDatabase db = null;
        Cursor c;
        db = dbHelper.getWritableDatabase();
        switch (match) {
        case FAVORITES_ID:
            table = "entries";
            wher.append("_id");
            wher.append('=');
            wher.append(uri.getPathSegments().get(1)); 
            break;
        case FAVORITES:
            table = "entries";
            wher.append("favorite");
            wher.append("=1");
            break;
        case ALLENTRIES_ID:
            table = "entries";
            wher.append("_id");
            wher.append('=');
            wher.append(uri.getPathSegments().get(1)); 
            break;
        case ALLENTRIES:
            table = "entries";
            break;
        case ENTRY:
            table = "entries";
            wher.append("_id");
            wher.append('=');
            wher.append(uri.getPathSegments().get(3)); 
            break;
        case ENTRIES:
            table = "entries";
            wher.append("feedid");
            wher.append('=');
            wher.append(uri.getPathSegments().get(1)); 
            break;
        case FEED:
            table = "feeds";
            // Parsing the segment as a long means the id written into the condition is always
            // numeric.
            long feedId = Long.parseLong(uri.getPathSegments().get(1));
            wher.append("_id");
            wher.append('=');
            wher.append(feedId);
            // A priority change moves one feed and shifts the feeds between its old and new place;
            // its own row is outside both ranges and gets the new value from the update below.
            if(values != null && values.containsKey("priority")) {
                int priority = values.getAsInteger("priority");
                c = db.query("feeds", FeedDataContentProvider.priorityProjection, "_id=" + feedId, null, null, null, null);
                if(c.moveToNext()) {
                    int oldPriority = c.getInt(0);
                    c.close();
                    if(priority > oldPriority) {
                        // Moving a feed down from 2 to 5 lowers feeds 3 to 5 by one, so they
                        // become 2 to 4.
                        db.execSQL("UPDATE feeds SET priority = priority-1 WHERE priority BETWEEN " + (oldPriority + 1) + " AND " + priority);
                    } else if(priority < oldPriority) {
                        // Moving a feed up from 5 to 2 raises feeds 2 to 4 by one, so they become
                        // 3 to 5.
                        db.execSQL("UPDATE feeds SET priority = priority+1 WHERE priority BETWEEN " + priority + " AND " + (oldPriority - 1));
                    }
                } else {
                    c.close();
                }
            }
            break;
        case ALLFEEDS:
            table = "feeds";
        default:
            break;
        }
        // Unlike delete, the caller's where is wrapped in parentheses only when it is joined to a
        // URI condition; on its own it is used as given.
        if(!TextUtils.isEmpty(where)) {
            if(wher.length() > 0) {
                wher.append(" AND ");
                wher.append('(').append(where).append(')');
            }
            else {
                wher.append(where);
            }
        }
        int count = db.update(table, values, wher.toString(), whereArgs);
        if(table == "feeds") {
            // The backup is rewritten only when a field that the OPML export can hold is changed:
            // name, url or priority.
            if(values.containsKey("name") || values.containsKey("url") || values.containsKey("priority")) {
                OpmlHelper.exportToFile(FeedDataContentProvider.backupPath, db);
            }
        }


        // Only observers are notified here; unlike delete, no feed-updated broadcast is sent.
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

}
