/*
 * Opens, checks and empties the SQLite file behind the notepad database, and hands out its DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, open and validate
 * the notes, noteLabels and noteLabelRelation tables. The delegate's DDL, its validation table
 * descriptions and the identity hash written to room_master_table must all describe the same
 * schema, or Room rejects the file. onOpen stores the connection in mDatabase and starts the
 * invalidation tracker built from createInvalidationTracker's table list, which clearAllTables and
 * the lazily built NotesDaoImpl then share.
 */
package com.app.tlbx.database.roomhelper;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.tlbx.database.dao.NotesDao;
import app.database.dao.NotesDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class NotesRoomHelper_Impl extends NotesRoomHelper {
    /**
     * Built at most once per database by getNotesDao; volatile so the unlocked null check there
     * sees an instance fully constructed by another thread.
     */
    private volatile NotesDao _notesDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The Delegate's 1 is the version RoomOpenHelper compares with the file's user_version;
        // the two strings after the delegate are the identity hash and a legacy hash, either of
        // which it accepts when it checks the row in room_master_table.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Names are backticked because update is an SQL keyword. A DEFAULT applies only
                // when an insert leaves the column out, so binding null to syncDate or update
                // stores null. With AUTOINCREMENT, ids are not reused: if the highest id ever
                // issued was 5, the next note gets 6 even after all rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `color` INTEGER NOT NULL DEFAULT 1, `fontSize` INTEGER NOT NULL DEFAULT 18, `date` INTEGER NOT NULL, `calendarType` INTEGER NOT NULL, `serverId` INTEGER, `isSync` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `syncDate` INTEGER DEFAULT 0, `uuid` TEXT NOT NULL DEFAULT '', `update` INTEGER DEFAULT 1688994347590)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `noteLabels` (`labelId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `labelTitle` TEXT NOT NULL)");
                // No foreign keys or indices, so SQLite does not tie labelId or noteId to existing
                // rows, and deleting a note or label removes none of its link rows by itself.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `noteLabelRelation` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `labelId` INTEGER NOT NULL, `noteId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // One row under the fixed key 42; INSERT OR REPLACE lets a rebuild overwrite it
                // instead of failing on the key. The hash must equal the first string passed to
                // RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a108a7f35bdb3256349d8f9d340ee022')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Used when the file is rebuilt destructively; room_master_table stays, and
                // createAllTables then rewrites its row. mCallbacks is null when the builder
                // registered no callbacks.
                _db.execSQL("DROP TABLE IF EXISTS `notes`");
                _db.execSQL("DROP TABLE IF EXISTS `noteLabels`");
                _db.execSQL("DROP TABLE IF EXISTS `noteLabelRelation`");
                List<? extends RoomDatabase.Callback> list = NotesRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a new file and only forwards to the builder's
                // callbacks.
                List<? extends RoomDatabase.Callback> list = NotesRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // mDatabase and the tracker are set up before user callbacks run, so those
                // callbacks already see a usable database.
                NotesRoomHelper_Impl.this.mDatabase = _db;
                NotesRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = NotesRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Drops the triggers Room keeps for FTS tables before a migration; none of these
                // tables is FTS, so this normally finds nothing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Expected shape of notes. Each Column gives name, type, not-null flag, position
                // in the primary key (1 for id, 0 otherwise) and its default as SQL text; these
                // must stay in step with the DDL in createAllTables, or this check can fail.
                HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<>(16);
                _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("color", new TableInfo.Column("color", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("fontSize", new TableInfo.Column("fontSize", "INTEGER", true, 0, "18", TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("calendarType", new TableInfo.Column("calendarType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("syncDate", new TableInfo.Column("syncDate", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("update", new TableInfo.Column("update", "INTEGER", false, 0, "1688994347590", TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNotes = new HashSet<>(0);
                TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
                // A missing table reads back with no columns, which never equals the expected
                // description.
                TableInfo _existingNotes = TableInfo.read(_db, "notes");
                // Checks stop at the first table that differs, so the message names only that
                // table.
                if (!_infoNotes.equals(_existingNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "notes(app.notes.NoteEntity).\n Expected:\n" + _infoNotes + "\n Found:\n" + _existingNotes);
                }
                HashMap<String, TableInfo.Column> _columnsNoteLabels = new HashMap<>(2);
                _columnsNoteLabels.put("labelId", new TableInfo.Column("labelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNoteLabels.put("labelTitle", new TableInfo.Column("labelTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysNoteLabels = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNoteLabels = new HashSet<>(0);
                TableInfo _infoNoteLabels = new TableInfo("noteLabels", _columnsNoteLabels, _foreignKeysNoteLabels, _indicesNoteLabels);
                TableInfo _existingNoteLabels = TableInfo.read(_db, "noteLabels");
                if (!_infoNoteLabels.equals(_existingNoteLabels)) {
                    return new RoomOpenHelper.ValidationResult(false, "noteLabels(app.notes.NoteLabelEntity).\n Expected:\n" + _infoNoteLabels + "\n Found:\n" + _existingNoteLabels);
                }
                HashMap<String, TableInfo.Column> _columnsNoteLabelRelation = new HashMap<>(3);
                _columnsNoteLabelRelation.put("relationId", new TableInfo.Column("relationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNoteLabelRelation.put("labelId", new TableInfo.Column("labelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNoteLabelRelation.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysNoteLabelRelation = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNoteLabelRelation = new HashSet<>(0);
                TableInfo _infoNoteLabelRelation = new TableInfo("noteLabelRelation", _columnsNoteLabelRelation, _foreignKeysNoteLabelRelation, _indicesNoteLabelRelation);
                TableInfo _existingNoteLabelRelation = TableInfo.read(_db, "noteLabelRelation");
                if (!_infoNoteLabelRelation.equals(_existingNoteLabelRelation)) {
                    return new RoomOpenHelper.ValidationResult(false, "noteLabelRelation(app.notes.NoteLabelRelation).\n Expected:\n" + _infoNoteLabelRelation + "\n Found:\n" + _existingNoteLabelRelation);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a108a7f35bdb3256349d8f9d340ee022", "88f146691aceca780ca929f6ea66b83e");
        // Context, file name and helper factory come from the builder; a null name gives an
        // in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Only tables named here can report writes to observers; the empty maps mean no FTS shadow
        // tables and no views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "notes", "noteLabels", "noteLabelRelation");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // RoomDatabase.beginTransaction also syncs the tracker, and all three deletes share
            // one transaction: if any throws, none of them is kept.
            super.beginTransaction();
            // Deleting rows leaves the AUTOINCREMENT counters in sqlite_sequence as they were, so
            // new notes and links keep numbering after the old highest ids.
            _db.execSQL("DELETE FROM `notes`");
            _db.execSQL("DELETE FROM `noteLabels`");
            _db.execSQL("DELETE FROM `noteLabelRelation`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete; the checkpoint copies the write-ahead log into the
            // main file, and the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; under a caller's outer transaction, the
            // nested endTransaction leaves it open and the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Room checks this list from NotesDaoImpl against the converters given to the builder when
        // it initialises the database.
        _typeConvertersMap.put(NotesDao.class, NotesDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations exist for a schema that has only version 1.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public NotesDao getNotesDao() {
        // Lock-free fast path; the second check under the lock keeps two threads from each
        // building a DAO.
        if (this._notesDao != null) {
            return this._notesDao;
        }
        synchronized (this) {
            if (this._notesDao == null) {
                this._notesDao = new NotesDaoImpl(this);
            }
            return this._notesDao;
        }
    }
}
