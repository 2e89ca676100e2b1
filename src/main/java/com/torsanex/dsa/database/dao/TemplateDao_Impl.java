/*
 * Stores and reads maintenance data in the local SQLite database through Room: lists of templates,
 * tickets and template-to-machine-instance links are upserted, template and ticket ids are looked
 * up per machine instance and deleted by id, and the warnings of a template are read or counted.
 * The three insertion adapters are built once in the constructor and reused on every insert. Every
 * write runs inside a database transaction. Every read binds its single argument first and then
 * runs as a suspending query with a cancellation signal. Each method hands its result back through
 * the Continuation it is given.
 */
package com.torsanex.dsa.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsanex.dsa.database.MaintenanceTemplateEntity;
import com.torsanex.dsa.database.MaintenanceTemplateMachineInstanceCrossRef;
import com.torsanex.dsa.database.MaintenanceTicketEntity;
import com.torsanex.dsa.database.MaintenanceWarningEntity;
import com.torsanex.dsa.database.main.DatabaseConverters;
import com.torsanex.dsa.network.models.MaintenanceTicketPriority;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TemplateDao: templates, tickets and their machine-instance links, and the
 * warnings of a template.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateDao_Impl extends TemplateDao {
  // The one database every method works against; the adapters compile their statements on it, and
  // all reads and writes run through it.
  private final RoomDatabase __db;

  // One insertion adapter per table written to; each holds its INSERT OR REPLACE text and binds
  // one entity's fields in the column order of that text.
  private final EntityInsertionAdapter<MaintenanceTemplateEntity> __insertionAdapterOfMaintenanceTemplateEntity;
  private final EntityInsertionAdapter<MaintenanceTicketEntity> __insertionAdapterOfMaintenanceTicketEntity;
  private final EntityInsertionAdapter<MaintenanceTemplateMachineInstanceCrossRef> __insertionAdapterOfMaintenanceTemplateMachineInstanceCrossRef;

  public TemplateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered from 1 in the order of the column list; INSERT OR REPLACE means a
    // row that clashes on a key or unique constraint replaces the old row instead of failing the
    // insert.
    this.__insertionAdapterOfMaintenanceTemplateEntity = new EntityInsertionAdapter<MaintenanceTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `maintenance_template` (`id`,`creator`,`name`,`createdAt`,`needsApprovalForMaintainer`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MaintenanceTemplateEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreator());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // createdAt is turned into text by DatabaseConverters, and a null converter result is
        // stored as NULL.
        final String _tmp_4 = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        // A nullable Boolean is kept in SQLite's integer form: true binds 1, false binds 0 and
        // null binds NULL, so all three states stay distinct.
        final Integer _tmp_5 = value.getNeedsApprovalForMaintainer() == null ? null : (value.getNeedsApprovalForMaintainer() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfMaintenanceTicketEntity = new EntityInsertionAdapter<MaintenanceTicketEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `maintenance_ticket` (`id`,`comment`,`creator`,`assignedBy`,`assignedAt`,`machineInstanceId`,`priority`,`maintenanceProtocolId`,`imageSrc`,`videoSrc`,`createdAt`,`approved`,`maintenanceTicketRelevant`,`maintenanceTemplateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MaintenanceTicketEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreator());
        }
        if (value.getAssignedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignedBy());
        }
        // assignedAt, and createdAt further down, go through the same text conversion as the
        // template's createdAt.
        final String _tmp_5 = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getAssignedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        if (value.getMachineInstanceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMachineInstanceId());
        }
        // Priority is stored by constant name, so LOW is written as the text LOW; a null priority
        // skips the mapping and binds NULL.
        if (value.getPriority() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __MaintenanceTicketPriority_enumToString(value.getPriority()));
        }
        if (value.getMaintenanceProtocolId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaintenanceProtocolId());
        }
        if (value.getImageSrc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageSrc());
        }
        if (value.getVideoSrc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideoSrc());
        }
        final String _tmp_11 = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getCreatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_11);
        }
        // approved and maintenanceTicketRelevant use the same 1, 0 or NULL encoding as the
        // template's approval flag.
        final Integer _tmp_12 = value.getApproved() == null ? null : (value.getApproved() ? 1 : 0);
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_12);
        }
        final Integer _tmp_13 = value.getMaintenanceTicketRelevant() == null ? null : (value.getMaintenanceTicketRelevant() ? 1 : 0);
        if (_tmp_13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_13);
        }
        if (value.getMaintenanceTemplateId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMaintenanceTemplateId());
        }
      }
    };
    // Link rows carry only the two ids; if the table has a key over them, inserting an existing
    // link replaces it rather than failing.
    this.__insertionAdapterOfMaintenanceTemplateMachineInstanceCrossRef = new EntityInsertionAdapter<MaintenanceTemplateMachineInstanceCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ref_maintenance_template_machine_instance` (`templateId`,`machineInstanceId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MaintenanceTemplateMachineInstanceCrossRef value) {
        if (value.getTemplateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTemplateId());
        }
        if (value.getMachineInstanceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMachineInstanceId());
        }
      }
    };
  }

  @Override
  public Object insertTemplates(final List<MaintenanceTemplateEntity> templates,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the callable in Room's transaction context, and the explicit transaction
    // makes the whole list land together: if any row throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of this call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter compiles its statement once and then binds and executes it for each
          // element, so a list of 50 templates gives 50 executions inside one transaction.
          __insertionAdapterOfMaintenanceTemplateEntity.insert(templates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTickets(final List<MaintenanceTicketEntity> tickets,
      final Continuation<? super Unit> continuation) {
    // Same transactional pattern as insertTemplates, applied to ticket rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceTicketEntity.insert(tickets);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCrossRefs(final List<MaintenanceTemplateMachineInstanceCrossRef> refs,
      final Continuation<? super Unit> continuation) {
    // Same transactional pattern again, applied to the link rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceTemplateMachineInstanceCrossRef.insert(refs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  protected Object getTemplateIdsForMachineInstanceId(final String machineInstanceId,
      final Continuation<? super List<String>> continuation) {
    // The inner select collects the template ids linked to the machine instance. The outer select
    // keeps only ids still present in maintenance_template, so a link whose template row is gone
    // yields nothing. There is no ORDER BY, so the order of the results is not fixed.
    final String _sql = "select id from maintenance_template where id in (select templateId from ref_maintenance_template_machine_instance where machineInstanceId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and because machineInstanceId = NULL is never true in SQL, the
    // result is then an empty list.
    if (machineInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceId);
    }
    // The signal lets the query be cancelled along with the calling coroutine; false means no
    // transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front. Each row's single column becomes one entry, and a
          // NULL column becomes a null element.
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  protected Object getTicketIdsForMachineInstanceId(final String machineInstanceId,
      final Continuation<? super List<String>> continuation) {
    // Tickets hold their machine instance id directly, so unlike the template lookup no link table
    // is involved; a null id again matches nothing.
    final String _sql = "select id from maintenance_ticket where machineInstanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (machineInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceId);
    }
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  protected Object deleteTemplatesById(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list is built on each call with one ? per id. For example, three ids give "delete
        // from maintenance_template where id in (?,?,?)", and the ids are then bound at positions
        // 1 to 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from maintenance_template where id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // The index advances for null ids too, which keeps every binding aligned with its
        // placeholder; a null id binds NULL, which matches no row.
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction begins, and only its
        // execution runs inside it; the count of removed rows returned by executeUpdateDelete is
        // discarded.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  protected Object deleteTicketsById(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    // Builds the IN list and runs the delete the same way as deleteTemplatesById, but against
    // maintenance_ticket.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from maintenance_ticket where id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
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
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMaintenanceWarningById(final String warningId, final Continuation<? super MaintenanceWarningEntity> continuation) {
    // select * returns whatever columns the table has, and the four that are needed are then
    // located by name.
    final String _sql = "select * from maintenance_warning where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (warningId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, warningId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MaintenanceWarningEntity>() {
      @Override
      public MaintenanceWarningEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are resolved by name once, before any row is read;
            // getColumnIndexOrThrow throws if a column such as imageUrl is absent.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfMaintenanceTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceTemplateId");
          final MaintenanceWarningEntity _result;
          // Only the first row is read. With no match the result is null rather than an exception,
          // so callers must handle a missing warning.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpMaintenanceTemplateId;
            if (_cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
              _tmpMaintenanceTemplateId = null;
            } else {
              _tmpMaintenanceTemplateId = _cursor.getString(_cursorIndexOfMaintenanceTemplateId);
            }
            // The constructor receives id, imageUrl, text and maintenanceTemplateId in that order,
            // and any of them may be null.
            _result = new MaintenanceWarningEntity(_tmpId,_tmpImageUrl,_tmpText,_tmpMaintenanceTemplateId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMaintenanceWarningsForByTemplateId(final String templateId, final Continuation<? super List<MaintenanceWarningEntity>> continuation) {
    // Every warning whose maintenanceTemplateId equals the argument is mapped, in cursor order; no
    // match gives an empty list, never null.
    final String _sql = "select * from maintenance_warning where maintenanceTemplateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MaintenanceWarningEntity>>() {
      @Override
      public List<MaintenanceWarningEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfMaintenanceTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceTemplateId");
          // The list is sized from getCount, and each row is turned into a warning with the same
          // null handling as the single-warning lookup.
          final List<MaintenanceWarningEntity> _result = new ArrayList<MaintenanceWarningEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MaintenanceWarningEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpMaintenanceTemplateId;
            if (_cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
              _tmpMaintenanceTemplateId = null;
            } else {
              _tmpMaintenanceTemplateId = _cursor.getString(_cursorIndexOfMaintenanceTemplateId);
            }
            _item = new MaintenanceWarningEntity(_tmpId,_tmpImageUrl,_tmpText,_tmpMaintenanceTemplateId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMaintenanceWarningCountForByTemplateId(final String templateId, final Continuation<? super Integer> continuation) {
    // count(*) always returns one row, even when no warning matches, and that row then holds 0;
    // the else branch only guards against an empty cursor.
    final String _sql = "select count(*) from maintenance_warning where maintenanceTemplateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists no converter classes; the date conversions reach DatabaseConverters directly through its
  // INSTANCE object.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each priority to its constant name, for example HIGH to "HIGH". Any constant without a
  // case here throws IllegalArgumentException, which aborts the surrounding insert and rolls back
  // its transaction.
  private String __MaintenanceTicketPriority_enumToString(final MaintenanceTicketPriority _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case CRITICAL: return "CRITICAL";
      case HIGH: return "HIGH";
      case MEDIUM: return "MEDIUM";
      case LOW: return "LOW";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
