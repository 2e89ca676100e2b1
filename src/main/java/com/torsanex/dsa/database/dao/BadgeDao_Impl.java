/*
 * Each count method prepares its statement once, binding any argument, and wraps a single-value
 * read in CoroutinesRoom.createFlow. The flow reruns that read whenever one of its listed tables
 * changes. getNewTasks hands the ticket query to a LimitOffsetPagingSource. Each page is built in
 * two passes over its rows: gather foreign keys, let the private fetchers load templates,
 * protocols, machines and assignees into the caller's maps in place, then assemble the results.
 * The enum helpers turn stored names into enums and back, and they throw on any name they do not
 * know.
 */
package com.torsanex.dsa.database.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.torsanex.dsa.database.AccountEntity;
import com.torsanex.dsa.database.MachineInstanceEntity;
import com.torsanex.dsa.database.MaintenanceProtocolEntity;
import com.torsanex.dsa.database.MaintenanceTemplateEntity;
import com.torsanex.dsa.database.MaintenanceTicketEntity;
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol;
import com.torsanex.dsa.database.helper.ModifiedState;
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

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of BadgeDao: counts observed as Flows and the paged list of new tasks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BadgeDao_Impl extends BadgeDao {
  // Every query in this class reads through this database, including the flows and the paging
  // source.
  private final RoomDatabase __db;

  public BadgeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<Long> getGlobalMaintenanceBadge() {
    // Only options with a non-null controlRequestId and hasMaintenanceTicket equal to 0 qualify. A
    // machine id from the subquery that has no machine_instance row is not counted.
    final String _sql = "select count(id) from machine_instance where id in (select machineInstanceId from maintenance_option where controlRequestId is not null and hasMaintenanceTicket = 0)";
    // The statement has no placeholders, so it is reused unchanged on every rerun of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Counts machines with at least one open control request, not the options themselves.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"machine_instance","maintenance_option"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The query runs anew on each rerun, and the finally block closes the cursor even if
        // reading throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count() always yields exactly one row, so the 0L branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final long _tmp_1;
            // Column 0 is the lone count, which cannot be NULL, so no null check is needed.
            _tmp_1 = _cursor.getLong(0);
            _result = _tmp_1;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this Callable is garbage-collected,
        // that is, once the flow is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Long> getGlobalTaskBadge() {
    // The test = 1 excludes both 0 and NULL, so tickets whose relevance was never set are not
    // counted.
    final String _sql = "select count(id) from maintenance_ticket where maintenanceTicketRelevant = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only maintenance_ticket is observed, so changes to other tables do not rerun this count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"maintenance_ticket"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(0);
            _result = _tmp_1;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Long> getMaintenanceBadgeForMachine(final String machineInstanceId) {
    // count(maintenanceTemplateId) skips rows whose template id is NULL. Unlike the global badge,
    // this counts options, so a machine with three open options yields 3.
    final String _sql = "select count(maintenanceTemplateId) from maintenance_option where controlRequestId is not null and hasMaintenanceTicket = 0 and machineInstanceId = ?";
    // The single placeholder is bound once here and every rerun reuses it, so another machine
    // needs another flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null machineInstanceId binds NULL, and = NULL never matches, so the flow emits 0.
    if (machineInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceId);
    }
    // Only maintenance_option is observed, since this query does not read machine_instance.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"maintenance_option"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(0);
            _result = _tmp_1;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Long> getTaskBadgeForMachine(final String machineInstanceId) {
    // This uses the same relevance filter as getGlobalTaskBadge, narrowed to one machine. A null
    // id binds NULL and the count stays 0.
    final String _sql = "select count(id) from maintenance_ticket where maintenanceTicketRelevant = 1 and machineInstanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (machineInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"maintenance_ticket"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(0);
            _result = _tmp_1;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Long> getShoppingCartBadges(final ModifiedState deletedState) {
    final String _sql = "select count(*) from shopping_cart_item where modifiedState != ? or modifiedState is null";
    // count(*) counts every qualifying row, even one with a NULL id, unlike the count(id) in
    // getRepairRequestBadges.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null deletedState, the bound NULL makes != yield NULL for every row, so only rows
    // whose modifiedState is NULL are counted.
    if (deletedState == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The enum is bound by name. For example, Delete binds 'Delete', the same literal
      // getRepairRequestBadges compares against.
      _statement.bindString(_argIndex, __ModifiedState_enumToString(deletedState));
    }
    // A NULL modifiedState makes != yield NULL, so the IS NULL branch keeps never-modified rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shopping_cart_item"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(0);
            _result = _tmp_1;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Long> getRepairRequestBadges() {
    // 'Delete' is the string __ModifiedState_enumToString gives for ModifiedState.Delete, so rows
    // marked Delete are left out. count(id) also skips rows whose id is NULL.
    final String _sql = "select count(id) from repair_request_item where modifiedState != 'Delete' or modifiedState is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"repair_request_item"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(0);
            _result = _tmp_1;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Long> getNewTaskAmount(final OffsetDateTime lastOpened) {
    // This counts every ticket created strictly after lastOpened, whatever its relevance; a ticket
    // created at exactly lastOpened is not counted.
    final String _sql = "select count(*) from maintenance_ticket where createdAt > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DatabaseConverters.INSTANCE.fromOffsetDateTime(lastOpened);
    // If the converter yields null, NULL is bound, createdAt > NULL is never true, and the flow
    // emits 0.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Both sides are UTC strings written by DatabaseConverters, so the text comparison follows time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"maintenance_ticket"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(0);
            _result = _tmp_1;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, MaintenanceTicketEntityWithTemplateAndProtocol> getNewTasks() {
    // Tickets come oldest first. Rows with a NULL createdAt sort before all others in SQLite's
    // ascending order.
    final String _sql = "select * from maintenance_ticket order by createdAt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All six tables are observed, so a change to a ticket or to any related row invalidates the
    // source and makes the pager reload.
    return new LimitOffsetPagingSource<MaintenanceTicketEntityWithTemplateAndProtocol>(_statement, __db, "maintenance_template","maintenance_protocol","machine_instance","ref_maintenance_ticket_account","account","maintenance_ticket") {
      @Override
      protected List<MaintenanceTicketEntityWithTemplateAndProtocol> convertRows(
          final Cursor rows) {
        final Cursor cursor = PagingRows.copy(rows);
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks one of these
        // columns.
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
        // Each map starts with keys mapped to null; the fetchers later replace those nulls with
        // loaded entities.
        final androidx.collection.ArrayMap<String, MaintenanceTemplateEntity> _collectionTemplate = new androidx.collection.ArrayMap<String, MaintenanceTemplateEntity>();
        final androidx.collection.ArrayMap<String, MaintenanceProtocolEntity> _collectionProtocol = new androidx.collection.ArrayMap<String, MaintenanceProtocolEntity>();
        final androidx.collection.ArrayMap<String, MachineInstanceEntity> _collectionMachineInstance = new androidx.collection.ArrayMap<String, MachineInstanceEntity>();
        // Assignees are keyed by the ticket's own id and hold lists, because one ticket can link
        // to many accounts through the junction table.
        final androidx.collection.ArrayMap<String, ArrayList<AccountEntity>> _collectionAssignees = new androidx.collection.ArrayMap<String, ArrayList<AccountEntity>>();
        // First pass: containsKey keeps each foreign key once, so ten tickets sharing one template
        // add a single key.
        while (cursor.moveToNext()) {
          // A ticket with no template, protocol or machine adds no key, and later gets a null
          // relation without any lookup.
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
          // Every ticket gets an empty list up front, so the account fetcher always has a list to
          // add to.
          final String _tmpKey_3 = cursor.getString(_cursorIndexOfId);
          ArrayList<AccountEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_3);
          if (_tmpAssigneesCollection == null) {
            _tmpAssigneesCollection = new ArrayList<AccountEntity>();
            _collectionAssignees.put(_tmpKey_3, _tmpAssigneesCollection);
          }
        }
        // Rewinding to before the first row lets the second pass start over with moveToNext.
        cursor.moveToPosition(-1);
        // These fetches run after the keys are gathered, so each related table is queried once per
        // page rather than once per ticket.
        __fetchRelationshipmaintenanceTemplateAscomTorsanexDsaDatabaseMaintenanceTemplateEntity(_collectionTemplate);
        __fetchRelationshipmaintenanceProtocolAscomTorsanexDsaDatabaseMaintenanceProtocolEntity(_collectionProtocol);
        __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(_collectionMachineInstance);
        __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(_collectionAssignees);
        // Second pass: builds one result per row, with the list presized to the row count.
        final List<MaintenanceTicketEntityWithTemplateAndProtocol> _result = new ArrayList<MaintenanceTicketEntityWithTemplateAndProtocol>(cursor.getCount());
        while(cursor.moveToNext()) {
          final MaintenanceTicketEntity _tmpTicket;
          final String _tmpId;
          // Nullable columns are read as null when NULL and passed to the entity constructor
          // unchanged.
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
          // The stored text becomes an OffsetDateTime through DatabaseConverters; a NULL column
          // passes null to the converter.
          _tmpAssignedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final MaintenanceTicketPriority _tmpPriority;
          final String _tmp_1;
          // priority is read without a null check. The helper maps null to null and throws on any
          // text other than CRITICAL, HIGH, MEDIUM or LOW.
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
          // Booleans are stored as integers: NULL stays null, 0 is false, and any other value, say
          // 2, is true.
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
          _tmpTicket = new MaintenanceTicketEntity(_tmpId,_tmpComment,_tmpCreator,_tmpAssignedBy,_tmpAssignedAt,_tmpMachineInstanceId,_tmpPriority,_tmpMaintenanceProtocolId,_tmpImageSrc,_tmpVideoSrc,_tmpCreatedAt,_tmpApproved,_tmpMaintenanceTicketRelevant,_tmpMaintenanceTemplateId);
          final MaintenanceTemplateEntity _tmpTemplate;
          // These lookups use the maps the fetchers filled. A key with no matching row in its
          // table still maps to null, so that relation comes out null.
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
          final ArrayList<AccountEntity> _tmpAssigneesCollection_1;
          final String _tmpKey_3 = cursor.getString(_cursorIndexOfId);
          final ArrayList<AccountEntity> _tmp_5 = _collectionAssignees.get(_tmpKey_3);
          // Every id received a list in the first pass, so the empty fallback matters only if the
          // lookup misses.
          if (_tmp_5 != null) {
            _tmpAssigneesCollection_1 = _tmp_5;
          } else {
            _tmpAssigneesCollection_1 = new ArrayList<AccountEntity>();
          }
          _result.add(new MaintenanceTicketEntityWithTemplateAndProtocol(_tmpTicket,_tmpTemplate,_tmpProtocol,_tmpMachine,_tmpAssigneesCollection_1));
        }
        return _result;
      }
    };
  }

  // Returns an empty list because DatabaseConverters is called through its INSTANCE, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each ModifiedState to its name for binding. Null maps to null, and an unlisted constant
  // throws IllegalArgumentException.
  private String __ModifiedState_enumToString(final ModifiedState _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Create: return "Create";
      case Update: return "Update";
      case Delete: return "Delete";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, so 'high' throws IllegalArgumentException rather than
  // mapping to HIGH.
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

  // Converts account roles the same way while assignees are built; an unknown role string throws.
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

  // Adds accounts to the lists already held in _map, keyed by ticket id. Nothing is returned; the
  // lists are filled in place.
  private void __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(
      final androidx.collection.ArrayMap<String, ArrayList<AccountEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, so no query with an empty IN () is ever built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
      // For example, 2,500 tickets run as batches of 999, 999 and 502. Each inner map holds the
      // same list objects as _map, so accounts added during a batch land in the caller's lists
      // with no copy back.
      androidx.collection.ArrayMap<String, ArrayList<AccountEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<AccountEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk _map by index, in the order ArrayMap stores its entries.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried and then replaced by a fresh map; the check below queries
        // whatever remains.
        if (_tmpIndex == 999) {
          __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<AccountEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountAscomTorsanexDsaDatabaseAccountEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joining through ref_maintenance_ticket_account returns an account once per ticket it is
    // linked to. The fifth column carries the ticket id used for grouping.
    _stringBuilder.append("SELECT `account`.`id` AS `id`,`account`.`firstName` AS `firstName`,`account`.`lastName` AS `lastName`,`account`.`role` AS `role`,_junction.`ticketId` FROM `ref_maintenance_ticket_account` AS _junction INNER JOIN `account` ON (_junction.`accountId` = `account`.`id`) WHERE _junction.`ticketId` IN (");
    final int _inputSize = __mapKeySet.size();
    // This adds one ? per key; three keys give IN (?,?,?). The argument count matches, so binding
    // starts at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. A null key binds NULL, which no IN list matches.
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
      // _junction.ticketId
      final int _itemKeyIndex = 4;
      // These fixed positions follow the SELECT order and must change together with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfRole = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for ticket ids outside this batch are skipped. A ticket with no junction rows keeps
        // its empty list.
        final ArrayList<AccountEntity> _tmpRelation = _map.get(_tmpKey);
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
          // role is read without a null check: a NULL role becomes a null AccountRole, and an
          // unknown one throws IllegalArgumentException.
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

  // Replaces each key's null placeholder with the template row of the same id; ids with no row
  // keep null.
  private void __fetchRelationshipmaintenanceTemplateAscomTorsanexDsaDatabaseMaintenanceTemplateEntity(
      final androidx.collection.ArrayMap<String, MaintenanceTemplateEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
      // These inner maps hold only keys with null values, so each batch's results must be copied
      // back by putAll after its recursive call. For example, 1,000 keys run as 999 and then 1.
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
          // putAll writes the batch's loaded entities, and nulls for missing ids, back into _map.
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
    // The id column doubles as the map key, so unlike the assignee query no extra key column is
    // selected.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column, and the method then returns with every
      // placeholder left null.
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids in this batch are kept. Each match is stored with put, so a later row with the
        // same id overwrites an earlier one.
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
          _tmpNeedsApprovalForMaintainer = _tmp_1 == null ? null : _tmp_1 != 0;
          _item_1 = new MaintenanceTemplateEntity(_tmpId,_tmpCreator,_tmpName,_tmpCreatedAt,_tmpNeedsApprovalForMaintainer);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads protocols for the collected ids into _map in place, with the same batching and copy-back
  // as the template fetcher.
  private void __fetchRelationshipmaintenanceProtocolAscomTorsanexDsaDatabaseMaintenanceProtocolEntity(
      final androidx.collection.ArrayMap<String, MaintenanceProtocolEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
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
    // The nine columns are in fixed order, and indices 0 to 8 below depend on it.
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
        // Here the key is null-checked before containsKey, so a row with a NULL id is never
        // matched.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads machine instances for the collected ids into _map in place, together with each one's
  // optional reservation and company.
  private void __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(
      final androidx.collection.ArrayMap<String, MachineInstanceEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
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
    // The reservation_ and reservation_company_ columns hold an embedded Reservation with an
    // embedded Company, read back from indices 14 to 18.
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
          // tags must convert to a non-null list; if the converter returns null, the fetch throws
          // IllegalStateException.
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
          // mobile is a nullable flag: NULL stays null rather than becoming false.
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
          // A reservation is built if any one of its five columns is non-NULL. When all five are
          // NULL, the reservation is null.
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
            // The company is null only when both its id and name are NULL. A name alone still
            // creates a Company with a null id.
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
            _tmpReservation = new MachineInstanceEntity.Reservation(_tmpId_1,_tmpReservedFrom,_tmpReservedTo,_tmpCompany);
          }
          _item_1 = new MachineInstanceEntity(_tmpId,_tmpName,_tmpDateBuilt,_tmpMachineId,_tmpPosNo,_tmpSerialNo,_tmpInstanceImageUrl,_tmpTags,_tmpMobile,_tmpImei,_tmpEngine,_tmpEngineNo,_tmpChassis,_tmpPhone,_tmpReservation);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
