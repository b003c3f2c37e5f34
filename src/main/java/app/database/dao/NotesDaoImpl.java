/*
 * Stores and reads notes, note labels and the noteLabelRelation rows linking them, on top of a
 * Room database. Writes go through insertion, update or deletion adapters, or through shared
 * DELETE statements, and each write runs in its own transaction. Reads fill a pooled
 * RoomSQLiteQuery, walk the cursor and map each row to a NoteEntity, NoteLabelEntity or
 * NoteLabelRelation. The joined reads fold the LEFT JOIN rows into a map from each note to its
 * list of labels, ordered by the update column descending. Each DAO method opens a Sentry child
 * span under the current span, if there is one, and marks it OK or failed; suspending methods run
 * through CoroutinesRoom, and three queries return Flows that re-run when their tables change.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.AmbiguousColumnResolver;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.notes.NoteEntity;
import com.app.tlbx.database.dao.NotesDao;
import app.notes.NoteLabelEntity;
import app.notes.NoteLabelRelation;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * All state is final and set in the constructor. The adapters and shared statements carry fixed
 * SQL that is compiled on first use and reused across calls, instead of being rebuilt for every
 * operation.
 */
public final class NotesDaoImpl implements NotesDao {
  /**
   * The one database handle that every adapter, shared statement, transaction and query in this
   * class is bound to. Transactions are begun and ended on it directly around each write.
   */
  private final RoomDatabase database;

  /**
   * Writes a complete NoteEntity into notes with INSERT OR REPLACE; only insertNote uses it.
   */
  private final EntityInsertionAdapter<NoteEntity> noteInsertionAdapter;

  /**
   * Writes a NoteLabelEntity into noteLabels with INSERT OR REPLACE; only insertLabel uses it.
   */
  private final EntityInsertionAdapter<NoteLabelEntity> labelInsertionAdapter;

  /**
   * Writes a NoteLabelRelation into noteLabelRelation with INSERT OR REPLACE; only insertRelation
   * uses it.
   */
  private final EntityInsertionAdapter<NoteLabelRelation> relationInsertionAdapter;

  /**
   * Deletes a note row matched by its id alone; only deleteNotes uses it.
   */
  private final EntityDeletionOrUpdateAdapter<NoteEntity> noteDeletionAdapter;

  /**
   * Rewrites every column of a note row matched by id; only updateNote uses it.
   */
  private final EntityDeletionOrUpdateAdapter<NoteEntity> noteUpdateAdapter;

  /**
   * Rewrites a label row matched by labelId; only updateLabel uses it.
   */
  private final EntityDeletionOrUpdateAdapter<NoteLabelEntity> labelUpdateAdapter;

  /**
   * DELETE for one note–label link, with noteId then labelId as placeholders; used by
   * deleteRelation.
   */
  private final SharedSQLiteStatement deleteRelationStatement;

  /**
   * DELETE for all links of one note, with a single noteId placeholder; used by
   * deleteRelationsByNoteId.
   */
  private final SharedSQLiteStatement deleteRelationsByNoteStatement;

  /**
   * DELETE for one label row by labelId; used by deleteLabel.
   */
  private final SharedSQLiteStatement deleteLabelStatement;

  /**
   * Unfiltered DELETE that empties the notes table; used by deleteAllNotes.
   */
  private final SharedSQLiteStatement deleteAllNotesStatement;

  /**
   * Unfiltered DELETE that empties the label table; used by deleteAllLabels.
   */
  private final SharedSQLiteStatement deleteAllLabelsStatement;

  /**
   * Unfiltered DELETE that empties the relation table; used by deleteAllRelations.
   */
  private final SharedSQLiteStatement deleteAllRelationsStatement;

  /**
   * DELETE on notes filtered by serverId, isDelete and isSync, with three placeholders in that
   * order.
   */
  private final SharedSQLiteStatement deleteNotesByServerIdStatement;

