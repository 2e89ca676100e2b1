/*
 * Implements the MachinePartDao contract on Room's runtime, over two SQLite tables: machine_part
 * and machine_part_image. Writes go through two insertion adapters built once in the constructor,
 * and each adapter binds an entity's fields to an INSERT OR REPLACE statement. Reads come back in
 * three forms: a PagingSource that reruns a bound query page by page, a Flow that requeries
 * whenever machine_part_image changes, or a one-shot suspending list. Every instance method works
 * through the same RoomDatabase held in __db, and suspending methods hand their work to
 * CoroutinesRoom, which runs it off the caller's thread. Image timestamps pass through
 * DatabaseConverters as strings in both directions.
 */
package com.torsanex.dsa.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsanex.dsa.database.MachinePartEntity;
import com.torsanex.dsa.database.MachinePartImageEntity;
import com.torsanex.dsa.database.main.DatabaseConverters;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO for the abstract MachinePartDao. upsertMachineParts is the only method that calls
 * back into the superclass, and it only wraps that call in a transaction; every other method runs
 * its own SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MachinePartDao_Impl extends MachinePartDao {
  // Database that every query, statement and transaction here runs against; both insertion
  // adapters are created with it as well.
  private final RoomDatabase __db;

  // Writes machine_part_image rows; it is created once so its compiled INSERT statement can be
  // reused by every insertMachinePartImages call.
  private final EntityInsertionAdapter<MachinePartImageEntity> __insertionAdapterOfMachinePartImageEntity;

  // Writes machine_part rows; like the image adapter, it is built once and reused by every
  // insertMachineParts call.
  private final EntityInsertionAdapter<MachinePartEntity> __insertionAdapterOfMachinePartEntity;

  public MachinePartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds four parameters in the column order named in createQuery, so bind indices 1 to 4 must
    // be kept in step with that column list if a column is added or moved.
    this.__insertionAdapterOfMachinePartImageEntity = new EntityInsertionAdapter<MachinePartImageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an image row that collides with an existing row on a primary key or
        // unique constraint deletes that row and inserts this one, rather than failing the batch.
        return "INSERT OR REPLACE INTO `machine_part_image` (`machineInstanceId`,`localFileName`,`displayName`,`lastSynchronizedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MachinePartImageEntity value) {
        // Each nullable field is bound as SQL NULL when absent, because bindString rejects null;
        // the same pattern repeats for every column below.
        if (value.getMachineInstanceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMachineInstanceId());
        }
        if (value.getLocalFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalFileName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        // The timestamp is stored as the string DatabaseConverters produces. A null result is
        // written as NULL, and getMachinePartImagesByMachineInstance reads it back through
        // toOffsetDateTime.
        final String _tmp = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getLastSynchronizedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Nine parameters mirror the nine machine_part columns in the order listed in createQuery; the
    // first six are bound as text and the last three as integers.
    this.__insertionAdapterOfMachinePartEntity = new EntityInsertionAdapter<MachinePartEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `machine_part` (`id`,`eabPartNumber`,`desTxt`,`machineInstanceId`,`machinePos`,`length`,`builtInAmount`,`deliveryTimeDays`,`position`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MachinePartEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEabPartNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEabPartNumber());
        }
        if (value.getDesTxt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesTxt());
        }
        if (value.getMachineInstanceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMachineInstanceId());
        }
        if (value.getMachinePos() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMachinePos());
        }
        // length is bound as text, not as a number, so it is stored and read back as a String.
        if (value.getLength() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLength());
        }
        // The three Integer fields are unboxed and widened by bindLong; for example, a
        // builtInAmount of 4 is stored as the integer 4. A null Integer is bound as NULL before
        // unboxing could throw.
        if (value.getBuiltInAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBuiltInAmount());
        }
        if (value.getDeliveryTimeDays() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDeliveryTimeDays());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPosition());
        }
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, so none of the images are kept; an empty list commits
  // an empty transaction.
  @Override
  public Object insertMachinePartImages(final List<MachinePartImageEntity> images,
      final Continuation<? super Unit> $completion) {
    // The true argument asks CoroutinesRoom to run the callable inside a transaction on a
    // background executor and to resume the caller with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert binds and executes the cached statement once per element, in list order.
          __insertionAdapterOfMachinePartImageEntity.insert(images);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same all-or-nothing batch as insertMachinePartImages, but for machine_part rows. A part that
  // collides with an existing row replaces it as a whole, so all nine columns take the new values.
  @Override
  public Object insertMachineParts(final List<MachinePartEntity> machineParts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMachinePartEntity.insert(machineParts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the superclass's upsertMachineParts inside withTransaction, so every statement it issues,
  // even across suspension points, commits or rolls back together. This class adds no SQL of its
  // own here.
  @Override
  public Object upsertMachineParts(final List<MachinePartEntity> machineParts,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MachinePartDao_Impl.super.upsertMachineParts(machineParts, __cont), $completion);
  }

  // Pages through the images of one machine instance. The query is bound once here;
  // LimitOffsetPagingSource adds LIMIT and OFFSET for each load and invalidates itself when
  // machine_part_image changes, so the pager then has to get a fresh source from this method.
  @Override
  public PagingSource<Integer, MachinePartImageEntity> getMachinePartImagesByMachineInstance(
      final String instanceId) {
    final String _sql = "select * from machine_part_image where machineInstanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and machineInstanceId = NULL is never true in SQL, so the source
    // then yields no rows rather than the images that lack an instance.
    if (instanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instanceId);
    }
    return new LimitOffsetPagingSource<MachinePartImageEntity>(_statement, __db, "machine_part_image") {
      @Override
      protected List<MachinePartImageEntity> convertRows(final Cursor cursor) {
        // Columns are looked up by name because select * leaves their order to the table
        // definition. A missing column throws IllegalArgumentException instead of silently reading
        // the wrong field.
        final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(cursor, "machineInstanceId");
        final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(cursor, "localFileName");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
        final int _cursorIndexOfLastSynchronizedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastSynchronizedAt");
        // cursor.getCount() only presizes the list; the loop still reads each row of the current
        // page.
        final List<MachinePartImageEntity> _result = new ArrayList<MachinePartImageEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MachinePartImageEntity _item;
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final String _tmpLocalFileName;
          if (cursor.isNull(_cursorIndexOfLocalFileName)) {
            _tmpLocalFileName = null;
          } else {
            _tmpLocalFileName = cursor.getString(_cursorIndexOfLocalFileName);
          }
          final String _tmpDisplayName;
          if (cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
          }
          final OffsetDateTime _tmpLastSynchronizedAt;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfLastSynchronizedAt)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfLastSynchronizedAt);
          }
          // toOffsetDateTime receives the stored string or null, mirroring the fromOffsetDateTime
          // call in the image adapter.
          _tmpLastSynchronizedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          _item = new MachinePartImageEntity(_tmpMachineInstanceId,_tmpLocalFileName,_tmpDisplayName,_tmpLastSynchronizedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Emits the image count of one instance, and emits again whenever machine_part_image is written,
  // because that table name is passed to createFlow as the table to observe.
  @Override
  public Flow<Integer> getMachinePartImagesCount(final String instanceId) {
    final String _sql = "select count(*) from machine_part_image where machineInstanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (instanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instanceId);
    }
    // false means the count runs outside a transaction. The same bound _statement is reused for
    // every requery, which is why it is not released after each run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"machine_part_image"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields one row, so a query with no matches gives 0 from that row; the
          // else branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected, since the flow may
      // rerun it for as long as it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of every part id. Null ids are kept as null entries, so the list length equals
  // the table's row count; for example, three rows give a list of three.
  @Override
  protected Object getMachinePartIds(final Continuation<? super List<String>> $completion) {
    final String _sql = "select id from machine_part";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets CoroutinesRoom abort the running query when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the pooled statement are freed here because this query runs only
          // once. Without release, the statement would never go back to RoomSQLiteQuery's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Pages through all parts with no filter and no ORDER BY, so page order is whatever SQLite
  // returns and is not guaranteed to be stable between loads.
  @Override
  public PagingSource<Integer, MachinePartEntity> getMachineParts(
      ) {
    // Every column is listed with an alias in a fixed order, which lets convertRows use constant
    // indexes 0 to 8 instead of looking them up. Reordering this list means renumbering those
    // indexes.
    final String _sql = "select `machine_part`.`id` AS `id`, `machine_part`.`eabPartNumber` AS `eabPartNumber`, `machine_part`.`desTxt` AS `desTxt`, `machine_part`.`machineInstanceId` AS `machineInstanceId`, `machine_part`.`machinePos` AS `machinePos`, `machine_part`.`length` AS `length`, `machine_part`.`builtInAmount` AS `builtInAmount`, `machine_part`.`deliveryTimeDays` AS `deliveryTimeDays`, `machine_part`.`position` AS `position` from machine_part";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<MachinePartEntity>(_statement, __db, "machine_part") {
      @Override
      protected List<MachinePartEntity> convertRows(final Cursor cursor) {
        // Index 0 is id and index 8 is position, exactly as in the select list; the same order is
        // used for the MachinePartEntity constructor below.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfEabPartNumber = 1;
        final int _cursorIndexOfDesTxt = 2;
        final int _cursorIndexOfMachineInstanceId = 3;
        final int _cursorIndexOfMachinePos = 4;
        final int _cursorIndexOfLength = 5;
        final int _cursorIndexOfBuiltInAmount = 6;
        final int _cursorIndexOfDeliveryTimeDays = 7;
        final int _cursorIndexOfPosition = 8;
        final List<MachinePartEntity> _result = new ArrayList<MachinePartEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MachinePartEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpEabPartNumber;
          if (cursor.isNull(_cursorIndexOfEabPartNumber)) {
            _tmpEabPartNumber = null;
          } else {
            _tmpEabPartNumber = cursor.getString(_cursorIndexOfEabPartNumber);
          }
          final String _tmpDesTxt;
          if (cursor.isNull(_cursorIndexOfDesTxt)) {
            _tmpDesTxt = null;
          } else {
            _tmpDesTxt = cursor.getString(_cursorIndexOfDesTxt);
          }
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final String _tmpMachinePos;
          if (cursor.isNull(_cursorIndexOfMachinePos)) {
            _tmpMachinePos = null;
          } else {
            _tmpMachinePos = cursor.getString(_cursorIndexOfMachinePos);
          }
          final String _tmpLength;
          if (cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = cursor.getString(_cursorIndexOfLength);
          }
          // Integer columns are read with getInt and boxed. NULL is checked first so that it stays
          // null instead of depending on what getInt returns for a NULL value.
          final Integer _tmpBuiltInAmount;
          if (cursor.isNull(_cursorIndexOfBuiltInAmount)) {
            _tmpBuiltInAmount = null;
          } else {
            _tmpBuiltInAmount = cursor.getInt(_cursorIndexOfBuiltInAmount);
          }
          final Integer _tmpDeliveryTimeDays;
          if (cursor.isNull(_cursorIndexOfDeliveryTimeDays)) {
            _tmpDeliveryTimeDays = null;
          } else {
            _tmpDeliveryTimeDays = cursor.getInt(_cursorIndexOfDeliveryTimeDays);
          }
          final Integer _tmpPosition;
          if (cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
          }
          // Arguments follow the constructor's parameter order, which is also the column order of
          // the select.
          _item = new MachinePartEntity(_tmpId,_tmpEabPartNumber,_tmpDesTxt,_tmpMachineInstanceId,_tmpMachinePos,_tmpLength,_tmpBuiltInAmount,_tmpDeliveryTimeDays,_tmpPosition);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages through parts whose desTxt contains needle as a substring, across all machines and with
  // no ORDER BY.
  @Override
  public PagingSource<Integer, MachinePartEntity> getMachinePartsWithSearchString(
      final String needle) {
    // The pattern is built in SQL, so needle "valve" becomes '%valve%'. An empty needle gives
    // '%%', which matches every row with a non-null desTxt, and a null needle makes the pattern
    // NULL, which matches nothing. LIKE treats % and _ inside needle as wildcards, and SQLite
    // compares ASCII letters case-insensitively by default.
    final String _sql = "select * from machine_part where desTxt like '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    return new LimitOffsetPagingSource<MachinePartEntity>(_statement, __db, "machine_part") {
      @Override
      protected List<MachinePartEntity> convertRows(final Cursor cursor) {
        // Looked up by name because select * fixes no column order; otherwise the mapping is the
        // same as in getMachineParts.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfEabPartNumber = CursorUtil.getColumnIndexOrThrow(cursor, "eabPartNumber");
        final int _cursorIndexOfDesTxt = CursorUtil.getColumnIndexOrThrow(cursor, "desTxt");
        final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(cursor, "machineInstanceId");
        final int _cursorIndexOfMachinePos = CursorUtil.getColumnIndexOrThrow(cursor, "machinePos");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(cursor, "length");
        final int _cursorIndexOfBuiltInAmount = CursorUtil.getColumnIndexOrThrow(cursor, "builtInAmount");
        final int _cursorIndexOfDeliveryTimeDays = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryTimeDays");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        final List<MachinePartEntity> _result = new ArrayList<MachinePartEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MachinePartEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpEabPartNumber;
          if (cursor.isNull(_cursorIndexOfEabPartNumber)) {
            _tmpEabPartNumber = null;
          } else {
            _tmpEabPartNumber = cursor.getString(_cursorIndexOfEabPartNumber);
          }
          final String _tmpDesTxt;
          if (cursor.isNull(_cursorIndexOfDesTxt)) {
            _tmpDesTxt = null;
          } else {
            _tmpDesTxt = cursor.getString(_cursorIndexOfDesTxt);
          }
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final String _tmpMachinePos;
          if (cursor.isNull(_cursorIndexOfMachinePos)) {
            _tmpMachinePos = null;
          } else {
            _tmpMachinePos = cursor.getString(_cursorIndexOfMachinePos);
          }
          final String _tmpLength;
          if (cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = cursor.getString(_cursorIndexOfLength);
          }
          final Integer _tmpBuiltInAmount;
          if (cursor.isNull(_cursorIndexOfBuiltInAmount)) {
            _tmpBuiltInAmount = null;
          } else {
            _tmpBuiltInAmount = cursor.getInt(_cursorIndexOfBuiltInAmount);
          }
          final Integer _tmpDeliveryTimeDays;
          if (cursor.isNull(_cursorIndexOfDeliveryTimeDays)) {
            _tmpDeliveryTimeDays = null;
          } else {
            _tmpDeliveryTimeDays = cursor.getInt(_cursorIndexOfDeliveryTimeDays);
          }
          final Integer _tmpPosition;
          if (cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
          }
          // Rows are built in constructor order, so a row whose desTxt is NULL never reaches here,
          // since LIKE fails for it.
          _item = new MachinePartEntity(_tmpId,_tmpEabPartNumber,_tmpDesTxt,_tmpMachineInstanceId,_tmpMachinePos,_tmpLength,_tmpBuiltInAmount,_tmpDeliveryTimeDays,_tmpPosition);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Same substring search, limited to one machine instance, with results ordered by position
  // ascending so pages follow the parts' position values. In SQLite, rows whose position is NULL
  // sort first.
  @Override
  public PagingSource<Integer, MachinePartEntity> getMachinePartsWithSearchStringForMachine(
      final String machineInstanceId, final String needle) {
    final String _sql = "select * from machine_part where machineInstanceId = ? and desTxt like '%' || ? || '%' order by position asc";
    // Two parameters: index 1 is the instance id and index 2 is the search text, in the order the
    // ? marks appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (machineInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceId);
    }
    _argIndex = 2;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    // A null machineInstanceId matches no rows, just as a null needle does, because both
    // comparisons yield NULL.
    return new LimitOffsetPagingSource<MachinePartEntity>(_statement, __db, "machine_part") {
      @Override
      protected List<MachinePartEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfEabPartNumber = CursorUtil.getColumnIndexOrThrow(cursor, "eabPartNumber");
        final int _cursorIndexOfDesTxt = CursorUtil.getColumnIndexOrThrow(cursor, "desTxt");
        final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(cursor, "machineInstanceId");
        final int _cursorIndexOfMachinePos = CursorUtil.getColumnIndexOrThrow(cursor, "machinePos");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(cursor, "length");
        final int _cursorIndexOfBuiltInAmount = CursorUtil.getColumnIndexOrThrow(cursor, "builtInAmount");
        final int _cursorIndexOfDeliveryTimeDays = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryTimeDays");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        final List<MachinePartEntity> _result = new ArrayList<MachinePartEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MachinePartEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpEabPartNumber;
          if (cursor.isNull(_cursorIndexOfEabPartNumber)) {
            _tmpEabPartNumber = null;
          } else {
            _tmpEabPartNumber = cursor.getString(_cursorIndexOfEabPartNumber);
          }
          final String _tmpDesTxt;
          if (cursor.isNull(_cursorIndexOfDesTxt)) {
            _tmpDesTxt = null;
          } else {
            _tmpDesTxt = cursor.getString(_cursorIndexOfDesTxt);
          }
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final String _tmpMachinePos;
          if (cursor.isNull(_cursorIndexOfMachinePos)) {
            _tmpMachinePos = null;
          } else {
            _tmpMachinePos = cursor.getString(_cursorIndexOfMachinePos);
          }
          final String _tmpLength;
          if (cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = cursor.getString(_cursorIndexOfLength);
          }
          final Integer _tmpBuiltInAmount;
          if (cursor.isNull(_cursorIndexOfBuiltInAmount)) {
            _tmpBuiltInAmount = null;
          } else {
            _tmpBuiltInAmount = cursor.getInt(_cursorIndexOfBuiltInAmount);
          }
          final Integer _tmpDeliveryTimeDays;
          if (cursor.isNull(_cursorIndexOfDeliveryTimeDays)) {
            _tmpDeliveryTimeDays = null;
          } else {
            _tmpDeliveryTimeDays = cursor.getInt(_cursorIndexOfDeliveryTimeDays);
          }
          final Integer _tmpPosition;
          if (cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
          }
          _item = new MachinePartEntity(_tmpId,_tmpEabPartNumber,_tmpDesTxt,_tmpMachineInstanceId,_tmpMachinePos,_tmpLength,_tmpBuiltInAmount,_tmpDeliveryTimeDays,_tmpPosition);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Deletes the parts whose ids are in the list using one statement. The IN list is built at call
  // time with one ? per id, so three ids give in (?,?,?); the SQL text therefore changes with the
  // list size and is compiled afresh on each call.
  @Override
  protected Object deleteMachinePartsById(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from machine_part where id in (");
        // Each id takes one host parameter, so the list size is bounded by SQLite's limit on bound
        // variables.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order starting at index 1. A null id binds NULL, which id in (...)
        // never matches, and a duplicate id simply repeats a value.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction starts only after the statement is built and bound. The delete either
        // completes or is rolled back if executeUpdateDelete throws, and the count of deleted rows
        // it returns is not passed on.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty because DatabaseConverters is reached directly through its INSTANCE field, so the
  // database needs no converter objects supplied to it for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
