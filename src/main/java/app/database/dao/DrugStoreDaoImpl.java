/*
 * Reads drug records and drug group records from a Room database, either as paged lists for
 * scrolling screens or as single lookups run inside coroutines. Paged methods bind their arguments
 * into a pooled RoomSQLiteQuery and hand it to a LimitOffsetPagingSource. That source's
 * convertRows turns each page's cursor into entities and reloads when the named table changes.
 * Lookup methods bind an id, then run a Callable through CoroutinesRoom.execute, which queries,
 * maps rows, closes the cursor, finishes an optional Sentry child span and releases the statement.
 * All methods share the one RoomDatabase given to the constructor, and every column except cod is
 * read through an isNull check so SQL NULL becomes Java null.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.drug.entity.DrugChemicalInfoEntity;
import app.drug.entity.DrugGroupEntity;
import app.drug.entity.DrugInfoEntity;
import app.drug.entity.DrugMedicalGroupEntity;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements DrugInfoDao by pairing each interface method with a fixed SQL string and its own
 * cursor-to-entity mapping. The only state is the database reference, so each call builds and
 * binds a fresh statement and nothing is cached between calls. The drug row mapping is written out
 * four times (three paging sources and getDrugById), so a change to DrugInfoEntity or to the
 * druginfo columns has to be made in every copy.
 */
public final class DrugStoreDaoImpl implements DrugInfoDao {
  /**
   * Database that every query in this class runs against; the paging sources also use it to watch
   * their table and invalidate themselves when it is written.
   */
  private final RoomDatabase __db;

