/*
 * Implements the Room database declared by DrugStoreRoomHelper over an eight-table SQLite schema
 * at version 1. Room calls createOpenHelper when it builds the database. The RoomOpenHelper
 * delegate made there creates the tables on a new file, checks every table's shape on open, turns
 * on foreign keys and passes lifecycle events to registered callbacks. The same eight table names
 * recur in the CREATE and DROP statements, the delete list, the invalidation tracker and the
 * validation, and must stay in agreement. getDrugStoreDao lazily builds one DrugStoreDaoImpl tied
 * to this database, and getRequiredTypeConverters tells Room which converters that DAO needs.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.dao.DrugInfoDao;
import app.database.dao.DrugStoreDaoImpl;

/**
 * Fills in the abstract hooks of RoomDatabase that DrugStoreRoomHelper leaves open: schema
 * creation and checking, change tracking, migration lists, converter requirements and DAO access.
 */
public final class DrugStoreRoomHelper_Impl extends DrugStoreRoomHelper {
  /**
   * Volatile so that a DAO published inside the synchronized block in getDrugStoreDao is fully
   * visible to threads that read it on the unlocked fast path.
   */
  private volatile DrugInfoDao _drugStoreDao;

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the database was built to allow main-thread
    // queries, because the deletes and VACUUM below block until they finish.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than straight to _db, so Room's own
      // transaction bookkeeping and invalidation tracking see it.
      super.beginTransaction();
      // Foreign key checks wait until commit. A parent row can then be deleted while its children
      // still exist, and by commit every table is empty, so no constraint is broken whatever the
      // order of the deletes.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The eight deletes cover every table from createAllTables; a table left off this list would
      // keep its rows after a clear.
      _db.execSQL("DELETE FROM `goroh_darmani`");
      _db.execSQL("DELETE FROM `etelaat_daro_shimiyaei`");
      _db.execSQL("DELETE FROM `DrugInfo`");
      _db.execSQL("DELETE FROM `goroh_daroei`");
      _db.execSQL("DELETE FROM `goroh_darmani_detail`");
      _db.execSQL("DELETE FROM `sherkat_varedkonande`");
      _db.execSQL("DELETE FROM `sherkat_daroei`");
      _db.execSQL("DELETE FROM `shekl_daro`");
      // Without this mark, endTransaction rolls back and every delete above is undone.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committed or rolled back, even when a
      // DELETE throws.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main database file. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the file is left unshrunk rather than throwing.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file and frees the pages the deletes left empty, so the file on disk
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Each observed
    // name is therefore a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Room watches these eight tables; a write to any of them marks it changed, and observers of
    // queries that read it are notified. A table missing here would change silently.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "goroh_darmani","goroh_daroei","DrugInfo","etelaat_daro_shimiyaei","goroh_darmani_detail","sherkat_varedkonande","sherkat_daroei","shekl_daro");
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 is the schema version. Room compares it with the version stored in the file to decide
    // between create, migrate or destructive rebuild.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only on a fresh file. IF NOT EXISTS keeps a second run from failing. Every table
        // keys its rows on the non-null integer column cod.
        db.execSQL("CREATE TABLE IF NOT EXISTS `goroh_darmani` (`cod` INTEGER NOT NULL, `nam_fa` TEXT, `nam_en` TEXT, `giyahi_ya_shimiyaei` TEXT, `image` TEXT, PRIMARY KEY(`cod`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `goroh_daroei` (`cod` INTEGER NOT NULL, `nam` TEXT, PRIMARY KEY(`cod`), FOREIGN KEY(`cod`) REFERENCES `goroh_daroei`(`cod`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // DrugInfo points to goroh_daroei and goroh_darmani_detail through the columns
        // goroh_daroei_cod and goroh_darmani_detail_cod. The same two foreign keys must appear in
        // the expected DrugInfo shape in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DrugInfo` (`cod` INTEGER NOT NULL, `goroh_darmani_detail_cod` INTEGER, `goroh_farmakologic_cod` INTEGER, `goroh_daroei_cod` INTEGER, `goroh_darmani_cod` INTEGER, `nam_fa` TEXT, `nam_en` TEXT, `mavaredmasraf` TEXT, `meghdarmasraf` TEXT, `masrafdarhamelegi` TEXT, `masrafdarshirdehi` TEXT, `manemasraf` TEXT, `avarez` TEXT, `tadakhol` TEXT, `mekanismtasir` TEXT, `nokte` TEXT, `hoshdar` TEXT, `sharayetnegahdari` TEXT, `ashkal_daroei` TEXT, PRIMARY KEY(`cod`), FOREIGN KEY(`goroh_daroei_cod`) REFERENCES `goroh_daroei`(`cod`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`goroh_darmani_detail_cod`) REFERENCES `goroh_darmani_detail`(`cod`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // etelaat_daro_shimiyaei references four tables, DrugInfo among them through
        // daro_shimiyaei_cod. All four must also be listed in onValidateSchema or validation fails
        // on every open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `etelaat_daro_shimiyaei` (`cod` INTEGER NOT NULL, `daro_shimiyaei_cod` INTEGER, `sherkat_daroei_cod` INTEGER, `vaziayt_daro` TEXT, `shekl_daro_cod` INTEGER, `nam_tejari` TEXT, `lang` TEXT, `sherkat_varedkonande_cod` INTEGER, PRIMARY KEY(`cod`), FOREIGN KEY(`sherkat_varedkonande_cod`) REFERENCES `sherkat_varedkonande`(`cod`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`sherkat_daroei_cod`) REFERENCES `sherkat_daroei`(`cod`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`daro_shimiyaei_cod`) REFERENCES `DrugInfo`(`cod`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`shekl_daro_cod`) REFERENCES `shekl_daro`(`cod`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `goroh_darmani_detail` (`cod` INTEGER NOT NULL, `nam` TEXT, PRIMARY KEY(`cod`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sherkat_varedkonande` (`cod` INTEGER NOT NULL, `nam` TEXT, PRIMARY KEY(`cod`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sherkat_daroei` (`cod` INTEGER NOT NULL, `nam` TEXT, PRIMARY KEY(`cod`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shekl_daro` (`cod` INTEGER NOT NULL, `nam` TEXT, PRIMARY KEY(`cod`))");
        // room_master_table stores the schema identity hash in a single row that RoomOpenHelper
        // reads back on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper after the delegate. If the
        // stored and expected hashes differ, Room treats the file as having an unknown schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f7e052c20b0615b9ee04f8ec0bf35959')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration. Only the eight data tables are dropped;
        // room_master_table stays and is rewritten when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `goroh_darmani`");
        db.execSQL("DROP TABLE IF EXISTS `goroh_daroei`");
        db.execSQL("DROP TABLE IF EXISTS `DrugInfo`");
        db.execSQL("DROP TABLE IF EXISTS `etelaat_daro_shimiyaei`");
        db.execSQL("DROP TABLE IF EXISTS `goroh_darmani_detail`");
        db.execSQL("DROP TABLE IF EXISTS `sherkat_varedkonande`");
        db.execSQL("DROP TABLE IF EXISTS `sherkat_daroei`");
        db.execSQL("DROP TABLE IF EXISTS `shekl_daro`");
        // mCallbacks is copied to a local once and is null when no callback was registered, hence
        // the null check before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear of the destructive migration after all tables are gone, so they can
            // act on the now-empty schema.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // The tables already exist by the time onCreate runs; this step only hands the new
        // database to the registered callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase's mDatabase field for Room's later use,
        // before anything else touches it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection; without it the tracker from
        // createInvalidationTracker reports no changes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration runs so that migrations can alter tables
        // freely.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the eight tables one by one and stops at the first mismatch with a failure result
      // naming the table. Room then refuses to open the database instead of running against a
      // schema that does not match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsGorohDarmani = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are the name, the SQL type, not-null, the primary-key position, the
        // default and the origin. Here cod is NOT NULL and first in the key (position 1), while
        // the other columns are nullable and not in the key (0).
        _columnsGorohDarmani.put("cod", new TableInfo.Column("cod", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGorohDarmani.put("nam_fa", new TableInfo.Column("nam_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGorohDarmani.put("nam_en", new TableInfo.Column("nam_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGorohDarmani.put("giyahi_ya_shimiyaei", new TableInfo.Column("giyahi_ya_shimiyaei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGorohDarmani.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGorohDarmani = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGorohDarmani = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGorohDarmani = new TableInfo("goroh_darmani", _columnsGorohDarmani, _foreignKeysGorohDarmani, _indicesGorohDarmani);
        // TableInfo.read builds the same structure from the live table, so both sides can be
        // compared with equals.
        final TableInfo _existingGorohDarmani = TableInfo.read(db, "goroh_darmani");
        // Columns, foreign keys and indices are all compared. If the live goroh_darmani lacked the
        // image column, for example, equality fails and this branch returns the mismatch.
        if (!_infoGorohDarmani.equals(_existingGorohDarmani)) {
          // The message gives the table, the entity class, and the expected and found descriptions
          // one after the other, so the difference can be read straight from the error.
          return new RoomOpenHelper.ValidationResult(false, "goroh_darmani(com.app.tlbx.database.entity.drugstore.DrugMedicalGroupEntity).\n"
                  + " Expected:\n" + _infoGorohDarmani + "\n"
                  + " Found:\n" + _existingGorohDarmani);
        }
        final HashMap<String, TableInfo.Column> _columnsGorohDaroei = new HashMap<String, TableInfo.Column>(2);
        _columnsGorohDaroei.put("cod", new TableInfo.Column("cod", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGorohDaroei.put("nam", new TableInfo.Column("nam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGorohDaroei = new HashSet<TableInfo.ForeignKey>(1);
        // This expected key must match the REFERENCES clause on goroh_daroei in createAllTables,
        // column for column, with NO ACTION on both update and delete.
        _foreignKeysGorohDaroei.add(new TableInfo.ForeignKey("goroh_daroei", "NO ACTION", "NO ACTION", Arrays.asList("cod"), Arrays.asList("cod")));
        final HashSet<TableInfo.Index> _indicesGorohDaroei = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGorohDaroei = new TableInfo("goroh_daroei", _columnsGorohDaroei, _foreignKeysGorohDaroei, _indicesGorohDaroei);
        final TableInfo _existingGorohDaroei = TableInfo.read(db, "goroh_daroei");
        if (!_infoGorohDaroei.equals(_existingGorohDaroei)) {
          return new RoomOpenHelper.ValidationResult(false, "goroh_daroei(com.app.tlbx.database.entity.drugstore.DrugGroupEntity).\n"
                  + " Expected:\n" + _infoGorohDaroei + "\n"
                  + " Found:\n" + _existingGorohDaroei);
        }
        // DrugInfo has 19 columns. cod is its only not-null column and its only key column; the
        // other 18 allow NULL.
        final HashMap<String, TableInfo.Column> _columnsDrugInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsDrugInfo.put("cod", new TableInfo.Column("cod", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("goroh_darmani_detail_cod", new TableInfo.Column("goroh_darmani_detail_cod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("goroh_farmakologic_cod", new TableInfo.Column("goroh_farmakologic_cod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("goroh_daroei_cod", new TableInfo.Column("goroh_daroei_cod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("goroh_darmani_cod", new TableInfo.Column("goroh_darmani_cod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("nam_fa", new TableInfo.Column("nam_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("nam_en", new TableInfo.Column("nam_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("mavaredmasraf", new TableInfo.Column("mavaredmasraf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("meghdarmasraf", new TableInfo.Column("meghdarmasraf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("masrafdarhamelegi", new TableInfo.Column("masrafdarhamelegi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("masrafdarshirdehi", new TableInfo.Column("masrafdarshirdehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("manemasraf", new TableInfo.Column("manemasraf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("avarez", new TableInfo.Column("avarez", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("tadakhol", new TableInfo.Column("tadakhol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("mekanismtasir", new TableInfo.Column("mekanismtasir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("nokte", new TableInfo.Column("nokte", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("hoshdar", new TableInfo.Column("hoshdar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("sharayetnegahdari", new TableInfo.Column("sharayetnegahdari", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugInfo.put("ashkal_daroei", new TableInfo.Column("ashkal_daroei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only two of DrugInfo's four *_cod columns have foreign keys; goroh_farmakologic_cod and
        // goroh_darmani_cod are plain integers here, just as in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugInfo = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDrugInfo.add(new TableInfo.ForeignKey("goroh_daroei", "NO ACTION", "NO ACTION", Arrays.asList("goroh_daroei_cod"), Arrays.asList("cod")));
        _foreignKeysDrugInfo.add(new TableInfo.ForeignKey("goroh_darmani_detail", "NO ACTION", "NO ACTION", Arrays.asList("goroh_darmani_detail_cod"), Arrays.asList("cod")));
        final HashSet<TableInfo.Index> _indicesDrugInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugInfo = new TableInfo("DrugInfo", _columnsDrugInfo, _foreignKeysDrugInfo, _indicesDrugInfo);
        final TableInfo _existingDrugInfo = TableInfo.read(db, "DrugInfo");
        if (!_infoDrugInfo.equals(_existingDrugInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DrugInfo(com.app.tlbx.database.entity.drugstore.DrugInfoEntity).\n"
                  + " Expected:\n" + _infoDrugInfo + "\n"
                  + " Found:\n" + _existingDrugInfo);
        }
        // The same pattern holds for etelaat_daro_shimiyaei: eight columns, with cod as the only
        // non-null column and the only key column.
        final HashMap<String, TableInfo.Column> _columnsEtelaatDaroShimiyaei = new HashMap<String, TableInfo.Column>(8);
        _columnsEtelaatDaroShimiyaei.put("cod", new TableInfo.Column("cod", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtelaatDaroShimiyaei.put("daro_shimiyaei_cod", new TableInfo.Column("daro_shimiyaei_cod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtelaatDaroShimiyaei.put("sherkat_daroei_cod", new TableInfo.Column("sherkat_daroei_cod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtelaatDaroShimiyaei.put("vaziayt_daro", new TableInfo.Column("vaziayt_daro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtelaatDaroShimiyaei.put("shekl_daro_cod", new TableInfo.Column("shekl_daro_cod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtelaatDaroShimiyaei.put("nam_tejari", new TableInfo.Column("nam_tejari", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtelaatDaroShimiyaei.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtelaatDaroShimiyaei.put("sherkat_varedkonande_cod", new TableInfo.Column("sherkat_varedkonande_cod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Four foreign keys, one for each REFERENCES clause in this table's CREATE statement;
        // their order in the set does not affect the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEtelaatDaroShimiyaei = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysEtelaatDaroShimiyaei.add(new TableInfo.ForeignKey("sherkat_varedkonande", "NO ACTION", "NO ACTION", Arrays.asList("sherkat_varedkonande_cod"), Arrays.asList("cod")));
        _foreignKeysEtelaatDaroShimiyaei.add(new TableInfo.ForeignKey("sherkat_daroei", "NO ACTION", "NO ACTION", Arrays.asList("sherkat_daroei_cod"), Arrays.asList("cod")));
        _foreignKeysEtelaatDaroShimiyaei.add(new TableInfo.ForeignKey("DrugInfo", "NO ACTION", "NO ACTION", Arrays.asList("daro_shimiyaei_cod"), Arrays.asList("cod")));
        _foreignKeysEtelaatDaroShimiyaei.add(new TableInfo.ForeignKey("shekl_daro", "NO ACTION", "NO ACTION", Arrays.asList("shekl_daro_cod"), Arrays.asList("cod")));
        final HashSet<TableInfo.Index> _indicesEtelaatDaroShimiyaei = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEtelaatDaroShimiyaei = new TableInfo("etelaat_daro_shimiyaei", _columnsEtelaatDaroShimiyaei, _foreignKeysEtelaatDaroShimiyaei, _indicesEtelaatDaroShimiyaei);
        final TableInfo _existingEtelaatDaroShimiyaei = TableInfo.read(db, "etelaat_daro_shimiyaei");
        if (!_infoEtelaatDaroShimiyaei.equals(_existingEtelaatDaroShimiyaei)) {
          return new RoomOpenHelper.ValidationResult(false, "etelaat_daro_shimiyaei(com.app.tlbx.database.entity.drugstore.DrugChemicalInfoEntity).\n"
                  + " Expected:\n" + _infoEtelaatDaroShimiyaei + "\n"
                  + " Found:\n" + _existingEtelaatDaroShimiyaei);
        }
        // The four lookup tables that follow share one shape: cod as the integer key and nam as
        // nullable text, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsGorohDarmaniDetail = new HashMap<String, TableInfo.Column>(2);
        _columnsGorohDarmaniDetail.put("cod", new TableInfo.Column("cod", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGorohDarmaniDetail.put("nam", new TableInfo.Column("nam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGorohDarmaniDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGorohDarmaniDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGorohDarmaniDetail = new TableInfo("goroh_darmani_detail", _columnsGorohDarmaniDetail, _foreignKeysGorohDarmaniDetail, _indicesGorohDarmaniDetail);
        final TableInfo _existingGorohDarmaniDetail = TableInfo.read(db, "goroh_darmani_detail");
        if (!_infoGorohDarmaniDetail.equals(_existingGorohDarmaniDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "goroh_darmani_detail(com.app.tlbx.database.entity.drugstore.DrugMedicalGroupDetailEntity).\n"
                  + " Expected:\n" + _infoGorohDarmaniDetail + "\n"
                  + " Found:\n" + _existingGorohDarmaniDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsSherkatVaredkonande = new HashMap<String, TableInfo.Column>(2);
        _columnsSherkatVaredkonande.put("cod", new TableInfo.Column("cod", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSherkatVaredkonande.put("nam", new TableInfo.Column("nam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSherkatVaredkonande = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSherkatVaredkonande = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSherkatVaredkonande = new TableInfo("sherkat_varedkonande", _columnsSherkatVaredkonande, _foreignKeysSherkatVaredkonande, _indicesSherkatVaredkonande);
        final TableInfo _existingSherkatVaredkonande = TableInfo.read(db, "sherkat_varedkonande");
        if (!_infoSherkatVaredkonande.equals(_existingSherkatVaredkonande)) {
          return new RoomOpenHelper.ValidationResult(false, "sherkat_varedkonande(com.app.tlbx.database.entity.drugstore.DrugImportingCompanyEntity).\n"
                  + " Expected:\n" + _infoSherkatVaredkonande + "\n"
                  + " Found:\n" + _existingSherkatVaredkonande);
        }
        final HashMap<String, TableInfo.Column> _columnsSherkatDaroei = new HashMap<String, TableInfo.Column>(2);
        _columnsSherkatDaroei.put("cod", new TableInfo.Column("cod", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSherkatDaroei.put("nam", new TableInfo.Column("nam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSherkatDaroei = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSherkatDaroei = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSherkatDaroei = new TableInfo("sherkat_daroei", _columnsSherkatDaroei, _foreignKeysSherkatDaroei, _indicesSherkatDaroei);
        final TableInfo _existingSherkatDaroei = TableInfo.read(db, "sherkat_daroei");
        if (!_infoSherkatDaroei.equals(_existingSherkatDaroei)) {
          return new RoomOpenHelper.ValidationResult(false, "sherkat_daroei(com.app.tlbx.database.entity.drugstore.DrugCompanyEntity).\n"
                  + " Expected:\n" + _infoSherkatDaroei + "\n"
                  + " Found:\n" + _existingSherkatDaroei);
        }
        final HashMap<String, TableInfo.Column> _columnsShekleDaro = new HashMap<String, TableInfo.Column>(2);
        _columnsShekleDaro.put("cod", new TableInfo.Column("cod", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShekleDaro.put("nam", new TableInfo.Column("nam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShekleDaro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShekleDaro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShekleDaro = new TableInfo("shekl_daro", _columnsShekleDaro, _foreignKeysShekleDaro, _indicesShekleDaro);
        final TableInfo _existingShekleDaro = TableInfo.read(db, "shekl_daro");
        if (!_infoShekleDaro.equals(_existingShekleDaro)) {
          return new RoomOpenHelper.ValidationResult(false, "shekl_daro(com.app.tlbx.database.entity.drugstore.DrugFormEntity).\n"
                  + " Expected:\n" + _infoShekleDaro + "\n"
                  + " Found:\n" + _existingShekleDaro);
        }
        // Reached only when all eight tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f7e052c20b0615b9ee04f8ec0bf35959", "dd6a3c86f195f9c157852f1c955d9432");
    // The RoomOpenHelper becomes the callback of the SQLite helper, so its create, open and
    // migrate steps run inside the helper's own lifecycle. The file name comes from the Room
    // configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    // The configured factory builds the concrete SQLite helper, so a different SQLite back end can
    // be supplied through configuration without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so Room receives an empty list and relies only on
    // migrations added by hand or on destructive rebuilds.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class; Room then expects no spec instances at
    // build time.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the converter classes its queries use, so Room can check at build time
    // that an instance of each one has been supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list for DrugInfoDao is whatever DrugStoreDaoImpl.getRequiredConverters
    // returns.
    _typeConvertersMap.put(DrugInfoDao.class, DrugStoreDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DrugInfoDao getDrugStoreDao() {
    // Double-checked locking: once the DAO exists, callers read the volatile field without taking
    // the lock.
    if (_drugStoreDao != null) {
      return _drugStoreDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two threads that both missed the fast path from
        // each creating a DAO, so every caller gets the same instance.
        if(_drugStoreDao == null) {
          // The DAO receives this database and runs its queries through it.
          _drugStoreDao = new DrugStoreDaoImpl(this);
        }
        return _drugStoreDao;
      }
    }
  }
}
