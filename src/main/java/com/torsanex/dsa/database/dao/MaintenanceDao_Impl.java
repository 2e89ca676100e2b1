/*
 * Gives Room database access to maintenance data: it writes warnings, tickets, options,
 * template-to-machine links, templates and protocols; runs single-statement updates and deletes;
 * does one-shot lookups; and builds paging sources for lists. On the way in, each entity field is
 * bound to a numbered SQL parameter: dates become text through DatabaseConverters, nullable
 * booleans become 1, 0 or NULL, and priorities become their enum names. Reads reverse these
 * conversions from cursor columns. Queries that return objects with related rows work in two
 * passes. The first pass collects foreign keys into ArrayMaps. Private relationship fetchers then
 * fill those maps, using one IN query per 999 keys. The second pass rewinds the cursor and
 * assembles the objects. Suspending methods run through CoroutinesRoom, most of them inside a
 * transaction. The protected blocking methods run on the caller's thread.
 */
package com.torsanex.dsa.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsanex.dsa.database.AccountEntity;
import com.torsanex.dsa.database.MachineInstanceEntity;
import com.torsanex.dsa.database.MaintenanceOptionEntity;
import com.torsanex.dsa.database.MaintenanceOptionEntityWithTicketAndTemplate;
import com.torsanex.dsa.database.MaintenanceOptionIds;
import com.torsanex.dsa.database.MaintenanceProtocolEntity;
import com.torsanex.dsa.database.MaintenanceProtocolTicketView;
import com.torsanex.dsa.database.MaintenanceTemplateEntity;
import com.torsanex.dsa.database.MaintenanceTemplateMachineInstanceCrossRef;
import com.torsanex.dsa.database.MaintenanceTicketEntity;
import com.torsanex.dsa.database.MaintenanceTicketEntityWithAssignees;
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol;
import com.torsanex.dsa.database.MaintenanceWarningEntity;
import com.torsanex.dsa.database.main.DatabaseConverters;
import com.torsanex.dsa.network.models.AccountRole;
import com.torsanex.dsa.network.models.MaintenanceTicketPriority;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose fields are all set once in the constructor. The unchecked-warning suppression
 * covers the ArrayMap-to-Map casts used when relationship fetchers copy batch results back with
 * putAll.
 */
@SuppressWarnings("unchecked")
public final class MaintenanceDao_Impl extends MaintenanceDao {
  /**
   * Single handle that every adapter, shared statement and query in this class goes through. Every
   * beginTransaction on it here is paired with endTransaction in a finally block, so a thrown
   * exception rolls back instead of leaving a transaction open.
   */
  private final RoomDatabase __db;

  /**
   * Holds one reusable compiled INSERT OR REPLACE for maintenance_warning rows, shared by every
   * call to insertMaintenanceWarnings.
   */
  private final EntityInsertionAdapter<MaintenanceWarningEntity> __insertionAdapterOfMaintenanceWarningEntity;

  /**
   * Ticket writer shared by insertMaintenanceTickets and insertTickets, so both entry points run
   * exactly the same SQL and bindings.
   */
  private final EntityInsertionAdapter<MaintenanceTicketEntity> __insertionAdapterOfMaintenanceTicketEntity;

  /**
   * Writer for maintenance_option rows; the SQL has no separate id column, and the rest of this
   * class finds options by their template and machine pair.
   */
  private final EntityInsertionAdapter<MaintenanceOptionEntity> __insertionAdapterOfMaintenanceOptionEntity;

  /**
   * Writer for the link table that pairs a template id with a machine instance id.
   */
  private final EntityInsertionAdapter<MaintenanceTemplateMachineInstanceCrossRef> __insertionAdapterOfMaintenanceTemplateMachineInstanceCrossRef;

  /**
   * Writer for maintenance_template rows, the same rows the template relationship fetcher later
   * reads back by id.
   */
  private final EntityInsertionAdapter<MaintenanceTemplateEntity> __insertionAdapterOfMaintenanceTemplateEntity;

  /**
   * Writer for maintenance_protocol rows, including the rejectionReason column that rejectProtocol
   * later overwrites in place.
   */
  private final EntityInsertionAdapter<MaintenanceProtocolEntity> __insertionAdapterOfMaintenanceProtocolEntity;