  /**
   * Stores the database without opening or checking it, so the first real database access happens
   * only when a query method runs or a pager loads.
   */
  public DrugStoreDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Every column mapped below is read with getInt or getString, so no type converters are needed
   * and callers asking for them get an empty, immutable list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns a paged source of druginfo rows whose nam_fa or nam_en matches query under SQL LIKE.
   * The string is bound unchanged to both placeholders, so any wildcards must come from the
   * caller: "asp" only matches a name equal to "asp" (ASCII case ignored), while "%asp%" matches
   * names containing it. A null query binds NULL to both, and LIKE NULL is never true, so the
   * source then yields no rows.
   */
  @Override
  public PagingSource<Integer, DrugInfoEntity> searchDrugsByName(final String query) {
    final String _sql = "SELECT * FROM druginfo WHERE nam_fa LIKE ? OR nam_en LIKE ?";
    // acquire takes a statement from Room's shared pool, sized here for two arguments; it is
    // handed to the paging source below instead of being released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1, not 0. Index 1 is the nam_fa test and index 2 the nam_en
    // test, and both receive the same value so one pattern is checked against both name columns.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Second binding repeats the null handling of the first, so both placeholders are always bound
    // and neither is left unset.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The paging source wraps this query with LIMIT and OFFSET to fetch one page at a time, counts
    // the total rows, and observes the table named here; a write to druginfo invalidates it and
    // makes the pager load again.
    return new LimitOffsetPagingSource<DrugInfoEntity>(_statement, __db, "druginfo") {
      // Called once per loaded page with a cursor over just that page's rows. Column indices are
      // found by name because SELECT * leaves their order to the table definition;
      // getColumnIndexOrThrow throws when a name is absent, so a renamed column fails at load time
      // instead of reading the wrong data.
      @Override
      @NonNull
      protected List<DrugInfoEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(cursor, "cod");
        final int _cursorIndexOfMedicalGroupDetailId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_darmani_detail_cod");
        final int _cursorIndexOfFarmacologicGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_farmakologic_cod");
        final int _cursorIndexOfDrugGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_daroei_cod");
        final int _cursorIndexOfMedicalGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_darmani_cod");
        final int _cursorIndexOfNameFa = CursorUtil.getColumnIndexOrThrow(cursor, "nam_fa");
        final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nam_en");
        final int _cursorIndexOfUseCases = CursorUtil.getColumnIndexOrThrow(cursor, "mavaredmasraf");
        final int _cursorIndexOfConsumptionAmount = CursorUtil.getColumnIndexOrThrow(cursor, "meghdarmasraf");
        final int _cursorIndexOfConsumptionDuringPregnancy = CursorUtil.getColumnIndexOrThrow(cursor, "masrafdarhamelegi");
        final int _cursorIndexOfConsumptionDuringBreastFeeding = CursorUtil.getColumnIndexOrThrow(cursor, "masrafdarshirdehi");
        final int _cursorIndexOfContraindications = CursorUtil.getColumnIndexOrThrow(cursor, "manemasraf");
        final int _cursorIndexOfSideEffects = CursorUtil.getColumnIndexOrThrow(cursor, "avarez");
        final int _cursorIndexOfInteraction = CursorUtil.getColumnIndexOrThrow(cursor, "tadakhol");
        final int _cursorIndexOfEffectMechanism = CursorUtil.getColumnIndexOrThrow(cursor, "mekanismtasir");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "nokte");
        final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(cursor, "hoshdar");
        final int _cursorIndexOfMaintenanceCondition = CursorUtil.getColumnIndexOrThrow(cursor, "sharayetnegahdari");
        final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(cursor, "ashkal_daroei");
        // Presizing with getCount avoids growth while filling; the loop then adds exactly one
        // entity per row, so an empty page yields an empty list and never null.
        final List<DrugInfoEntity> _result = new ArrayList<DrugInfoEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DrugInfoEntity _item;
          final int _tmpCod;
          // cod is read with plain getInt and, unlike every other column here, is never checked
          // for NULL, so the mapping treats it as always present.
          _tmpCod = cursor.getInt(_cursorIndexOfCod);
          final Integer _tmpMedicalGroupDetailId;
          // The four group ids are boxed Integers. isNull is tested first because getInt has no
          // way to express NULL, so a drug without a group keeps a null id instead of getting a
          // number.
          if (cursor.isNull(_cursorIndexOfMedicalGroupDetailId)) {
            _tmpMedicalGroupDetailId = null;
          } else {
            _tmpMedicalGroupDetailId = cursor.getInt(_cursorIndexOfMedicalGroupDetailId);
          }
          final Integer _tmpFarmacologicGroupId;
          if (cursor.isNull(_cursorIndexOfFarmacologicGroupId)) {
            _tmpFarmacologicGroupId = null;
          } else {
            _tmpFarmacologicGroupId = cursor.getInt(_cursorIndexOfFarmacologicGroupId);
          }
          final Integer _tmpDrugGroupId;
          if (cursor.isNull(_cursorIndexOfDrugGroupId)) {
            _tmpDrugGroupId = null;
          } else {
            _tmpDrugGroupId = cursor.getInt(_cursorIndexOfDrugGroupId);
          }
          final Integer _tmpMedicalGroupId;
          if (cursor.isNull(_cursorIndexOfMedicalGroupId)) {
            _tmpMedicalGroupId = null;
          } else {
            _tmpMedicalGroupId = cursor.getInt(_cursorIndexOfMedicalGroupId);
          }
          // Text columns follow the same pattern: only SQL NULL becomes null, while an empty
          // string in the table stays an empty string.
          final String _tmpNameFa;
          if (cursor.isNull(_cursorIndexOfNameFa)) {
            _tmpNameFa = null;
          } else {
            _tmpNameFa = cursor.getString(_cursorIndexOfNameFa);
          }
          final String _tmpNameEn;
          if (cursor.isNull(_cursorIndexOfNameEn)) {
            _tmpNameEn = null;
          } else {
            _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
          }
          final String _tmpUseCases;
          if (cursor.isNull(_cursorIndexOfUseCases)) {
            _tmpUseCases = null;
          } else {
            _tmpUseCases = cursor.getString(_cursorIndexOfUseCases);
          }
          final String _tmpConsumptionAmount;
          if (cursor.isNull(_cursorIndexOfConsumptionAmount)) {
            _tmpConsumptionAmount = null;
          } else {
            _tmpConsumptionAmount = cursor.getString(_cursorIndexOfConsumptionAmount);
          }
          final String _tmpConsumptionDuringPregnancy;
          if (cursor.isNull(_cursorIndexOfConsumptionDuringPregnancy)) {
            _tmpConsumptionDuringPregnancy = null;
          } else {
            _tmpConsumptionDuringPregnancy = cursor.getString(_cursorIndexOfConsumptionDuringPregnancy);
          }
          final String _tmpConsumptionDuringBreastFeeding;
          if (cursor.isNull(_cursorIndexOfConsumptionDuringBreastFeeding)) {
            _tmpConsumptionDuringBreastFeeding = null;
          } else {
            _tmpConsumptionDuringBreastFeeding = cursor.getString(_cursorIndexOfConsumptionDuringBreastFeeding);
          }
          final String _tmpContraindications;
          if (cursor.isNull(_cursorIndexOfContraindications)) {
            _tmpContraindications = null;
          } else {
            _tmpContraindications = cursor.getString(_cursorIndexOfContraindications);
          }
          final String _tmpSideEffects;
          if (cursor.isNull(_cursorIndexOfSideEffects)) {
            _tmpSideEffects = null;
          } else {
            _tmpSideEffects = cursor.getString(_cursorIndexOfSideEffects);
          }
          final String _tmpInteraction;
          if (cursor.isNull(_cursorIndexOfInteraction)) {
            _tmpInteraction = null;
          } else {
            _tmpInteraction = cursor.getString(_cursorIndexOfInteraction);
          }
          final String _tmpEffectMechanism;
          if (cursor.isNull(_cursorIndexOfEffectMechanism)) {
            _tmpEffectMechanism = null;
          } else {
            _tmpEffectMechanism = cursor.getString(_cursorIndexOfEffectMechanism);
          }
          final String _tmpNote;
          if (cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = cursor.getString(_cursorIndexOfNote);
          }
          final String _tmpWarning;
          if (cursor.isNull(_cursorIndexOfWarning)) {
            _tmpWarning = null;
          } else {
            _tmpWarning = cursor.getString(_cursorIndexOfWarning);
          }
          final String _tmpMaintenanceCondition;
          if (cursor.isNull(_cursorIndexOfMaintenanceCondition)) {
            _tmpMaintenanceCondition = null;
          } else {
            _tmpMaintenanceCondition = cursor.getString(_cursorIndexOfMaintenanceCondition);
          }
          final String _tmpForms;
          if (cursor.isNull(_cursorIndexOfForms)) {
            _tmpForms = null;
          } else {
            _tmpForms = cursor.getString(_cursorIndexOfForms);
          }
          // All nineteen values (cod, four group ids, fourteen text columns) are passed by
          // position. Many share the type String, so swapping two of them here would still compile
          // but put text into the wrong field of DrugInfoEntity.
          _item = new DrugInfoEntity(_tmpCod,_tmpMedicalGroupDetailId,_tmpFarmacologicGroupId,_tmpDrugGroupId,_tmpMedicalGroupId,_tmpNameFa,_tmpNameEn,_tmpUseCases,_tmpConsumptionAmount,_tmpConsumptionDuringPregnancy,_tmpConsumptionDuringBreastFeeding,_tmpContraindications,_tmpSideEffects,_tmpInteraction,_tmpEffectMechanism,_tmpNote,_tmpWarning,_tmpMaintenanceCondition,_tmpForms);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages through every druginfo row, with no filter and no ORDER BY, so row order is whatever
   * SQLite returns. The column list is spelled out and each column aliased to its own name, which
   * lets convertRows use fixed positions instead of looking names up.
   */
  @Override
  public PagingSource<Integer, DrugInfoEntity> getAllDrugs() {
    final String _sql = "SELECT `druginfo`.`cod` AS `cod`, `druginfo`.`goroh_darmani_detail_cod` AS `goroh_darmani_detail_cod`, `druginfo`.`goroh_farmakologic_cod` AS `goroh_farmakologic_cod`, `druginfo`.`goroh_daroei_cod` AS `goroh_daroei_cod`, `druginfo`.`goroh_darmani_cod` AS `goroh_darmani_cod`, `druginfo`.`nam_fa` AS `nam_fa`, `druginfo`.`nam_en` AS `nam_en`, `druginfo`.`mavaredmasraf` AS `mavaredmasraf`, `druginfo`.`meghdarmasraf` AS `meghdarmasraf`, `druginfo`.`masrafdarhamelegi` AS `masrafdarhamelegi`, `druginfo`.`masrafdarshirdehi` AS `masrafdarshirdehi`, `druginfo`.`manemasraf` AS `manemasraf`, `druginfo`.`avarez` AS `avarez`, `druginfo`.`tadakhol` AS `tadakhol`, `druginfo`.`mekanismtasir` AS `mekanismtasir`, `druginfo`.`nokte` AS `nokte`, `druginfo`.`hoshdar` AS `hoshdar`, `druginfo`.`sharayetnegahdari` AS `sharayetnegahdari`, `druginfo`.`ashkal_daroei` AS `ashkal_daroei` FROM druginfo";
    // Zero arguments: the pooled statement needs no bindings before it goes to the paging source.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<DrugInfoEntity>(_statement, __db, "druginfo") {
      // Same row mapping as searchDrugsByName; the only difference is how column positions are
      // obtained.
      @Override
      @NonNull
      protected List<DrugInfoEntity> convertRows(@NonNull final Cursor cursor) {
        // Positions 0 to 18 follow the order of the SELECT list above: cod at 0, goroh_darmani_cod
        // at 4, nam_fa at 5, nam_en at 6, ashkal_daroei at 18. Nothing checks names here, so
        // reordering the SELECT without renumbering these reads the wrong columns silently.
        final int _cursorIndexOfCod = 0;
        final int _cursorIndexOfMedicalGroupDetailId = 1;
        final int _cursorIndexOfFarmacologicGroupId = 2;
        final int _cursorIndexOfDrugGroupId = 3;
        final int _cursorIndexOfMedicalGroupId = 4;
        final int _cursorIndexOfNameFa = 5;
        final int _cursorIndexOfNameEn = 6;
        final int _cursorIndexOfUseCases = 7;
        final int _cursorIndexOfConsumptionAmount = 8;
        final int _cursorIndexOfConsumptionDuringPregnancy = 9;
        final int _cursorIndexOfConsumptionDuringBreastFeeding = 10;
        final int _cursorIndexOfContraindications = 11;
        final int _cursorIndexOfSideEffects = 12;
        final int _cursorIndexOfInteraction = 13;
        final int _cursorIndexOfEffectMechanism = 14;
        final int _cursorIndexOfNote = 15;
        final int _cursorIndexOfWarning = 16;
        final int _cursorIndexOfMaintenanceCondition = 17;
        final int _cursorIndexOfForms = 18;
        // Page size, not table size, bounds this list, since the cursor only holds the rows of the
        // current LIMIT/OFFSET window.
        final List<DrugInfoEntity> _result = new ArrayList<DrugInfoEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DrugInfoEntity _item;
          final int _tmpCod;
          // As in the search source, cod alone skips the NULL check.
          _tmpCod = cursor.getInt(_cursorIndexOfCod);
          final Integer _tmpMedicalGroupDetailId;
          if (cursor.isNull(_cursorIndexOfMedicalGroupDetailId)) {
            _tmpMedicalGroupDetailId = null;
          } else {
            _tmpMedicalGroupDetailId = cursor.getInt(_cursorIndexOfMedicalGroupDetailId);
          }
          final Integer _tmpFarmacologicGroupId;
          if (cursor.isNull(_cursorIndexOfFarmacologicGroupId)) {
            _tmpFarmacologicGroupId = null;
          } else {
            _tmpFarmacologicGroupId = cursor.getInt(_cursorIndexOfFarmacologicGroupId);
          }
          final Integer _tmpDrugGroupId;
          if (cursor.isNull(_cursorIndexOfDrugGroupId)) {
            _tmpDrugGroupId = null;
          } else {
            _tmpDrugGroupId = cursor.getInt(_cursorIndexOfDrugGroupId);
          }
          final Integer _tmpMedicalGroupId;
          if (cursor.isNull(_cursorIndexOfMedicalGroupId)) {
            _tmpMedicalGroupId = null;
          } else {
            _tmpMedicalGroupId = cursor.getInt(_cursorIndexOfMedicalGroupId);
          }
          final String _tmpNameFa;
          if (cursor.isNull(_cursorIndexOfNameFa)) {
            _tmpNameFa = null;
          } else {
            _tmpNameFa = cursor.getString(_cursorIndexOfNameFa);
          }
          final String _tmpNameEn;
          if (cursor.isNull(_cursorIndexOfNameEn)) {
            _tmpNameEn = null;
          } else {
            _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
          }
          final String _tmpUseCases;
          if (cursor.isNull(_cursorIndexOfUseCases)) {
            _tmpUseCases = null;
          } else {
            _tmpUseCases = cursor.getString(_cursorIndexOfUseCases);
          }
          final String _tmpConsumptionAmount;
          if (cursor.isNull(_cursorIndexOfConsumptionAmount)) {
            _tmpConsumptionAmount = null;
          } else {
            _tmpConsumptionAmount = cursor.getString(_cursorIndexOfConsumptionAmount);
          }
          final String _tmpConsumptionDuringPregnancy;
          if (cursor.isNull(_cursorIndexOfConsumptionDuringPregnancy)) {
            _tmpConsumptionDuringPregnancy = null;
          } else {
            _tmpConsumptionDuringPregnancy = cursor.getString(_cursorIndexOfConsumptionDuringPregnancy);
          }
          final String _tmpConsumptionDuringBreastFeeding;
          if (cursor.isNull(_cursorIndexOfConsumptionDuringBreastFeeding)) {
            _tmpConsumptionDuringBreastFeeding = null;
          } else {
            _tmpConsumptionDuringBreastFeeding = cursor.getString(_cursorIndexOfConsumptionDuringBreastFeeding);
          }
          final String _tmpContraindications;
          if (cursor.isNull(_cursorIndexOfContraindications)) {
            _tmpContraindications = null;
          } else {
            _tmpContraindications = cursor.getString(_cursorIndexOfContraindications);
          }
          final String _tmpSideEffects;
          if (cursor.isNull(_cursorIndexOfSideEffects)) {
            _tmpSideEffects = null;
          } else {
            _tmpSideEffects = cursor.getString(_cursorIndexOfSideEffects);
          }
          final String _tmpInteraction;
          if (cursor.isNull(_cursorIndexOfInteraction)) {
            _tmpInteraction = null;
          } else {
            _tmpInteraction = cursor.getString(_cursorIndexOfInteraction);
          }
          final String _tmpEffectMechanism;
          if (cursor.isNull(_cursorIndexOfEffectMechanism)) {
            _tmpEffectMechanism = null;
          } else {
            _tmpEffectMechanism = cursor.getString(_cursorIndexOfEffectMechanism);
          }
          final String _tmpNote;
          if (cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = cursor.getString(_cursorIndexOfNote);
          }
          final String _tmpWarning;
          if (cursor.isNull(_cursorIndexOfWarning)) {
            _tmpWarning = null;
          } else {
            _tmpWarning = cursor.getString(_cursorIndexOfWarning);
          }
          final String _tmpMaintenanceCondition;
          if (cursor.isNull(_cursorIndexOfMaintenanceCondition)) {
            _tmpMaintenanceCondition = null;
          } else {
            _tmpMaintenanceCondition = cursor.getString(_cursorIndexOfMaintenanceCondition);
          }
          final String _tmpForms;
          if (cursor.isNull(_cursorIndexOfForms)) {
            _tmpForms = null;
          } else {
            _tmpForms = cursor.getString(_cursorIndexOfForms);
          }
          // Positional constructor call identical to the other copies; keep argument order aligned
          // with the index constants above.
          _item = new DrugInfoEntity(_tmpCod,_tmpMedicalGroupDetailId,_tmpFarmacologicGroupId,_tmpDrugGroupId,_tmpMedicalGroupId,_tmpNameFa,_tmpNameEn,_tmpUseCases,_tmpConsumptionAmount,_tmpConsumptionDuringPregnancy,_tmpConsumptionDuringBreastFeeding,_tmpContraindications,_tmpSideEffects,_tmpInteraction,_tmpEffectMechanism,_tmpNote,_tmpWarning,_tmpMaintenanceCondition,_tmpForms);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Combines a group filter with the name search: goroh_darmani_cod must match groupId, and either
   * nam_fa or nam_en must match query. The parentheses in the SQL matter; without them AND would
   * bind first and any row whose nam_en matched would be returned whatever its group.
   */
  @Override
  public PagingSource<Integer, DrugInfoEntity> searchDrugsByGroupAndName(final int groupId,
      final String query) {
    final String _sql = "SELECT * FROM druginfo WHERE goroh_darmani_cod LIKE ? AND (nam_fa LIKE ? OR nam_en LIKE ?)";
    // Three placeholders: the group id first, then the pattern twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // groupId is widened to long for binding. LIKE compares textual forms and digits contain no
    // wildcards, so a groupId of 12 matches a goroh_darmani_cod of 12 but not 112 or 120.
    _statement.bindLong(_argIndex, groupId);
    // Indices 2 and 3 both receive query; as in searchDrugsByName, wildcards must come from the
    // caller and a null query matches nothing.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Observes druginfo only; the group filter reads a column of that same table, so writes to
    // other tables do not reload this source.
    return new LimitOffsetPagingSource<DrugInfoEntity>(_statement, __db, "druginfo") {
      // By-name column lookup and row mapping are the same as in searchDrugsByName.
      @Override
      @NonNull
      protected List<DrugInfoEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(cursor, "cod");
        final int _cursorIndexOfMedicalGroupDetailId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_darmani_detail_cod");
        final int _cursorIndexOfFarmacologicGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_farmakologic_cod");
        final int _cursorIndexOfDrugGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_daroei_cod");
        final int _cursorIndexOfMedicalGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_darmani_cod");
        final int _cursorIndexOfNameFa = CursorUtil.getColumnIndexOrThrow(cursor, "nam_fa");
        final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nam_en");
        final int _cursorIndexOfUseCases = CursorUtil.getColumnIndexOrThrow(cursor, "mavaredmasraf");
        final int _cursorIndexOfConsumptionAmount = CursorUtil.getColumnIndexOrThrow(cursor, "meghdarmasraf");
        final int _cursorIndexOfConsumptionDuringPregnancy = CursorUtil.getColumnIndexOrThrow(cursor, "masrafdarhamelegi");
        final int _cursorIndexOfConsumptionDuringBreastFeeding = CursorUtil.getColumnIndexOrThrow(cursor, "masrafdarshirdehi");
        final int _cursorIndexOfContraindications = CursorUtil.getColumnIndexOrThrow(cursor, "manemasraf");
        final int _cursorIndexOfSideEffects = CursorUtil.getColumnIndexOrThrow(cursor, "avarez");
        final int _cursorIndexOfInteraction = CursorUtil.getColumnIndexOrThrow(cursor, "tadakhol");
        final int _cursorIndexOfEffectMechanism = CursorUtil.getColumnIndexOrThrow(cursor, "mekanismtasir");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "nokte");
        final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(cursor, "hoshdar");
        final int _cursorIndexOfMaintenanceCondition = CursorUtil.getColumnIndexOrThrow(cursor, "sharayetnegahdari");
        final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(cursor, "ashkal_daroei");
        // A group with no matching drugs reaches here with an empty cursor and returns an empty
        // list.
        final List<DrugInfoEntity> _result = new ArrayList<DrugInfoEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DrugInfoEntity _item;
          final int _tmpCod;
          _tmpCod = cursor.getInt(_cursorIndexOfCod);
          final Integer _tmpMedicalGroupDetailId;
          if (cursor.isNull(_cursorIndexOfMedicalGroupDetailId)) {
            _tmpMedicalGroupDetailId = null;
          } else {
            _tmpMedicalGroupDetailId = cursor.getInt(_cursorIndexOfMedicalGroupDetailId);
          }
          final Integer _tmpFarmacologicGroupId;
          if (cursor.isNull(_cursorIndexOfFarmacologicGroupId)) {
            _tmpFarmacologicGroupId = null;
          } else {
            _tmpFarmacologicGroupId = cursor.getInt(_cursorIndexOfFarmacologicGroupId);
          }
          final Integer _tmpDrugGroupId;
          if (cursor.isNull(_cursorIndexOfDrugGroupId)) {
            _tmpDrugGroupId = null;
          } else {
            _tmpDrugGroupId = cursor.getInt(_cursorIndexOfDrugGroupId);
          }
          final Integer _tmpMedicalGroupId;
          if (cursor.isNull(_cursorIndexOfMedicalGroupId)) {
            _tmpMedicalGroupId = null;
          } else {
            _tmpMedicalGroupId = cursor.getInt(_cursorIndexOfMedicalGroupId);
          }
          final String _tmpNameFa;
          if (cursor.isNull(_cursorIndexOfNameFa)) {
            _tmpNameFa = null;
          } else {
            _tmpNameFa = cursor.getString(_cursorIndexOfNameFa);
          }
          final String _tmpNameEn;
          if (cursor.isNull(_cursorIndexOfNameEn)) {
            _tmpNameEn = null;
          } else {
            _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
          }
          final String _tmpUseCases;
          if (cursor.isNull(_cursorIndexOfUseCases)) {
            _tmpUseCases = null;
          } else {
            _tmpUseCases = cursor.getString(_cursorIndexOfUseCases);
          }
          final String _tmpConsumptionAmount;
          if (cursor.isNull(_cursorIndexOfConsumptionAmount)) {
            _tmpConsumptionAmount = null;
          } else {
            _tmpConsumptionAmount = cursor.getString(_cursorIndexOfConsumptionAmount);
          }
          final String _tmpConsumptionDuringPregnancy;
          if (cursor.isNull(_cursorIndexOfConsumptionDuringPregnancy)) {
            _tmpConsumptionDuringPregnancy = null;
          } else {
            _tmpConsumptionDuringPregnancy = cursor.getString(_cursorIndexOfConsumptionDuringPregnancy);
          }
          final String _tmpConsumptionDuringBreastFeeding;
          if (cursor.isNull(_cursorIndexOfConsumptionDuringBreastFeeding)) {
            _tmpConsumptionDuringBreastFeeding = null;
          } else {
            _tmpConsumptionDuringBreastFeeding = cursor.getString(_cursorIndexOfConsumptionDuringBreastFeeding);
          }
          final String _tmpContraindications;
          if (cursor.isNull(_cursorIndexOfContraindications)) {
            _tmpContraindications = null;
          } else {
            _tmpContraindications = cursor.getString(_cursorIndexOfContraindications);
          }
          final String _tmpSideEffects;
          if (cursor.isNull(_cursorIndexOfSideEffects)) {
            _tmpSideEffects = null;
          } else {
            _tmpSideEffects = cursor.getString(_cursorIndexOfSideEffects);
          }
          final String _tmpInteraction;
          if (cursor.isNull(_cursorIndexOfInteraction)) {
            _tmpInteraction = null;
          } else {
            _tmpInteraction = cursor.getString(_cursorIndexOfInteraction);
          }
          final String _tmpEffectMechanism;
          if (cursor.isNull(_cursorIndexOfEffectMechanism)) {
            _tmpEffectMechanism = null;
          } else {
            _tmpEffectMechanism = cursor.getString(_cursorIndexOfEffectMechanism);
          }
          final String _tmpNote;
          if (cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = cursor.getString(_cursorIndexOfNote);
          }
          final String _tmpWarning;
          if (cursor.isNull(_cursorIndexOfWarning)) {
            _tmpWarning = null;
          } else {
            _tmpWarning = cursor.getString(_cursorIndexOfWarning);
          }
          final String _tmpMaintenanceCondition;
          if (cursor.isNull(_cursorIndexOfMaintenanceCondition)) {
            _tmpMaintenanceCondition = null;
          } else {
            _tmpMaintenanceCondition = cursor.getString(_cursorIndexOfMaintenanceCondition);
          }
          final String _tmpForms;
          if (cursor.isNull(_cursorIndexOfForms)) {
            _tmpForms = null;
          } else {
            _tmpForms = cursor.getString(_cursorIndexOfForms);
          }
          // Same positional nineteen-argument call as the other drug mappings.
          _item = new DrugInfoEntity(_tmpCod,_tmpMedicalGroupDetailId,_tmpFarmacologicGroupId,_tmpDrugGroupId,_tmpMedicalGroupId,_tmpNameFa,_tmpNameEn,_tmpUseCases,_tmpConsumptionAmount,_tmpConsumptionDuringPregnancy,_tmpConsumptionDuringBreastFeeding,_tmpContraindications,_tmpSideEffects,_tmpInteraction,_tmpEffectMechanism,_tmpNote,_tmpWarning,_tmpMaintenanceCondition,_tmpForms);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages all druginfo rows in one group, with no name filter. An id that no row has, for example
   * a negative number, gives an empty source rather than an error.
   */
  @Override
  public PagingSource<Integer, DrugInfoEntity> getDrugsByGroup(final int groupId) {
    final String _sql = "SELECT * FROM druginfo WHERE goroh_darmani_cod LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only placeholder, matched the same textual way as in searchDrugsByGroupAndName, so 5 does
    // not match 15 or 50.
    _statement.bindLong(_argIndex, groupId);
    // The observed table is druginfo, the table that holds the filtered column.
    return new LimitOffsetPagingSource<DrugInfoEntity>(_statement, __db, "druginfo") {
      // Mapping is the same as in the other drug paging sources; columns are looked up by name
      // because of SELECT *.
      @Override
      @NonNull
      protected List<DrugInfoEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(cursor, "cod");
        final int _cursorIndexOfMedicalGroupDetailId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_darmani_detail_cod");
        final int _cursorIndexOfFarmacologicGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_farmakologic_cod");
        final int _cursorIndexOfDrugGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_daroei_cod");
        final int _cursorIndexOfMedicalGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "goroh_darmani_cod");
        final int _cursorIndexOfNameFa = CursorUtil.getColumnIndexOrThrow(cursor, "nam_fa");
        final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nam_en");
        final int _cursorIndexOfUseCases = CursorUtil.getColumnIndexOrThrow(cursor, "mavaredmasraf");
        final int _cursorIndexOfConsumptionAmount = CursorUtil.getColumnIndexOrThrow(cursor, "meghdarmasraf");
        final int _cursorIndexOfConsumptionDuringPregnancy = CursorUtil.getColumnIndexOrThrow(cursor, "masrafdarhamelegi");
        final int _cursorIndexOfConsumptionDuringBreastFeeding = CursorUtil.getColumnIndexOrThrow(cursor, "masrafdarshirdehi");
        final int _cursorIndexOfContraindications = CursorUtil.getColumnIndexOrThrow(cursor, "manemasraf");
        final int _cursorIndexOfSideEffects = CursorUtil.getColumnIndexOrThrow(cursor, "avarez");
        final int _cursorIndexOfInteraction = CursorUtil.getColumnIndexOrThrow(cursor, "tadakhol");
        final int _cursorIndexOfEffectMechanism = CursorUtil.getColumnIndexOrThrow(cursor, "mekanismtasir");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "nokte");
        final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(cursor, "hoshdar");
        final int _cursorIndexOfMaintenanceCondition = CursorUtil.getColumnIndexOrThrow(cursor, "sharayetnegahdari");
        final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(cursor, "ashkal_daroei");
        // Each page's list holds at most the page size the pager asked for.
        final List<DrugInfoEntity> _result = new ArrayList<DrugInfoEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DrugInfoEntity _item;
          final int _tmpCod;
          _tmpCod = cursor.getInt(_cursorIndexOfCod);
          final Integer _tmpMedicalGroupDetailId;
          if (cursor.isNull(_cursorIndexOfMedicalGroupDetailId)) {
            _tmpMedicalGroupDetailId = null;
          } else {
            _tmpMedicalGroupDetailId = cursor.getInt(_cursorIndexOfMedicalGroupDetailId);
          }
          final Integer _tmpFarmacologicGroupId;
          if (cursor.isNull(_cursorIndexOfFarmacologicGroupId)) {
            _tmpFarmacologicGroupId = null;
          } else {
            _tmpFarmacologicGroupId = cursor.getInt(_cursorIndexOfFarmacologicGroupId);
          }
          final Integer _tmpDrugGroupId;
          if (cursor.isNull(_cursorIndexOfDrugGroupId)) {
            _tmpDrugGroupId = null;
          } else {
            _tmpDrugGroupId = cursor.getInt(_cursorIndexOfDrugGroupId);
          }
          final Integer _tmpMedicalGroupId;
          if (cursor.isNull(_cursorIndexOfMedicalGroupId)) {
            _tmpMedicalGroupId = null;
          } else {
            _tmpMedicalGroupId = cursor.getInt(_cursorIndexOfMedicalGroupId);
          }
          final String _tmpNameFa;
          if (cursor.isNull(_cursorIndexOfNameFa)) {
            _tmpNameFa = null;
          } else {
            _tmpNameFa = cursor.getString(_cursorIndexOfNameFa);
          }
          final String _tmpNameEn;
          if (cursor.isNull(_cursorIndexOfNameEn)) {
            _tmpNameEn = null;
          } else {
            _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
          }
          final String _tmpUseCases;
          if (cursor.isNull(_cursorIndexOfUseCases)) {
            _tmpUseCases = null;
          } else {
            _tmpUseCases = cursor.getString(_cursorIndexOfUseCases);
          }
          final String _tmpConsumptionAmount;
          if (cursor.isNull(_cursorIndexOfConsumptionAmount)) {
            _tmpConsumptionAmount = null;
          } else {
            _tmpConsumptionAmount = cursor.getString(_cursorIndexOfConsumptionAmount);
          }
          final String _tmpConsumptionDuringPregnancy;
          if (cursor.isNull(_cursorIndexOfConsumptionDuringPregnancy)) {
            _tmpConsumptionDuringPregnancy = null;
          } else {
            _tmpConsumptionDuringPregnancy = cursor.getString(_cursorIndexOfConsumptionDuringPregnancy);
          }
          final String _tmpConsumptionDuringBreastFeeding;
          if (cursor.isNull(_cursorIndexOfConsumptionDuringBreastFeeding)) {
            _tmpConsumptionDuringBreastFeeding = null;
          } else {
            _tmpConsumptionDuringBreastFeeding = cursor.getString(_cursorIndexOfConsumptionDuringBreastFeeding);
          }
          final String _tmpContraindications;
          if (cursor.isNull(_cursorIndexOfContraindications)) {
            _tmpContraindications = null;
          } else {
            _tmpContraindications = cursor.getString(_cursorIndexOfContraindications);
          }
          final String _tmpSideEffects;
          if (cursor.isNull(_cursorIndexOfSideEffects)) {
            _tmpSideEffects = null;
          } else {
            _tmpSideEffects = cursor.getString(_cursorIndexOfSideEffects);
          }
          final String _tmpInteraction;
          if (cursor.isNull(_cursorIndexOfInteraction)) {
            _tmpInteraction = null;
          } else {
            _tmpInteraction = cursor.getString(_cursorIndexOfInteraction);
          }
          final String _tmpEffectMechanism;
          if (cursor.isNull(_cursorIndexOfEffectMechanism)) {
            _tmpEffectMechanism = null;
          } else {
            _tmpEffectMechanism = cursor.getString(_cursorIndexOfEffectMechanism);
          }
          final String _tmpNote;
          if (cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = cursor.getString(_cursorIndexOfNote);
          }
          final String _tmpWarning;
          if (cursor.isNull(_cursorIndexOfWarning)) {
            _tmpWarning = null;
          } else {
            _tmpWarning = cursor.getString(_cursorIndexOfWarning);
          }
          final String _tmpMaintenanceCondition;
          if (cursor.isNull(_cursorIndexOfMaintenanceCondition)) {
            _tmpMaintenanceCondition = null;
          } else {
            _tmpMaintenanceCondition = cursor.getString(_cursorIndexOfMaintenanceCondition);
          }
          final String _tmpForms;
          if (cursor.isNull(_cursorIndexOfForms)) {
            _tmpForms = null;
          } else {
            _tmpForms = cursor.getString(_cursorIndexOfForms);
          }
          // Positional constructor call; keep in step with the other copies of the drug mapping.
          _item = new DrugInfoEntity(_tmpCod,_tmpMedicalGroupDetailId,_tmpFarmacologicGroupId,_tmpDrugGroupId,_tmpMedicalGroupId,_tmpNameFa,_tmpNameEn,_tmpUseCases,_tmpConsumptionAmount,_tmpConsumptionDuringPregnancy,_tmpConsumptionDuringBreastFeeding,_tmpContraindications,_tmpSideEffects,_tmpInteraction,_tmpEffectMechanism,_tmpNote,_tmpWarning,_tmpMaintenanceCondition,_tmpForms);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same name search as searchDrugsByName but over goroh_darmani, mapped to
   * DrugMedicalGroupEntity. Wildcards again come from the caller, and a null query binds NULL to
   * both placeholders and matches no rows.
   */
  @Override
  public PagingSource<Integer, DrugMedicalGroupEntity> searchDrugGroupsByName(final String query) {
    final String _sql = "SELECT * FROM goroh_darmani WHERE nam_fa LIKE ? OR nam_en LIKE ?";
    // Two placeholders, both given the same query value below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Observes goroh_darmani, so writes to druginfo do not reload group lists, and writes to
    // goroh_darmani do not reload drug lists.
    return new LimitOffsetPagingSource<DrugMedicalGroupEntity>(_statement, __db, "goroh_darmani") {
      // Maps five columns per row; cod is read directly and the four text columns through isNull
      // checks.
      @Override
      @NonNull
      protected List<DrugMedicalGroupEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(cursor, "cod");
        final int _cursorIndexOfNameFa = CursorUtil.getColumnIndexOrThrow(cursor, "nam_fa");
        final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nam_en");
        // giyahi_ya_shimiyaei is read as text rather than as a boolean and is passed through
        // unchanged; image is likewise kept as a string.
        final int _cursorIndexOfIsHerbalOrChemical = CursorUtil.getColumnIndexOrThrow(cursor, "giyahi_ya_shimiyaei");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final List<DrugMedicalGroupEntity> _result = new ArrayList<DrugMedicalGroupEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DrugMedicalGroupEntity _item;
          final int _tmpCod;
          _tmpCod = cursor.getInt(_cursorIndexOfCod);
          final String _tmpNameFa;
          if (cursor.isNull(_cursorIndexOfNameFa)) {
            _tmpNameFa = null;
          } else {
            _tmpNameFa = cursor.getString(_cursorIndexOfNameFa);
          }
          final String _tmpNameEn;
          if (cursor.isNull(_cursorIndexOfNameEn)) {
            _tmpNameEn = null;
          } else {
            _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
          }
          final String _tmpIsHerbalOrChemical;
          if (cursor.isNull(_cursorIndexOfIsHerbalOrChemical)) {
            _tmpIsHerbalOrChemical = null;
          } else {
            _tmpIsHerbalOrChemical = cursor.getString(_cursorIndexOfIsHerbalOrChemical);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          // Argument order is cod, nam_fa, nam_en, giyahi_ya_shimiyaei, image, matching
          // DrugMedicalGroupEntity's constructor.
          _item = new DrugMedicalGroupEntity(_tmpCod,_tmpNameFa,_tmpNameEn,_tmpIsHerbalOrChemical,_tmpImage);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Unfiltered paged list of goroh_darmani with no ORDER BY. The explicit, aliased column list
   * lets convertRows read by fixed position.
   */
  @Override
  public PagingSource<Integer, DrugMedicalGroupEntity> getAllDrugGroups() {
    final String _sql = "SELECT `goroh_darmani`.`cod` AS `cod`, `goroh_darmani`.`nam_fa` AS `nam_fa`, `goroh_darmani`.`nam_en` AS `nam_en`, `goroh_darmani`.`giyahi_ya_shimiyaei` AS `giyahi_ya_shimiyaei`, `goroh_darmani`.`image` AS `image` FROM goroh_darmani";
    // No arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<DrugMedicalGroupEntity>(_statement, __db, "goroh_darmani") {
      @Override
      @NonNull
      protected List<DrugMedicalGroupEntity> convertRows(@NonNull final Cursor cursor) {
        // Positions follow the SELECT order: cod 0, nam_fa 1, nam_en 2, giyahi_ya_shimiyaei 3,
        // image 4. Changing that order requires changing these five constants with it.
        final int _cursorIndexOfCod = 0;
        final int _cursorIndexOfNameFa = 1;
        final int _cursorIndexOfNameEn = 2;
        final int _cursorIndexOfIsHerbalOrChemical = 3;
        final int _cursorIndexOfImage = 4;
        final List<DrugMedicalGroupEntity> _result = new ArrayList<DrugMedicalGroupEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DrugMedicalGroupEntity _item;
          final int _tmpCod;
          _tmpCod = cursor.getInt(_cursorIndexOfCod);
          final String _tmpNameFa;
          if (cursor.isNull(_cursorIndexOfNameFa)) {
            _tmpNameFa = null;
          } else {
            _tmpNameFa = cursor.getString(_cursorIndexOfNameFa);
          }
          final String _tmpNameEn;
          if (cursor.isNull(_cursorIndexOfNameEn)) {
            _tmpNameEn = null;
          } else {
            _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
          }
          final String _tmpIsHerbalOrChemical;
          if (cursor.isNull(_cursorIndexOfIsHerbalOrChemical)) {
            _tmpIsHerbalOrChemical = null;
          } else {
            _tmpIsHerbalOrChemical = cursor.getString(_cursorIndexOfIsHerbalOrChemical);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          // Same five-argument constructor call as in searchDrugGroupsByName.
          _item = new DrugMedicalGroupEntity(_tmpCod,_tmpNameFa,_tmpNameEn,_tmpIsHerbalOrChemical,_tmpImage);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Suspending lookup of one goroh_darmani row by cod. From Java the suspend function takes the
   * Continuation and returns Object, which is either the result (an entity or null) or the
   * coroutine suspension marker.
   */
  @Override
  public Object getDrugGroup(final int id, final Continuation<? super DrugMedicalGroupEntity> continuation) {
    // cod is matched with LIKE against the bound integer, so an id of 7 matches only a cod whose
    // text is exactly "7".
    final String _sql = "SELECT * FROM goroh_darmani WHERE cod LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal links the query to the calling coroutine, so cancelling that coroutine can cancel
    // a query still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened. execute runs the Callable on Room's query executor and
    // resumes the continuation with its return value or its exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DrugMedicalGroupEntity>() {
      // Runs once per call. Cleanup happens on both the success and the failure path, in the same
      // order: cursor, span, statement.
      @Override
      @Nullable
      public DrugMedicalGroupEntity call() throws Exception {
        // The query is traced as a child of the current Sentry span, if there is one.
        final ISpan _trackerTransaction = Sentry.getSpan();
        // Without an active span no child is created and every later span call is guarded by a
        // null check, so tracing is optional and never required for the query to run.
        final ISpan _trackerSpan = _trackerTransaction != null ? _trackerTransaction.startChild("db", "com.app.tlbx.database.dao.DrugStoreDao") : null;
        // false asks DBUtil not to copy the cursor into memory; no cancellation signal is passed
        // at this point.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DrugMedicalGroupEntity _result;
        try {
          try {
            final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
            final int _cursorIndexOfNameFa = CursorUtil.getColumnIndexOrThrow(_cursor, "nam_fa");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nam_en");
            final int _cursorIndexOfIsHerbalOrChemical = CursorUtil.getColumnIndexOrThrow(_cursor, "giyahi_ya_shimiyaei");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            // Only the first row is used. With no match the result is null; if several rows
            // matched, which one comes first is not fixed because the SQL has no ORDER BY.
            if (_cursor.moveToFirst()) {
              final int _tmpCod;
              _tmpCod = _cursor.getInt(_cursorIndexOfCod);
              final String _tmpNameFa;
              if (_cursor.isNull(_cursorIndexOfNameFa)) {
                _tmpNameFa = null;
              } else {
                _tmpNameFa = _cursor.getString(_cursorIndexOfNameFa);
              }
              final String _tmpNameEn;
              if (_cursor.isNull(_cursorIndexOfNameEn)) {
                _tmpNameEn = null;
              } else {
                _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
              }
              final String _tmpIsHerbalOrChemical;
              if (_cursor.isNull(_cursorIndexOfIsHerbalOrChemical)) {
                _tmpIsHerbalOrChemical = null;
              } else {
                _tmpIsHerbalOrChemical = _cursor.getString(_cursorIndexOfIsHerbalOrChemical);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              _result = new DrugMedicalGroupEntity(_tmpCod,_tmpNameFa,_tmpNameEn,_tmpIsHerbalOrChemical,_tmpImage);
            } else {
              _result = null;
            }
          } catch (final Exception _ex) {
            // The inner catch only tags the span with INTERNAL_ERROR and the exception, then
            // rethrows; cleanup is left to the outer catch so it runs once for any failure.
            if (_trackerSpan != null) {
              _trackerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _trackerSpan.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (final Throwable _failure) {
          // The outer catch takes every Throwable, Errors included: it closes the cursor, finishes
          // the span without overwriting the status already set, and returns the statement to the
          // pool before rethrowing.
          _cursor.close();
          if (_trackerSpan != null) {
            _trackerSpan.finish();
          }
          _statement.release();
          throw _failure;
        }
        // Success path: the same cleanup order, but the span is finished with OK. Without release
        // the statement would not be returned to Room's pool.
        _cursor.close();
        if (_trackerSpan != null) {
          _trackerSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  /**
   * Suspending lookup of one goroh_daroei row by cod, mapped to DrugGroupEntity(cod, nam). Cursor
   * handling, tracing and cleanup match getDrugGroup step for step.
   */
  @Override
  public Object getDrugCategory(final int id, final Continuation<? super DrugGroupEntity> continuation) {
    final String _sql = "SELECT * FROM goroh_daroei WHERE cod LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same textual LIKE match on cod as in getDrugGroup.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DrugGroupEntity>() {
      @Override
      @Nullable
      public DrugGroupEntity call() throws Exception {
        // The query is traced as a child of the current Sentry span, if there is one.
        final ISpan _trackerTransaction = Sentry.getSpan();
        final ISpan _trackerSpan = _trackerTransaction != null ? _trackerTransaction.startChild("db", "com.app.tlbx.database.dao.DrugStoreDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DrugGroupEntity _result;
        try {
          try {
            final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
            // This table has a single text column nam instead of the nam_fa and nam_en pair used
            // elsewhere.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "nam");
            // moveToFirst is false on an empty cursor, which is how no match turns into a null
            // result.
            if (_cursor.moveToFirst()) {
              final int _tmpCod;
              _tmpCod = _cursor.getInt(_cursorIndexOfCod);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _result = new DrugGroupEntity(_tmpCod,_tmpName);
            } else {
              _result = null;
            }
          } catch (final Exception _ex) {
            // Failures while reading columns, such as a missing nam column, are recorded on the
            // span before the outer cleanup.
            if (_trackerSpan != null) {
              _trackerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _trackerSpan.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (final Throwable _failure) {
          _cursor.close();
          if (_trackerSpan != null) {
            _trackerSpan.finish();
          }
          _statement.release();
          throw _failure;
        }
        // Cursor is closed before the span is finished and the statement released, as on the
        // failure path.
        _cursor.close();
        if (_trackerSpan != null) {
          _trackerSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  /**
   * Suspending lookup of one druginfo row by cod, using the same nineteen-column mapping as the
   * paging sources. The continuation receives null when no row matches.
   */
  @Override
  public Object getDrugById(final int id, final Continuation<? super DrugInfoEntity> continuation) {
    final String _sql = "SELECT * FROM druginfo WHERE cod LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is matched textually by LIKE, so 30 does not match 300.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DrugInfoEntity>() {
      @Override
      @Nullable
      public DrugInfoEntity call() throws Exception {
        // The query is traced as a child of the current Sentry span, if there is one.
        final ISpan _trackerTransaction = Sentry.getSpan();
        final ISpan _trackerSpan = _trackerTransaction != null ? _trackerTransaction.startChild("db", "com.app.tlbx.database.dao.DrugStoreDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DrugInfoEntity _result;
        try {
          try {
            // Indices are found by name because the query uses SELECT *; a missing column throws
            // here and is recorded by the catch below.
            final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
            final int _cursorIndexOfMedicalGroupDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "goroh_darmani_detail_cod");
            final int _cursorIndexOfFarmacologicGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "goroh_farmakologic_cod");
            final int _cursorIndexOfDrugGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "goroh_daroei_cod");
            final int _cursorIndexOfMedicalGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "goroh_darmani_cod");
            final int _cursorIndexOfNameFa = CursorUtil.getColumnIndexOrThrow(_cursor, "nam_fa");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nam_en");
            final int _cursorIndexOfUseCases = CursorUtil.getColumnIndexOrThrow(_cursor, "mavaredmasraf");
            final int _cursorIndexOfConsumptionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "meghdarmasraf");
            final int _cursorIndexOfConsumptionDuringPregnancy = CursorUtil.getColumnIndexOrThrow(_cursor, "masrafdarhamelegi");
            final int _cursorIndexOfConsumptionDuringBreastFeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "masrafdarshirdehi");
            final int _cursorIndexOfContraindications = CursorUtil.getColumnIndexOrThrow(_cursor, "manemasraf");
            final int _cursorIndexOfSideEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "avarez");
            final int _cursorIndexOfInteraction = CursorUtil.getColumnIndexOrThrow(_cursor, "tadakhol");
            final int _cursorIndexOfEffectMechanism = CursorUtil.getColumnIndexOrThrow(_cursor, "mekanismtasir");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "nokte");
            final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "hoshdar");
            final int _cursorIndexOfMaintenanceCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "sharayetnegahdari");
            final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "ashkal_daroei");
            // Only the first row is mapped; there is no ORDER BY, so with duplicate cod values the
            // row chosen is not fixed.
            if (_cursor.moveToFirst()) {
              final int _tmpCod;
              _tmpCod = _cursor.getInt(_cursorIndexOfCod);
              final Integer _tmpMedicalGroupDetailId;
              // As in the paging sources, the group ids stay null when their columns are NULL.
              if (_cursor.isNull(_cursorIndexOfMedicalGroupDetailId)) {
                _tmpMedicalGroupDetailId = null;
              } else {
                _tmpMedicalGroupDetailId = _cursor.getInt(_cursorIndexOfMedicalGroupDetailId);
              }
              final Integer _tmpFarmacologicGroupId;
              if (_cursor.isNull(_cursorIndexOfFarmacologicGroupId)) {
                _tmpFarmacologicGroupId = null;
              } else {
                _tmpFarmacologicGroupId = _cursor.getInt(_cursorIndexOfFarmacologicGroupId);
              }
              final Integer _tmpDrugGroupId;
              if (_cursor.isNull(_cursorIndexOfDrugGroupId)) {
                _tmpDrugGroupId = null;
              } else {
                _tmpDrugGroupId = _cursor.getInt(_cursorIndexOfDrugGroupId);
              }
              final Integer _tmpMedicalGroupId;
              if (_cursor.isNull(_cursorIndexOfMedicalGroupId)) {
                _tmpMedicalGroupId = null;
              } else {
                _tmpMedicalGroupId = _cursor.getInt(_cursorIndexOfMedicalGroupId);
              }
              final String _tmpNameFa;
              if (_cursor.isNull(_cursorIndexOfNameFa)) {
                _tmpNameFa = null;
              } else {
                _tmpNameFa = _cursor.getString(_cursorIndexOfNameFa);
              }
              final String _tmpNameEn;
              if (_cursor.isNull(_cursorIndexOfNameEn)) {
                _tmpNameEn = null;
              } else {
                _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
              }
              final String _tmpUseCases;
              if (_cursor.isNull(_cursorIndexOfUseCases)) {
                _tmpUseCases = null;
              } else {
                _tmpUseCases = _cursor.getString(_cursorIndexOfUseCases);
              }
              final String _tmpConsumptionAmount;
              if (_cursor.isNull(_cursorIndexOfConsumptionAmount)) {
                _tmpConsumptionAmount = null;
              } else {
                _tmpConsumptionAmount = _cursor.getString(_cursorIndexOfConsumptionAmount);
              }
              final String _tmpConsumptionDuringPregnancy;
              if (_cursor.isNull(_cursorIndexOfConsumptionDuringPregnancy)) {
                _tmpConsumptionDuringPregnancy = null;
              } else {
                _tmpConsumptionDuringPregnancy = _cursor.getString(_cursorIndexOfConsumptionDuringPregnancy);
              }
              final String _tmpConsumptionDuringBreastFeeding;
              if (_cursor.isNull(_cursorIndexOfConsumptionDuringBreastFeeding)) {
                _tmpConsumptionDuringBreastFeeding = null;
              } else {
                _tmpConsumptionDuringBreastFeeding = _cursor.getString(_cursorIndexOfConsumptionDuringBreastFeeding);
              }
              final String _tmpContraindications;
              if (_cursor.isNull(_cursorIndexOfContraindications)) {
                _tmpContraindications = null;
              } else {
                _tmpContraindications = _cursor.getString(_cursorIndexOfContraindications);
              }
              final String _tmpSideEffects;
              if (_cursor.isNull(_cursorIndexOfSideEffects)) {
                _tmpSideEffects = null;
              } else {
                _tmpSideEffects = _cursor.getString(_cursorIndexOfSideEffects);
              }
              final String _tmpInteraction;
              if (_cursor.isNull(_cursorIndexOfInteraction)) {
                _tmpInteraction = null;
              } else {
                _tmpInteraction = _cursor.getString(_cursorIndexOfInteraction);
              }
              final String _tmpEffectMechanism;
              if (_cursor.isNull(_cursorIndexOfEffectMechanism)) {
                _tmpEffectMechanism = null;
              } else {
                _tmpEffectMechanism = _cursor.getString(_cursorIndexOfEffectMechanism);
              }
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpWarning;
              if (_cursor.isNull(_cursorIndexOfWarning)) {
                _tmpWarning = null;
              } else {
                _tmpWarning = _cursor.getString(_cursorIndexOfWarning);
              }
              final String _tmpMaintenanceCondition;
              if (_cursor.isNull(_cursorIndexOfMaintenanceCondition)) {
                _tmpMaintenanceCondition = null;
              } else {
                _tmpMaintenanceCondition = _cursor.getString(_cursorIndexOfMaintenanceCondition);
              }
              final String _tmpForms;
              if (_cursor.isNull(_cursorIndexOfForms)) {
                _tmpForms = null;
              } else {
                _tmpForms = _cursor.getString(_cursorIndexOfForms);
              }
              // Same positional constructor call as in the paging sources.
              _result = new DrugInfoEntity(_tmpCod,_tmpMedicalGroupDetailId,_tmpFarmacologicGroupId,_tmpDrugGroupId,_tmpMedicalGroupId,_tmpNameFa,_tmpNameEn,_tmpUseCases,_tmpConsumptionAmount,_tmpConsumptionDuringPregnancy,_tmpConsumptionDuringBreastFeeding,_tmpContraindications,_tmpSideEffects,_tmpInteraction,_tmpEffectMechanism,_tmpNote,_tmpWarning,_tmpMaintenanceCondition,_tmpForms);
            } else {
              _result = null;
            }
          } catch (final Exception _ex) {
            // Marks the span as failed and attaches the exception; the outer catch then does the
            // cleanup.
            if (_trackerSpan != null) {
              _trackerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _trackerSpan.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (final Throwable _failure) {
          _cursor.close();
          if (_trackerSpan != null) {
            _trackerSpan.finish();
          }
          _statement.release();
          throw _failure;
        }
        // Success path closes the cursor, finishes the span with OK and releases the statement
        // before returning the entity or null.
        _cursor.close();
        if (_trackerSpan != null) {
          _trackerSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  /**
   * Suspending query for all etelaat_daro_shimiyaei rows whose daro_shimiyaei_cod matches id,
   * returned as an array. Unlike the other lookups, no match gives an empty array rather than
   * null.
   */
  @Override
  public Object getDrugShimiyaeiEntries(final int id,
      final Continuation<? super DrugChemicalInfoEntity[]> continuation) {
    // Filters on daro_shimiyaei_cod, not cod, so one id can match many rows.
    final String _sql = "SELECT * FROM etelaat_daro_shimiyaei WHERE daro_shimiyaei_cod LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Textual LIKE match again: an id of 4 matches a daro_shimiyaei_cod of 4 only.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DrugChemicalInfoEntity[]>() {
      @Override
      @Nullable
      public DrugChemicalInfoEntity[] call() throws Exception {
        // The query is traced as a child of the current Sentry span, if there is one.
        final ISpan _trackerTransaction = Sentry.getSpan();
        final ISpan _trackerSpan = _trackerTransaction != null ? _trackerTransaction.startChild("db", "com.app.tlbx.database.dao.DrugStoreDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DrugChemicalInfoEntity[] _result;
        try {
          try {
            // Columns are looked up by name because of SELECT *; apart from cod, all are read
            // through isNull checks.
            final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
            final int _cursorIndexOfChemicalDrugId = CursorUtil.getColumnIndexOrThrow(_cursor, "daro_shimiyaei_cod");
            final int _cursorIndexOfDrugCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "sherkat_daroei_cod");
            final int _cursorIndexOfDrugSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "vaziayt_daro");
            final int _cursorIndexOfDrugFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "shekl_daro_cod");
            final int _cursorIndexOfCommercialName = CursorUtil.getColumnIndexOrThrow(_cursor, "nam_tejari");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfImportingCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "sherkat_varedkonande_cod");
            // The array length comes from getCount before iterating, and _index then fills slots 0
            // to count-1; three matching rows give an array of length 3 with no trailing nulls.
            _result = new DrugChemicalInfoEntity[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
              final DrugChemicalInfoEntity _item;
              final int _tmpCod;
              _tmpCod = _cursor.getInt(_cursorIndexOfCod);
              final Integer _tmpChemicalDrugId;
              if (_cursor.isNull(_cursorIndexOfChemicalDrugId)) {
                _tmpChemicalDrugId = null;
              } else {
                _tmpChemicalDrugId = _cursor.getInt(_cursorIndexOfChemicalDrugId);
              }
              final Integer _tmpDrugCompanyId;
              if (_cursor.isNull(_cursorIndexOfDrugCompanyId)) {
                _tmpDrugCompanyId = null;
              } else {
                _tmpDrugCompanyId = _cursor.getInt(_cursorIndexOfDrugCompanyId);
              }
              // vaziayt_daro is text, read between two integer columns; each column is read
              // according to its type, not its place in the table.
              final String _tmpDrugSituation;
              if (_cursor.isNull(_cursorIndexOfDrugSituation)) {
                _tmpDrugSituation = null;
              } else {
                _tmpDrugSituation = _cursor.getString(_cursorIndexOfDrugSituation);
              }
              final Integer _tmpDrugFormId;
              if (_cursor.isNull(_cursorIndexOfDrugFormId)) {
                _tmpDrugFormId = null;
              } else {
                _tmpDrugFormId = _cursor.getInt(_cursorIndexOfDrugFormId);
              }
              final String _tmpCommercialName;
              if (_cursor.isNull(_cursorIndexOfCommercialName)) {
                _tmpCommercialName = null;
              } else {
                _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final Integer _tmpImportingCompany;
              if (_cursor.isNull(_cursorIndexOfImportingCompany)) {
                _tmpImportingCompany = null;
              } else {
                _tmpImportingCompany = _cursor.getInt(_cursorIndexOfImportingCompany);
              }
              // Argument order: cod, daro_shimiyaei_cod, sherkat_daroei_cod, vaziayt_daro,
              // shekl_daro_cod, nam_tejari, lang, sherkat_varedkonande_cod. The four Integer ids
              // and three strings must stay in these slots.
              _item = new DrugChemicalInfoEntity(_tmpCod,_tmpChemicalDrugId,_tmpDrugCompanyId,_tmpDrugSituation,_tmpDrugFormId,_tmpCommercialName,_tmpLanguage,_tmpImportingCompany);
              // Writes the slot before _index is advanced, so the counter always points at the
              // next free slot.
              _result[_index] = _item;
              _index++;
            }
          } catch (final Exception _ex) {
            // Failure while filling the array is tagged on the span; the partly filled array is
            // discarded when the exception propagates.
            if (_trackerSpan != null) {
              _trackerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _trackerSpan.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (final Throwable _failure) {
          // Same failure cleanup as the single-row lookups: close, finish the span, release,
          // rethrow.
          _cursor.close();
          if (_trackerSpan != null) {
            _trackerSpan.finish();
          }
          _statement.release();
          throw _failure;
        }
        // Success path returns the filled array after the same ordered cleanup, with the span
        // finished as OK.
        _cursor.close();
        if (_trackerSpan != null) {
          _trackerSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }
}
