/*
 * Reads and writes machine and machine_instance rows for a Room database. Inserts go through two
 * insert adapters, deletes take lists of ids, and every read selects from the
 * view_machine_instance_with_machine view. Each read turns a cursor row into a
 * MachineInstanceWithMachineView: a MachineInstanceEntity with an optional Reservation and
 * Company, an optional MachineEntity, and three counts. Tags and reservation times pass through
 * DatabaseConverters, and the mobile flag is stored as 0/1. Suspend methods run through
 * CoroutinesRoom.execute, searches return LimitOffsetPagingSource or Flow objects, and the
 * combined operations run the inherited MachineDao logic inside RoomDatabase.withTransaction. The
 * only state is the database handle and the two adapters, all set once in the constructor.
 */
package com.torsanex.dsa.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.torsanex.dsa.database.MachineEntity;
import com.torsanex.dsa.database.MachineInstanceEntity;
import com.torsanex.dsa.database.MachineInstanceEntity.Company;
import com.torsanex.dsa.database.MachineInstanceEntity.Reservation;
import com.torsanex.dsa.database.MachineInstanceWithMachineView;
import com.torsanex.dsa.database.main.DatabaseConverters;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete MachineDao that turns each abstract query or insert into SQL against one RoomDatabase.
 * Column names in the SQL strings must match the view and table schemas exactly, because every
 * read resolves columns by name and throws if one is absent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MachineDao_Impl extends MachineDao {
  // Shared by every method: the adapters compile their INSERTs against it, the reads open cursors
  // through it, and the deletes and withTransaction wrappers begin and end transactions on it.
  private final RoomDatabase __db;

  // Writes MachineEntity rows into the machine table. It is built once in the constructor and
  // reused by every insertMachines call.
  private final EntityInsertionAdapter<MachineEntity> __insertionAdapterOfMachineEntity;

  // Writes MachineInstanceEntity rows, including the flattened reservation and company fields,
  // into machine_instance. It is built once and reused by every insertMachineInstances call.
  private final EntityInsertionAdapter<MachineInstanceEntity> __insertionAdapterOfMachineInstanceEntity;

  // Only stores the database and creates the two adapters; no SQL runs here. The adapters keep a
  // reference to __db so they can compile their statements later, on first use.
  public MachineDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMachineEntity = new EntityInsertionAdapter<MachineEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE means that when a row clashes with an existing row on a primary-key or unique
        // constraint, SQLite deletes the old row and inserts the new one instead of failing. The
        // four placeholders are filled in this column order by bind below.
        return "INSERT OR REPLACE INTO `machine` (`id`,`imageUrl`,`brand`,`machineType`) VALUES (?,?,?,?)";
      }

      // Fills the four placeholders from one entity, using 1-based positions that follow the
      // column list in createQuery. Each slot is bound explicitly, even when the value is null.
      // The same statement is reused for every entity in a list, and SQLite keeps earlier bindings
      // across executions, so this prevents a value from a previous entity from leaking into the
      // next row.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MachineEntity entity) {
        // Null-checks each getter so that a null field becomes SQL NULL; bindString would not
        // accept a null. A MachineEntity with id "m1" and a null imageUrl binds "m1" at 1 and NULL
        // at 2.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageUrl());
        }
        // Slot 3 is brand and slot 4 is machineType, matching the column order
        // `brand`,`machineType` in the INSERT, not the order the read paths use when they look up
        // columns.
        if (entity.getBrand() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrand());
        }
        if (entity.getMachineType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMachineType());
        }
      }
    };
    // The machine_instance adapter writes 19 columns: 14 plain instance fields, then the
    // reservation fields flattened into the same row under reservation_ prefixes.
    this.__insertionAdapterOfMachineInstanceEntity = new EntityInsertionAdapter<MachineInstanceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 15 to 19 hold the embedded Reservation and its nested Company. Their
        // reservation_ and reservation_company_ prefixes must match the names that the view read
        // paths look up.
        return "INSERT OR REPLACE INTO `machine_instance` (`id`,`name`,`dateBuilt`,`machineId`,`posNo`,`serialNo`,`instanceImageUrl`,`tags`,`mobile`,`imei`,`engine`,`engineNo`,`chassis`,`phone`,`reservation_id`,`reservation_reservedFrom`,`reservation_reservedTo`,`reservation_company_id`,`reservation_company_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds all 19 positions for one entity. Several fields pass through conversions first
      // (tags, mobile, the two reservation times), and every nested null case still binds NULL
      // explicitly, so a reused statement never keeps an old value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MachineInstanceEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDateBuilt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDateBuilt());
        }
        if (entity.getMachineId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMachineId());
        }
        if (entity.getPosNo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosNo());
        }
        if (entity.getSerialNo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSerialNo());
        }
        if (entity.getInstanceImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInstanceImageUrl());
        }
        // Tags are a list in the entity but a single text column here.
        // DatabaseConverters.fromStringList produces the stored string, and a null result is
        // written as NULL.
        final String _tmp;
        _tmp = DatabaseConverters.INSTANCE.fromStringList(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        // The nullable Boolean mobile becomes a nullable Integer before binding, keeping three
        // states: true is stored as 1, false as 0, and null as SQL NULL.
        final Integer _tmp_1;
        if (entity.getMobile() == null) {
          _tmp_1 = null;
        } else {
          // The read paths decode this with "!= 0", so a stored 1 reads back as true and a stored
          // 0 as false.
          _tmp_1 = entity.getMobile() ? 1 : 0;
        }
        // Position 9 is bound with bindLong, so the column receives an integer rather than text.
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getImei() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImei());
        }
        if (entity.getEngine() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEngine());
        }
        if (entity.getEngineNo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEngineNo());
        }
        if (entity.getChassis() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getChassis());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhone());
        }
        // The reservation is nested in the entity but flattened into five columns. A missing
        // reservation must null all five, which the else branch below does.
        final Reservation _tmpCurrentReservation = entity.getCurrentReservation();
        if (_tmpCurrentReservation != null) {
          // Reservation id goes to position 15. An id that is null inside a present reservation is
          // still written as NULL.
          if (_tmpCurrentReservation.getId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpCurrentReservation.getId());
          }
          // Reservation start time is turned into text by DatabaseConverters.fromOffsetDateTime. A
          // null result binds NULL, and the read paths reverse this with toOffsetDateTime.
          final String _tmp_2;
          _tmp_2 = DatabaseConverters.INSTANCE.fromOffsetDateTime(_tmpCurrentReservation.getReservedFrom());
          if (_tmp_2 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_2);
          }
          // The end time takes the same conversion path as the start time and goes to position 17.
          final String _tmp_3;
          _tmp_3 = DatabaseConverters.INSTANCE.fromOffsetDateTime(_tmpCurrentReservation.getReservedTo());
          if (_tmp_3 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_3);
          }
          // The company is nested one level deeper inside the reservation and fills positions 18
          // and 19.
          final Company _tmpCompany = _tmpCurrentReservation.getCompany();
          if (_tmpCompany != null) {
            if (_tmpCompany.getId() == null) {
              statement.bindNull(18);
            } else {
              statement.bindString(18, _tmpCompany.getId());
            }
            if (_tmpCompany.getName() == null) {
              statement.bindNull(19);
            } else {
              statement.bindString(19, _tmpCompany.getName());
            }
          } else {
            // Without a company, both company slots are nulled. On read, a row whose two company
            // columns are both NULL yields a null Company, so Company(null, null) also reads back
            // as null.
            statement.bindNull(18);
            statement.bindNull(19);
          }
        } else {
          // With no reservation, all five reservation columns are nulled. A present Reservation
          // whose four fields are all null produces the same five NULLs, so it reads back as a
          // null reservation rather than an empty object.
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
  }

  // Suspend insert of a list of machines. Passing true to CoroutinesRoom.execute makes Room run
  // the callable on its transaction dispatcher, and the callable also opens its own transaction so
  // the whole list is written atomically.
  @Override
  protected Object insertMachines(final List<MachineEntity> machines,
      final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begins before any row is written. The loop in the adapter's insert therefore runs inside
        // one transaction, and a failure partway leaves no partial batch.
        __db.beginTransaction();
        try {
          // Binds and executes the REPLACE statement once per entity. An empty list writes nothing
          // and the transaction simply commits.
          __insertionAdapterOfMachineEntity.insert(machines);
          // Runs only if every insert returned normally. An exception skips this line, so
          // endTransaction rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is always closed: it commits if marked successful and
          // rolls back otherwise.
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Same atomic batch pattern as insertMachines, but for machine_instance rows through the
  // 19-column adapter.
  @Override
  protected Object insertMachineInstances(final List<MachineInstanceEntity> machineInstances,
      final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity in the list is bound through the instance adapter's bind. A failure in
          // one entity, such as a converter exception, rolls back the whole list.
          __insertionAdapterOfMachineInstanceEntity.insert(machineInstances);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Runs MachineDao's own upsertMachineInstances body inside RoomDatabase.withTransaction. When a
  // suspend call on this DAO runs inside that open transaction, CoroutinesRoom.execute calls it
  // directly, so the inserts and deletes it makes commit together or not at all.
  @Override
  public Object upsertMachineInstances(final List<MachineInstanceEntity> machineInstances,
      final List<MachineEntity> machines, final Continuation<? super Unit> $completion) {
    // The lambda calls super, not this, so the inherited body runs rather than recursing into this
    // override. __cont is the continuation withTransaction supplies for that body.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MachineDao_Impl.super.upsertMachineInstances(machineInstances, machines, __cont), $completion);
  }

  // Wraps the inherited previous/next lookup in one transaction, so the queries it issues through
  // this DAO see the same database state and are not interleaved with writes.
  @Override
  public Object getPreviousAndNextMachine(final String machineInstanceId,
      final Continuation<? super Pair<MachineInstanceWithMachineView, MachineInstanceWithMachineView>> $completion) {
    // As in upsertMachineInstances, super is required to avoid infinite recursion into this
    // override.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MachineDao_Impl.super.getPreviousAndNextMachine(machineInstanceId, __cont), $completion);
  }

  // Serial-number variant of the wrapper above. It uses the same transaction pattern around the
  // inherited body.
  @Override
  public Object getPreviousAndNextMachineMobile(final String machineInstanceId,
      final Continuation<? super Pair<MachineInstanceWithMachineView, MachineInstanceWithMachineView>> $completion) {
    // Delegates to the superclass body with the continuation supplied by withTransaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MachineDao_Impl.super.getPreviousAndNextMachineMobile(machineInstanceId, __cont), $completion);
  }

  // Returns the view row whose id equals the argument, or null when none matches. Only the first
  // row is read, so duplicate ids in the view return just one of them.
  @Override
  public Object getMachineInstanceById(final String id,
      final Continuation<? super MachineInstanceWithMachineView> $completion) {
    // The view supplies instance columns, machine columns prefixed machine_, and the three counts.
    // SELECT * means any column the view gains is also returned, but only the names looked up
    // below are read.
    final String _sql = "select * from view_machine_instance_with_machine where id = ?";
    // Takes a pooled query object sized for one argument. It must be released exactly once, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. The comparison "id = NULL" is never true in SQL, so a null argument
    // always yields no row and a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal is handed to CoroutinesRoom.execute, which ties it to cancellation of the calling
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed for this single read. The callable runs off the
    // caller's thread, on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MachineInstanceWithMachineView>() {
      @Override
      @Nullable
      public MachineInstanceWithMachineView call() throws Exception {
        // Opens the cursor on the bound statement. The cursor and the pooled statement are both
        // freed in the finally block, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before rows are read.
          // getColumnIndexOrThrow throws if the view lacks a name, which makes a schema mismatch
          // fail loudly instead of returning wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateBuilt");
          final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
          final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "posNo");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceImageUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNo");
          final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(_cursor, "chassis");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedFrom");
          final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedTo");
          final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_id");
          final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_name");
          // The machine's own columns carry a machine_ prefix in the view, which keeps machine_id
          // distinct from the instance's id and machineId columns.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_imageUrl");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_machineType");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_brand");
          // The three counts are read as longs straight from the view, with no null check and no
          // converter.
          final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAmount");
          final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceAmount");
          final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRequestAmount");
          final MachineInstanceWithMachineView _result;
          // moveToFirst returns false on an empty cursor. That path yields null rather than
          // throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpTaskAmount;
            // Counts come first, but only because they are passed after the nested objects in the
            // final constructor call; the order of cursor reads does not matter.
            _tmpTaskAmount = _cursor.getLong(_cursorIndexOfTaskAmount);
            final long _tmpMaintenanceAmount;
            _tmpMaintenanceAmount = _cursor.getLong(_cursorIndexOfMaintenanceAmount);
            final long _tmpServiceRequestAmount;
            _tmpServiceRequestAmount = _cursor.getLong(_cursorIndexOfServiceRequestAmount);
            final MachineInstanceEntity _tmpMachineInstance;
            final String _tmpId;
            // Every nullable text column follows this pattern: check isNull first, then read the
            // string. A NULL column therefore becomes a Java null rather than whatever getString
            // returns for a NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDateBuilt;
            if (_cursor.isNull(_cursorIndexOfDateBuilt)) {
              _tmpDateBuilt = null;
            } else {
              _tmpDateBuilt = _cursor.getString(_cursorIndexOfDateBuilt);
            }
            final String _tmpMachineId;
            if (_cursor.isNull(_cursorIndexOfMachineId)) {
              _tmpMachineId = null;
            } else {
              _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
            }
            final String _tmpPosNo;
            if (_cursor.isNull(_cursorIndexOfPosNo)) {
              _tmpPosNo = null;
            } else {
              _tmpPosNo = _cursor.getString(_cursorIndexOfPosNo);
            }
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            final String _tmpInstanceImageUrl;
            if (_cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
              _tmpInstanceImageUrl = null;
            } else {
              _tmpInstanceImageUrl = _cursor.getString(_cursorIndexOfInstanceImageUrl);
            }
            // Tags are stored as one text value and turned back into a list by
            // DatabaseConverters.toStringList, the reverse of fromStringList used when binding.
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmp_1;
            _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
            if (_tmp_1 == null) {
              // The entity's tags list must be non-null. If the converter returns null for the
              // stored text, the read fails with IllegalStateException instead of building an
              // entity with null tags.
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            } else {
              _tmpTags = _tmp_1;
            }
            // Mobile keeps three states: NULL maps to null, 0 maps to false, and any other integer
            // maps to true, so a stored 2 reads as true.
            final Boolean _tmpMobile;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMobile);
            }
            _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpEngineNo;
            if (_cursor.isNull(_cursorIndexOfEngineNo)) {
              _tmpEngineNo = null;
            } else {
              _tmpEngineNo = _cursor.getString(_cursorIndexOfEngineNo);
            }
            final String _tmpChassis;
            if (_cursor.isNull(_cursorIndexOfChassis)) {
              _tmpChassis = null;
            } else {
              _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Reservation _tmpCurrentReservation;
            // A reservation is built only if at least one of its five columns has a value.
            // Example: all five NULL gives a null reservation, while reservation_id "r1" with
            // everything else NULL gives Reservation("r1", null, null, null).
            if (!(_cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfReservationReservedFrom) && _cursor.isNull(_cursorIndexOfReservationReservedTo) && _cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReservationId);
              }
              final OffsetDateTime _tmpReservedFrom;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReservationReservedFrom);
              }
              // The stored start time text is turned back into an OffsetDateTime by
              // DatabaseConverters.toOffsetDateTime. A NULL column passes null to the converter.
              _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
              final OffsetDateTime _tmpReservedTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReservationReservedTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReservationReservedTo);
              }
              _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
              final Company _tmpCompany;
              // The nested company follows the same rule one level down: both company columns NULL
              // means a null Company, and either one present means a Company with the other field
              // possibly null.
              if (_cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpCompany = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfReservationCompanyId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfReservationCompanyName);
                }
                // The arguments are id first, then name, matching the order the adapter binds them
                // at positions 18 and 19.
                _tmpCompany = new Company(_tmpId_2,_tmpName_1);
              }
              // The reservation gets its id, both converted times and the possibly null company,
              // in that constructor order.
              _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
            } else {
              _tmpCurrentReservation = null;
            }
            // The 15 arguments follow MachineInstanceEntity's constructor order, which is not the
            // view's column order. A change to the entity's fields must be mirrored here and in
            // every other read method.
            _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
            final MachineEntity _tmpMachine;
            // The machine is present only if at least one of the four machine_ columns has a
            // value. When all four are NULL the view row carries no machine, and the result holds
            // a null MachineEntity.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfMachineType) && _cursor.isNull(_cursorIndexOfBrand))) {
              final String _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpMachineType;
              if (_cursor.isNull(_cursorIndexOfMachineType)) {
                _tmpMachineType = null;
              } else {
                _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
              }
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              // The constructor takes brand before machineType, even though the cursor indexes
              // were resolved in the other order. Swapping these two arguments would silently
              // exchange the fields.
              _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
            } else {
              _tmpMachine = null;
            }
            // Assembles the result from the instance, the optional machine and the three counts
            // read earlier.
            _result = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
          } else {
            // No matching row, including the null-id case above, returns null rather than
            // throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, so the pooled query object is
          // not handed back to the pool while a cursor still reads from it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same mapping as getMachineInstanceById, but the match is exact equality on serialNo. Only the
  // first matching row is returned, and null is returned when no row matches.
  @Override
  public Object getMachineBySerialNumber(final String serialNumber,
      final Continuation<? super MachineInstanceWithMachineView> $completion) {
    // Uses plain equality on serialNo, unlike getMachinesBySerialNo's substring LIKE, so "AB12"
    // does not match "XAB123".
    final String _sql = "select * from view_machine_instance_with_machine where serialNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial number binds NULL, and "serialNo = NULL" matches nothing, so the result is
    // null.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MachineInstanceWithMachineView>() {
      @Override
      @Nullable
      public MachineInstanceWithMachineView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateBuilt");
          final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
          final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "posNo");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceImageUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNo");
          final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(_cursor, "chassis");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedFrom");
          final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedTo");
          final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_id");
          final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_imageUrl");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_machineType");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_brand");
          final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAmount");
          final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceAmount");
          final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRequestAmount");
          final MachineInstanceWithMachineView _result;
          // When several instances share a serial number, only the cursor's first row is turned
          // into the result.
          if (_cursor.moveToFirst()) {
            final long _tmpTaskAmount;
            _tmpTaskAmount = _cursor.getLong(_cursorIndexOfTaskAmount);
            final long _tmpMaintenanceAmount;
            _tmpMaintenanceAmount = _cursor.getLong(_cursorIndexOfMaintenanceAmount);
            final long _tmpServiceRequestAmount;
            _tmpServiceRequestAmount = _cursor.getLong(_cursorIndexOfServiceRequestAmount);
            final MachineInstanceEntity _tmpMachineInstance;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDateBuilt;
            if (_cursor.isNull(_cursorIndexOfDateBuilt)) {
              _tmpDateBuilt = null;
            } else {
              _tmpDateBuilt = _cursor.getString(_cursorIndexOfDateBuilt);
            }
            final String _tmpMachineId;
            if (_cursor.isNull(_cursorIndexOfMachineId)) {
              _tmpMachineId = null;
            } else {
              _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
            }
            final String _tmpPosNo;
            if (_cursor.isNull(_cursorIndexOfPosNo)) {
              _tmpPosNo = null;
            } else {
              _tmpPosNo = _cursor.getString(_cursorIndexOfPosNo);
            }
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            final String _tmpInstanceImageUrl;
            if (_cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
              _tmpInstanceImageUrl = null;
            } else {
              _tmpInstanceImageUrl = _cursor.getString(_cursorIndexOfInstanceImageUrl);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmp_1;
            _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
            // This read also rejects a null tags conversion with IllegalStateException, so a
            // single bad tags value makes the whole lookup fail.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            } else {
              _tmpTags = _tmp_1;
            }
            final Boolean _tmpMobile;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMobile);
            }
            _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpEngineNo;
            if (_cursor.isNull(_cursorIndexOfEngineNo)) {
              _tmpEngineNo = null;
            } else {
              _tmpEngineNo = _cursor.getString(_cursorIndexOfEngineNo);
            }
            final String _tmpChassis;
            if (_cursor.isNull(_cursorIndexOfChassis)) {
              _tmpChassis = null;
            } else {
              _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Reservation _tmpCurrentReservation;
            if (!(_cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfReservationReservedFrom) && _cursor.isNull(_cursorIndexOfReservationReservedTo) && _cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReservationId);
              }
              final OffsetDateTime _tmpReservedFrom;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReservationReservedFrom);
              }
              _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
              final OffsetDateTime _tmpReservedTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReservationReservedTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReservationReservedTo);
              }
              _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
              final Company _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpCompany = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfReservationCompanyId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfReservationCompanyName);
                }
                _tmpCompany = new Company(_tmpId_2,_tmpName_1);
              }
              _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
            } else {
              _tmpCurrentReservation = null;
            }
            _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
            final MachineEntity _tmpMachine;
            // As in the id lookup, a row whose four machine_ columns are all NULL yields a null
            // MachineEntity.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfMachineType) && _cursor.isNull(_cursorIndexOfBrand))) {
              final String _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpMachineType;
              if (_cursor.isNull(_cursorIndexOfMachineType)) {
                _tmpMachineType = null;
              } else {
                _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
              }
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
            } else {
              _tmpMachine = null;
            }
            // The result combines the mapped instance, the optional machine and the three counts
            // from the single matched row.
            _result = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query after the cursor is closed. This runs whether the mapping
          // succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Paged case-insensitive substring search across five text columns, sorted by name. The returned
  // source runs the query lazily in pages, and Room invalidates it when the view's tables change
  // so the pages reload.
  @Override
  public PagingSource<Integer, MachineInstanceWithMachineView> getMachinesWithSearchString(
      final String needle) {
    // Each LIKE wraps the needle in % wildcards, so "12" matches "A12", "120" or "x12y" in any of
    // the five columns. SQLite's LIKE ignores ASCII case by default, and % or _ typed into the
    // needle also act as wildcards because there is no ESCAPE clause.
    final String _sql = "select * from view_machine_instance_with_machine where posNo like '%' || ? || '%' or name like '%' || ? || '%' or serialNo like '%' || ? || '%' or dateBuilt like '%' || ? || '%' or machine_machineType like '%' || ? || '%' order by name collate nocase asc";
    // There are five placeholders because the needle appears once per searched column; SQL
    // positional parameters cannot be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The same needle fills all five slots. A null needle makes every "'%' || NULL || '%'"
    // evaluate to NULL, so no row matches and the source yields no items.
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    // _argIndex is reassigned before each bind, so the five slots are numbered 1 to 5 in the order
    // the columns appear in the WHERE clause.
    _argIndex = 2;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 3;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 4;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 5;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    // LimitOffsetPagingSource runs this statement with LIMIT and OFFSET added for each page and
    // counts the total rows for the pager. The view name is the table it watches for invalidation.
    return new LimitOffsetPagingSource<MachineInstanceWithMachineView>(_statement, __db, "view_machine_instance_with_machine") {
      @Override
      @NonNull
      protected List<MachineInstanceWithMachineView> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(cursor, "dateBuilt");
        final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(cursor, "machineId");
        final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(cursor, "posNo");
        final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "serialNo");
        final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "instanceImageUrl");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
        final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(cursor, "engine");
        final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(cursor, "engineNo");
        final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(cursor, "chassis");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_id");
        final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_reservedFrom");
        final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_reservedTo");
        final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_company_id");
        final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_company_name");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "machine_id");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "machine_imageUrl");
        final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(cursor, "machine_machineType");
        final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(cursor, "machine_brand");
        final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(cursor, "taskAmount");
        final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceAmount");
        final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(cursor, "serviceRequestAmount");
        // The list is sized to the page's row count so adding rows never resizes it.
        final List<MachineInstanceWithMachineView> _result = new ArrayList<MachineInstanceWithMachineView>(cursor.getCount());
        // moveToNext starts before the first row, so this loop visits every row of the page, and
        // an empty page returns an empty list.
        while (cursor.moveToNext()) {
          final MachineInstanceWithMachineView _item;
          final long _tmpTaskAmount;
          _tmpTaskAmount = cursor.getLong(_cursorIndexOfTaskAmount);
          final long _tmpMaintenanceAmount;
          _tmpMaintenanceAmount = cursor.getLong(_cursorIndexOfMaintenanceAmount);
          final long _tmpServiceRequestAmount;
          _tmpServiceRequestAmount = cursor.getLong(_cursorIndexOfServiceRequestAmount);
          final MachineInstanceEntity _tmpMachineInstance;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDateBuilt;
          if (cursor.isNull(_cursorIndexOfDateBuilt)) {
            _tmpDateBuilt = null;
          } else {
            _tmpDateBuilt = cursor.getString(_cursorIndexOfDateBuilt);
          }
          final String _tmpMachineId;
          if (cursor.isNull(_cursorIndexOfMachineId)) {
            _tmpMachineId = null;
          } else {
            _tmpMachineId = cursor.getString(_cursorIndexOfMachineId);
          }
          final String _tmpPosNo;
          if (cursor.isNull(_cursorIndexOfPosNo)) {
            _tmpPosNo = null;
          } else {
            _tmpPosNo = cursor.getString(_cursorIndexOfPosNo);
          }
          final String _tmpSerialNo;
          if (cursor.isNull(_cursorIndexOfSerialNo)) {
            _tmpSerialNo = null;
          } else {
            _tmpSerialNo = cursor.getString(_cursorIndexOfSerialNo);
          }
          final String _tmpInstanceImageUrl;
          if (cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
            _tmpInstanceImageUrl = null;
          } else {
            _tmpInstanceImageUrl = cursor.getString(_cursorIndexOfInstanceImageUrl);
          }
          final List<String> _tmpTags;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfTags);
          }
          final List<String> _tmp_1;
          _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
          // A single row whose tags fail to convert throws out of convertRows, which fails that
          // page load instead of returning a partial page.
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
          } else {
            _tmpTags = _tmp_1;
          }
          final Boolean _tmpMobile;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfMobile)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfMobile);
          }
          _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpImei;
          if (cursor.isNull(_cursorIndexOfImei)) {
            _tmpImei = null;
          } else {
            _tmpImei = cursor.getString(_cursorIndexOfImei);
          }
          final String _tmpEngine;
          if (cursor.isNull(_cursorIndexOfEngine)) {
            _tmpEngine = null;
          } else {
            _tmpEngine = cursor.getString(_cursorIndexOfEngine);
          }
          final String _tmpEngineNo;
          if (cursor.isNull(_cursorIndexOfEngineNo)) {
            _tmpEngineNo = null;
          } else {
            _tmpEngineNo = cursor.getString(_cursorIndexOfEngineNo);
          }
          final String _tmpChassis;
          if (cursor.isNull(_cursorIndexOfChassis)) {
            _tmpChassis = null;
          } else {
            _tmpChassis = cursor.getString(_cursorIndexOfChassis);
          }
          final String _tmpPhone;
          if (cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
          }
          final Reservation _tmpCurrentReservation;
          // The same five-column test decides per row whether a reservation exists, so rows in one
          // page can differ in having one.
          if (!(cursor.isNull(_cursorIndexOfReservationId) && cursor.isNull(_cursorIndexOfReservationReservedFrom) && cursor.isNull(_cursorIndexOfReservationReservedTo) && cursor.isNull(_cursorIndexOfReservationCompanyId) && cursor.isNull(_cursorIndexOfReservationCompanyName))) {
            final String _tmpId_1;
            if (cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = cursor.getString(_cursorIndexOfReservationId);
            }
            final OffsetDateTime _tmpReservedFrom;
            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = cursor.getString(_cursorIndexOfReservationReservedFrom);
            }
            _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpReservedTo;
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfReservationReservedTo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfReservationReservedTo);
            }
            _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
            final Company _tmpCompany;
            if (cursor.isNull(_cursorIndexOfReservationCompanyId) && cursor.isNull(_cursorIndexOfReservationCompanyName)) {
              _tmpCompany = null;
            } else {
              final String _tmpId_2;
              if (cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = cursor.getString(_cursorIndexOfReservationCompanyId);
              }
              final String _tmpName_1;
              if (cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = cursor.getString(_cursorIndexOfReservationCompanyName);
              }
              _tmpCompany = new Company(_tmpId_2,_tmpName_1);
            }
            _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
          } else {
            _tmpCurrentReservation = null;
          }
          _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
          final MachineEntity _tmpMachine;
          // Rows with all machine_ columns NULL appear in results with a null machine rather than
          // being dropped.
          if (!(cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfImageUrl) && cursor.isNull(_cursorIndexOfMachineType) && cursor.isNull(_cursorIndexOfBrand))) {
            final String _tmpId_3;
            if (cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpImageUrl;
            if (cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMachineType;
            if (cursor.isNull(_cursorIndexOfMachineType)) {
              _tmpMachineType = null;
            } else {
              _tmpMachineType = cursor.getString(_cursorIndexOfMachineType);
            }
            final String _tmpBrand;
            if (cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = cursor.getString(_cursorIndexOfBrand);
            }
            _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
          } else {
            _tmpMachine = null;
          }
          _item = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
          // Rows are appended in cursor order, which keeps the query's name ordering within the
          // page.
          _result.add(_item);
        }
        // Returns one page's items. Moving between pages is handled by the paging source through
        // OFFSET, not here.
        return _result;
      }
    };
  }

  // Same search and row mapping as getMachinesWithSearchString, but instances with more open work
  // are listed first.
  @Override
  public PagingSource<Integer, MachineInstanceWithMachineView> getMachinesWithSearchStringForMaintenance(
      final String needle) {
    // Ordering is by taskAmount, highest first, then maintenanceAmount, highest first, then name
    // ignoring case. Example: (tasks 2, maintenance 5, "b") comes before (2, 0, "a"), which comes
    // before (0, 9, "c").
    final String _sql = "select * from view_machine_instance_with_machine where posNo like '%' || ? || '%' or name like '%' || ? || '%' or serialNo like '%' || ? || '%' or dateBuilt like '%' || ? || '%' or machine_machineType like '%' || ? || '%' order by taskAmount desc, maintenanceAmount desc, name collate nocase asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // The needle is bound five times exactly as in the name-sorted search. A null needle again
    // matches nothing.
    int _argIndex = 1;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 2;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 3;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 4;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 5;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    // This source also watches the view name, so it reloads when the tables behind the view
    // change, including when the counts behind the sort change.
    return new LimitOffsetPagingSource<MachineInstanceWithMachineView>(_statement, __db, "view_machine_instance_with_machine") {
      @Override
      @NonNull
      protected List<MachineInstanceWithMachineView> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(cursor, "dateBuilt");
        final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(cursor, "machineId");
        final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(cursor, "posNo");
        final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "serialNo");
        final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "instanceImageUrl");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
        final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(cursor, "engine");
        final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(cursor, "engineNo");
        final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(cursor, "chassis");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_id");
        final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_reservedFrom");
        final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_reservedTo");
        final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_company_id");
        final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_company_name");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "machine_id");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "machine_imageUrl");
        final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(cursor, "machine_machineType");
        final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(cursor, "machine_brand");
        final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(cursor, "taskAmount");
        final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceAmount");
        final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(cursor, "serviceRequestAmount");
        // Like the other page converters, this sizes the list from the page cursor and leaves
        // cursor ownership to the paging source.
        final List<MachineInstanceWithMachineView> _result = new ArrayList<MachineInstanceWithMachineView>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MachineInstanceWithMachineView _item;
          final long _tmpTaskAmount;
          _tmpTaskAmount = cursor.getLong(_cursorIndexOfTaskAmount);
          final long _tmpMaintenanceAmount;
          _tmpMaintenanceAmount = cursor.getLong(_cursorIndexOfMaintenanceAmount);
          final long _tmpServiceRequestAmount;
          _tmpServiceRequestAmount = cursor.getLong(_cursorIndexOfServiceRequestAmount);
          final MachineInstanceEntity _tmpMachineInstance;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDateBuilt;
          if (cursor.isNull(_cursorIndexOfDateBuilt)) {
            _tmpDateBuilt = null;
          } else {
            _tmpDateBuilt = cursor.getString(_cursorIndexOfDateBuilt);
          }
          final String _tmpMachineId;
          if (cursor.isNull(_cursorIndexOfMachineId)) {
            _tmpMachineId = null;
          } else {
            _tmpMachineId = cursor.getString(_cursorIndexOfMachineId);
          }
          final String _tmpPosNo;
          if (cursor.isNull(_cursorIndexOfPosNo)) {
            _tmpPosNo = null;
          } else {
            _tmpPosNo = cursor.getString(_cursorIndexOfPosNo);
          }
          final String _tmpSerialNo;
          if (cursor.isNull(_cursorIndexOfSerialNo)) {
            _tmpSerialNo = null;
          } else {
            _tmpSerialNo = cursor.getString(_cursorIndexOfSerialNo);
          }
          final String _tmpInstanceImageUrl;
          if (cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
            _tmpInstanceImageUrl = null;
          } else {
            _tmpInstanceImageUrl = cursor.getString(_cursorIndexOfInstanceImageUrl);
          }
          final List<String> _tmpTags;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfTags);
          }
          final List<String> _tmp_1;
          _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
          // Tags are required non-null here too, and a null conversion aborts the page with
          // IllegalStateException.
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
          } else {
            _tmpTags = _tmp_1;
          }
          final Boolean _tmpMobile;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfMobile)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfMobile);
          }
          _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpImei;
          if (cursor.isNull(_cursorIndexOfImei)) {
            _tmpImei = null;
          } else {
            _tmpImei = cursor.getString(_cursorIndexOfImei);
          }
          final String _tmpEngine;
          if (cursor.isNull(_cursorIndexOfEngine)) {
            _tmpEngine = null;
          } else {
            _tmpEngine = cursor.getString(_cursorIndexOfEngine);
          }
          final String _tmpEngineNo;
          if (cursor.isNull(_cursorIndexOfEngineNo)) {
            _tmpEngineNo = null;
          } else {
            _tmpEngineNo = cursor.getString(_cursorIndexOfEngineNo);
          }
          final String _tmpChassis;
          if (cursor.isNull(_cursorIndexOfChassis)) {
            _tmpChassis = null;
          } else {
            _tmpChassis = cursor.getString(_cursorIndexOfChassis);
          }
          final String _tmpPhone;
          if (cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
          }
          final Reservation _tmpCurrentReservation;
          // Reservation presence is decided per row from its five columns, as in every other read.
          if (!(cursor.isNull(_cursorIndexOfReservationId) && cursor.isNull(_cursorIndexOfReservationReservedFrom) && cursor.isNull(_cursorIndexOfReservationReservedTo) && cursor.isNull(_cursorIndexOfReservationCompanyId) && cursor.isNull(_cursorIndexOfReservationCompanyName))) {
            final String _tmpId_1;
            if (cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = cursor.getString(_cursorIndexOfReservationId);
            }
            final OffsetDateTime _tmpReservedFrom;
            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = cursor.getString(_cursorIndexOfReservationReservedFrom);
            }
            _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpReservedTo;
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfReservationReservedTo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfReservationReservedTo);
            }
            _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
            final Company _tmpCompany;
            if (cursor.isNull(_cursorIndexOfReservationCompanyId) && cursor.isNull(_cursorIndexOfReservationCompanyName)) {
              _tmpCompany = null;
            } else {
              final String _tmpId_2;
              if (cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = cursor.getString(_cursorIndexOfReservationCompanyId);
              }
              final String _tmpName_1;
              if (cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = cursor.getString(_cursorIndexOfReservationCompanyName);
              }
              _tmpCompany = new Company(_tmpId_2,_tmpName_1);
            }
            _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
          } else {
            _tmpCurrentReservation = null;
          }
          _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
          final MachineEntity _tmpMachine;
          // The machine is null when all four machine_ columns are NULL, and is built otherwise.
          if (!(cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfImageUrl) && cursor.isNull(_cursorIndexOfMachineType) && cursor.isNull(_cursorIndexOfBrand))) {
            final String _tmpId_3;
            if (cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpImageUrl;
            if (cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMachineType;
            if (cursor.isNull(_cursorIndexOfMachineType)) {
              _tmpMachineType = null;
            } else {
              _tmpMachineType = cursor.getString(_cursorIndexOfMachineType);
            }
            final String _tmpBrand;
            if (cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = cursor.getString(_cursorIndexOfBrand);
            }
            _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
          } else {
            _tmpMachine = null;
          }
          _item = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
          // Each row is appended in the count-then-name order set by the query.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Same search and row mapping again, this time ordering instances by their service request
  // count.
  @Override
  public PagingSource<Integer, MachineInstanceWithMachineView> getMachinesWithSearchStringForService(
      final String needle) {
    // Ordering is by serviceRequestAmount, highest first, then name ignoring case, so an instance
    // with 3 requests comes before one with 1 regardless of name.
    final String _sql = "select * from view_machine_instance_with_machine where posNo like '%' || ? || '%' or name like '%' || ? || '%' or serialNo like '%' || ? || '%' or dateBuilt like '%' || ? || '%' or machine_machineType like '%' || ? || '%' order by serviceRequestAmount desc, name collate nocase asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Five identical bindings of the needle, one per LIKE placeholder, numbered in WHERE-clause
    // order.
    int _argIndex = 1;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 2;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 3;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 4;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    _argIndex = 5;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    // Paged like the other two searches. Invalidation is keyed on the view name.
    return new LimitOffsetPagingSource<MachineInstanceWithMachineView>(_statement, __db, "view_machine_instance_with_machine") {
      @Override
      @NonNull
      protected List<MachineInstanceWithMachineView> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(cursor, "dateBuilt");
        final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(cursor, "machineId");
        final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(cursor, "posNo");
        final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "serialNo");
        final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "instanceImageUrl");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
        final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(cursor, "engine");
        final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(cursor, "engineNo");
        final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(cursor, "chassis");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_id");
        final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_reservedFrom");
        final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_reservedTo");
        final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_company_id");
        final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_company_name");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "machine_id");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "machine_imageUrl");
        final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(cursor, "machine_machineType");
        final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(cursor, "machine_brand");
        final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(cursor, "taskAmount");
        final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceAmount");
        final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(cursor, "serviceRequestAmount");
        // Capacity comes from the page cursor's count, and the loop below fills the list in query
        // order.
        final List<MachineInstanceWithMachineView> _result = new ArrayList<MachineInstanceWithMachineView>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MachineInstanceWithMachineView _item;
          final long _tmpTaskAmount;
          _tmpTaskAmount = cursor.getLong(_cursorIndexOfTaskAmount);
          final long _tmpMaintenanceAmount;
          _tmpMaintenanceAmount = cursor.getLong(_cursorIndexOfMaintenanceAmount);
          final long _tmpServiceRequestAmount;
          _tmpServiceRequestAmount = cursor.getLong(_cursorIndexOfServiceRequestAmount);
          final MachineInstanceEntity _tmpMachineInstance;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDateBuilt;
          if (cursor.isNull(_cursorIndexOfDateBuilt)) {
            _tmpDateBuilt = null;
          } else {
            _tmpDateBuilt = cursor.getString(_cursorIndexOfDateBuilt);
          }
          final String _tmpMachineId;
          if (cursor.isNull(_cursorIndexOfMachineId)) {
            _tmpMachineId = null;
          } else {
            _tmpMachineId = cursor.getString(_cursorIndexOfMachineId);
          }
          final String _tmpPosNo;
          if (cursor.isNull(_cursorIndexOfPosNo)) {
            _tmpPosNo = null;
          } else {
            _tmpPosNo = cursor.getString(_cursorIndexOfPosNo);
          }
          final String _tmpSerialNo;
          if (cursor.isNull(_cursorIndexOfSerialNo)) {
            _tmpSerialNo = null;
          } else {
            _tmpSerialNo = cursor.getString(_cursorIndexOfSerialNo);
          }
          final String _tmpInstanceImageUrl;
          if (cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
            _tmpInstanceImageUrl = null;
          } else {
            _tmpInstanceImageUrl = cursor.getString(_cursorIndexOfInstanceImageUrl);
          }
          final List<String> _tmpTags;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfTags);
          }
          final List<String> _tmp_1;
          _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
          // Throws for a null tags conversion, as in every other mapping path in this DAO.
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
          } else {
            _tmpTags = _tmp_1;
          }
          final Boolean _tmpMobile;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfMobile)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfMobile);
          }
          _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpImei;
          if (cursor.isNull(_cursorIndexOfImei)) {
            _tmpImei = null;
          } else {
            _tmpImei = cursor.getString(_cursorIndexOfImei);
          }
          final String _tmpEngine;
          if (cursor.isNull(_cursorIndexOfEngine)) {
            _tmpEngine = null;
          } else {
            _tmpEngine = cursor.getString(_cursorIndexOfEngine);
          }
          final String _tmpEngineNo;
          if (cursor.isNull(_cursorIndexOfEngineNo)) {
            _tmpEngineNo = null;
          } else {
            _tmpEngineNo = cursor.getString(_cursorIndexOfEngineNo);
          }
          final String _tmpChassis;
          if (cursor.isNull(_cursorIndexOfChassis)) {
            _tmpChassis = null;
          } else {
            _tmpChassis = cursor.getString(_cursorIndexOfChassis);
          }
          final String _tmpPhone;
          if (cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
          }
          final Reservation _tmpCurrentReservation;
          // A row produces a Reservation only when at least one reservation column is non-NULL.
          if (!(cursor.isNull(_cursorIndexOfReservationId) && cursor.isNull(_cursorIndexOfReservationReservedFrom) && cursor.isNull(_cursorIndexOfReservationReservedTo) && cursor.isNull(_cursorIndexOfReservationCompanyId) && cursor.isNull(_cursorIndexOfReservationCompanyName))) {
            final String _tmpId_1;
            if (cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = cursor.getString(_cursorIndexOfReservationId);
            }
            final OffsetDateTime _tmpReservedFrom;
            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = cursor.getString(_cursorIndexOfReservationReservedFrom);
            }
            _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpReservedTo;
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfReservationReservedTo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfReservationReservedTo);
            }
            _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
            final Company _tmpCompany;
            if (cursor.isNull(_cursorIndexOfReservationCompanyId) && cursor.isNull(_cursorIndexOfReservationCompanyName)) {
              _tmpCompany = null;
            } else {
              final String _tmpId_2;
              if (cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = cursor.getString(_cursorIndexOfReservationCompanyId);
              }
              final String _tmpName_1;
              if (cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = cursor.getString(_cursorIndexOfReservationCompanyName);
              }
              _tmpCompany = new Company(_tmpId_2,_tmpName_1);
            }
            _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
          } else {
            _tmpCurrentReservation = null;
          }
          _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
          final MachineEntity _tmpMachine;
          // Same all-NULL rule for the embedded machine as the other search sources.
          if (!(cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfImageUrl) && cursor.isNull(_cursorIndexOfMachineType) && cursor.isNull(_cursorIndexOfBrand))) {
            final String _tmpId_3;
            if (cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpImageUrl;
            if (cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMachineType;
            if (cursor.isNull(_cursorIndexOfMachineType)) {
              _tmpMachineType = null;
            } else {
              _tmpMachineType = cursor.getString(_cursorIndexOfMachineType);
            }
            final String _tmpBrand;
            if (cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = cursor.getString(_cursorIndexOfBrand);
            }
            _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
          } else {
            _tmpMachine = null;
          }
          _item = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
          _result.add(_item);
        }
        // The page is returned in service-count order, as the query sorted it.
        return _result;
      }
    };
  }

  // Loads every machine id. The result can be compared with incoming data, for example to decide
  // which ids to delete.
  @Override
  protected Object getMachineIds(final Continuation<? super List<String>> $completion) {
    // This query has no WHERE clause, so every row of machine is returned in whatever order SQLite
    // yields, which is not guaranteed.
    final String _sql = "select id from machine";
    // Zero arguments; the pooled query is still acquired and must be released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the full row count because every machine id is loaded into memory at once.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column. A NULL id is kept as a null list element
            // rather than being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            // Every row adds one element, so the list size equals the number of machine rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor first, then statement release, as in the other one-shot reads.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same full scan as getMachineIds, but over machine_instance ids.
  @Override
  protected Object getMachineInstanceIds(final Continuation<? super List<String>> $completion) {
    // Unfiltered and unordered, so callers cannot rely on the order of the ids.
    final String _sql = "select id from machine_instance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          // One element per instance row. NULL ids are kept as nulls by the check below.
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
          // Closed and released in finally, so the pooled query is returned even if reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the instance that comes just before the given position number in case-insensitive text
  // order, or null when there is none. The row mapping is the same as getMachineInstanceById.
  @Override
  protected Object getPreviousMachine(final String posNo,
      final Continuation<? super MachineInstanceWithMachineView> $completion) {
    // lower() on both sides makes the comparison ignore ASCII case, and the strict < skips rows
    // equal to the input. Comparison is textual: with "A1", "a2" and "B3", the previous of "a2" is
    // "A1", and "10" sorts before "9".
    final String _sql = "select * from view_machine_instance_with_machine where lower(posNo) < lower(?) order by lower(posNo) desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null posNo binds NULL. "x < NULL" is never true, so the lookup returns null. Rows whose
    // own posNo is NULL are never chosen either.
    if (posNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, posNo);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MachineInstanceWithMachineView>() {
      @Override
      @Nullable
      public MachineInstanceWithMachineView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateBuilt");
          final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
          final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "posNo");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceImageUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNo");
          final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(_cursor, "chassis");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedFrom");
          final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedTo");
          final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_id");
          final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_imageUrl");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_machineType");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_brand");
          final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAmount");
          final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceAmount");
          final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRequestAmount");
          final MachineInstanceWithMachineView _result;
          // LIMIT 1 leaves at most one row. moveToFirst is false when the input is already the
          // lowest value.
          if (_cursor.moveToFirst()) {
            final long _tmpTaskAmount;
            _tmpTaskAmount = _cursor.getLong(_cursorIndexOfTaskAmount);
            final long _tmpMaintenanceAmount;
            _tmpMaintenanceAmount = _cursor.getLong(_cursorIndexOfMaintenanceAmount);
            final long _tmpServiceRequestAmount;
            _tmpServiceRequestAmount = _cursor.getLong(_cursorIndexOfServiceRequestAmount);
            final MachineInstanceEntity _tmpMachineInstance;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDateBuilt;
            if (_cursor.isNull(_cursorIndexOfDateBuilt)) {
              _tmpDateBuilt = null;
            } else {
              _tmpDateBuilt = _cursor.getString(_cursorIndexOfDateBuilt);
            }
            final String _tmpMachineId;
            if (_cursor.isNull(_cursorIndexOfMachineId)) {
              _tmpMachineId = null;
            } else {
              _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
            }
            final String _tmpPosNo;
            if (_cursor.isNull(_cursorIndexOfPosNo)) {
              _tmpPosNo = null;
            } else {
              _tmpPosNo = _cursor.getString(_cursorIndexOfPosNo);
            }
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            final String _tmpInstanceImageUrl;
            if (_cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
              _tmpInstanceImageUrl = null;
            } else {
              _tmpInstanceImageUrl = _cursor.getString(_cursorIndexOfInstanceImageUrl);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmp_1;
            _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            } else {
              _tmpTags = _tmp_1;
            }
            final Boolean _tmpMobile;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMobile);
            }
            _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpEngineNo;
            if (_cursor.isNull(_cursorIndexOfEngineNo)) {
              _tmpEngineNo = null;
            } else {
              _tmpEngineNo = _cursor.getString(_cursorIndexOfEngineNo);
            }
            final String _tmpChassis;
            if (_cursor.isNull(_cursorIndexOfChassis)) {
              _tmpChassis = null;
            } else {
              _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Reservation _tmpCurrentReservation;
            if (!(_cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfReservationReservedFrom) && _cursor.isNull(_cursorIndexOfReservationReservedTo) && _cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReservationId);
              }
              final OffsetDateTime _tmpReservedFrom;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReservationReservedFrom);
              }
              _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
              final OffsetDateTime _tmpReservedTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReservationReservedTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReservationReservedTo);
              }
              _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
              final Company _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpCompany = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfReservationCompanyId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfReservationCompanyName);
                }
                _tmpCompany = new Company(_tmpId_2,_tmpName_1);
              }
              _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
            } else {
              _tmpCurrentReservation = null;
            }
            _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
            final MachineEntity _tmpMachine;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfMachineType) && _cursor.isNull(_cursorIndexOfBrand))) {
              final String _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpMachineType;
              if (_cursor.isNull(_cursorIndexOfMachineType)) {
                _tmpMachineType = null;
              } else {
                _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
              }
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
            } else {
              _tmpMachine = null;
            }
            _result = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
          } else {
            // Null here means the input had no lower neighbor, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Mirror of getPreviousMachine: the nearest position number strictly above the input, compared
  // case-insensitively as text.
  @Override
  protected Object getNextMachine(final String posNo,
      final Continuation<? super MachineInstanceWithMachineView> $completion) {
    // ORDER BY ascending with LIMIT 1 picks the smallest value above the input. With "A1", "a2"
    // and "B3", the next of "a2" is "B3". Text comparison means "10" is not the next after "9".
    final String _sql = "select * from view_machine_instance_with_machine where lower(posNo) > lower(?) order by lower(posNo) asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null posNo matches nothing, so the method returns null.
    if (posNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, posNo);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MachineInstanceWithMachineView>() {
      @Override
      @Nullable
      public MachineInstanceWithMachineView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateBuilt");
          final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
          final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "posNo");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceImageUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNo");
          final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(_cursor, "chassis");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedFrom");
          final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedTo");
          final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_id");
          final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_imageUrl");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_machineType");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_brand");
          final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAmount");
          final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceAmount");
          final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRequestAmount");
          final MachineInstanceWithMachineView _result;
          // At most one row, because of LIMIT 1. There is none when the input is the highest
          // value.
          if (_cursor.moveToFirst()) {
            final long _tmpTaskAmount;
            _tmpTaskAmount = _cursor.getLong(_cursorIndexOfTaskAmount);
            final long _tmpMaintenanceAmount;
            _tmpMaintenanceAmount = _cursor.getLong(_cursorIndexOfMaintenanceAmount);
            final long _tmpServiceRequestAmount;
            _tmpServiceRequestAmount = _cursor.getLong(_cursorIndexOfServiceRequestAmount);
            final MachineInstanceEntity _tmpMachineInstance;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDateBuilt;
            if (_cursor.isNull(_cursorIndexOfDateBuilt)) {
              _tmpDateBuilt = null;
            } else {
              _tmpDateBuilt = _cursor.getString(_cursorIndexOfDateBuilt);
            }
            final String _tmpMachineId;
            if (_cursor.isNull(_cursorIndexOfMachineId)) {
              _tmpMachineId = null;
            } else {
              _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
            }
            final String _tmpPosNo;
            if (_cursor.isNull(_cursorIndexOfPosNo)) {
              _tmpPosNo = null;
            } else {
              _tmpPosNo = _cursor.getString(_cursorIndexOfPosNo);
            }
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            final String _tmpInstanceImageUrl;
            if (_cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
              _tmpInstanceImageUrl = null;
            } else {
              _tmpInstanceImageUrl = _cursor.getString(_cursorIndexOfInstanceImageUrl);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmp_1;
            _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            } else {
              _tmpTags = _tmp_1;
            }
            final Boolean _tmpMobile;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMobile);
            }
            _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpEngineNo;
            if (_cursor.isNull(_cursorIndexOfEngineNo)) {
              _tmpEngineNo = null;
            } else {
              _tmpEngineNo = _cursor.getString(_cursorIndexOfEngineNo);
            }
            final String _tmpChassis;
            if (_cursor.isNull(_cursorIndexOfChassis)) {
              _tmpChassis = null;
            } else {
              _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Reservation _tmpCurrentReservation;
            if (!(_cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfReservationReservedFrom) && _cursor.isNull(_cursorIndexOfReservationReservedTo) && _cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReservationId);
              }
              final OffsetDateTime _tmpReservedFrom;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReservationReservedFrom);
              }
              _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
              final OffsetDateTime _tmpReservedTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReservationReservedTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReservationReservedTo);
              }
              _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
              final Company _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpCompany = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfReservationCompanyId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfReservationCompanyName);
                }
                _tmpCompany = new Company(_tmpId_2,_tmpName_1);
              }
              _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
            } else {
              _tmpCurrentReservation = null;
            }
            _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
            final MachineEntity _tmpMachine;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfMachineType) && _cursor.isNull(_cursorIndexOfBrand))) {
              final String _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpMachineType;
              if (_cursor.isNull(_cursorIndexOfMachineType)) {
                _tmpMachineType = null;
              } else {
                _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
              }
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
            } else {
              _tmpMachine = null;
            }
            _result = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
          } else {
            // Null when there is no higher position number.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same neighbor search as getPreviousMachine, but ordered by serial number instead of position
  // number.
  @Override
  protected Object getPreviousMachineMobile(final String serialNo,
      final Continuation<? super MachineInstanceWithMachineView> $completion) {
    // Strict < on lowercased text. Duplicate serials equal to the input are skipped, and among the
    // lower ones the highest wins because of the descending ORDER BY.
    final String _sql = "select * from view_machine_instance_with_machine where lower(serialNo) < lower(?) order by lower(serialNo) desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds NULL, and the comparison then never holds, so the result is null.
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MachineInstanceWithMachineView>() {
      @Override
      @Nullable
      public MachineInstanceWithMachineView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateBuilt");
          final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
          final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "posNo");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceImageUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNo");
          final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(_cursor, "chassis");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedFrom");
          final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedTo");
          final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_id");
          final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_imageUrl");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_machineType");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_brand");
          final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAmount");
          final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceAmount");
          final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRequestAmount");
          final MachineInstanceWithMachineView _result;
          if (_cursor.moveToFirst()) {
            final long _tmpTaskAmount;
            _tmpTaskAmount = _cursor.getLong(_cursorIndexOfTaskAmount);
            final long _tmpMaintenanceAmount;
            _tmpMaintenanceAmount = _cursor.getLong(_cursorIndexOfMaintenanceAmount);
            final long _tmpServiceRequestAmount;
            _tmpServiceRequestAmount = _cursor.getLong(_cursorIndexOfServiceRequestAmount);
            final MachineInstanceEntity _tmpMachineInstance;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDateBuilt;
            if (_cursor.isNull(_cursorIndexOfDateBuilt)) {
              _tmpDateBuilt = null;
            } else {
              _tmpDateBuilt = _cursor.getString(_cursorIndexOfDateBuilt);
            }
            final String _tmpMachineId;
            if (_cursor.isNull(_cursorIndexOfMachineId)) {
              _tmpMachineId = null;
            } else {
              _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
            }
            final String _tmpPosNo;
            if (_cursor.isNull(_cursorIndexOfPosNo)) {
              _tmpPosNo = null;
            } else {
              _tmpPosNo = _cursor.getString(_cursorIndexOfPosNo);
            }
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            final String _tmpInstanceImageUrl;
            if (_cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
              _tmpInstanceImageUrl = null;
            } else {
              _tmpInstanceImageUrl = _cursor.getString(_cursorIndexOfInstanceImageUrl);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmp_1;
            _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            } else {
              _tmpTags = _tmp_1;
            }
            final Boolean _tmpMobile;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMobile);
            }
            _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpEngineNo;
            if (_cursor.isNull(_cursorIndexOfEngineNo)) {
              _tmpEngineNo = null;
            } else {
              _tmpEngineNo = _cursor.getString(_cursorIndexOfEngineNo);
            }
            final String _tmpChassis;
            if (_cursor.isNull(_cursorIndexOfChassis)) {
              _tmpChassis = null;
            } else {
              _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Reservation _tmpCurrentReservation;
            if (!(_cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfReservationReservedFrom) && _cursor.isNull(_cursorIndexOfReservationReservedTo) && _cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReservationId);
              }
              final OffsetDateTime _tmpReservedFrom;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReservationReservedFrom);
              }
              _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
              final OffsetDateTime _tmpReservedTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReservationReservedTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReservationReservedTo);
              }
              _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
              final Company _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpCompany = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfReservationCompanyId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfReservationCompanyName);
                }
                _tmpCompany = new Company(_tmpId_2,_tmpName_1);
              }
              _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
            } else {
              _tmpCurrentReservation = null;
            }
            _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
            final MachineEntity _tmpMachine;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfMachineType) && _cursor.isNull(_cursorIndexOfBrand))) {
              final String _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpMachineType;
              if (_cursor.isNull(_cursorIndexOfMachineType)) {
                _tmpMachineType = null;
              } else {
                _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
              }
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
            } else {
              _tmpMachine = null;
            }
            _result = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
          } else {
            // Null when no serial number sorts before the input.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Serial-number mirror of getNextMachine, returning the nearest serial strictly above the input,
  // or null.
  @Override
  protected Object getNextMachineMobile(final String serialNo,
      final Continuation<? super MachineInstanceWithMachineView> $completion) {
    // Ascending order with LIMIT 1 gives the smallest serial greater than the input, ignoring
    // ASCII case. For example, the next after "ab1" is "AB2" rather than "AB3".
    final String _sql = "select * from view_machine_instance_with_machine where lower(serialNo) > lower(?) order by lower(serialNo) asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial makes the comparison always false, so nothing is returned.
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MachineInstanceWithMachineView>() {
      @Override
      @Nullable
      public MachineInstanceWithMachineView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateBuilt");
          final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
          final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "posNo");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceImageUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNo");
          final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(_cursor, "chassis");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedFrom");
          final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedTo");
          final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_id");
          final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_imageUrl");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_machineType");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_brand");
          final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAmount");
          final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceAmount");
          final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRequestAmount");
          final MachineInstanceWithMachineView _result;
          if (_cursor.moveToFirst()) {
            final long _tmpTaskAmount;
            _tmpTaskAmount = _cursor.getLong(_cursorIndexOfTaskAmount);
            final long _tmpMaintenanceAmount;
            _tmpMaintenanceAmount = _cursor.getLong(_cursorIndexOfMaintenanceAmount);
            final long _tmpServiceRequestAmount;
            _tmpServiceRequestAmount = _cursor.getLong(_cursorIndexOfServiceRequestAmount);
            final MachineInstanceEntity _tmpMachineInstance;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDateBuilt;
            if (_cursor.isNull(_cursorIndexOfDateBuilt)) {
              _tmpDateBuilt = null;
            } else {
              _tmpDateBuilt = _cursor.getString(_cursorIndexOfDateBuilt);
            }
            final String _tmpMachineId;
            if (_cursor.isNull(_cursorIndexOfMachineId)) {
              _tmpMachineId = null;
            } else {
              _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
            }
            final String _tmpPosNo;
            if (_cursor.isNull(_cursorIndexOfPosNo)) {
              _tmpPosNo = null;
            } else {
              _tmpPosNo = _cursor.getString(_cursorIndexOfPosNo);
            }
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            final String _tmpInstanceImageUrl;
            if (_cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
              _tmpInstanceImageUrl = null;
            } else {
              _tmpInstanceImageUrl = _cursor.getString(_cursorIndexOfInstanceImageUrl);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmp_1;
            _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            } else {
              _tmpTags = _tmp_1;
            }
            final Boolean _tmpMobile;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMobile);
            }
            _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpEngineNo;
            if (_cursor.isNull(_cursorIndexOfEngineNo)) {
              _tmpEngineNo = null;
            } else {
              _tmpEngineNo = _cursor.getString(_cursorIndexOfEngineNo);
            }
            final String _tmpChassis;
            if (_cursor.isNull(_cursorIndexOfChassis)) {
              _tmpChassis = null;
            } else {
              _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Reservation _tmpCurrentReservation;
            if (!(_cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfReservationReservedFrom) && _cursor.isNull(_cursorIndexOfReservationReservedTo) && _cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReservationId);
              }
              final OffsetDateTime _tmpReservedFrom;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReservationReservedFrom);
              }
              _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
              final OffsetDateTime _tmpReservedTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReservationReservedTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReservationReservedTo);
              }
              _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
              final Company _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpCompany = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfReservationCompanyId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfReservationCompanyName);
                }
                _tmpCompany = new Company(_tmpId_2,_tmpName_1);
              }
              _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
            } else {
              _tmpCurrentReservation = null;
            }
            _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
            final MachineEntity _tmpMachine;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfMachineType) && _cursor.isNull(_cursorIndexOfBrand))) {
              final String _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpMachineType;
              if (_cursor.isNull(_cursorIndexOfMachineType)) {
                _tmpMachineType = null;
              } else {
                _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
              }
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
            } else {
              _tmpMachine = null;
            }
            _result = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
          } else {
            // Null when the input has the highest serial or matches no ordering.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable substring search on serial number. The Flow emits the full matching list now and
  // again each time Room's invalidation tracker reports a change to the tables behind the view.
  @Override
  public Flow<List<MachineInstanceWithMachineView>> getMachinesBySerialNo(final String serialNo) {
    // Matches any serial containing the argument, case-insensitively for ASCII, with no ORDER BY,
    // so the list order is not guaranteed. % or _ inside the argument act as wildcards.
    final String _sql = "select * from view_machine_instance_with_machine where serialNo like '%' || ? || '%'  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the LIKE pattern NULL, so every emission is an empty list.
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    // createFlow reruns this callable on each invalidation of the named view, so the same bound
    // statement is queried many times over the Flow's life.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"view_machine_instance_with_machine"}, new Callable<List<MachineInstanceWithMachineView>>() {
      @Override
      @Nullable
      public List<MachineInstanceWithMachineView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "dateBuilt");
          final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
          final int _cursorIndexOfPosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "posNo");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
          final int _cursorIndexOfInstanceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceImageUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfEngineNo = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNo");
          final int _cursorIndexOfChassis = CursorUtil.getColumnIndexOrThrow(_cursor, "chassis");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfReservationReservedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedFrom");
          final int _cursorIndexOfReservationReservedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_reservedTo");
          final int _cursorIndexOfReservationCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_id");
          final int _cursorIndexOfReservationCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_company_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_imageUrl");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_machineType");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_brand");
          final int _cursorIndexOfTaskAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAmount");
          final int _cursorIndexOfMaintenanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceAmount");
          final int _cursorIndexOfServiceRequestAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRequestAmount");
          // Unlike the paged sources, this loads every matching row into one list on each
          // emission.
          final List<MachineInstanceWithMachineView> _result = new ArrayList<MachineInstanceWithMachineView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MachineInstanceWithMachineView _item;
            final long _tmpTaskAmount;
            _tmpTaskAmount = _cursor.getLong(_cursorIndexOfTaskAmount);
            final long _tmpMaintenanceAmount;
            _tmpMaintenanceAmount = _cursor.getLong(_cursorIndexOfMaintenanceAmount);
            final long _tmpServiceRequestAmount;
            _tmpServiceRequestAmount = _cursor.getLong(_cursorIndexOfServiceRequestAmount);
            final MachineInstanceEntity _tmpMachineInstance;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDateBuilt;
            if (_cursor.isNull(_cursorIndexOfDateBuilt)) {
              _tmpDateBuilt = null;
            } else {
              _tmpDateBuilt = _cursor.getString(_cursorIndexOfDateBuilt);
            }
            final String _tmpMachineId;
            if (_cursor.isNull(_cursorIndexOfMachineId)) {
              _tmpMachineId = null;
            } else {
              _tmpMachineId = _cursor.getString(_cursorIndexOfMachineId);
            }
            final String _tmpPosNo;
            if (_cursor.isNull(_cursorIndexOfPosNo)) {
              _tmpPosNo = null;
            } else {
              _tmpPosNo = _cursor.getString(_cursorIndexOfPosNo);
            }
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            final String _tmpInstanceImageUrl;
            if (_cursor.isNull(_cursorIndexOfInstanceImageUrl)) {
              _tmpInstanceImageUrl = null;
            } else {
              _tmpInstanceImageUrl = _cursor.getString(_cursorIndexOfInstanceImageUrl);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmp_1;
            _tmp_1 = DatabaseConverters.INSTANCE.toStringList(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            } else {
              _tmpTags = _tmp_1;
            }
            final Boolean _tmpMobile;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMobile);
            }
            _tmpMobile = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpEngineNo;
            if (_cursor.isNull(_cursorIndexOfEngineNo)) {
              _tmpEngineNo = null;
            } else {
              _tmpEngineNo = _cursor.getString(_cursorIndexOfEngineNo);
            }
            final String _tmpChassis;
            if (_cursor.isNull(_cursorIndexOfChassis)) {
              _tmpChassis = null;
            } else {
              _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Reservation _tmpCurrentReservation;
            if (!(_cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfReservationReservedFrom) && _cursor.isNull(_cursorIndexOfReservationReservedTo) && _cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReservationId);
              }
              final OffsetDateTime _tmpReservedFrom;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReservationReservedFrom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReservationReservedFrom);
              }
              _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
              final OffsetDateTime _tmpReservedTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReservationReservedTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReservationReservedTo);
              }
              _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_4);
              final Company _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfReservationCompanyId) && _cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                _tmpCompany = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfReservationCompanyId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfReservationCompanyName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfReservationCompanyName);
                }
                _tmpCompany = new Company(_tmpId_2,_tmpName_1);
              }
              _tmpCurrentReservation = new Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
            } else {
              _tmpCurrentReservation = null;
            }
            _tmpMachineInstance = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpCurrentReservation);
            final MachineEntity _tmpMachine;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfMachineType) && _cursor.isNull(_cursorIndexOfBrand))) {
              final String _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpMachineType;
              if (_cursor.isNull(_cursorIndexOfMachineType)) {
                _tmpMachineType = null;
              } else {
                _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
              }
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              _tmpMachine = new MachineEntity(_tmpId_3,_tmpImageUrl,_tmpBrand,_tmpMachineType);
            } else {
              _tmpMachine = null;
            }
            _item = new MachineInstanceWithMachineView(_tmpMachineInstance,_tmpMachine,_tmpTaskAmount,_tmpMaintenanceAmount,_tmpServiceRequestAmount);
            _result.add(_item);
          }
          // A new list is returned on each emission, so earlier emissions are not modified when
          // data changes.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay usable for the next rerun
          // of the callable.
          _cursor.close();
        }
      }

      // Releasing the pooled statement in finalize defers it until the callable itself is
      // garbage-collected, which happens after the Flow has stopped using it.
      @Override
      protected void finalize() {
        // Hands the query object back to Room's pool. Releasing it earlier would break later
        // reruns that still bind and query it.
        _statement.release();
      }
    });
  }

  // Deletes machine rows whose id is in the given list, atomically. Ids that match no row are
  // ignored.
  @Override
  protected Object deleteMachinesById(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    // true puts the callable on Room's transaction dispatcher. The statement is then built for the
    // exact list size on each call, since an IN list cannot be a single bound parameter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is assembled per call because the number of placeholders depends on the list
        // size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from machine where id  in (");
        final int _inputSize = ids.size();
        // Adds one "?" per id, comma-separated. Three ids give "delete from machine where id  in
        // (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh for this call's placeholder count rather than cached, since a different
        // list size needs different SQL.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind in list order starting at 1. A null element binds NULL, and "id in (NULL)"
        // matches no row, so null entries delete nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          // Advances so each id gets its own placeholder; the count must equal the number appended
          // above or the statement would not match its bindings.
          _argIndex++;
        }
        // The transaction starts only after binding, so a bad argument fails before any
        // transaction is opened.
        __db.beginTransaction();
        try {
          // Runs the single DELETE. Its affected-row count is discarded, so callers cannot tell
          // how many ids existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits if marked successful, otherwise rolls back, so the delete either fully applies
          // or not at all.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same per-call IN-list delete as deleteMachinesById, aimed at machine_instance rows.
  @Override
  protected Object deleteMachineInstancesById(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only the table name differs from the machine delete; the placeholder count again equals
        // ids.size().
        _stringBuilder.append("delete from machine_instance where id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled for this call's size. Two ids, for example, give two placeholders bound at
        // positions 1 and 2.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The DELETE runs inside its own transaction, as in the machine delete.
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

  // Returns an empty list, so no converter instance has to be registered with the database builder
  // for this DAO. Every conversion here calls DatabaseConverters.INSTANCE directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