  /**
   * Reusable UPDATE behind rejectProtocol; it must be acquired before binding and released after
   * use so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRejectProtocol;

  /**
   * Reusable DELETE keyed on the template and machine pair, used by the blocking
   * deleteMaintenanceOptionByIds.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintenanceOptionByIds;

  /**
   * Reusable UPDATE behind deleteControlRequest that clears option links to one control request.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteControlRequest;

  /**
   * Builds every adapter and shared statement up front. Each one only supplies SQL text and, for
   * inserts, binding code; the statement itself is compiled when it is first acquired, so
   * constructing the DAO does not touch the database file.
   */
  public MaintenanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaintenanceWarningEntity = new EntityInsertionAdapter<MaintenanceWarningEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a primary or unique key
        // replaces it rather than failing the batch, so inserting the same warning again
        // overwrites it. The four placeholders follow the column order that bind fills below.
        return "INSERT OR REPLACE INTO `maintenance_warning` (`id`,`imageUrl`,`text`,`maintenanceTemplateId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceWarningEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getMaintenanceTemplateId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMaintenanceTemplateId());
        }
      }
    };
    this.__insertionAdapterOfMaintenanceTicketEntity = new EntityInsertionAdapter<MaintenanceTicketEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns, bound by position in bind below; the order here and the index numbers
        // in bind must change together or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `maintenance_ticket` (`id`,`comment`,`creator`,`assignedBy`,`assignedAt`,`machineInstanceId`,`priority`,`maintenanceProtocolId`,`imageSrc`,`videoSrc`,`createdAt`,`approved`,`maintenanceTicketRelevant`,`maintenanceTemplateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceTicketEntity value) {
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
        // assignedAt is stored as text produced by the shared converter; whenever that converter
        // yields null, the column gets SQL NULL.
        final String _tmp = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getAssignedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getMachineInstanceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMachineInstanceId());
        }
        // Priority is stored as the enum's name through __MaintenanceTicketPriority_enumToString;
        // for example HIGH is stored as the text "HIGH", and a null priority is stored as NULL.
        if (value.getPriority() == null) {
          stmt.bindNull(7);
        } else {
          final String _tmp_1 = __MaintenanceTicketPriority_enumToString(value.getPriority());
          stmt.bindString(7, _tmp_1);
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
        final String _tmp_2 = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // Nullable Boolean keeps three states in one column: true becomes 1, false becomes 0 and
        // null becomes NULL. The readers turn NULL back into null and any nonzero number into
        // true.
        final Integer _tmp_3;
        if (value.getApproved() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getApproved() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // Same tri-state mapping for the relevance flag.
        // getMaintenanceTicketEntityWithTemplateAndProtocol selects only rows where this column
        // equals 1, so tickets stored with false or null never appear in that list.
        final Integer _tmp_4;
        if (value.getMaintenanceTicketRelevant() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getMaintenanceTicketRelevant() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getMaintenanceTemplateId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMaintenanceTemplateId());
        }
      }
    };
    this.__insertionAdapterOfMaintenanceOptionEntity = new EntityInsertionAdapter<MaintenanceOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven columns in bind order. Because the template and machine pair is how
        // deleteMaintenanceOptionByIds and getMaintenanceOptionById find a row, re-inserting a
        // pair only replaces the old row if that pair is a key of the table.
        return "INSERT OR REPLACE INTO `maintenance_option` (`maintenanceTemplateId`,`machineInstanceId`,`maintenanceTicketId`,`hasMaintenanceTicket`,`latestProtocolCreatedAt`,`maintenanceOptionName`,`controlRequestId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceOptionEntity value) {
        if (value.getMaintenanceTemplateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMaintenanceTemplateId());
        }
        if (value.getMachineInstanceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMachineInstanceId());
        }
        if (value.getMaintenanceTicketId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMaintenanceTicketId());
        }
        // hasMaintenanceTicket is a primitive boolean, so it is always bound as 0 or 1 and never
        // NULL; getMaintenanceOptionsForMachine sorts on it directly.
        final int _tmp = value.getHasMaintenanceTicket() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Latest protocol time stored as converter text; a null converter result becomes NULL.
        final String _tmp_1 = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getLatestProtocolCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getMaintenanceOptionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaintenanceOptionName());
        }
        // controlRequestId is the field that deleteControlRequest later clears and that the first
        // sort key of getMaintenanceOptionsForMachine tests for NULL.
        if (value.getControlRequestId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getControlRequestId());
        }
      }
    };
    this.__insertionAdapterOfMaintenanceTemplateMachineInstanceCrossRef = new EntityInsertionAdapter<MaintenanceTemplateMachineInstanceCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Link rows carry only the two ids; replacing a duplicate pair leaves the same content.
        return "INSERT OR REPLACE INTO `ref_maintenance_template_machine_instance` (`templateId`,`machineInstanceId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MaintenanceTemplateMachineInstanceCrossRef value) {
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
    this.__insertionAdapterOfMaintenanceTemplateEntity = new EntityInsertionAdapter<MaintenanceTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // Five template columns; createdAt goes through the date converter and
        // needsApprovalForMaintainer uses the tri-state boolean mapping.
        return "INSERT OR REPLACE INTO `maintenance_template` (`id`,`creator`,`name`,`createdAt`,`needsApprovalForMaintainer`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceTemplateEntity value) {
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
        final String _tmp = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Tri-state approval flag: true becomes 1, false becomes 0 and null becomes NULL, matching
        // how the template fetcher reads it back.
        final Integer _tmp_1;
        if (value.getNeedsApprovalForMaintainer() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNeedsApprovalForMaintainer() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfMaintenanceProtocolEntity = new EntityInsertionAdapter<MaintenanceProtocolEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine protocol columns in bind order. Re-inserting a protocol replaces the whole row,
        // including any rejectionReason previously set by rejectProtocol.
        return "INSERT OR REPLACE INTO `maintenance_protocol` (`id`,`templateName`,`inspectedAt`,`inspectedBy`,`createdBy`,`pdfUrl`,`rejectionReason`,`machineInstanceId`,`hasProblem`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceProtocolEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemplateName());
        }
        final String _tmp = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getInspectedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getInspectedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInspectedBy());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedBy());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPdfUrl());
        }
        // A stored rejectionReason is what getMaintenanceProtocolTickets filters on with
        // "rejectionReason is null".
        if (value.getRejectionReason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRejectionReason());
        }
        if (value.getMachineInstanceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMachineInstanceId());
        }
        // hasProblem keeps true, false and unknown apart as 1, 0 and NULL.
        final Integer _tmp_1;
        if (value.getHasProblem() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasProblem() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfRejectProtocol = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the reason and placeholder 2 the id, which is why rejectProtocol binds
        // the reason first.
        final String _query = "update maintenance_protocol set rejectionReason = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMaintenanceOptionByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both ids must match. Because "= NULL" is never true in SQL, a null argument deletes
        // nothing.
        final String _query = "delete from maintenance_option where maintenanceTemplateId = ? and machineInstanceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteControlRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets controlRequestId to NULL on every option that carries the given id; if no option
        // matches, no rows change.
        final String _query = "update maintenance_option set controlRequestId = null, controlRequestId = null where controlRequestId = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the whole list is written in one transaction. If any row's insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written. An
   * empty list opens and commits a transaction that writes nothing.
   */
  @Override
  public Object insertMaintenanceWarnings(final List<MaintenanceWarningEntity> warnings,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room to run the block as a write, on its transaction executor, instead
    // of on the caller's coroutine thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceWarningEntity.insert(warnings);
          // This line is reached only after every insert returned; without it, endTransaction in
          // the finally block would roll the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Protected twin of insertTickets that uses the same adapter; the only difference is visibility
   * to callers outside the DAO hierarchy.
   */
  @Override
  protected Object insertMaintenanceTickets(final List<MaintenanceTicketEntity> tickets,
      final Continuation<? super Unit> $completion) {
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
    }, $completion);
  }

  /**
   * Writes option rows in one transaction; a conflicting key replaces the old row, which resets
   * every column, including controlRequestId, to the new values.
   */
  @Override
  protected Object insertMaintenanceOptions(final List<MaintenanceOptionEntity> options,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceOptionEntity.insert(options);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes template-to-machine link rows atomically; a failure on any pair undoes the whole list.
   */
  @Override
  public Object insertCrossRefs(final List<MaintenanceTemplateMachineInstanceCrossRef> crossRefs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceTemplateMachineInstanceCrossRef.insert(crossRefs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes template rows in one transaction, replacing rows that clash on a key.
   */
  @Override
  public Object insertTemplates(final List<MaintenanceTemplateEntity> templates,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceTemplateEntity.insert(templates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Public ticket writer; it shares the adapter and transaction pattern of
   * insertMaintenanceTickets.
   */
  @Override
  public Object insertTickets(final List<MaintenanceTicketEntity> tickets,
      final Continuation<? super Unit> $completion) {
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
    }, $completion);
  }

  /**
   * Writes protocol rows in one transaction; replacing a row also replaces its rejectionReason
   * with whatever the new entity holds.
   */
  @Override
  protected Object insertMaintenanceProtocols(final List<MaintenanceProtocolEntity> protocol,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceProtocolEntity.insert(protocol);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the inherited implementation inside RoomDatabase.withTransaction, so all database work it
   * does through this database commits or rolls back as one unit.
   */
  @Override
  public Object upsertMaintenanceTickets(final List<MaintenanceTicketEntity> tickets,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.upsertMaintenanceTickets(tickets, __cont), $completion);
  }

  /**
   * Same wrapping for options: the inherited body runs in a single suspending transaction.
   */
  @Override
  public Object upsertMaintenanceOptions(final List<MaintenanceOptionEntity> options,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.upsertMaintenanceOptions(options, __cont), $completion);
  }

  /**
   * Same wrapping for protocols, so the inherited multi-step work cannot leave a half-applied
   * state.
   */
  @Override
  public Object upsertMaintenanceProtocols(final List<MaintenanceProtocolEntity> protocol,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.upsertMaintenanceProtocols(protocol, __cont), $completion);
  }

  /**
   * Overwrites the rejection reason of one protocol. For example, with id "p-1" and reason "Photo
   * unreadable" the statement becomes update maintenance_protocol set rejectionReason = 'Photo
   * unreadable' where id = 'p-1'. A null reason clears the column back to NULL. An unknown id
   * updates zero rows without error.
   */
  @Override
  public Object rejectProtocol(final String id, final String reason,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement and binds both parameters before the transaction
        // starts; release in the finally block hands it back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRejectProtocol.acquire();
        int _argIndex = 1;
        if (reason == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reason);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is returned by executeUpdateDelete but ignored, so callers
          // cannot tell a missing id from a success.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, so it is never returned to the pool
          // while the transaction that used it is still open.
          __preparedStmtOfRejectProtocol.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete of the option with this template and machine pair; it runs on the calling
   * thread and returns after the transaction commits.
   */
  @Override
  protected void deleteMaintenanceOptionByIds(final String maintenanceTemplateId,
      final String machineInstanceId) {
    // Room's check that this blocking call is not made from inside a suspending transaction
    // context, where it could run outside that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintenanceOptionByIds.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL; since nothing compares equal to NULL, that call deletes no rows.
    if (maintenanceTemplateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, maintenanceTemplateId);
    }
    _argIndex = 2;
    if (machineInstanceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, machineInstanceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMaintenanceOptionByIds.release(_stmt);
    }
  }

  /**
   * Detaches options from a control request. Afterwards, those options no longer satisfy the first
   * sort key of getMaintenanceOptionsForMachine, unless another controlRequestId is set later.
   */
  @Override
  public Object deleteControlRequest(final String controlRequestId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only one parameter; the same id is matched in the WHERE clause.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteControlRequest.acquire();
        int _argIndex = 1;
        if (controlRequestId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, controlRequestId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteControlRequest.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Pages rows of the view for one machine. It keeps only rows with an inspectedAt value and no
   * rejectionReason, sorted by inspectedAt descending. The sort compares the stored text directly,
   * not a parsed datetime as getMaintenanceProtocols does.
   */
  @Override
  public PagingSource<Integer, MaintenanceProtocolTicketView> getMaintenanceProtocolTickets(
      final String machineInstanceID) {
    final String _sql = "select * from view_maintenance_protocol_ticket where machineInstanceId = ? and inspectedAt is not null and rejectionReason is null order by inspectedAt desc";
    // Borrows a pooled query object with room for one bound argument; the paging source takes it
    // over from here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null machine id is bound as NULL and therefore matches no rows, which yields an empty
    // list.
    if (machineInstanceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceID);
    }
    // LimitOffsetPagingSource runs the query one LIMIT/OFFSET page at a time and invalidates
    // itself when Room reports a change to the named view's tables; the paging library then
    // creates a fresh source.
    return new LimitOffsetPagingSource<MaintenanceProtocolTicketView>(_statement, __db, "view_maintenance_protocol_ticket") {
      @Override
      protected List<MaintenanceProtocolTicketView> convertRows(final Cursor cursor) {
        // Columns are found by name once per page and the lookup throws if a column is missing, so
        // renaming a view column breaks this reader loudly rather than silently.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        final int _cursorIndexOfLastInspection = CursorUtil.getColumnIndexOrThrow(cursor, "lastInspection");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfHasProblem = CursorUtil.getColumnIndexOrThrow(cursor, "hasProblem");
        final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(cursor, "rejectionReason");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
        final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(cursor, "machineInstanceId");
        final int _cursorIndexOfInspectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "inspectedAt");
        final int _cursorIndexOfInspectedBy = CursorUtil.getColumnIndexOrThrow(cursor, "inspectedBy");
        // The list is sized to the page's row count, so it is filled without resizing.
        final List<MaintenanceProtocolTicketView> _result = new ArrayList<MaintenanceProtocolTicketView>(cursor.getCount());
        while(cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final MaintenanceTicketPriority _tmpPriority;
          final String _tmp;
          // Priority is read without a NULL check. A NULL cell reaches the converter as null and
          // maps to a null priority, while unknown text throws and fails the whole page.
          _tmp = cursor.getString(_cursorIndexOfPriority);
          _tmpPriority = __MaintenanceTicketPriority_stringToEnum(_tmp);
          final OffsetDateTime _tmpLastInspection;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfLastInspection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfLastInspection);
          }
          // Text converted back to OffsetDateTime by the shared converter; a NULL column passes
          // null in.
          _tmpLastInspection = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_1);
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final Boolean _tmpHasProblem;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfHasProblem)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfHasProblem);
          }
          // Converts the stored integer back: NULL stays null, 0 becomes false and any other
          // value, such as 1, becomes true.
          _tmpHasProblem = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpRejectionReason;
          if (cursor.isNull(_cursorIndexOfRejectionReason)) {
            _tmpRejectionReason = null;
          } else {
            _tmpRejectionReason = cursor.getString(_cursorIndexOfRejectionReason);
          }
          final String _tmpCreatedBy;
          if (cursor.isNull(_cursorIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
          }
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final OffsetDateTime _tmpInspectedAt;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfInspectedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfInspectedAt);
          }
          _tmpInspectedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
          final String _tmpInspectedBy;
          if (cursor.isNull(_cursorIndexOfInspectedBy)) {
            _tmpInspectedBy = null;
          } else {
            _tmpInspectedBy = cursor.getString(_cursorIndexOfInspectedBy);
          }
          // Arguments follow the view class's constructor order, not the cursor column order;
          // title comes before lastInspection here.
          _result.add(new MaintenanceProtocolTicketView(_tmpId,_tmpTitle,_tmpLastInspection,_tmpPriority,_tmpHasProblem,_tmpRejectionReason,_tmpCreatedBy,_tmpMachineInstanceId,_tmpInspectedAt,_tmpInspectedBy));
        }
        return _result;
      }
    };
  }

  /**
   * Blocking read of every ticket id in the table. Only one column is selected, so index 0 is safe
   * without a name lookup, and NULL ids come back as null entries.
   */
  @Override
  protected List<String> getMaintenanceTicketIds() {
    final String _sql = "select id from maintenance_ticket";
    // No arguments, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Plain query without a cursor copy or cancellation, because the rows are read in a single
    // pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      // The cursor is closed before the pooled query object is released, and both happen even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the option for one template and machine pair and returns it with its ticket (including
   * assignees) and its template, or null when no row matches. It runs in a transaction so the
   * option row and the follow-up relation queries see the same database state.
   */
  @Override
  public Object getMaintenanceOptionById(final String maintenanceTemplateId,
      final String machineInstanceId,
      final Continuation<? super MaintenanceOptionEntityWithTicketAndTemplate> $completion) {
    final String _sql = "select * from maintenance_option where maintenanceTemplateId = ? and machineInstanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (maintenanceTemplateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, maintenanceTemplateId);
    }
    _argIndex = 2;
    if (machineInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceId);
    }
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MaintenanceOptionEntityWithTicketAndTemplate>() {
      @Override
      public MaintenanceOptionEntityWithTicketAndTemplate call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag lets Room copy the result into memory when needed, so the cursor can be
          // walked twice: once for keys and again for values.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfMaintenanceTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceTemplateId");
            final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineInstanceId");
            final int _cursorIndexOfMaintenanceTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceTicketId");
            final int _cursorIndexOfHasMaintenanceTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMaintenanceTicket");
            final int _cursorIndexOfLatestProtocolCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "latestProtocolCreatedAt");
            final int _cursorIndexOfMaintenanceOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceOptionName");
            final int _cursorIndexOfControlRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlRequestId");
            // Keys are collected first with null placeholder values; the relationship fetchers
            // below replace each placeholder with the loaded object when the row exists.
            final androidx.collection.ArrayMap<String, MaintenanceTicketEntityWithAssignees> _collectionMaintenance = new androidx.collection.ArrayMap<String, MaintenanceTicketEntityWithAssignees>();
            final androidx.collection.ArrayMap<String, MaintenanceTemplateEntity> _collectionTemplate = new androidx.collection.ArrayMap<String, MaintenanceTemplateEntity>();
            while (_cursor.moveToNext()) {
              // A NULL ticket id means the option has no ticket, so no key is added and the ticket
              // stays null in the result.
              if (!_cursor.isNull(_cursorIndexOfMaintenanceTicketId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfMaintenanceTicketId);
                if (!_collectionMaintenance.containsKey(_tmpKey)) {
                  _collectionMaintenance.put(_tmpKey, null);
                }
              }
              // The template id is read without a NULL check and used as a key directly.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfMaintenanceTemplateId);
              if (!_collectionTemplate.containsKey(_tmpKey_1)) {
                _collectionTemplate.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row so moveToFirst below starts again after the key
            // pass.
            _cursor.moveToPosition(-1);
            // Each fetcher issues one IN query for all collected keys. Ids that have no matching
            // row keep their null value, which later becomes a null ticket or template.
            __fetchRelationshipmaintenanceTicketAscomTorsanexDsaDatabaseMaintenanceTicketEntityWithAssignees(_collectionMaintenance);
            __fetchRelationshipmaintenanceTemplateAscomTorsanexDsaDatabaseMaintenanceTemplateEntity(_collectionTemplate);
            final MaintenanceOptionEntityWithTicketAndTemplate _result;
            // Only the first matching row is turned into a result; any further rows with the same
            // pair are ignored.
            if (_cursor.moveToFirst()) {
              final MaintenanceOptionEntity _tmpMaintenance;
              final String _tmpMaintenanceTemplateId;
              if (_cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
                _tmpMaintenanceTemplateId = null;
              } else {
                _tmpMaintenanceTemplateId = _cursor.getString(_cursorIndexOfMaintenanceTemplateId);
              }
              final String _tmpMachineInstanceId;
              if (_cursor.isNull(_cursorIndexOfMachineInstanceId)) {
                _tmpMachineInstanceId = null;
              } else {
                _tmpMachineInstanceId = _cursor.getString(_cursorIndexOfMachineInstanceId);
              }
              final String _tmpMaintenanceTicketId;
              if (_cursor.isNull(_cursorIndexOfMaintenanceTicketId)) {
                _tmpMaintenanceTicketId = null;
              } else {
                _tmpMaintenanceTicketId = _cursor.getString(_cursorIndexOfMaintenanceTicketId);
              }
              final boolean _tmpHasMaintenanceTicket;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasMaintenanceTicket);
              // hasMaintenanceTicket is stored as an integer; any nonzero value becomes true.
              _tmpHasMaintenanceTicket = _tmp != 0;
              final OffsetDateTime _tmpLatestProtocolCreatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLatestProtocolCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLatestProtocolCreatedAt);
              }
              _tmpLatestProtocolCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_1);
              final String _tmpMaintenanceOptionName;
              if (_cursor.isNull(_cursorIndexOfMaintenanceOptionName)) {
                _tmpMaintenanceOptionName = null;
              } else {
                _tmpMaintenanceOptionName = _cursor.getString(_cursorIndexOfMaintenanceOptionName);
              }
              final String _tmpControlRequestId;
              if (_cursor.isNull(_cursorIndexOfControlRequestId)) {
                _tmpControlRequestId = null;
              } else {
                _tmpControlRequestId = _cursor.getString(_cursorIndexOfControlRequestId);
              }
              _tmpMaintenance = new MaintenanceOptionEntity(_tmpMaintenanceTemplateId,_tmpMachineInstanceId,_tmpMaintenanceTicketId,_tmpHasMaintenanceTicket,_tmpLatestProtocolCreatedAt,_tmpMaintenanceOptionName,_tmpControlRequestId);
              final MaintenanceTicketEntityWithAssignees _tmpTicket;
              // The ticket is looked up through the same key rule used in the first pass, so a
              // NULL id gives null without touching the map.
              if (!_cursor.isNull(_cursorIndexOfMaintenanceTicketId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfMaintenanceTicketId);
                _tmpTicket = _collectionMaintenance.get(_tmpKey_2);
              } else {
                _tmpTicket = null;
              }
              final MaintenanceTemplateEntity _tmpTemplate;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfMaintenanceTemplateId);
              _tmpTemplate = _collectionTemplate.get(_tmpKey_3);
              _result = new MaintenanceOptionEntityWithTicketAndTemplate(_tmpMaintenance,_tmpTicket,_tmpTemplate);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the result is built; if anything
            // above throws, endTransaction rolls back the read-only transaction and the exception
            // propagates.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every option's template and machine pair. Positions 0 and 1 follow the select
   * list, and NULL values come back as null fields.
   */
  @Override
  protected List<MaintenanceOptionIds> getMaintenanceOptionIds() {
    final String _sql = "select maintenanceTemplateId, machineInstanceId from maintenance_option";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MaintenanceOptionIds> _result = new ArrayList<MaintenanceOptionIds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpMaintenanceTemplateId;
        if (_cursor.isNull(0)) {
          _tmpMaintenanceTemplateId = null;
        } else {
          _tmpMaintenanceTemplateId = _cursor.getString(0);
        }
        final String _tmpMachineInstanceId;
        if (_cursor.isNull(1)) {
          _tmpMachineInstanceId = null;
        } else {
          _tmpMachineInstanceId = _cursor.getString(1);
        }
        _result.add(new MaintenanceOptionIds(_tmpMaintenanceTemplateId,_tmpMachineInstanceId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages one machine's options with their tickets and templates. Options with a control request
   * but no ticket come first, then options with a ticket, then the rest, each group sorted by name
   * ignoring case. For example, A (no ticket, control request) gets sort keys (1,0); B (ticket)
   * gets (0,1); C (neither) gets (0,0); so the order is A, B, C, and "alpha" comes before "Beta".
   */
  @Override
  public PagingSource<Integer, MaintenanceOptionEntityWithTicketAndTemplate> getMaintenanceOptionsForMachine(
      final String machineInstanceId) {
    final String _sql = "select * from maintenance_option where machineInstanceId = ? order by (not hasMaintenanceTicket and controlRequestId is not null) desc, hasMaintenanceTicket desc, maintenanceOptionName collate nocase asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (machineInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceId);
    }
    // Besides maintenance_option, the source watches every table the relations read: tickets, the
    // assignee link table, accounts and templates. An edit to any of them reloads the list.
    return new LimitOffsetPagingSource<MaintenanceOptionEntityWithTicketAndTemplate>(_statement, __db, "ref_maintenance_ticket_account","account","maintenance_ticket","maintenance_template","maintenance_option") {
      @Override
      protected List<MaintenanceOptionEntityWithTicketAndTemplate> convertRows(final Cursor rows) {
        // Both passes and the rewind below operate on the cursor returned by PagingRows.copy
        // rather than on rows directly.
        final Cursor cursor = PagingRows.copy(rows);
        final int _cursorIndexOfMaintenanceTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceTemplateId");
        final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(cursor, "machineInstanceId");
        final int _cursorIndexOfMaintenanceTicketId = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceTicketId");
        final int _cursorIndexOfHasMaintenanceTicket = CursorUtil.getColumnIndexOrThrow(cursor, "hasMaintenanceTicket");
        final int _cursorIndexOfLatestProtocolCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "latestProtocolCreatedAt");
        final int _cursorIndexOfMaintenanceOptionName = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceOptionName");
        final int _cursorIndexOfControlRequestId = CursorUtil.getColumnIndexOrThrow(cursor, "controlRequestId");
        final androidx.collection.ArrayMap<String, MaintenanceTicketEntityWithAssignees> _collectionMaintenance = new androidx.collection.ArrayMap<String, MaintenanceTicketEntityWithAssignees>();
        final androidx.collection.ArrayMap<String, MaintenanceTemplateEntity> _collectionTemplate = new androidx.collection.ArrayMap<String, MaintenanceTemplateEntity>();
        // First pass: collects each distinct ticket id and template id on this page, so the
        // relations are fetched with one query per kind rather than one per row.
        while (cursor.moveToNext()) {
          if (!cursor.isNull(_cursorIndexOfMaintenanceTicketId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfMaintenanceTicketId);
            if (!_collectionMaintenance.containsKey(_tmpKey)) {
              _collectionMaintenance.put(_tmpKey, null);
            }
          }
          // The template id is read without a NULL check, as in getMaintenanceOptionById.
          final String _tmpKey_1 = cursor.getString(_cursorIndexOfMaintenanceTemplateId);
          if (!_collectionTemplate.containsKey(_tmpKey_1)) {
            _collectionTemplate.put(_tmpKey_1, null);
          }
        }
        // Rewind so the second pass starts from the first row again.
        cursor.moveToPosition(-1);
        // For example, a page of 30 options with 12 tickets and 4 distinct templates issues one
        // ticket query, one account query from inside the ticket fetcher, and one template query.
        __fetchRelationshipmaintenanceTicketAscomTorsanexDsaDatabaseMaintenanceTicketEntityWithAssignees(_collectionMaintenance);
        __fetchRelationshipmaintenanceTemplateAscomTorsanexDsaDatabaseMaintenanceTemplateEntity(_collectionTemplate);
        // Result list sized to the page; rows are added in cursor order, which keeps the SQL sort.
        final List<MaintenanceOptionEntityWithTicketAndTemplate> _result = new ArrayList<MaintenanceOptionEntityWithTicketAndTemplate>(cursor.getCount());
        while(cursor.moveToNext()) {
          final MaintenanceOptionEntity _tmpMaintenance;
          final String _tmpMaintenanceTemplateId;
          if (cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
            _tmpMaintenanceTemplateId = null;
          } else {
            _tmpMaintenanceTemplateId = cursor.getString(_cursorIndexOfMaintenanceTemplateId);
          }
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final String _tmpMaintenanceTicketId;
          if (cursor.isNull(_cursorIndexOfMaintenanceTicketId)) {
            _tmpMaintenanceTicketId = null;
          } else {
            _tmpMaintenanceTicketId = cursor.getString(_cursorIndexOfMaintenanceTicketId);
          }
          final boolean _tmpHasMaintenanceTicket;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfHasMaintenanceTicket);
          _tmpHasMaintenanceTicket = _tmp != 0;
          final OffsetDateTime _tmpLatestProtocolCreatedAt;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfLatestProtocolCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfLatestProtocolCreatedAt);
          }
          _tmpLatestProtocolCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_1);
          final String _tmpMaintenanceOptionName;
          if (cursor.isNull(_cursorIndexOfMaintenanceOptionName)) {
            _tmpMaintenanceOptionName = null;
          } else {
            _tmpMaintenanceOptionName = cursor.getString(_cursorIndexOfMaintenanceOptionName);
          }
          final String _tmpControlRequestId;
          if (cursor.isNull(_cursorIndexOfControlRequestId)) {
            _tmpControlRequestId = null;
          } else {
            _tmpControlRequestId = cursor.getString(_cursorIndexOfControlRequestId);
          }
          _tmpMaintenance = new MaintenanceOptionEntity(_tmpMaintenanceTemplateId,_tmpMachineInstanceId,_tmpMaintenanceTicketId,_tmpHasMaintenanceTicket,_tmpLatestProtocolCreatedAt,_tmpMaintenanceOptionName,_tmpControlRequestId);
          final MaintenanceTicketEntityWithAssignees _tmpTicket;
          // A NULL ticket id gives a null ticket; a ticket id whose row was not found also gives
          // null, through the placeholder left in the map.
          if (!cursor.isNull(_cursorIndexOfMaintenanceTicketId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfMaintenanceTicketId);
            _tmpTicket = _collectionMaintenance.get(_tmpKey_2);
          } else {
            _tmpTicket = null;
          }
          final MaintenanceTemplateEntity _tmpTemplate;
          final String _tmpKey_3 = cursor.getString(_cursorIndexOfMaintenanceTemplateId);
          _tmpTemplate = _collectionTemplate.get(_tmpKey_3);
          // Each wrapper combines the option, its ticket (which may be null) and its template
          // (null when the fetcher found no row).
          _result.add(new MaintenanceOptionEntityWithTicketAndTemplate(_tmpMaintenance,_tmpTicket,_tmpTemplate));
        }
        return _result;
      }
    };
  }

  /**
   * Pages all protocols of one machine, uninspected ones first and then newest inspection first.
   * For example, an uninspected protocol comes before one inspected late, which comes before one
   * inspected earlier. datetime() parses the stored text, and text it cannot parse becomes NULL,
   * which sorts last in descending order.
   */
  @Override
  public PagingSource<Integer, MaintenanceProtocolEntity> getMaintenanceProtocols(
      final String machineInstanceID) {
    final String _sql = "select * from maintenance_protocol where machineInstanceId = ? order by inspectedAt is null desc, datetime(inspectedAt) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (machineInstanceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceID);
    }
    // Only maintenance_protocol is watched because this reader builds plain protocol rows with no
    // relations.
    return new LimitOffsetPagingSource<MaintenanceProtocolEntity>(_statement, __db, "maintenance_protocol") {
      @Override
      protected List<MaintenanceProtocolEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(cursor, "templateName");
        final int _cursorIndexOfInspectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "inspectedAt");
        final int _cursorIndexOfInspectedBy = CursorUtil.getColumnIndexOrThrow(cursor, "inspectedBy");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
        final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "pdfUrl");
        final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(cursor, "rejectionReason");
        final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(cursor, "machineInstanceId");
        final int _cursorIndexOfHasProblem = CursorUtil.getColumnIndexOrThrow(cursor, "hasProblem");
        // One entity per row, in sort order, sized to the page.
        final List<MaintenanceProtocolEntity> _result = new ArrayList<MaintenanceProtocolEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTemplateName;
          if (cursor.isNull(_cursorIndexOfTemplateName)) {
            _tmpTemplateName = null;
          } else {
            _tmpTemplateName = cursor.getString(_cursorIndexOfTemplateName);
          }
          final OffsetDateTime _tmpInspectedAt;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfInspectedAt)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfInspectedAt);
          }
          _tmpInspectedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          final String _tmpInspectedBy;
          if (cursor.isNull(_cursorIndexOfInspectedBy)) {
            _tmpInspectedBy = null;
          } else {
            _tmpInspectedBy = cursor.getString(_cursorIndexOfInspectedBy);
          }
          final String _tmpCreatedBy;
          if (cursor.isNull(_cursorIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
          }
          final String _tmpPdfUrl;
          if (cursor.isNull(_cursorIndexOfPdfUrl)) {
            _tmpPdfUrl = null;
          } else {
            _tmpPdfUrl = cursor.getString(_cursorIndexOfPdfUrl);
          }
          final String _tmpRejectionReason;
          if (cursor.isNull(_cursorIndexOfRejectionReason)) {
            _tmpRejectionReason = null;
          } else {
            _tmpRejectionReason = cursor.getString(_cursorIndexOfRejectionReason);
          }
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final Boolean _tmpHasProblem;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfHasProblem)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfHasProblem);
          }
          // NULL stays null, 0 becomes false and any other value becomes true, as for the other
          // tri-state flags.
          _tmpHasProblem = _tmp_1 == null ? null : _tmp_1 != 0;
          // Constructor arguments follow the same order as the protocol insert columns.
          _result.add(new MaintenanceProtocolEntity(_tmpId,_tmpTemplateName,_tmpInspectedAt,_tmpInspectedBy,_tmpCreatedBy,_tmpPdfUrl,_tmpRejectionReason,_tmpMachineInstanceId,_tmpHasProblem));
        }
        return _result;
      }
    };
  }

  /**
   * Pages the tickets of one machine whose relevance flag is stored as exactly 1, ordered by the
   * createdAt text ascending. Each ticket comes with its template, protocol, machine instance and
   * assignee list.
   */
  @Override
  public PagingSource<Integer, MaintenanceTicketEntityWithTemplateAndProtocol> getMaintenanceTicketEntityWithTemplateAndProtocol(
      final String machineInstanceID) {
    final String _sql = "select * from maintenance_ticket where machineInstanceId = ? and maintenanceTicketRelevant = 1 order by createdAt asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (machineInstanceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceID);
    }
    // Six tables are watched because the four relations read templates, protocols, machine
    // instances and accounts via the link table; a change to any of them reloads the page.
    return new LimitOffsetPagingSource<MaintenanceTicketEntityWithTemplateAndProtocol>(_statement, __db, "maintenance_template","maintenance_protocol","machine_instance","ref_maintenance_ticket_account","account","maintenance_ticket") {
      @Override
      protected List<MaintenanceTicketEntityWithTemplateAndProtocol> convertRows(
          final Cursor rows) {
        final Cursor cursor = PagingRows.copy(rows);
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
        final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
        final int _cursorIndexOfAssignedBy = CursorUtil.getColumnIndexOrThrow(cursor, "assignedBy");
        final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(cursor, "assignedAt");
        final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(cursor, "machineInstanceId");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        final int _cursorIndexOfMaintenanceProtocolId = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceProtocolId");
        final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(cursor, "imageSrc");
        final int _cursorIndexOfVideoSrc = CursorUtil.getColumnIndexOrThrow(cursor, "videoSrc");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(cursor, "approved");
        final int _cursorIndexOfMaintenanceTicketRelevant = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceTicketRelevant");
        final int _cursorIndexOfMaintenanceTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceTemplateId");
        // One key map per relation; the assignee map differs because its values are lists created
        // in the first pass and filled in place.
        final androidx.collection.ArrayMap<String, MaintenanceTemplateEntity> _collectionTemplate = new androidx.collection.ArrayMap<String, MaintenanceTemplateEntity>();
        final androidx.collection.ArrayMap<String, MaintenanceProtocolEntity> _collectionProtocol = new androidx.collection.ArrayMap<String, MaintenanceProtocolEntity>();
        final androidx.collection.ArrayMap<String, MachineInstanceEntity> _collectionMachineInstance = new androidx.collection.ArrayMap<String, MachineInstanceEntity>();
        final androidx.collection.ArrayMap<String, ArrayList<AccountEntity>> _collectionAssignees = new androidx.collection.ArrayMap<String, ArrayList<AccountEntity>>();
        while (cursor.moveToNext()) {
          // Each foreign key is added only when not NULL and only once, so a page of 20 tickets on
          // the same machine queries that machine once.
          if (!cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfMaintenanceTemplateId);
            if (!_collectionTemplate.containsKey(_tmpKey)) {
              _collectionTemplate.put(_tmpKey, null);
            }
          }
          if (!cursor.isNull(_cursorIndexOfMaintenanceProtocolId)) {
            final String _tmpKey_1 = cursor.getString(_cursorIndexOfMaintenanceProtocolId);
            if (!_collectionProtocol.containsKey(_tmpKey_1)) {
              _collectionProtocol.put(_tmpKey_1, null);
            }
          }
          if (!cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfMachineInstanceId);
            if (!_collectionMachineInstance.containsKey(_tmpKey_2)) {
              _collectionMachineInstance.put(_tmpKey_2, null);
            }
          }
          // Every ticket id gets an empty list up front, so a ticket with no assignees ends with
          // an empty list, not null. The id is read without a NULL check.
          final String _tmpKey_3 = cursor.getString(_cursorIndexOfId);
          ArrayList<AccountEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_3);
          if (_tmpAssigneesCollection == null) {
            _tmpAssigneesCollection = new ArrayList<AccountEntity>();
            _collectionAssignees.put(_tmpKey_3, _tmpAssigneesCollection);
          }
        }
        // Rewind before the second pass; the four fetchers below do not move this cursor.
        cursor.moveToPosition(-1);
        __fetchRelationshipmaintenanceTemplateAscomTorsanexDsaDatabaseMaintenanceTemplateEntity(_collectionTemplate);
        __fetchRelationshipmaintenanceProtocolAscomTorsanexDsaDatabaseMaintenanceProtocolEntity(_collectionProtocol);
        __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(_collectionMachineInstance);
        // The account fetcher appends into the lists already in the map, so no copy-back step is
        // needed for assignees.
        __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(_collectionAssignees);
        final List<MaintenanceTicketEntityWithTemplateAndProtocol> _result = new ArrayList<MaintenanceTicketEntityWithTemplateAndProtocol>(cursor.getCount());
        while(cursor.moveToNext()) {
          final MaintenanceTicketEntity _tmpTicket;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpComment;
          if (cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpCreator;
          if (cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = cursor.getString(_cursorIndexOfCreator);
          }
          final String _tmpAssignedBy;
          if (cursor.isNull(_cursorIndexOfAssignedBy)) {
            _tmpAssignedBy = null;
          } else {
            _tmpAssignedBy = cursor.getString(_cursorIndexOfAssignedBy);
          }
          final OffsetDateTime _tmpAssignedAt;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAssignedAt)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAssignedAt);
          }
          _tmpAssignedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final MaintenanceTicketPriority _tmpPriority;
          final String _tmp_1;
          // Priority is read without a NULL check and converted by name; unknown text throws and
          // fails the page.
          _tmp_1 = cursor.getString(_cursorIndexOfPriority);
          _tmpPriority = __MaintenanceTicketPriority_stringToEnum(_tmp_1);
          final String _tmpMaintenanceProtocolId;
          if (cursor.isNull(_cursorIndexOfMaintenanceProtocolId)) {
            _tmpMaintenanceProtocolId = null;
          } else {
            _tmpMaintenanceProtocolId = cursor.getString(_cursorIndexOfMaintenanceProtocolId);
          }
          final String _tmpImageSrc;
          if (cursor.isNull(_cursorIndexOfImageSrc)) {
            _tmpImageSrc = null;
          } else {
            _tmpImageSrc = cursor.getString(_cursorIndexOfImageSrc);
          }
          final String _tmpVideoSrc;
          if (cursor.isNull(_cursorIndexOfVideoSrc)) {
            _tmpVideoSrc = null;
          } else {
            _tmpVideoSrc = cursor.getString(_cursorIndexOfVideoSrc);
          }
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_2);
          final Boolean _tmpApproved;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfApproved)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfApproved);
          }
          _tmpApproved = _tmp_3 == null ? null : _tmp_3 != 0;
          final Boolean _tmpMaintenanceTicketRelevant;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfMaintenanceTicketRelevant)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfMaintenanceTicketRelevant);
          }
          _tmpMaintenanceTicketRelevant = _tmp_4 == null ? null : _tmp_4 != 0;
          final String _tmpMaintenanceTemplateId;
          if (cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
            _tmpMaintenanceTemplateId = null;
          } else {
            _tmpMaintenanceTemplateId = cursor.getString(_cursorIndexOfMaintenanceTemplateId);
          }
          // Fourteen constructor arguments in the same order as the ticket insert columns.
          _tmpTicket = new MaintenanceTicketEntity(_tmpId,_tmpComment,_tmpCreator,_tmpAssignedBy,_tmpAssignedAt,_tmpMachineInstanceId,_tmpPriority,_tmpMaintenanceProtocolId,_tmpImageSrc,_tmpVideoSrc,_tmpCreatedAt,_tmpApproved,_tmpMaintenanceTicketRelevant,_tmpMaintenanceTemplateId);
          final MaintenanceTemplateEntity _tmpTemplate;
          if (!cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfMaintenanceTemplateId);
            _tmpTemplate = _collectionTemplate.get(_tmpKey);
          } else {
            _tmpTemplate = null;
          }
          final MaintenanceProtocolEntity _tmpProtocol;
          if (!cursor.isNull(_cursorIndexOfMaintenanceProtocolId)) {
            final String _tmpKey_1 = cursor.getString(_cursorIndexOfMaintenanceProtocolId);
            _tmpProtocol = _collectionProtocol.get(_tmpKey_1);
          } else {
            _tmpProtocol = null;
          }
          final MachineInstanceEntity _tmpMachine;
          if (!cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfMachineInstanceId);
            _tmpMachine = _collectionMachineInstance.get(_tmpKey_2);
          } else {
            _tmpMachine = null;
          }
          // Falls back to a new empty list if no list is found for the id; normally the first pass
          // has already created one.
          final ArrayList<AccountEntity> _tmpAssigneesCollection_1;
          final String _tmpKey_3 = cursor.getString(_cursorIndexOfId);
          final ArrayList<AccountEntity> _tmp_5 = _collectionAssignees.get(_tmpKey_3);
          if (_tmp_5 != null) {
            _tmpAssigneesCollection_1 = _tmp_5;
          } else {
            _tmpAssigneesCollection_1 = new ArrayList<AccountEntity>();
          }
          // Bundles the ticket with its four related values; any of the three single relations can
          // be null.
          _result.add(new MaintenanceTicketEntityWithTemplateAndProtocol(_tmpTicket,_tmpTemplate,_tmpProtocol,_tmpMachine,_tmpAssigneesCollection_1));
        }
        return _result;
      }
    };
  }

  /**
   * Suspending read of all protocol ids. The false flag runs it as a plain query without a
   * transaction, since it is a single statement read in one pass.
   */
  @Override
  protected Object getMaintenanceProtocolIds(final Continuation<? super List<String>> $completion) {
    final String _sql = "select id from maintenance_protocol";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // No cursor copy is needed because the ids are read once, top to bottom.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
    }, $completion);
  }

  /**
   * Suspending lookup of one protocol by id, without relations; it returns null when no row
   * matches and the first row if several do.
   */
  @Override
  public Object findMaintenanceProtocolById(final String id,
      final Continuation<? super MaintenanceProtocolEntity> $completion) {
    final String _sql = "select * from maintenance_protocol where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction, because a single SELECT is already atomic.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MaintenanceProtocolEntity>() {
      @Override
      public MaintenanceProtocolEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfInspectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectedAt");
          final int _cursorIndexOfInspectedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectedBy");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
          final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionReason");
          final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineInstanceId");
          final int _cursorIndexOfHasProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "hasProblem");
          final MaintenanceProtocolEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final OffsetDateTime _tmpInspectedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfInspectedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfInspectedAt);
            }
            _tmpInspectedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
            final String _tmpInspectedBy;
            if (_cursor.isNull(_cursorIndexOfInspectedBy)) {
              _tmpInspectedBy = null;
            } else {
              _tmpInspectedBy = _cursor.getString(_cursorIndexOfInspectedBy);
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpPdfUrl;
            if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
              _tmpPdfUrl = null;
            } else {
              _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
            }
            final String _tmpRejectionReason;
            if (_cursor.isNull(_cursorIndexOfRejectionReason)) {
              _tmpRejectionReason = null;
            } else {
              _tmpRejectionReason = _cursor.getString(_cursorIndexOfRejectionReason);
            }
            final String _tmpMachineInstanceId;
            if (_cursor.isNull(_cursorIndexOfMachineInstanceId)) {
              _tmpMachineInstanceId = null;
            } else {
              _tmpMachineInstanceId = _cursor.getString(_cursorIndexOfMachineInstanceId);
            }
            final Boolean _tmpHasProblem;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasProblem)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasProblem);
            }
            _tmpHasProblem = _tmp_1 == null ? null : _tmp_1 != 0;
            // Nine constructor arguments in protocol column order.
            _result = new MaintenanceProtocolEntity(_tmpId,_tmpTemplateName,_tmpInspectedAt,_tmpInspectedBy,_tmpCreatedBy,_tmpPdfUrl,_tmpRejectionReason,_tmpMachineInstanceId,_tmpHasProblem);
          } else {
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

  /**
   * Suspending lookup of one ticket by id, with its template, protocol, machine instance and
   * assignees, or null when the id matches no row. The transaction keeps the five queries on one
   * consistent state.
   */
  @Override
  public Object findMaintenanceTicketById(final String id,
      final Continuation<? super MaintenanceTicketEntityWithTemplateAndProtocol> $completion) {
    final String _sql = "select * from maintenance_ticket where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MaintenanceTicketEntityWithTemplateAndProtocol>() {
      @Override
      public MaintenanceTicketEntityWithTemplateAndProtocol call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor may be copied so it can be scanned for keys and then read again from the
          // start.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfAssignedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy");
            final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedAt");
            final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineInstanceId");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfMaintenanceProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceProtocolId");
            final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSrc");
            final int _cursorIndexOfVideoSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSrc");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
            final int _cursorIndexOfMaintenanceTicketRelevant = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceTicketRelevant");
            final int _cursorIndexOfMaintenanceTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceTemplateId");
            final androidx.collection.ArrayMap<String, MaintenanceTemplateEntity> _collectionTemplate = new androidx.collection.ArrayMap<String, MaintenanceTemplateEntity>();
            final androidx.collection.ArrayMap<String, MaintenanceProtocolEntity> _collectionProtocol = new androidx.collection.ArrayMap<String, MaintenanceProtocolEntity>();
            final androidx.collection.ArrayMap<String, MachineInstanceEntity> _collectionMachineInstance = new androidx.collection.ArrayMap<String, MachineInstanceEntity>();
            final androidx.collection.ArrayMap<String, ArrayList<AccountEntity>> _collectionAssignees = new androidx.collection.ArrayMap<String, ArrayList<AccountEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfMaintenanceTemplateId);
                if (!_collectionTemplate.containsKey(_tmpKey)) {
                  _collectionTemplate.put(_tmpKey, null);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfMaintenanceProtocolId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfMaintenanceProtocolId);
                if (!_collectionProtocol.containsKey(_tmpKey_1)) {
                  _collectionProtocol.put(_tmpKey_1, null);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfMachineInstanceId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfMachineInstanceId);
                if (!_collectionMachineInstance.containsKey(_tmpKey_2)) {
                  _collectionMachineInstance.put(_tmpKey_2, null);
                }
              }
              // The ticket id is read without a NULL check and always gets an assignee list entry,
              // even if it has no link rows.
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              ArrayList<AccountEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_3);
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<AccountEntity>();
                _collectionAssignees.put(_tmpKey_3, _tmpAssigneesCollection);
              }
            }
            // Rewind so moveToFirst below reads the ticket after the key pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipmaintenanceTemplateAscomTorsanexDsaDatabaseMaintenanceTemplateEntity(_collectionTemplate);
            __fetchRelationshipmaintenanceProtocolAscomTorsanexDsaDatabaseMaintenanceProtocolEntity(_collectionProtocol);
            __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(_collectionMachineInstance);
            __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(_collectionAssignees);
            final MaintenanceTicketEntityWithTemplateAndProtocol _result;
            // Only the first matching row becomes the result.
            if (_cursor.moveToFirst()) {
              final MaintenanceTicketEntity _tmpTicket;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              final String _tmpCreator;
              if (_cursor.isNull(_cursorIndexOfCreator)) {
                _tmpCreator = null;
              } else {
                _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
              }
              final String _tmpAssignedBy;
              if (_cursor.isNull(_cursorIndexOfAssignedBy)) {
                _tmpAssignedBy = null;
              } else {
                _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
              }
              final OffsetDateTime _tmpAssignedAt;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAssignedAt);
              }
              _tmpAssignedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
              final String _tmpMachineInstanceId;
              if (_cursor.isNull(_cursorIndexOfMachineInstanceId)) {
                _tmpMachineInstanceId = null;
              } else {
                _tmpMachineInstanceId = _cursor.getString(_cursorIndexOfMachineInstanceId);
              }
              final MaintenanceTicketPriority _tmpPriority;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfPriority);
              _tmpPriority = __MaintenanceTicketPriority_stringToEnum(_tmp_1);
              final String _tmpMaintenanceProtocolId;
              if (_cursor.isNull(_cursorIndexOfMaintenanceProtocolId)) {
                _tmpMaintenanceProtocolId = null;
              } else {
                _tmpMaintenanceProtocolId = _cursor.getString(_cursorIndexOfMaintenanceProtocolId);
              }
              final String _tmpImageSrc;
              if (_cursor.isNull(_cursorIndexOfImageSrc)) {
                _tmpImageSrc = null;
              } else {
                _tmpImageSrc = _cursor.getString(_cursorIndexOfImageSrc);
              }
              final String _tmpVideoSrc;
              if (_cursor.isNull(_cursorIndexOfVideoSrc)) {
                _tmpVideoSrc = null;
              } else {
                _tmpVideoSrc = _cursor.getString(_cursorIndexOfVideoSrc);
              }
              final OffsetDateTime _tmpCreatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_2);
              final Boolean _tmpApproved;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfApproved)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfApproved);
              }
              _tmpApproved = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpMaintenanceTicketRelevant;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfMaintenanceTicketRelevant)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfMaintenanceTicketRelevant);
              }
              _tmpMaintenanceTicketRelevant = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpMaintenanceTemplateId;
              if (_cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
                _tmpMaintenanceTemplateId = null;
              } else {
                _tmpMaintenanceTemplateId = _cursor.getString(_cursorIndexOfMaintenanceTemplateId);
              }
              _tmpTicket = new MaintenanceTicketEntity(_tmpId,_tmpComment,_tmpCreator,_tmpAssignedBy,_tmpAssignedAt,_tmpMachineInstanceId,_tmpPriority,_tmpMaintenanceProtocolId,_tmpImageSrc,_tmpVideoSrc,_tmpCreatedAt,_tmpApproved,_tmpMaintenanceTicketRelevant,_tmpMaintenanceTemplateId);
              final MaintenanceTemplateEntity _tmpTemplate;
              if (!_cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfMaintenanceTemplateId);
                _tmpTemplate = _collectionTemplate.get(_tmpKey_4);
              } else {
                _tmpTemplate = null;
              }
              final MaintenanceProtocolEntity _tmpProtocol;
              if (!_cursor.isNull(_cursorIndexOfMaintenanceProtocolId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfMaintenanceProtocolId);
                _tmpProtocol = _collectionProtocol.get(_tmpKey_5);
              } else {
                _tmpProtocol = null;
              }
              final MachineInstanceEntity _tmpMachine;
              if (!_cursor.isNull(_cursorIndexOfMachineInstanceId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfMachineInstanceId);
                _tmpMachine = _collectionMachineInstance.get(_tmpKey_6);
              } else {
                _tmpMachine = null;
              }
              final ArrayList<AccountEntity> _tmpAssigneesCollection_1;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
              // Uses the list the account fetcher filled; the new empty list is only a fallback
              // for a missing entry.
              final ArrayList<AccountEntity> _tmp_5 = _collectionAssignees.get(_tmpKey_7);
              if (_tmp_5 != null) {
                _tmpAssigneesCollection_1 = _tmp_5;
              } else {
                _tmpAssigneesCollection_1 = new ArrayList<AccountEntity>();
              }
              _result = new MaintenanceTicketEntityWithTemplateAndProtocol(_tmpTicket,_tmpTemplate,_tmpProtocol,_tmpMachine,_tmpAssigneesCollection_1);
            } else {
              _result = null;
            }
            // Commits the read transaction only after the result is assembled.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete of tickets whose ids are in the list, built as one statement. Three ids give
   * "delete from maintenance_ticket where id in (?,?,?)". Null entries are bound as NULL and match
   * nothing.
   */
  @Override
  protected void deleteMaintenanceTicketsByIds(final List<String> tickets) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from maintenance_ticket where id in (");
    // The placeholder count depends on the list length, so this SQL cannot use a shared prepared
    // statement and is compiled fresh on every call.
    final int _inputSize = tickets.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database rather than borrowed from a pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1, one placeholder per element.
    for (String _item : tickets) {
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
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending delete of protocols by id. It builds and compiles the statement inside the
   * callable, so the work runs on Room's transaction executor rather than on the caller's thread.
   */
  @Override
  protected Object deleteMaintenanceProtocolsById(final List<String> protocol,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from maintenance_protocol where id in (");
        // One placeholder per id; a list of two gives "in (?,?)".
        final int _inputSize = protocol.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : protocol) {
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
    }, $completion);
  }

  /**
   * Empty because every conversion here calls DatabaseConverters.INSTANCE directly, so no
   * converter instance has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each priority to its exact constant name, such as CRITICAL to "CRITICAL". The stored text
   * must stay equal to these names for __MaintenanceTicketPriority_stringToEnum to read rows back.
   */
  private String __MaintenanceTicketPriority_enumToString(
      final MaintenanceTicketPriority _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case CRITICAL: return "CRITICAL";
      case HIGH: return "HIGH";
      case MEDIUM: return "MEDIUM";
      case LOW: return "LOW";
      // Any constant other than the four listed throws instead of storing text that could not be
      // read back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse of the writer, case-sensitive: "LOW" becomes LOW, while "low" or any other unknown
   * text throws IllegalArgumentException, which fails the whole read that hit it. Null stays null.
   */
  private MaintenanceTicketPriority __MaintenanceTicketPriority_stringToEnum(
      final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "CRITICAL": return MaintenanceTicketPriority.CRITICAL;
      case "HIGH": return MaintenanceTicketPriority.HIGH;
      case "MEDIUM": return MaintenanceTicketPriority.MEDIUM;
      case "LOW": return MaintenanceTicketPriority.LOW;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps the five stored role names to AccountRole constants by exact, case-sensitive match.
   * Unknown text throws, which aborts the account fetch and the query that triggered it.
   */
  private AccountRole __AccountRole_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "CUSTOMER_COMPONENT_INSPECTOR": return AccountRole.CUSTOMER_COMPONENT_INSPECTOR;
      case "EGGERSMANN_ADMIN": return AccountRole.EGGERSMANN_ADMIN;
      case "CUSTOMER_ADMIN": return AccountRole.CUSTOMER_ADMIN;
      case "CUSTOMER_INSPECTOR": return AccountRole.CUSTOMER_INSPECTOR;
      case "CUSTOMER_MAINTAINER": return AccountRole.CUSTOMER_MAINTAINER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Fills the assignee list of each ticket id key with its accounts, found through the
   * ticket-account link table. It never replaces map values; it only appends to the lists already
   * there.
   */
  private void __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(
      final androidx.collection.ArrayMap<String, ArrayList<AccountEntity>> _map) {
    // An empty key set returns before building any SQL, since there is nothing to look up.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
      // For example, 2,100 ticket ids run as recursive calls of 999, 999 and 102 keys. The inner
      // maps hold the same list objects as _map, so accounts appended during recursion appear in
      // the caller's lists without any copy-back.
      androidx.collection.ArrayMap<String, ArrayList<AccountEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<AccountEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<AccountEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; without this check, keys past the last full batch of 999
      // would never be fetched.
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the link table to account and adds the link's ticketId as a fifth column, so each
    // returned account can be routed to the list of the ticket it belongs to.
    _stringBuilder.append("SELECT `account`.`id` AS `id`,`account`.`firstName` AS `firstName`,`account`.`lastName` AS `lastName`,`account`.`role` AS `role`,_junction.`ticketId` FROM `ref_maintenance_ticket_account` AS _junction INNER JOIN `account` ON (_junction.`accountId` = `account`.`id`) WHERE _junction.`ticketId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, matching the placeholders appended just
    // before.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single forward pass, so no cursor copy or cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.ticketId
      final int _itemKeyIndex = 4;
      // Fixed positions that follow the SELECT list above; reordering that list requires changing
      // these numbers too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfRole = 3;
      while(_cursor.moveToNext()) {
        // The routing key is read from the ticketId column without a NULL check.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AccountEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose ticket id is not a requested key are skipped. Each link row adds one account,
        // so a ticket with three link rows gets three entries, in whatever order the query returns
        // them.
        if (_tmpRelation != null) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final AccountRole _tmpRole;
          final String _tmp;
          // Role is read without a NULL check and converted by name; unknown role text throws.
          _tmp = _cursor.getString(_cursorIndexOfRole);
          _tmpRole = __AccountRole_stringToEnum(_tmp);
          final AccountEntity _item_1 = new AccountEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpRole);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each ticket id key's null value with the ticket and its assignees, loaded with one
   * query for the tickets and one nested query for their accounts. Ids that match no ticket keep
   * null.
   */
  private void __fetchRelationshipmaintenanceTicketAscomTorsanexDsaDatabaseMaintenanceTicketEntityWithAssignees(
      final androidx.collection.ArrayMap<String, MaintenanceTicketEntityWithAssignees> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
      // Batches of at most 999 keys, as in the account fetcher.
      androidx.collection.ArrayMap<String, MaintenanceTicketEntityWithAssignees> _tmpInnerMap = new androidx.collection.ArrayMap<String, MaintenanceTicketEntityWithAssignees>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Inner maps start with null values, because this fetcher creates new result objects
        // instead of filling shared lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmaintenanceTicketAscomTorsanexDsaDatabaseMaintenanceTicketEntityWithAssignees(_tmpInnerMap);
          // Copies the batch results back into the caller's map; keys whose ticket was not found
          // are written back with null again.
          _map.putAll((Map<String, MaintenanceTicketEntityWithAssignees>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, MaintenanceTicketEntityWithAssignees>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmaintenanceTicketAscomTorsanexDsaDatabaseMaintenanceTicketEntityWithAssignees(_tmpInnerMap);
        _map.putAll((Map<String, MaintenanceTicketEntityWithAssignees>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen ticket columns in the same order as the fixed indexes below.
    _stringBuilder.append("SELECT `id`,`comment`,`creator`,`assignedBy`,`assignedAt`,`machineInstanceId`,`priority`,`maintenanceProtocolId`,`imageSrc`,`videoSrc`,`createdAt`,`approved`,`maintenanceTicketRelevant`,`maintenanceTemplateId` FROM `maintenance_ticket` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The true flag lets Room copy the cursor, because it is walked twice: once to collect
    // assignee keys and once to build tickets.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The id column is located by name; if it is absent, the method returns early and every map
      // value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed column positions that follow the SELECT list, so they must change together with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfComment = 1;
      final int _cursorIndexOfCreator = 2;
      final int _cursorIndexOfAssignedBy = 3;
      final int _cursorIndexOfAssignedAt = 4;
      final int _cursorIndexOfMachineInstanceId = 5;
      final int _cursorIndexOfPriority = 6;
      final int _cursorIndexOfMaintenanceProtocolId = 7;
      final int _cursorIndexOfImageSrc = 8;
      final int _cursorIndexOfVideoSrc = 9;
      final int _cursorIndexOfCreatedAt = 10;
      final int _cursorIndexOfApproved = 11;
      final int _cursorIndexOfMaintenanceTicketRelevant = 12;
      final int _cursorIndexOfMaintenanceTemplateId = 13;
      // Nested relation: every ticket found gets an empty assignee list here, before accounts are
      // fetched.
      final androidx.collection.ArrayMap<String, ArrayList<AccountEntity>> _collectionAssignees = new androidx.collection.ArrayMap<String, ArrayList<AccountEntity>>();
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<AccountEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey);
        if (_tmpAssigneesCollection == null) {
          _tmpAssigneesCollection = new ArrayList<AccountEntity>();
          _collectionAssignees.put(_tmpKey, _tmpAssigneesCollection);
        }
      }
      // Rewind so the building pass sees every row again after the key pass.
      _cursor.moveToPosition(-1);
      // One account lookup for all tickets in this batch, not one per ticket.
      __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(_collectionAssignees);
      while(_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        // Skips rows with a NULL id or an id the caller did not request, so only asked-for keys
        // are ever written.
        if (_tmpKey_1 != null && _map.containsKey(_tmpKey_1)) {
          final MaintenanceTicketEntityWithAssignees _item_1;
          final MaintenanceTicketEntity _tmpTicket;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpCreator;
          if (_cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
          }
          final String _tmpAssignedBy;
          if (_cursor.isNull(_cursorIndexOfAssignedBy)) {
            _tmpAssignedBy = null;
          } else {
            _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
          }
          final OffsetDateTime _tmpAssignedAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAssignedAt);
          }
          _tmpAssignedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          final String _tmpMachineInstanceId;
          if (_cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = _cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final MaintenanceTicketPriority _tmpPriority;
          final String _tmp_1;
          // Priority is read without a NULL check; unknown text throws and aborts the fetch.
          _tmp_1 = _cursor.getString(_cursorIndexOfPriority);
          _tmpPriority = __MaintenanceTicketPriority_stringToEnum(_tmp_1);
          final String _tmpMaintenanceProtocolId;
          if (_cursor.isNull(_cursorIndexOfMaintenanceProtocolId)) {
            _tmpMaintenanceProtocolId = null;
          } else {
            _tmpMaintenanceProtocolId = _cursor.getString(_cursorIndexOfMaintenanceProtocolId);
          }
          final String _tmpImageSrc;
          if (_cursor.isNull(_cursorIndexOfImageSrc)) {
            _tmpImageSrc = null;
          } else {
            _tmpImageSrc = _cursor.getString(_cursorIndexOfImageSrc);
          }
          final String _tmpVideoSrc;
          if (_cursor.isNull(_cursorIndexOfVideoSrc)) {
            _tmpVideoSrc = null;
          } else {
            _tmpVideoSrc = _cursor.getString(_cursorIndexOfVideoSrc);
          }
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_2);
          final Boolean _tmpApproved;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfApproved)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfApproved);
          }
          _tmpApproved = _tmp_3 == null ? null : _tmp_3 != 0;
          final Boolean _tmpMaintenanceTicketRelevant;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfMaintenanceTicketRelevant)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfMaintenanceTicketRelevant);
          }
          _tmpMaintenanceTicketRelevant = _tmp_4 == null ? null : _tmp_4 != 0;
          final String _tmpMaintenanceTemplateId;
          if (_cursor.isNull(_cursorIndexOfMaintenanceTemplateId)) {
            _tmpMaintenanceTemplateId = null;
          } else {
            _tmpMaintenanceTemplateId = _cursor.getString(_cursorIndexOfMaintenanceTemplateId);
          }
          _tmpTicket = new MaintenanceTicketEntity(_tmpId,_tmpComment,_tmpCreator,_tmpAssignedBy,_tmpAssignedAt,_tmpMachineInstanceId,_tmpPriority,_tmpMaintenanceProtocolId,_tmpImageSrc,_tmpVideoSrc,_tmpCreatedAt,_tmpApproved,_tmpMaintenanceTicketRelevant,_tmpMaintenanceTemplateId);
          final ArrayList<AccountEntity> _tmpAssigneesCollection_1;
          final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
          // Uses the list filled by the nested account fetch; the empty list is only a fallback.
          final ArrayList<AccountEntity> _tmp_5 = _collectionAssignees.get(_tmpKey_2);
          if (_tmp_5 != null) {
            _tmpAssigneesCollection_1 = _tmp_5;
          } else {
            _tmpAssigneesCollection_1 = new ArrayList<AccountEntity>();
          }
          _item_1 = new MaintenanceTicketEntityWithAssignees(_tmpTicket,_tmpAssigneesCollection_1);
          // Replaces the null placeholder for this id with the assembled ticket and its assignees.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each template id key's null value with its template row, using one IN query per batch
   * of up to 999 keys. Ids with no row keep null.
   */
  private void __fetchRelationshipmaintenanceTemplateAscomTorsanexDsaDatabaseMaintenanceTemplateEntity(
      final androidx.collection.ArrayMap<String, MaintenanceTemplateEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
      // Same batching as the other fetchers; results come back to the caller's map through putAll.
      androidx.collection.ArrayMap<String, MaintenanceTemplateEntity> _tmpInnerMap = new androidx.collection.ArrayMap<String, MaintenanceTemplateEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmaintenanceTemplateAscomTorsanexDsaDatabaseMaintenanceTemplateEntity(_tmpInnerMap);
          _map.putAll((Map<String, MaintenanceTemplateEntity>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, MaintenanceTemplateEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmaintenanceTemplateAscomTorsanexDsaDatabaseMaintenanceTemplateEntity(_tmpInnerMap);
        _map.putAll((Map<String, MaintenanceTemplateEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five template columns; the fixed indexes below follow this order.
    _stringBuilder.append("SELECT `id`,`creator`,`name`,`createdAt`,`needsApprovalForMaintainer` FROM `maintenance_template` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // One forward pass with no nested relation, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If no id column is found, return and leave every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCreator = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfNeedsApprovalForMaintainer = 4;
      while(_cursor.moveToNext()) {
        // The key is read without a NULL check before the containsKey test, unlike the protocol
        // and machine fetchers, which check for NULL first.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final MaintenanceTemplateEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCreator;
          if (_cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          final Boolean _tmpNeedsApprovalForMaintainer;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfNeedsApprovalForMaintainer)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedsApprovalForMaintainer);
          }
          // NULL stays null, 0 becomes false and any other value becomes true.
          _tmpNeedsApprovalForMaintainer = _tmp_1 == null ? null : _tmp_1 != 0;
          _item_1 = new MaintenanceTemplateEntity(_tmpId,_tmpCreator,_tmpName,_tmpCreatedAt,_tmpNeedsApprovalForMaintainer);
          // Overwrites the placeholder for this id with the loaded template.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each protocol id key's null value with its protocol row, in batches of up to 999 ids.
   * Ids with no row keep null.
   */
  private void __fetchRelationshipmaintenanceProtocolAscomTorsanexDsaDatabaseMaintenanceProtocolEntity(
      final androidx.collection.ArrayMap<String, MaintenanceProtocolEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
      // Batches of at most 999 keys, merged back into the caller's map through putAll.
      androidx.collection.ArrayMap<String, MaintenanceProtocolEntity> _tmpInnerMap = new androidx.collection.ArrayMap<String, MaintenanceProtocolEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmaintenanceProtocolAscomTorsanexDsaDatabaseMaintenanceProtocolEntity(_tmpInnerMap);
          _map.putAll((Map<String, MaintenanceProtocolEntity>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, MaintenanceProtocolEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmaintenanceProtocolAscomTorsanexDsaDatabaseMaintenanceProtocolEntity(_tmpInnerMap);
        _map.putAll((Map<String, MaintenanceProtocolEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine protocol columns in the same order as the fixed indexes below.
    _stringBuilder.append("SELECT `id`,`templateName`,`inspectedAt`,`inspectedBy`,`createdBy`,`pdfUrl`,`rejectionReason`,`machineInstanceId`,`hasProblem` FROM `maintenance_protocol` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Locates the id column by name; if it is missing, return without filling any values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTemplateName = 1;
      final int _cursorIndexOfInspectedAt = 2;
      final int _cursorIndexOfInspectedBy = 3;
      final int _cursorIndexOfCreatedBy = 4;
      final int _cursorIndexOfPdfUrl = 5;
      final int _cursorIndexOfRejectionReason = 6;
      final int _cursorIndexOfMachineInstanceId = 7;
      final int _cursorIndexOfHasProblem = 8;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only non-null ids that the caller requested are filled.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final MaintenanceProtocolEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTemplateName;
          if (_cursor.isNull(_cursorIndexOfTemplateName)) {
            _tmpTemplateName = null;
          } else {
            _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
          }
          final OffsetDateTime _tmpInspectedAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfInspectedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfInspectedAt);
          }
          _tmpInspectedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          final String _tmpInspectedBy;
          if (_cursor.isNull(_cursorIndexOfInspectedBy)) {
            _tmpInspectedBy = null;
          } else {
            _tmpInspectedBy = _cursor.getString(_cursorIndexOfInspectedBy);
          }
          final String _tmpCreatedBy;
          if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
          }
          final String _tmpPdfUrl;
          if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
            _tmpPdfUrl = null;
          } else {
            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
          }
          final String _tmpRejectionReason;
          if (_cursor.isNull(_cursorIndexOfRejectionReason)) {
            _tmpRejectionReason = null;
          } else {
            _tmpRejectionReason = _cursor.getString(_cursorIndexOfRejectionReason);
          }
          final String _tmpMachineInstanceId;
          if (_cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = _cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final Boolean _tmpHasProblem;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHasProblem)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasProblem);
          }
          _tmpHasProblem = _tmp_1 == null ? null : _tmp_1 != 0;
          _item_1 = new MaintenanceProtocolEntity(_tmpId,_tmpTemplateName,_tmpInspectedAt,_tmpInspectedBy,_tmpCreatedBy,_tmpPdfUrl,_tmpRejectionReason,_tmpMachineInstanceId,_tmpHasProblem);
          // Overwrites the placeholder for this protocol id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each machine instance id key's null value with its instance, rebuilding the nested
   * reservation and company from prefixed columns. Ids with no row keep null.
   */
  private void __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(
      final androidx.collection.ArrayMap<String, MachineInstanceEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
      // Batches of at most 999 keys, merged back into the caller's map through putAll.
      androidx.collection.ArrayMap<String, MachineInstanceEntity> _tmpInnerMap = new androidx.collection.ArrayMap<String, MachineInstanceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(_tmpInnerMap);
          _map.putAll((Map<String, MachineInstanceEntity>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, MachineInstanceEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(_tmpInnerMap);
        _map.putAll((Map<String, MachineInstanceEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nineteen columns: fourteen top-level fields, then five reservation_-prefixed columns that
    // together hold a reservation and its company.
    _stringBuilder.append("SELECT `id`,`name`,`dateBuilt`,`machineId`,`posNo`,`serialNo`,`instanceImageUrl`,`tags`,`mobile`,`imei`,`engine`,`engineNo`,`chassis`,`phone`,`reservation_id`,`reservation_reservedFrom`,`reservation_reservedTo`,`reservation_company_id`,`reservation_company_name` FROM `machine_instance` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The id column is located by name; if it is missing, return and leave every instance null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDateBuilt = 2;
      final int _cursorIndexOfMachineId = 3;
      final int _cursorIndexOfPosNo = 4;
      final int _cursorIndexOfSerialNo = 5;
      final int _cursorIndexOfInstanceImageUrl = 6;
      final int _cursorIndexOfTags = 7;
      final int _cursorIndexOfMobile = 8;
      final int _cursorIndexOfImei = 9;
      final int _cursorIndexOfEngine = 10;
      final int _cursorIndexOfEngineNo = 11;
      final int _cursorIndexOfChassis = 12;
      final int _cursorIndexOfPhone = 13;
      // Positions 14 to 18 hold the reservation id, from, to, company id and company name; the _1
      // and _2 suffixes keep them apart from the top-level id and name.
      final int _cursorIndexOfId_1 = 14;
      final int _cursorIndexOfReservedFrom = 15;
      final int _cursorIndexOfReservedTo = 16;
      final int _cursorIndexOfId_2 = 17;
      final int _cursorIndexOfName_1 = 18;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final MachineInstanceEntity _item_1;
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
          // Tags are stored as one text value and split by the converter. A null list is not
          // allowed and throws IllegalStateException, which aborts the whole fetch.
          _tmpTags = DatabaseConverters.INSTANCE.toStringList(_tmp);
          if (_tmpTags == null) {
            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
          }
          final Boolean _tmpMobile;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfMobile);
          }
          // NULL stays null, 0 becomes false and any other value becomes true.
          _tmpMobile = _tmp_1 == null ? null : _tmp_1 != 0;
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
          final MachineInstanceEntity.Reservation _tmpReservation;
          // No reservation is created only when all five reservation columns are NULL. If any one
          // has a value, a reservation is built and the rest are null; for example, only
          // reservedFrom set gives a reservation with a start time and null id, end and company.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfReservedFrom) && _cursor.isNull(_cursorIndexOfReservedTo) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1)) {
            _tmpReservation = null;
          } else {
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final OffsetDateTime _tmpReservedFrom;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReservedFrom)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReservedFrom);
            }
            // Both reservation times go through the shared date converter, and a NULL column
            // passes null in.
            _tmpReservedFrom = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpReservedTo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReservedTo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReservedTo);
            }
            _tmpReservedTo = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp_3);
            final MachineInstanceEntity.Company _tmpCompany;
            // The company is null only when both of its columns are NULL; a name without an id
            // still produces a company.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpCompany = null;
            } else {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              _tmpCompany = new MachineInstanceEntity.Company(_tmpId_2,_tmpName_1);
            }
            // The reservation takes its id, both times and the company, which may be null.
            _tmpReservation = new MachineInstanceEntity.Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
          }
          // Fifteen arguments: fourteen top-level fields plus the reservation, which may be null.
          _item_1 = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpReservation);
          // Overwrites the placeholder for this machine instance id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