  /**
   * Only creates the adapter and statement objects. Each one gets its SQL from createQuery, and
   * its bind method fills that SQL's placeholders from an entity, so no database work happens
   * here.
   */
  public NotesDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    // The bind positions below must follow the sixteen columns listed in createQuery, one for one.
    // Moving a column in either place without the other would store values in the wrong columns.
    this.noteInsertionAdapter = new EntityInsertionAdapter<NoteEntity>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final NoteEntity value) {
        // The id is bound as is; the nullif in the query turns an id of 0 into NULL so that the
        // table supplies the key.
        statement.bindLong(1, value.getId());
        // Each nullable getter is checked first so that a missing value is stored as SQL NULL;
        // title and content use slots 2 and 3.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContent());
        }
        // These seven fields are primitives and need no null check. They fill slots 4 to 10 in the
        // order day, month, year, color, fontSize, date, calendarType.
        statement.bindLong(4, value.getDay());
        statement.bindLong(5, value.getMonth());
        statement.bindLong(6, value.getYear());
        statement.bindLong(7, value.getColor());
        statement.bindLong(8, value.getFontSize());
        statement.bindLong(9, value.getDate());
        statement.bindLong(10, value.getCalendarType());
        // serverId is a boxed Integer. NULL or 0 puts the note in the set read by
        // getLocalNotesWithLabels, while a positive value puts it in the server queries, which
        // require serverId > 0.
        if (value.getServerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getServerId());
        }
        // Booleans are stored as 1 or 0. This matches the readers, which treat any nonzero value
        // as true, and the queries that bind isSync and isDelete as 1 or 0.
        final int _tmp = value.isSync() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = value.isDelete() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        // syncDate, uuid and update are nullable and fill slots 14 to 16. In SQLite a NULL update
        // sorts after all values under the ORDER BY `update` DESC used by the joined reads.
        if (value.getSyncDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getSyncDate());
        }
        if (value.getUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getUuid());
        }
        if (value.getUpdate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getUpdate());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert that collides with an existing unique key replace that row,
        // so a NoteEntity with a nonzero id acts as an upsert. `update` is backquoted because
        // UPDATE is an SQL keyword.
        return "INSERT OR REPLACE INTO `notes` (`id`,`title`,`content`,`day`,`month`,`year`,`color`,`fontSize`,`date`,`calendarType`,`serverId`,`isSync`,`isDelete`,`syncDate`,`uuid`,`update`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same pattern as the note adapter, with two columns: the labelId and a nullable title.
    this.labelInsertionAdapter = new EntityInsertionAdapter<NoteLabelEntity>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final NoteLabelEntity value) {
        // A labelId of 0 becomes NULL through the nullif in the query, so the table assigns the
        // id; any other value is written as given.
        statement.bindLong(1, value.getLabelId());
        if (value.getLabelTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLabelTitle());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, inserting a label whose labelId already exists replaces that row's
        // title instead of failing.
        return "INSERT OR REPLACE INTO `noteLabels` (`labelId`,`labelTitle`) VALUES (nullif(?, 0),?)";
      }
    };
    this.relationInsertionAdapter = new EntityInsertionAdapter<NoteLabelRelation>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final NoteLabelRelation value) {
        // All three ids are primitive longs, so there are no null branches. A relationId of 0
        // becomes NULL through nullif and the table picks the key, while labelId and noteId are
        // stored as given.
        statement.bindLong(1, value.getRelationId());
        statement.bindLong(2, value.getLabelId());
        statement.bindLong(3, value.getNoteId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Only relationId goes through nullif; a noteId or labelId of 0 is stored as the literal
        // 0.
        return "INSERT OR REPLACE INTO `noteLabelRelation` (`relationId`,`labelId`,`noteId`) VALUES (nullif(?, 0),?,?)";
      }
    };
    // Deletion binds only the key: the other note fields are ignored, so a NoteEntity carrying
    // just the right id is enough to remove the row.
    this.noteDeletionAdapter = new EntityDeletionOrUpdateAdapter<NoteEntity>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final NoteEntity value) {
        statement.bindLong(1, value.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone; a note whose id is not in the table deletes nothing and raises no
        // error.
        return "DELETE FROM `notes` WHERE `id` = ?";
      }
    };
    // The update binds all sixteen columns in the same order as the insert, then repeats the id in
    // slot 17 for the WHERE clause.
    this.noteUpdateAdapter = new EntityDeletionOrUpdateAdapter<NoteEntity>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final NoteEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContent());
        }
        statement.bindLong(4, value.getDay());
        statement.bindLong(5, value.getMonth());
        statement.bindLong(6, value.getYear());
        statement.bindLong(7, value.getColor());
        statement.bindLong(8, value.getFontSize());
        statement.bindLong(9, value.getDate());
        statement.bindLong(10, value.getCalendarType());
        if (value.getServerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getServerId());
        }
        final int _tmp = value.isSync() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = value.isDelete() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        if (value.getSyncDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getSyncDate());
        }
        if (value.getUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getUuid());
        }
        if (value.getUpdate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getUpdate());
        }
        // Slot 17 is the WHERE key. Because slot 1 sets id to the same value, the row keeps its
        // key. For example, a note with id 5 updates the row whose id is 5 and leaves its id at 5.
        statement.bindLong(17, value.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with another row on a unique
        // constraint, SQLite removes the conflicting row rather than aborting the update.
        return "UPDATE OR REPLACE `notes` SET `id` = ?,`title` = ?,`content` = ?,`day` = ?,`month` = ?,`year` = ?,`color` = ?,`fontSize` = ?,`date` = ?,`calendarType` = ?,`serverId` = ?,`isSync` = ?,`isDelete` = ?,`syncDate` = ?,`uuid` = ?,`update` = ? WHERE `id` = ?";
      }
    };
    // Label update that follows the note pattern: labelId and title in slots 1 and 2, and the key
    // again in slot 3.
    this.labelUpdateAdapter = new EntityDeletionOrUpdateAdapter<NoteLabelEntity>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final NoteLabelEntity value) {
        statement.bindLong(1, value.getLabelId());
        if (value.getLabelTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLabelTitle());
        }
        // The WHERE key repeats labelId. For example, label 3 with title "Work" sets row 3's title
        // and leaves its key at 3.
        statement.bindLong(3, value.getLabelId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `noteLabels` SET `labelId` = ?,`labelTitle` = ? WHERE `labelId` = ?";
      }
    };
    this.deleteRelationStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is noteId first, then labelId. deleteRelation binds in this same
        // order, so swapping them would remove a different link or none.
        final String _query = "DELETE FROM noteLabelRelation WHERE noteId = ? AND labelId = ?";
        return _query;
      }
    };
    this.deleteRelationsByNoteStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every link of one note and leaves the notes and labels themselves untouched.
        final String _query = "DELETE FROM noteLabelRelation WHERE noteId = ?";
        return _query;
      }
    };
    this.deleteLabelStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement touches only the noteLabels table.
        final String _query = "DELETE FROM noteLabels WHERE labelId = ?";
        return _query;
      }
    };
    this.deleteAllNotesStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every note row goes in one statement.
        final String _query = "DELETE FROM notes";
        return _query;
      }
    };
    this.deleteAllLabelsStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Lower-case table names still resolve, because SQLite compares table names without regard
        // to case.
        final String _query = "DELETE FROM notelabels";
        return _query;
      }
    };
    this.deleteAllRelationsStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Same case-insensitive table match as above. Only links are removed; notes and labels
        // stay.
        final String _query = "DELETE FROM notelabelrelation";
        return _query;
      }
    };
    this.deleteNotesByServerIdStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The three placeholders take serverId, isDelete and isSync in that order, with the two
        // flags written as 1 or 0 like the other queries.
        final String _query = "DELETE FROM notes WHERE serverId = ? and isDelete = ? and isSync = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column here maps directly to a primitive, a boxed number
   * or a String, so no type converter class is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspends until the insert finishes. Passing true to CoroutinesRoom.execute marks the callable
   * as a write in a transaction, and the result is the row id that insertAndReturnId reports for
   * the written note.
   */
  @Override
  public Object insertNote(final NoteEntity note, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Sentry.getSpan gives the span active in the current scope, or null. A child span with
        // operation "db" is only opened when a parent exists, so the null checks below skip
        // tracing otherwise.
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        // The transaction begins inside the callable, so it runs on the thread CoroutinesRoom
        // picked. Changes are kept only if setTransactionSuccessful runs before endTransaction;
        // any exception skips it and endTransaction rolls back.
        database.beginTransaction();
        try {
          final Long _result = noteInsertionAdapter.insertAndReturnId(note);
          database.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _ex) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(_ex);
          }
          throw _ex;
        } finally {
          // endTransaction runs on both paths, committing or rolling back. The span is finished
          // after it, so the span also covers the time spent committing.
          database.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Same transactional write path as insertNote, but for a label. The Long it resumes with is the
   * row id of the label just written, including a newly assigned one when labelId was 0.
   */
  @Override
  public Object insertLabel(final NoteLabelEntity label, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        database.beginTransaction();
        try {
          // insertAndReturnId runs the INSERT OR REPLACE once. If the label's id already exists,
          // the old row is replaced and the same id comes back.
          final Long _result = labelInsertionAdapter.insertAndReturnId(label);
          database.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _ex) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(_ex);
          }
          throw _ex;
        } finally {
          database.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Writes one note–label link in its own transaction. For example, a relation (0, 2, 5) links
   * label 2 to note 5 under a key chosen by the table, and the call resumes with that key.
   */
  @Override
  public Object insertRelation(final NoteLabelRelation relation, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        database.beginTransaction();
        try {
          final Long _result = relationInsertionAdapter.insertAndReturnId(relation);
          database.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _ex) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(_ex);
          }
          throw _ex;
        } finally {
          database.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * A blocking, non-suspending write that runs on the caller's thread. All the given notes are
   * deleted in one transaction, so either every delete commits or none does; an empty argument
   * commits an empty transaction.
   */
  @Override
  public void deleteNotes(final NoteEntity... notes) {
    final io.sentry.ISpan _scope = Sentry.getSpan();
    final io.sentry.ISpan _child;
    if (_scope != null) {
      _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
    } else {
      _child = null;
    }
    // Fails at once if called inside a coroutine-based Room transaction, where a blocking write on
    // this thread could not join that transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the id-only DELETE once for each note in the array. For example, notes
      // with ids 4, 4 and 9 remove rows 4 and 9, and the second 4 matches nothing. The returned
      // count is not used.
      noteDeletionAdapter.handleMultiple(notes);
      database.setTransactionSuccessful();
      if (_child != null) {
        _child.setStatus(SpanStatus.OK);
      }
    } catch (Exception _ex) {
      if (_child != null) {
        _child.setStatus(SpanStatus.INTERNAL_ERROR);
        _child.setThrowable(_ex);
      }
      throw _ex;
    } finally {
      database.endTransaction();
      if (_child != null) {
        _child.finish();
      }
    }
  }

  /**
   * Suspending removal of all links for one note in its own transaction, resuming with Unit. For
   * example, with note 5 linked to labels 2 and 3, both link rows go, while note 5 and labels 2
   * and 3 remain.
   */
  @Override
  public Object deleteRelationsByNoteId(final long noteId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        // The shared statement is taken and bound before the transaction starts. acquire hands
        // back the cached compiled statement when no one else holds it, which is why it is
        // returned with release afterwards.
        final SupportSQLiteStatement _stmt = deleteRelationsByNoteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, noteId);
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed; it is ignored here, so zero
          // matching rows completes the same way as many.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
        } catch (Exception _ex) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(_ex);
          }
          throw _ex;
        } finally {
          database.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
        // Returning the statement lets the next call reuse the compiled DELETE instead of
        // preparing a new one.
        deleteRelationsByNoteStatement.release(_stmt);
        // Unit.INSTANCE is the value the Kotlin suspend function declared as returning Unit
        // resumes with.
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  /**
   * Removes a single note–label link. For example, noteId 5 and labelId 2 removes only the row
   * pairing them, and leaves note 5's other links and label 2's links to other notes.
   */
  @Override
  public Object deleteRelation(final long noteId, final long labelId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final SupportSQLiteStatement _stmt = deleteRelationStatement.acquire();
        int _argIndex = 1;
        // noteId goes to slot 1 and labelId to slot 2, in the order the WHERE clause names them.
        _stmt.bindLong(_argIndex, noteId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, labelId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
        } catch (Exception _ex) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(_ex);
          }
          throw _ex;
        } finally {
          database.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
        deleteRelationStatement.release(_stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  /**
   * Blocking delete of one label row on the caller's thread. Only noteLabels is changed, so any
   * cleanup of relation rows has to be done through the relation methods.
   */
  @Override
  public void deleteLabel(final long labelId) {
    final io.sentry.ISpan _scope = Sentry.getSpan();
    final io.sentry.ISpan _child;
    if (_scope != null) {
      _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
    } else {
      _child = null;
    }
    // As in deleteNotes, this blocking write refuses to run inside a coroutine-based transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteLabelStatement.acquire();
    int _argIndex = 1;
    // The only placeholder is labelId. An id that matches no row deletes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, labelId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      if (_child != null) {
        _child.setStatus(SpanStatus.OK);
      }
    } catch (Exception _ex) {
      if (_child != null) {
        _child.setStatus(SpanStatus.INTERNAL_ERROR);
        _child.setThrowable(_ex);
      }
      throw _ex;
    } finally {
      database.endTransaction();
      if (_child != null) {
        _child.finish();
      }
    }
    deleteLabelStatement.release(_stmt);
  }

  /**
   * Blocking wipe of the notes table in one transaction. The statement is unfiltered, so
   * server-backed and local-only notes are removed alike.
   */
  @Override
  public void deleteAllNotes() {
    final io.sentry.ISpan _scope = Sentry.getSpan();
    final io.sentry.ISpan _child;
    if (_scope != null) {
      _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
    } else {
      _child = null;
    }
    database.assertNotSuspendingTransaction();
    // No arguments are bound: the statement is acquired only so that its compiled form is reused.
    final SupportSQLiteStatement _stmt = deleteAllNotesStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      if (_child != null) {
        _child.setStatus(SpanStatus.OK);
      }
    } catch (Exception _ex) {
      if (_child != null) {
        _child.setStatus(SpanStatus.INTERNAL_ERROR);
        _child.setThrowable(_ex);
      }
      throw _ex;
    } finally {
      database.endTransaction();
      if (_child != null) {
        _child.finish();
      }
    }
    deleteAllNotesStatement.release(_stmt);
  }

  /**
   * Blocking wipe of every label row, with the same transaction and span handling as
   * deleteAllNotes.
   */
  @Override
  public void deleteAllLabels() {
    final io.sentry.ISpan _scope = Sentry.getSpan();
    final io.sentry.ISpan _child;
    if (_scope != null) {
      _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
    } else {
      _child = null;
    }
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllLabelsStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      if (_child != null) {
        _child.setStatus(SpanStatus.OK);
      }
    } catch (Exception _ex) {
      if (_child != null) {
        _child.setStatus(SpanStatus.INTERNAL_ERROR);
        _child.setThrowable(_ex);
      }
      throw _ex;
    } finally {
      database.endTransaction();
      if (_child != null) {
        _child.finish();
      }
    }
    deleteAllLabelsStatement.release(_stmt);
  }

  /**
   * Blocking wipe of every note–label link. Notes and labels themselves are left in place.
   */
  @Override
  public void deleteAllRelations() {
    final io.sentry.ISpan _scope = Sentry.getSpan();
    final io.sentry.ISpan _child;
    if (_scope != null) {
      _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
    } else {
      _child = null;
    }
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllRelationsStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      if (_child != null) {
        _child.setStatus(SpanStatus.OK);
      }
    } catch (Exception _ex) {
      if (_child != null) {
        _child.setStatus(SpanStatus.INTERNAL_ERROR);
        _child.setThrowable(_ex);
      }
      throw _ex;
    } finally {
      database.endTransaction();
      if (_child != null) {
        _child.finish();
      }
    }
    deleteAllRelationsStatement.release(_stmt);
  }

  /**
   * Blocking update of one label matched by labelId. If no row has that id, handle changes zero
   * rows and the call still completes normally, so it does not insert.
   */
  @Override
  public void updateLabel(final NoteLabelEntity label) {
    final io.sentry.ISpan _scope = Sentry.getSpan();
    final io.sentry.ISpan _child;
    if (_scope != null) {
      _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
    } else {
      _child = null;
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the label into the UPDATE OR REPLACE and runs it once; its row count is not
      // checked.
      labelUpdateAdapter.handle(label);
      database.setTransactionSuccessful();
      if (_child != null) {
        _child.setStatus(SpanStatus.OK);
      }
    } catch (Exception _ex) {
      if (_child != null) {
        _child.setStatus(SpanStatus.INTERNAL_ERROR);
        _child.setThrowable(_ex);
      }
      throw _ex;
    } finally {
      database.endTransaction();
      if (_child != null) {
        _child.finish();
      }
    }
  }

  /**
   * Blocking update of every column of one note matched by id. As with updateLabel, a missing id
   * changes nothing and raises no error.
   */
  @Override
  public void updateNote(final NoteEntity note) {
    final io.sentry.ISpan _scope = Sentry.getSpan();
    final io.sentry.ISpan _child;
    if (_scope != null) {
      _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
    } else {
      _child = null;
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      noteUpdateAdapter.handle(note);
      database.setTransactionSuccessful();
      if (_child != null) {
        _child.setStatus(SpanStatus.OK);
      }
    } catch (Exception _ex) {
      if (_child != null) {
        _child.setStatus(SpanStatus.INTERNAL_ERROR);
        _child.setThrowable(_ex);
      }
      throw _ex;
    } finally {
      database.endTransaction();
      if (_child != null) {
        _child.finish();
      }
    }
  }

  /**
   * Reads server-backed notes with their labels, filtered by isSync. The query is filled on the
   * caller's side before the callable runs. serverId > 0 leaves out both NULL and 0 serverIds,
   * because a comparison with NULL is never true.
   */
  @Override
  public Object getServerNotesByIsSync(final boolean isSync,
      final Continuation<? super Map<NoteEntity, ? extends List<NoteLabelEntity>>> $completion) {
    final String _sql = "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isSync= ? And serverId  > 0 ORDER BY `update` DESC";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it is handed
    // back with release on both the success and failure paths of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0, matching how isSync is stored. For example, isSync = false
    // selects rows where isSync is 0.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The cancellation signal is passed to CoroutinesRoom.execute together with the callable;
    // false marks this as a read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Map<NoteEntity, ? extends List<NoteLabelEntity>>>() {
      @Override
      @NonNull
      public Map<NoteEntity, ? extends List<NoteLabelEntity>> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        // The query runs with copying off and no cancellation signal, so the cursor is read
        // directly inside the try blocks below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final LinkedHashMap<NoteEntity, List<NoteLabelEntity>> _result;
        try {
          try {
            // SELECT * over three joined tables produces repeated column names such as labelId.
            // The resolver picks distinct cursor indices for each requested group: group 0 holds
            // the sixteen note columns and group 1 holds labelId and labelTitle.
            final int[][] __columnIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"id", "title", "content", "day", "month", "year", "color", "fontSize", "date", "calendarType", "serverId", "isSync", "isDelete", "syncDate", "uuid", "update"}, {"labelId", "labelTitle"}});
            // These names only copy the group 0 indices into the same order the NoteEntity
            // constructor takes below.
            final int _cursorIndexOfId = __columnIndices[0][0];
            final int _cursorIndexOfTitle = __columnIndices[0][1];
            final int _cursorIndexOfContent = __columnIndices[0][2];
            final int _cursorIndexOfDay = __columnIndices[0][3];
            final int _cursorIndexOfMonth = __columnIndices[0][4];
            final int _cursorIndexOfYear = __columnIndices[0][5];
            final int _cursorIndexOfColor = __columnIndices[0][6];
            final int _cursorIndexOfFontSize = __columnIndices[0][7];
            final int _cursorIndexOfDate = __columnIndices[0][8];
            final int _cursorIndexOfCalendarType = __columnIndices[0][9];
            final int _cursorIndexOfServerId = __columnIndices[0][10];
            final int _cursorIndexOfIsSync = __columnIndices[0][11];
            final int _cursorIndexOfIsDelete = __columnIndices[0][12];
            final int _cursorIndexOfSyncDate = __columnIndices[0][13];
            final int _cursorIndexOfUuid = __columnIndices[0][14];
            final int _cursorIndexOfUpdate = __columnIndices[0][15];
            // A LinkedHashMap keeps keys in the order they were first seen, so notes come out in
            // the query's update DESC order even though each note can span many rows.
            _result = new LinkedHashMap<NoteEntity, List<NoteLabelEntity>>();
            // Each row repeats all the note's columns beside one label, so the note is rebuilt on
            // every row and merged by key below.
            while (_cursor.moveToNext()) {
              final NoteEntity _key;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              final int _tmpMonth;
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
              final int _tmpYear;
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final int _tmpFontSize;
              _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpCalendarType;
              _tmpCalendarType = _cursor.getInt(_cursorIndexOfCalendarType);
              final Integer _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                // serverId is read with getInt to fit the Integer field, while the SQL bind side
                // used bindLong.
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
              }
              final boolean _tmpIsSync;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
              // Any nonzero stored value counts as true, mirroring the 1 or 0 written by the
              // adapters.
              _tmpIsSync = _tmp_1 != 0;
              final boolean _tmpIsDelete;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_2 != 0;
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Long _tmpUpdate;
              if (_cursor.isNull(_cursorIndexOfUpdate)) {
                _tmpUpdate = null;
              } else {
                _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
              }
              // Two rows merge into one entry only when the rebuilt NoteEntity objects compare
              // equal under the class's equals and hashCode.
              _key = new NoteEntity(_tmpId,_tmpTitle,_tmpContent,_tmpDay,_tmpMonth,_tmpYear,_tmpColor,_tmpFontSize,_tmpDate,_tmpCalendarType,_tmpServerId,_tmpIsSync,_tmpIsDelete,_tmpSyncDate,_tmpUuid,_tmpUpdate);
              List<NoteLabelEntity> _listNoteLabel;
              // Gets the existing label list for this note, or creates and stores an empty one on
              // the note's first row.
              if (_result.containsKey(_key)) {
                _listNoteLabel = _result.get(_key);
              } else {
                _listNoteLabel = new ArrayList<NoteLabelEntity>();
                _result.put(_key, _listNoteLabel);
              }
              // On a LEFT JOIN a note with no links yields one row whose label columns are NULL;
              // such a row adds nothing, so the note maps to an empty list. For example, note 5
              // with labels 2 and 3 gives two rows and a list of two, while note 6 with no links
              // gives one row and an empty list.
              if (!(_cursor.isNull(__columnIndices[1][0]) && _cursor.isNull(__columnIndices[1][1]))) {
                final NoteLabelEntity _item_1;
                final long _tmpLabelId;
                // The label is added when at least one of its two columns is non-NULL, and a NULL
                // title becomes a null labelTitle.
                _tmpLabelId = _cursor.getLong(__columnIndices[1][0]);
                final String _tmpLabelTitle;
                if (_cursor.isNull(__columnIndices[1][1])) {
                  _tmpLabelTitle = null;
                } else {
                  _tmpLabelTitle = _cursor.getString(__columnIndices[1][1]);
                }
                _item_1 = new NoteLabelEntity(_tmpLabelId,_tmpLabelTitle);
                _listNoteLabel.add(_item_1);
              }
            }
          } catch (Exception _ex) {
            // The inner catch only tags the span with INTERNAL_ERROR and the exception, then
            // rethrows to the outer handler.
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          // The outer catch covers any Throwable: it closes the cursor, finishes the span and
          // returns the pooled query before rethrowing, so nothing is left open on failure.
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        // On success the cursor is closed and the span ends with OK before the query object goes
        // back to the pool and the map is returned.
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Like getServerNotesByIsSync, but both flags must match. For example, isSync = false and
   * isDeleted = true returns server-backed notes whose isSync is 0 and isDelete is 1, each with
   * its labels.
   */
  @Override
  public Object getServerNotesByIsSyncAndIsDelete(final boolean isSync, final boolean isDeleted,
      final Continuation<? super Map<NoteEntity, ? extends List<NoteLabelEntity>>> $completion) {
    final String _sql = "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isSync= ? And isDelete= ? And serverId > 0 ORDER BY `update` DESC";
    // Two placeholders, so the pooled query is sized for two arguments, bound below as isSync then
    // isDelete.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // isDeleted is written as 1 or 0 to match how the isDelete column is stored.
    final int _tmp_1 = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Map<NoteEntity, ? extends List<NoteLabelEntity>>>() {
      @Override
      @NonNull
      public Map<NoteEntity, ? extends List<NoteLabelEntity>> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final LinkedHashMap<NoteEntity, List<NoteLabelEntity>> _result;
        try {
          try {
            // The same two-group column resolution as the other joined reads. Notes and labels are
            // kept apart even though the join repeats labelId.
            final int[][] __columnIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"id", "title", "content", "day", "month", "year", "color", "fontSize", "date", "calendarType", "serverId", "isSync", "isDelete", "syncDate", "uuid", "update"}, {"labelId", "labelTitle"}});
            final int _cursorIndexOfId = __columnIndices[0][0];
            final int _cursorIndexOfTitle = __columnIndices[0][1];
            final int _cursorIndexOfContent = __columnIndices[0][2];
            final int _cursorIndexOfDay = __columnIndices[0][3];
            final int _cursorIndexOfMonth = __columnIndices[0][4];
            final int _cursorIndexOfYear = __columnIndices[0][5];
            final int _cursorIndexOfColor = __columnIndices[0][6];
            final int _cursorIndexOfFontSize = __columnIndices[0][7];
            final int _cursorIndexOfDate = __columnIndices[0][8];
            final int _cursorIndexOfCalendarType = __columnIndices[0][9];
            final int _cursorIndexOfServerId = __columnIndices[0][10];
            final int _cursorIndexOfIsSync = __columnIndices[0][11];
            final int _cursorIndexOfIsDelete = __columnIndices[0][12];
            final int _cursorIndexOfSyncDate = __columnIndices[0][13];
            final int _cursorIndexOfUuid = __columnIndices[0][14];
            final int _cursorIndexOfUpdate = __columnIndices[0][15];
            _result = new LinkedHashMap<NoteEntity, List<NoteLabelEntity>>();
            while (_cursor.moveToNext()) {
              final NoteEntity _key;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              final int _tmpMonth;
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
              final int _tmpYear;
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final int _tmpFontSize;
              _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpCalendarType;
              _tmpCalendarType = _cursor.getInt(_cursorIndexOfCalendarType);
              final Integer _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
              }
              final boolean _tmpIsSync;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
              _tmpIsSync = _tmp_2 != 0;
              final boolean _tmpIsDelete;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_3 != 0;
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Long _tmpUpdate;
              if (_cursor.isNull(_cursorIndexOfUpdate)) {
                _tmpUpdate = null;
              } else {
                _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
              }
              // Rows whose rebuilt notes compare equal share one map entry, keeping the first-seen
              // update DESC order.
              _key = new NoteEntity(_tmpId,_tmpTitle,_tmpContent,_tmpDay,_tmpMonth,_tmpYear,_tmpColor,_tmpFontSize,_tmpDate,_tmpCalendarType,_tmpServerId,_tmpIsSync,_tmpIsDelete,_tmpSyncDate,_tmpUuid,_tmpUpdate);
              List<NoteLabelEntity> _listNoteLabel;
              if (_result.containsKey(_key)) {
                _listNoteLabel = _result.get(_key);
              } else {
                _listNoteLabel = new ArrayList<NoteLabelEntity>();
                _result.put(_key, _listNoteLabel);
              }
              // A row whose label columns are both NULL leaves the note in the map with no label
              // added.
              if (!(_cursor.isNull(__columnIndices[1][0]) && _cursor.isNull(__columnIndices[1][1]))) {
                final NoteLabelEntity _item_1;
                final long _tmpLabelId;
                _tmpLabelId = _cursor.getLong(__columnIndices[1][0]);
                final String _tmpLabelTitle;
                if (_cursor.isNull(__columnIndices[1][1])) {
                  _tmpLabelTitle = null;
                } else {
                  _tmpLabelTitle = _cursor.getString(__columnIndices[1][1]);
                }
                _item_1 = new NoteLabelEntity(_tmpLabelId,_tmpLabelTitle);
                _listNoteLabel.add(_item_1);
              }
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Joined read with the same note-to-labels mapping as the other server queries. isSync fills the
   * first placeholder and isDeleted the second, each as 1 or 0.
   */
  @Override
  public Object getServerNotesByIsSyncOrIsDelete(final boolean isSync, final boolean isDeleted,
      final Continuation<? super Map<NoteEntity, ? extends List<NoteLabelEntity>>> $completion) {
    final String _sql = "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isSync= ? Or isDelete= ? And serverId  > 0 ORDER BY `update` DESC";
    // Sized for two arguments, matching the two placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Map<NoteEntity, ? extends List<NoteLabelEntity>>>() {
      @Override
      @NonNull
      public Map<NoteEntity, ? extends List<NoteLabelEntity>> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final LinkedHashMap<NoteEntity, List<NoteLabelEntity>> _result;
        try {
          try {
            // Same resolution of the note and label column groups as the other joined reads.
            final int[][] __columnIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"id", "title", "content", "day", "month", "year", "color", "fontSize", "date", "calendarType", "serverId", "isSync", "isDelete", "syncDate", "uuid", "update"}, {"labelId", "labelTitle"}});
            final int _cursorIndexOfId = __columnIndices[0][0];
            final int _cursorIndexOfTitle = __columnIndices[0][1];
            final int _cursorIndexOfContent = __columnIndices[0][2];
            final int _cursorIndexOfDay = __columnIndices[0][3];
            final int _cursorIndexOfMonth = __columnIndices[0][4];
            final int _cursorIndexOfYear = __columnIndices[0][5];
            final int _cursorIndexOfColor = __columnIndices[0][6];
            final int _cursorIndexOfFontSize = __columnIndices[0][7];
            final int _cursorIndexOfDate = __columnIndices[0][8];
            final int _cursorIndexOfCalendarType = __columnIndices[0][9];
            final int _cursorIndexOfServerId = __columnIndices[0][10];
            final int _cursorIndexOfIsSync = __columnIndices[0][11];
            final int _cursorIndexOfIsDelete = __columnIndices[0][12];
            final int _cursorIndexOfSyncDate = __columnIndices[0][13];
            final int _cursorIndexOfUuid = __columnIndices[0][14];
            final int _cursorIndexOfUpdate = __columnIndices[0][15];
            _result = new LinkedHashMap<NoteEntity, List<NoteLabelEntity>>();
            while (_cursor.moveToNext()) {
              final NoteEntity _key;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              final int _tmpMonth;
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
              final int _tmpYear;
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final int _tmpFontSize;
              _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpCalendarType;
              _tmpCalendarType = _cursor.getInt(_cursorIndexOfCalendarType);
              final Integer _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
              }
              final boolean _tmpIsSync;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
              _tmpIsSync = _tmp_2 != 0;
              final boolean _tmpIsDelete;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_3 != 0;
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Long _tmpUpdate;
              if (_cursor.isNull(_cursorIndexOfUpdate)) {
                _tmpUpdate = null;
              } else {
                _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
              }
              // Each row's note is rebuilt in full and merged into an existing entry when it
              // compares equal.
              _key = new NoteEntity(_tmpId,_tmpTitle,_tmpContent,_tmpDay,_tmpMonth,_tmpYear,_tmpColor,_tmpFontSize,_tmpDate,_tmpCalendarType,_tmpServerId,_tmpIsSync,_tmpIsDelete,_tmpSyncDate,_tmpUuid,_tmpUpdate);
              List<NoteLabelEntity> _listNoteLabel;
              if (_result.containsKey(_key)) {
                _listNoteLabel = _result.get(_key);
              } else {
                _listNoteLabel = new ArrayList<NoteLabelEntity>();
                _result.put(_key, _listNoteLabel);
              }
              // Label columns that are both NULL mean the note has no link on this row, so no
              // label is added.
              if (!(_cursor.isNull(__columnIndices[1][0]) && _cursor.isNull(__columnIndices[1][1]))) {
                final NoteLabelEntity _item_1;
                final long _tmpLabelId;
                _tmpLabelId = _cursor.getLong(__columnIndices[1][0]);
                final String _tmpLabelTitle;
                if (_cursor.isNull(__columnIndices[1][1])) {
                  _tmpLabelTitle = null;
                } else {
                  _tmpLabelTitle = _cursor.getString(__columnIndices[1][1]);
                }
                _item_1 = new NoteLabelEntity(_tmpLabelId,_tmpLabelTitle);
                _listNoteLabel.add(_item_1);
              }
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Reads server-backed notes with labels filtered by the isDelete flag alone, in update DESC
   * order. For example, isDeleted = true returns notes with isDelete 1 and serverId > 0.
   */
  @Override
  public Object getServerNotesByIsDelete(final boolean isDeleted,
      final Continuation<? super Map<NoteEntity, ? extends List<NoteLabelEntity>>> $completion) {
    final String _sql = "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isDelete= ? And serverId  > 0 ORDER BY `update` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isDeleted ? 1 : 0;
    // The single placeholder takes the delete flag as 1 or 0.
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Map<NoteEntity, ? extends List<NoteLabelEntity>>>() {
      @Override
      @NonNull
      public Map<NoteEntity, ? extends List<NoteLabelEntity>> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final LinkedHashMap<NoteEntity, List<NoteLabelEntity>> _result;
        try {
          try {
            // The same two-group column resolution as the other joined reads.
            final int[][] __columnIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"id", "title", "content", "day", "month", "year", "color", "fontSize", "date", "calendarType", "serverId", "isSync", "isDelete", "syncDate", "uuid", "update"}, {"labelId", "labelTitle"}});
            final int _cursorIndexOfId = __columnIndices[0][0];
            final int _cursorIndexOfTitle = __columnIndices[0][1];
            final int _cursorIndexOfContent = __columnIndices[0][2];
            final int _cursorIndexOfDay = __columnIndices[0][3];
            final int _cursorIndexOfMonth = __columnIndices[0][4];
            final int _cursorIndexOfYear = __columnIndices[0][5];
            final int _cursorIndexOfColor = __columnIndices[0][6];
            final int _cursorIndexOfFontSize = __columnIndices[0][7];
            final int _cursorIndexOfDate = __columnIndices[0][8];
            final int _cursorIndexOfCalendarType = __columnIndices[0][9];
            final int _cursorIndexOfServerId = __columnIndices[0][10];
            final int _cursorIndexOfIsSync = __columnIndices[0][11];
            final int _cursorIndexOfIsDelete = __columnIndices[0][12];
            final int _cursorIndexOfSyncDate = __columnIndices[0][13];
            final int _cursorIndexOfUuid = __columnIndices[0][14];
            final int _cursorIndexOfUpdate = __columnIndices[0][15];
            _result = new LinkedHashMap<NoteEntity, List<NoteLabelEntity>>();
            while (_cursor.moveToNext()) {
              final NoteEntity _key;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              final int _tmpMonth;
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
              final int _tmpYear;
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final int _tmpFontSize;
              _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpCalendarType;
              _tmpCalendarType = _cursor.getInt(_cursorIndexOfCalendarType);
              final Integer _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
              }
              final boolean _tmpIsSync;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
              _tmpIsSync = _tmp_2 != 0;
              final boolean _tmpIsDelete;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_3 != 0;
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Long _tmpUpdate;
              if (_cursor.isNull(_cursorIndexOfUpdate)) {
                _tmpUpdate = null;
              } else {
                _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
              }
              // The note rebuilt for this row is the key that merges repeated rows.
              _key = new NoteEntity(_tmpId,_tmpTitle,_tmpContent,_tmpDay,_tmpMonth,_tmpYear,_tmpColor,_tmpFontSize,_tmpDate,_tmpCalendarType,_tmpServerId,_tmpIsSync,_tmpIsDelete,_tmpSyncDate,_tmpUuid,_tmpUpdate);
              List<NoteLabelEntity> _listNoteLabel;
              if (_result.containsKey(_key)) {
                _listNoteLabel = _result.get(_key);
              } else {
                _listNoteLabel = new ArrayList<NoteLabelEntity>();
                _result.put(_key, _listNoteLabel);
              }
              // A note with no label on this row keeps its entry without gaining a list item.
              if (!(_cursor.isNull(__columnIndices[1][0]) && _cursor.isNull(__columnIndices[1][1]))) {
                final NoteLabelEntity _item_1;
                final long _tmpLabelId;
                _tmpLabelId = _cursor.getLong(__columnIndices[1][0]);
                final String _tmpLabelTitle;
                if (_cursor.isNull(__columnIndices[1][1])) {
                  _tmpLabelTitle = null;
                } else {
                  _tmpLabelTitle = _cursor.getString(__columnIndices[1][1]);
                }
                _item_1 = new NoteLabelEntity(_tmpLabelId,_tmpLabelTitle);
                _listNoteLabel.add(_item_1);
              }
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Reads notes from the notes table alone with no join, so column names are unique. The result is
   * a list that is empty when no note has that serverId; no ordering is applied.
   */
  @Override
  public Object getNotesByServerId(final int serverId,
      final Continuation<? super List<NoteEntity>> $completion) {
    final String _sql = "SELECT * FROM notes WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int serverId is bound as a long, which SQLite compares with stored integers the same
    // way.
    _statement.bindLong(_argIndex, serverId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<NoteEntity>>() {
      @Override
      @NonNull
      public List<NoteEntity> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<NoteEntity> _result;
        try {
          try {
            // With a single table, each column is looked up by name; getColumnIndexOrThrow fails
            // if a name is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCalendarType = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarType");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
            // getCount sizes the list once, so adding each mapped row never grows the backing
            // array.
            _result = new ArrayList<NoteEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              final int _tmpMonth;
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
              final int _tmpYear;
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final int _tmpFontSize;
              _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpCalendarType;
              _tmpCalendarType = _cursor.getInt(_cursorIndexOfCalendarType);
              final Integer _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
              }
              final boolean _tmpIsSync;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSync);
              _tmpIsSync = _tmp != 0;
              final boolean _tmpIsDelete;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_1 != 0;
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Long _tmpUpdate;
              if (_cursor.isNull(_cursorIndexOfUpdate)) {
                _tmpUpdate = null;
              } else {
                _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
              }
              // Each row becomes one NoteEntity in cursor order; there is no grouping because no
              // labels are read.
              _item = new NoteEntity(_tmpId,_tmpTitle,_tmpContent,_tmpDay,_tmpMonth,_tmpYear,_tmpColor,_tmpFontSize,_tmpDate,_tmpCalendarType,_tmpServerId,_tmpIsSync,_tmpIsDelete,_tmpSyncDate,_tmpUuid,_tmpUpdate);
              _result.add(_item);
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Looks up notes by id and returns them as a list. An unknown id gives an empty list instead of
   * null.
   */
  @Override
  public Object getNoteById(final long id,
      final Continuation<? super List<NoteEntity>> $completion) {
    final String _sql = "SELECT * FROM notes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the only argument, bound as a long.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<NoteEntity>>() {
      @Override
      @NonNull
      public List<NoteEntity> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<NoteEntity> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCalendarType = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarType");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
            // The list is sized to the cursor's row count before mapping.
            _result = new ArrayList<NoteEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              final int _tmpMonth;
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
              final int _tmpYear;
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final int _tmpFontSize;
              _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpCalendarType;
              _tmpCalendarType = _cursor.getInt(_cursorIndexOfCalendarType);
              final Integer _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
              }
              final boolean _tmpIsSync;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSync);
              _tmpIsSync = _tmp != 0;
              final boolean _tmpIsDelete;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_1 != 0;
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Long _tmpUpdate;
              if (_cursor.isNull(_cursorIndexOfUpdate)) {
                _tmpUpdate = null;
              } else {
                _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
              }
              // Fields are rebuilt with the same null checks and 1 or 0 boolean reading as the
              // other note readers.
              _item = new NoteEntity(_tmpId,_tmpTitle,_tmpContent,_tmpDay,_tmpMonth,_tmpYear,_tmpColor,_tmpFontSize,_tmpDate,_tmpCalendarType,_tmpServerId,_tmpIsSync,_tmpIsDelete,_tmpSyncDate,_tmpUuid,_tmpUpdate);
              _result.add(_item);
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Finds labels whose title equals the given string exactly. A null title is bound as NULL, and
   * because = NULL is never true in SQL, that case returns an empty list.
   */
  @Override
  public Object getLabelsByTitle(final String title,
      final Continuation<? super List<NoteLabelEntity>> $completion) {
    final String _sql = "SELECT * FROM noteLabels WHERE labelTitle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Checking for null first keeps a null argument from reaching bindString.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<NoteLabelEntity>>() {
      @Override
      @NonNull
      public List<NoteLabelEntity> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<NoteLabelEntity> _result;
        try {
          try {
            // The label table has only these two columns, looked up by name.
            final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
            final int _cursorIndexOfLabelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "labelTitle");
            _result = new ArrayList<NoteLabelEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteLabelEntity _item;
              final long _tmpLabelId;
              _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
              final String _tmpLabelTitle;
              if (_cursor.isNull(_cursorIndexOfLabelTitle)) {
                _tmpLabelTitle = null;
              } else {
                _tmpLabelTitle = _cursor.getString(_cursorIndexOfLabelTitle);
              }
              // A NULL stored title becomes a null labelTitle on the entity.
              _item = new NoteLabelEntity(_tmpLabelId,_tmpLabelTitle);
              _result.add(_item);
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Reads labels with the given labelId. The result is a list that is empty when no row has that
   * id.
   */
  @Override
  public Object getLabelsById(final long id,
      final Continuation<? super List<NoteLabelEntity>> $completion) {
    final String _sql = "SELECT * FROM noteLabels WHERE labelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<NoteLabelEntity>>() {
      @Override
      @NonNull
      public List<NoteLabelEntity> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<NoteLabelEntity> _result;
        try {
          try {
            // Columns are looked up by name because SELECT * gives no fixed positions.
            final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
            final int _cursorIndexOfLabelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "labelTitle");
            _result = new ArrayList<NoteLabelEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteLabelEntity _item;
              final long _tmpLabelId;
              _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
              final String _tmpLabelTitle;
              if (_cursor.isNull(_cursorIndexOfLabelTitle)) {
                _tmpLabelTitle = null;
              } else {
                _tmpLabelTitle = _cursor.getString(_cursorIndexOfLabelTitle);
              }
              _item = new NoteLabelEntity(_tmpLabelId,_tmpLabelTitle);
              _result.add(_item);
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Lists every note–label link for one label, for example all notes tagged with label 2, in
   * cursor order.
   */
  @Override
  public Object getRelationsByLabelId(final long labelId,
      final Continuation<? super List<NoteLabelRelation>> $completion) {
    final String _sql = "SELECT * FROM noteLabelRelation WHERE labelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, labelId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<NoteLabelRelation>>() {
      @Override
      @NonNull
      public List<NoteLabelRelation> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<NoteLabelRelation> _result;
        try {
          try {
            // All three columns are primitive longs, so rows are mapped without null checks.
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
            _result = new ArrayList<NoteLabelRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteLabelRelation _item;
              final long _tmpRelationId;
              _tmpRelationId = _cursor.getLong(_cursorIndexOfRelationId);
              final long _tmpLabelId;
              _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
              final long _tmpNoteId;
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
              // Each row becomes one relation in the order relationId, labelId, noteId, the same
              // order the insertion adapter binds.
              _item = new NoteLabelRelation(_tmpRelationId,_tmpLabelId,_tmpNoteId);
              _result.add(_item);
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Reads local-only notes with their labels. Its filter, serverId NULL or 0, is the reverse of
   * the server queries' serverId > 0; a negative serverId appears in neither set.
   */
  @Override
  public Object getLocalNotesWithLabels(final Continuation<? super Map<NoteEntity, ? extends List<NoteLabelEntity>>> $completion) {
    final String _sql = "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId WHERE serverId is null or serverId == 0 ORDER BY `update` DESC";
    // The query has no placeholders, so the pooled query is sized for zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Map<NoteEntity, ? extends List<NoteLabelEntity>>>() {
      @Override
      @NonNull
      public Map<NoteEntity, ? extends List<NoteLabelEntity>> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final LinkedHashMap<NoteEntity, List<NoteLabelEntity>> _result;
        try {
          try {
            // The same two-group column resolution keeps the note columns apart from the joined
            // label columns.
            final int[][] __columnIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"id", "title", "content", "day", "month", "year", "color", "fontSize", "date", "calendarType", "serverId", "isSync", "isDelete", "syncDate", "uuid", "update"}, {"labelId", "labelTitle"}});
            final int _cursorIndexOfId = __columnIndices[0][0];
            final int _cursorIndexOfTitle = __columnIndices[0][1];
            final int _cursorIndexOfContent = __columnIndices[0][2];
            final int _cursorIndexOfDay = __columnIndices[0][3];
            final int _cursorIndexOfMonth = __columnIndices[0][4];
            final int _cursorIndexOfYear = __columnIndices[0][5];
            final int _cursorIndexOfColor = __columnIndices[0][6];
            final int _cursorIndexOfFontSize = __columnIndices[0][7];
            final int _cursorIndexOfDate = __columnIndices[0][8];
            final int _cursorIndexOfCalendarType = __columnIndices[0][9];
            final int _cursorIndexOfServerId = __columnIndices[0][10];
            final int _cursorIndexOfIsSync = __columnIndices[0][11];
            final int _cursorIndexOfIsDelete = __columnIndices[0][12];
            final int _cursorIndexOfSyncDate = __columnIndices[0][13];
            final int _cursorIndexOfUuid = __columnIndices[0][14];
            final int _cursorIndexOfUpdate = __columnIndices[0][15];
            _result = new LinkedHashMap<NoteEntity, List<NoteLabelEntity>>();
            while (_cursor.moveToNext()) {
              final NoteEntity _key;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              final int _tmpMonth;
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
              final int _tmpYear;
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final int _tmpFontSize;
              _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpCalendarType;
              _tmpCalendarType = _cursor.getInt(_cursorIndexOfCalendarType);
              final Integer _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
              }
              final boolean _tmpIsSync;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSync);
              _tmpIsSync = _tmp != 0;
              final boolean _tmpIsDelete;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_1 != 0;
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Long _tmpUpdate;
              if (_cursor.isNull(_cursorIndexOfUpdate)) {
                _tmpUpdate = null;
              } else {
                _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
              }
              // Repeated rows for one note fold into a single key in first-seen update DESC order.
              _key = new NoteEntity(_tmpId,_tmpTitle,_tmpContent,_tmpDay,_tmpMonth,_tmpYear,_tmpColor,_tmpFontSize,_tmpDate,_tmpCalendarType,_tmpServerId,_tmpIsSync,_tmpIsDelete,_tmpSyncDate,_tmpUuid,_tmpUpdate);
              List<NoteLabelEntity> _listNoteLabel;
              if (_result.containsKey(_key)) {
                _listNoteLabel = _result.get(_key);
              } else {
                _listNoteLabel = new ArrayList<NoteLabelEntity>();
                _result.put(_key, _listNoteLabel);
              }
              // A local note with no links still appears, mapped to an empty label list.
              if (!(_cursor.isNull(__columnIndices[1][0]) && _cursor.isNull(__columnIndices[1][1]))) {
                final NoteLabelEntity _item_1;
                final long _tmpLabelId;
                _tmpLabelId = _cursor.getLong(__columnIndices[1][0]);
                final String _tmpLabelTitle;
                if (_cursor.isNull(__columnIndices[1][1])) {
                  _tmpLabelTitle = null;
                } else {
                  _tmpLabelTitle = _cursor.getString(__columnIndices[1][1]);
                }
                _item_1 = new NoteLabelEntity(_tmpLabelId,_tmpLabelTitle);
                _listNoteLabel.add(_item_1);
              }
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Returns a Flow of every note with its labels, with no filter. createFlow watches the three
   * named tables and re-runs the callable to emit a fresh map whenever one of them changes.
   */
  @Override
  public Flow<Map<NoteEntity, List<NoteLabelEntity>>> getAllNotesWithLabels() {
    final String _sql = "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId ORDER BY `update` DESC";
    // The pooled query is created once for the life of the Flow, because each emission reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means each re-run of the query is a plain read outside a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"notes","noteLabelRelation","noteLabels"}, new Callable<Map<NoteEntity, List<NoteLabelEntity>>>() {
      @Override
      @NonNull
      public Map<NoteEntity, List<NoteLabelEntity>> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final LinkedHashMap<NoteEntity, List<NoteLabelEntity>> _result;
        try {
          try {
            // Group 0 covers the note columns and group 1 the label columns, so the labelId that
            // appears twice in SELECT * is read from the index the resolver chose.
            final int[][] __columnIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"id", "title", "content", "day", "month", "year", "color", "fontSize", "date", "calendarType", "serverId", "isSync", "isDelete", "syncDate", "uuid", "update"}, {"labelId", "labelTitle"}});
            final int _cursorIndexOfId = __columnIndices[0][0];
            final int _cursorIndexOfTitle = __columnIndices[0][1];
            final int _cursorIndexOfContent = __columnIndices[0][2];
            final int _cursorIndexOfDay = __columnIndices[0][3];
            final int _cursorIndexOfMonth = __columnIndices[0][4];
            final int _cursorIndexOfYear = __columnIndices[0][5];
            final int _cursorIndexOfColor = __columnIndices[0][6];
            final int _cursorIndexOfFontSize = __columnIndices[0][7];
            final int _cursorIndexOfDate = __columnIndices[0][8];
            final int _cursorIndexOfCalendarType = __columnIndices[0][9];
            final int _cursorIndexOfServerId = __columnIndices[0][10];
            final int _cursorIndexOfIsSync = __columnIndices[0][11];
            final int _cursorIndexOfIsDelete = __columnIndices[0][12];
            final int _cursorIndexOfSyncDate = __columnIndices[0][13];
            final int _cursorIndexOfUuid = __columnIndices[0][14];
            final int _cursorIndexOfUpdate = __columnIndices[0][15];
            _result = new LinkedHashMap<NoteEntity, List<NoteLabelEntity>>();
            while (_cursor.moveToNext()) {
              final NoteEntity _key;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              final int _tmpMonth;
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
              final int _tmpYear;
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final int _tmpFontSize;
              _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpCalendarType;
              _tmpCalendarType = _cursor.getInt(_cursorIndexOfCalendarType);
              final Integer _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
              }
              final boolean _tmpIsSync;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSync);
              _tmpIsSync = _tmp != 0;
              final boolean _tmpIsDelete;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_1 != 0;
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Long _tmpUpdate;
              if (_cursor.isNull(_cursorIndexOfUpdate)) {
                _tmpUpdate = null;
              } else {
                _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
              }
              // Each emission builds a new LinkedHashMap, so one emission's map is not changed by
              // later database writes.
              _key = new NoteEntity(_tmpId,_tmpTitle,_tmpContent,_tmpDay,_tmpMonth,_tmpYear,_tmpColor,_tmpFontSize,_tmpDate,_tmpCalendarType,_tmpServerId,_tmpIsSync,_tmpIsDelete,_tmpSyncDate,_tmpUuid,_tmpUpdate);
              List<NoteLabelEntity> _listNoteLabel;
              if (_result.containsKey(_key)) {
                _listNoteLabel = _result.get(_key);
              } else {
                _listNoteLabel = new ArrayList<NoteLabelEntity>();
                _result.put(_key, _listNoteLabel);
              }
              // A note with no links maps to an empty list in each emission.
              if (!(_cursor.isNull(__columnIndices[1][0]) && _cursor.isNull(__columnIndices[1][1]))) {
                final NoteLabelEntity _item;
                final long _tmpLabelId;
                _tmpLabelId = _cursor.getLong(__columnIndices[1][0]);
                final String _tmpLabelTitle;
                if (_cursor.isNull(__columnIndices[1][1])) {
                  _tmpLabelTitle = null;
                } else {
                  _tmpLabelTitle = _cursor.getString(__columnIndices[1][1]);
                }
                _item = new NoteLabelEntity(_tmpLabelId,_tmpLabelTitle);
                _listNoteLabel.add(_item);
              }
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          // Unlike the one-shot reads, the failure path does not release the query, because later
          // emissions of the same Flow still need it.
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        // The query object is kept after a successful run for the same reason; only the cursor is
        // closed.
        return _result;
      }

      // The pooled query is handed back only in finalize, that is, when this callable is garbage
      // collected rather than after any one emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of all labels that re-queries whenever the noteLabels table changes.
   */
  @Override
  public Flow<List<NoteLabelEntity>> getAllLabels() {
    // The select list names both columns with aliases, so their positions are fixed at 0 and 1.
    final String _sql = "SELECT `noteLabels`.`labelId` AS `labelId`, `noteLabels`.`labelTitle` AS `labelTitle` FROM noteLabels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"noteLabels"}, new Callable<List<NoteLabelEntity>>() {
      @Override
      @NonNull
      public List<NoteLabelEntity> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<NoteLabelEntity> _result;
        try {
          try {
            // Fixed indices replace name lookups because the SQL above guarantees labelId comes
            // first and labelTitle second.
            final int _cursorIndexOfLabelId = 0;
            final int _cursorIndexOfLabelTitle = 1;
            _result = new ArrayList<NoteLabelEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteLabelEntity _item;
              final long _tmpLabelId;
              _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
              final String _tmpLabelTitle;
              if (_cursor.isNull(_cursorIndexOfLabelTitle)) {
                _tmpLabelTitle = null;
              } else {
                _tmpLabelTitle = _cursor.getString(_cursorIndexOfLabelTitle);
              }
              // Labels come out in whatever order SQLite returns them, since the query has no
              // ORDER BY.
              _item = new NoteLabelEntity(_tmpLabelId,_tmpLabelTitle);
              _result.add(_item);
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        return _result;
      }

      // As in getAllNotesWithLabels, the pooled query is released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of one note's links, re-run whenever noteLabelRelation changes. Changes to
   * notes or noteLabels alone do not make it emit again.
   */
  @Override
  public Flow<List<NoteLabelRelation>> getRelationsByNoteId(final long noteId) {
    final String _sql = "SELECT * FROM noteLabelRelation WHERE noteId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // noteId is bound once when the Flow is created, so every emission reads links for that same
    // note.
    _statement.bindLong(_argIndex, noteId);
    return CoroutinesRoom.createFlow(database, false, new String[] {"noteLabelRelation"}, new Callable<List<NoteLabelRelation>>() {
      @Override
      @NonNull
      public List<NoteLabelRelation> call() throws Exception {
        final io.sentry.ISpan _scope = Sentry.getSpan();
        final io.sentry.ISpan _child;
        if (_scope != null) {
          _child = _scope.startChild("db", "com.app.tlbx.database.dao.NotesDao");
        } else {
          _child = null;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<NoteLabelRelation> _result;
        try {
          try {
            // Relation columns are looked up by name, as in getRelationsByLabelId.
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
            _result = new ArrayList<NoteLabelRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteLabelRelation _item;
              final long _tmpRelationId;
              _tmpRelationId = _cursor.getLong(_cursorIndexOfRelationId);
              final long _tmpLabelId;
              _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
              final long _tmpNoteId;
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
              _item = new NoteLabelRelation(_tmpRelationId,_tmpLabelId,_tmpNoteId);
              _result.add(_item);
            }
          } catch (Exception _ex) {
            if (_child != null) {
              _child.setStatus(SpanStatus.INTERNAL_ERROR);
              _child.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _ex) {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          // The query is not released here, so a later emission can run it again after this
          // failure is delivered.
          throw _ex;
        }
        _cursor.close();
        if (_child != null) {
          _child.finish(SpanStatus.OK);
        }
        return _result;
      }

      // Returns the pooled query only when the callable is finalized, which ties its lifetime to
      // the Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
