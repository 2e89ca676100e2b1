/*
 * Stores repair requests, their links to machine instances and their items in SQLite through Room.
 * It reads them back as paging sources, a count flow or one-shot lists. Writes go through three
 * reusable INSERT OR REPLACE adapters and three shared UPDATE/DELETE statements. All six are built
 * once in the constructor and tied to the single database object that every method uses. Item
 * pages load in two passes: the page's distinct machine instance ids are collected and fetched
 * from machine_instance in batches, then each item is paired with its fetched instance. Every
 * write body runs inside a transaction, and enum columns hold the constant names as text.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsanex.dsa.database.MachineInstanceEntity;
import com.torsanex.dsa.database.RepairRequestEntity;
import com.torsanex.dsa.database.RepairRequestItemEntity;
import com.torsanex.dsa.database.RepairRequestItemEntityWithMachineInstance;
import com.torsanex.dsa.database.RepairRequestMachineInstanceCrossRef;
import com.torsanex.dsa.database.helper.ModifiedState;
import com.torsanex.dsa.database.main.DatabaseConverters;
import com.torsanex.dsa.network.models.RepairType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of RepairDao. A null modifiedState marks a row as it came from the server;
 * Create, Update and Delete mark local changes still to be sent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RepairDao_Impl extends RepairDao {
  // The one database handle behind every query, statement, transaction and coroutine call in this
  // class; the adapters and shared statements below are bound to it as well.
  private final RoomDatabase __db;

  // Writes repair_request rows; created once and reused for every call to insertRepairRequests.
  private final EntityInsertionAdapter<RepairRequestEntity> __insertionAdapterOfRepairRequestEntity;
  // Writes rows of the link table that ties a repair request id to a machine instance id;
  // getRepairRequests(String) joins through these rows.
  private final EntityInsertionAdapter<RepairRequestMachineInstanceCrossRef> __insertionAdapterOfRepairRequestMachineInstanceCrossRef;
  // Writes repair_request_item rows with all eight columns, including the modifiedState that the
  // read queries filter on.
  private final EntityInsertionAdapter<RepairRequestItemEntity> __insertionAdapterOfRepairRequestItemEntity;
  // Reused compiled statement that sets one item's modifiedState by id; callers must acquire it
  // and release it after use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRepairRequestItemById;
  // Reused compiled statement that removes a single item by id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRepairRequestItemById;
  // Reused compiled statement that empties repair_request_item in one call.
  private final SharedSQLiteStatement __preparedStmtOfClearRepairRequestItems;

  // Builds every adapter and shared statement up front so that each call reuses them instead of
  // building its own. The SQL text is only requested from createQuery when a statement is first
  // needed.
  public RepairDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepairRequestEntity = new EntityInsertionAdapter<RepairRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique or primary key
        // replaces that row instead of failing, so inserting a request again overwrites the stored
        // copy.
        return "INSERT OR REPLACE INTO `repair_request` (`id`,`creator`,`createdAt`,`requestNumber`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RepairRequestEntity value) {
        // Every nullable field uses the same pattern: null binds SQL NULL, anything else binds the
        // value at the placeholder with the same position as its column in the column list above.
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
        // createdAt is stored as the text that DatabaseConverters produces; if the converter
        // returns null, the column gets NULL rather than an empty string.
        final String _tmp_3 = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        if (value.getRequestNumber() == null) {
          stmt.bindNull(4);
        } else {
          // requestNumber is bound with bindLong, and getRepairRequests reads it back with getInt
          // into an Integer, so values outside the int range would not survive the round trip.
          stmt.bindLong(4, value.getRequestNumber());
        }
      }
    };
    this.__insertionAdapterOfRepairRequestMachineInstanceCrossRef = new EntityInsertionAdapter<RepairRequestMachineInstanceCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Both ids of the link are bound as text; a null on either side is stored as NULL rather
        // than rejected here.
        return "INSERT OR REPLACE INTO `ref_repair_request_machine_instance` (`repairRequestId`,`machineInstanceId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RepairRequestMachineInstanceCrossRef value) {
        if (value.getRepairRequestId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRepairRequestId());
        }
        if (value.getMachineInstanceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMachineInstanceId());
        }
      }
    };
    this.__insertionAdapterOfRepairRequestItemEntity = new EntityInsertionAdapter<RepairRequestItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders map one-to-one to the eight bind indices below; adding a column
        // means extending both the column list and the bind calls in the same order.
        return "INSERT OR REPLACE INTO `repair_request_item` (`id`,`creator`,`comment`,`imageUrl`,`machineInstanceId`,`repairType`,`createdAt`,`modifiedState`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RepairRequestItemEntity value) {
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
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getMachineInstanceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMachineInstanceId());
        }
        if (value.getRepairType() == null) {
          stmt.bindNull(6);
        } else {
          // The enum is stored by constant name, for example URGENT as "URGENT", and
          // __RepairType_stringToEnum reverses exactly this mapping on read.
          stmt.bindString(6, __RepairType_enumToString(value.getRepairType()));
        }
        final String _tmp_7 = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        if (value.getModifiedState() == null) {
          stmt.bindNull(8);
        } else {
          // A null state is written as NULL, so the stored row counts as unmodified for
          // getUnmodifiedRepairRequestItemIds and is skipped by getModifiedRepairRequestItems.
          stmt.bindString(8, __ModifiedState_enumToString(value.getModifiedState()));
        }
      }
    };
    this.__preparedStmtOfUpdateRepairRequestItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new state and the second is the id;
        // updateRepairRequestItemById binds them in that order, even though it fills index 2
        // first.
        final String _query = "update repair_request_item set modifiedState = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepairRequestItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row or rows whose id matches; a NULL id matches nothing because "=
        // NULL" is never true in SQL.
        final String _query = "delete from repair_request_item where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRepairRequestItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every item row goes, whatever its modifiedState.
        final String _query = "delete from repair_request_item";
        return _query;
      }
    };
  }

  @Override
  public PagingSource<Integer, RepairRequestItemEntityWithMachineInstance> getRepairRequestItems(final ModifiedState deletedState) {
    // The "or modifiedState is null" branch keeps server rows, because "!=" against NULL is
    // unknown rather than true. If deletedState is itself null, "!= NULL" is never true, so only
    // rows with a null state are returned.
    final String _sql = "select * from repair_request_item where modifiedState != ? or modifiedState is null order by createdAt desc";
    // Room's query object is acquired with room for exactly one bound argument, matching the
    // single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deletedState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ModifiedState_enumToString(deletedState));
    }
    // LimitOffsetPagingSource pages the query with LIMIT and OFFSET and is invalidated when either
    // listed table changes. Machine_instance is listed so edits to a linked machine also refresh
    // the item pages.
    return new LimitOffsetPagingSource<RepairRequestItemEntityWithMachineInstance>(_statement, __db, "machine_instance","repair_request_item") {
      @Override
      protected List<RepairRequestItemEntityWithMachineInstance> convertRows(final Cursor rows) {
        final Cursor cursor = PagingRows.copy(rows);
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
        final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(cursor, "machineInstanceId");
        final int _cursorIndexOfRepairType = CursorUtil.getColumnIndexOrThrow(cursor, "repairType");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfModifiedState = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedState");
        // Maps each distinct machineInstanceId on this page to its entity; the keys are filled in
        // first with null values and the fetch below replaces them.
        final androidx.collection.ArrayMap<String, MachineInstanceEntity> _collectionRelation = new androidx.collection.ArrayMap<String, MachineInstanceEntity>();
        // First pass: collects the ids only, so that the machine instances are fetched with one IN
        // query per batch instead of one query per row. The containsKey check keeps a repeated id
        // as a single key.
        while (cursor.moveToNext()) {
          if (!cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfMachineInstanceId);
            if (!_collectionRelation.containsKey(_tmpKey)) {
              _collectionRelation.put(_tmpKey, null);
            }
          }
        }
        // Rewinds to before the first row so that the second moveToNext loop starts again at row
        // 0; without it the loop would see no rows.
        cursor.moveToPosition(-1);
        // Fills the map in place; ids with no matching machine_instance row keep their null value.
        __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(_collectionRelation);
        // The list is sized to the page's row count, since each row yields exactly one result.
        final List<RepairRequestItemEntityWithMachineInstance> _result = new ArrayList<RepairRequestItemEntityWithMachineInstance>(cursor.getCount());
        while(cursor.moveToNext()) {
          final RepairRequestItemEntity _tmpRepairRequestItem;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCreator;
          if (cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = cursor.getString(_cursorIndexOfCreator);
          }
          final String _tmpComment;
          if (cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpImageUrl;
          if (cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final RepairType _tmpRepairType;
          final String _tmpRawRepairType;
          if (cursor.isNull(_cursorIndexOfRepairType)) {
            _tmpRawRepairType = null;
          } else {
            _tmpRawRepairType = cursor.getString(_cursorIndexOfRepairType);
          }
          // A stored repairType other than "STANDARD" or "URGENT" throws IllegalArgumentException
          // here and fails the whole page load.
          _tmpRepairType = __RepairType_stringToEnum(_tmpRawRepairType);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmpRawCreatedAt;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpRawCreatedAt = null;
          } else {
            _tmpRawCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
          }
          // The stored text is turned back into an OffsetDateTime by the same converter used on
          // insert.
          _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmpRawCreatedAt);
          final ModifiedState _tmpModifiedState;
          final String _tmpRawModifiedState;
          if (cursor.isNull(_cursorIndexOfModifiedState)) {
            _tmpRawModifiedState = null;
          } else {
            _tmpRawModifiedState = cursor.getString(_cursorIndexOfModifiedState);
          }
          _tmpModifiedState = __ModifiedState_stringToEnum(_tmpRawModifiedState);
          // The constructor arguments follow the column order: id, creator, comment, imageUrl,
          // machineInstanceId, repairType, createdAt, modifiedState.
          _tmpRepairRequestItem = new RepairRequestItemEntity(_tmpId,_tmpCreator,_tmpComment,_tmpImageUrl,_tmpMachineInstanceId,_tmpRepairType,_tmpCreatedAt,_tmpModifiedState);
          final MachineInstanceEntity _tmpRelation;
          // An item with a NULL machineInstanceId, or one whose id was not found in
          // machine_instance, is paired with a null machine instance and is still listed.
          if (!cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfMachineInstanceId);
            _tmpRelation = _collectionRelation.get(_tmpKey);
          } else {
            _tmpRelation = null;
          }
          _result.add(new RepairRequestItemEntityWithMachineInstance(_tmpRepairRequestItem,_tmpRelation));
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, RepairRequestItemEntityWithMachineInstance> getRepairRequestItems(final String machineInstanceId, final ModifiedState deletedState) {
    // This variant has the same filter as the one above but limited to one machine instance. The
    // parentheses keep the OR from overriding the machineInstanceId match.
    final String _sql = "select * from repair_request_item where machineInstanceId = ? and (modifiedState != ? or modifiedState is null) order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and "machineInstanceId = NULL" matches no row, so the page is empty.
    if (machineInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceId);
    }
    _argIndex = 2;
    if (deletedState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ModifiedState_enumToString(deletedState));
    }
    return new LimitOffsetPagingSource<RepairRequestItemEntityWithMachineInstance>(_statement, __db, "machine_instance","repair_request_item") {
      @Override
      protected List<RepairRequestItemEntityWithMachineInstance> convertRows(final Cursor rows) {
        final Cursor cursor = PagingRows.copy(rows);
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
        final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(cursor, "machineInstanceId");
        final int _cursorIndexOfRepairType = CursorUtil.getColumnIndexOrThrow(cursor, "repairType");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfModifiedState = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedState");
        final androidx.collection.ArrayMap<String, MachineInstanceEntity> _collectionRelation = new androidx.collection.ArrayMap<String, MachineInstanceEntity>();
        while (cursor.moveToNext()) {
          if (!cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfMachineInstanceId);
            if (!_collectionRelation.containsKey(_tmpKey)) {
              _collectionRelation.put(_tmpKey, null);
            }
          }
        }
        cursor.moveToPosition(-1);
        __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(_collectionRelation);
        final List<RepairRequestItemEntityWithMachineInstance> _result = new ArrayList<RepairRequestItemEntityWithMachineInstance>(cursor.getCount());
        while(cursor.moveToNext()) {
          final RepairRequestItemEntity _tmpRepairRequestItem;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCreator;
          if (cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = cursor.getString(_cursorIndexOfCreator);
          }
          final String _tmpComment;
          if (cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpImageUrl;
          if (cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpMachineInstanceId;
          if (cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = cursor.getString(_cursorIndexOfMachineInstanceId);
          }
          final RepairType _tmpRepairType;
          final String _tmpRawRepairType;
          if (cursor.isNull(_cursorIndexOfRepairType)) {
            _tmpRawRepairType = null;
          } else {
            _tmpRawRepairType = cursor.getString(_cursorIndexOfRepairType);
          }
          _tmpRepairType = __RepairType_stringToEnum(_tmpRawRepairType);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmpRawCreatedAt;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpRawCreatedAt = null;
          } else {
            _tmpRawCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmpRawCreatedAt);
          final ModifiedState _tmpModifiedState;
          final String _tmpRawModifiedState;
          if (cursor.isNull(_cursorIndexOfModifiedState)) {
            _tmpRawModifiedState = null;
          } else {
            _tmpRawModifiedState = cursor.getString(_cursorIndexOfModifiedState);
          }
          _tmpModifiedState = __ModifiedState_stringToEnum(_tmpRawModifiedState);
          _tmpRepairRequestItem = new RepairRequestItemEntity(_tmpId,_tmpCreator,_tmpComment,_tmpImageUrl,_tmpMachineInstanceId,_tmpRepairType,_tmpCreatedAt,_tmpModifiedState);
          final MachineInstanceEntity _tmpRelation;
          if (!cursor.isNull(_cursorIndexOfMachineInstanceId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfMachineInstanceId);
            _tmpRelation = _collectionRelation.get(_tmpKey);
          } else {
            _tmpRelation = null;
          }
          _result.add(new RepairRequestItemEntityWithMachineInstance(_tmpRepairRequestItem,_tmpRelation));
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, RepairRequestEntity> getRepairRequests(final String machineInstanceId) {
    // Finds requests through the link table: each link row whose machineInstanceId matches
    // contributes its repair_request row, newest createdAt first.
    final String _sql = "select r.* from repair_request as r inner join ref_repair_request_machine_instance as rc on rc.repairRequestId = r.id where rc.machineInstanceId = ? order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null yields no rows, since the join condition compares against NULL.
    if (machineInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineInstanceId);
    }
    // The link table is watched as well, so adding or removing a link refreshes the pages even
    // when repair_request itself is unchanged.
    return new LimitOffsetPagingSource<RepairRequestEntity>(_statement, __db, "repair_request","ref_repair_request_machine_instance") {
      @Override
      protected List<RepairRequestEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfRequestNumber = CursorUtil.getColumnIndexOrThrow(cursor, "requestNumber");
        final List<RepairRequestEntity> _result = new ArrayList<RepairRequestEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RepairRequestEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCreator;
          if (cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = cursor.getString(_cursorIndexOfCreator);
          }
          final OffsetDateTime _tmpCreatedAt;
          final String _tmpRawCreatedAt;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpRawCreatedAt = null;
          } else {
            _tmpRawCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmpRawCreatedAt);
          final Integer _tmpRequestNumber;
          if (cursor.isNull(_cursorIndexOfRequestNumber)) {
            _tmpRequestNumber = null;
          } else {
            // The value comes back as a 32-bit int even though insertion bound it with bindLong.
            _tmpRequestNumber = cursor.getInt(_cursorIndexOfRequestNumber);
          }
          _item = new RepairRequestEntity(_tmpId,_tmpCreator,_tmpCreatedAt,_tmpRequestNumber);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, RepairRequestEntity> getRepairRequests() {
    // Takes no arguments, so the query object is acquired with zero argument slots; it pages every
    // request, newest createdAt first.
    final String _sql = "select * from repair_request order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return new LimitOffsetPagingSource<RepairRequestEntity>(_statement, __db, "repair_request") {
      @Override
      protected List<RepairRequestEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfRequestNumber = CursorUtil.getColumnIndexOrThrow(cursor, "requestNumber");
        final List<RepairRequestEntity> _result = new ArrayList<RepairRequestEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RepairRequestEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCreator;
          if (cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = cursor.getString(_cursorIndexOfCreator);
          }
          final OffsetDateTime _tmpCreatedAt;
          final String _tmpRawCreatedAt;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpRawCreatedAt = null;
          } else {
            _tmpRawCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmpRawCreatedAt);
          final Integer _tmpRequestNumber;
          if (cursor.isNull(_cursorIndexOfRequestNumber)) {
            _tmpRequestNumber = null;
          } else {
            _tmpRequestNumber = cursor.getInt(_cursorIndexOfRequestNumber);
          }
          _item = new RepairRequestEntity(_tmpId,_tmpCreator,_tmpCreatedAt,_tmpRequestNumber);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Flow<Integer> getRepairRequestItemsCountFlow(final ModifiedState deletedState) {
    // count(id) skips rows whose id is NULL. When deletedState is null, only rows whose
    // modifiedState is NULL are counted.
    final String _sql = "select count(id) from repair_request_item where modifiedState != ? or modifiedState is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deletedState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ModifiedState_enumToString(deletedState));
    }
    // Room re-runs the callable and emits a new count each time repair_request_item changes. The
    // false flag means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"repair_request_item"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A count query always returns one row; the fallback of 0 only matters if the cursor is
          // somehow empty.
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

      // The query object is reused for every emission of the flow, so it goes back to Room's pool
      // only when the callable object is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertRepairRequests(final List<RepairRequestEntity> items,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable in its transaction context; the explicit begin
    // and end below still wrap the inserts themselves.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one INSERT OR REPLACE per list entry on the shared statement; an empty list
          // writes nothing and still commits.
          __insertionAdapterOfRepairRequestEntity.insert(items);
          // Marks the transaction to commit. If an insert throws before this line, endTransaction
          // in the finally block rolls back every row of the list.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCrossRefs(final List<RepairRequestMachineInstanceCrossRef> crossRefs,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Links are written as a batch: all of them commit together or none do.
          __insertionAdapterOfRepairRequestMachineInstanceCrossRef.insert(crossRefs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRepairRequestItemById(final String repairRequestItemId, final ModifiedState state, final Continuation<? super Unit> continuation) {
    // Changes only the state column; a missing id updates zero rows without an error.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRepairRequestItemById.acquire();
        // Placeholder 2 is the id in "where id = ?"; binding it before index 1 makes no
        // difference, since each value goes to a fixed position.
        int _argIndex = 2;
        if (repairRequestItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, repairRequestItemId);
        }
        _argIndex = 1;
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __ModifiedState_enumToString(state));
        }
        // The statement is bound before the transaction opens, and only the execution itself runs
        // inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing the shared statement in finally hands it back even when the update throws;
          // otherwise later callers of this method would not get the statement back.
          __preparedStmtOfUpdateRepairRequestItemById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRepairRequestItems(final List<RepairRequestItemEntity> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Items with a key already stored replace the old row in full, including its
          // modifiedState, so re-inserting a server copy with a null state resets a local mark.
          __insertionAdapterOfRepairRequestItemEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRepairRequestItemById(final String repairRequestItemId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared delete statement is bound with the single id; a null id binds NULL and
        // deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepairRequestItemById.acquire();
        int _argIndex = 1;
        if (repairRequestItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, repairRequestItemId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRepairRequestItemById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRepairRequestItems(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound, since the query has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRepairRequestItems.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRepairRequestItems.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRepairRequestItemById(final String repairRequestItemId, final Continuation<? super RepairRequestItemEntity> continuation) {
    // Looks up one item by id, with no filter on modifiedState, so rows marked Delete are returned
    // too.
    final String _sql = "select * from repair_request_item where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (repairRequestItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, repairRequestItemId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RepairRequestItemEntity>() {
      @Override
      public RepairRequestItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineInstanceId");
            final int _cursorIndexOfRepairType = CursorUtil.getColumnIndexOrThrow(_cursor, "repairType");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfModifiedState = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedState");
          final RepairRequestItemEntity _result;
          // Only the first row is read; if no row has this id the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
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
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMachineInstanceId;
            if (_cursor.isNull(_cursorIndexOfMachineInstanceId)) {
              _tmpMachineInstanceId = null;
            } else {
              _tmpMachineInstanceId = _cursor.getString(_cursorIndexOfMachineInstanceId);
            }
            final RepairType _tmpRepairType;
            final String _tmpRawRepairType;
            if (_cursor.isNull(_cursorIndexOfRepairType)) {
              _tmpRawRepairType = null;
            } else {
              _tmpRawRepairType = _cursor.getString(_cursorIndexOfRepairType);
            }
            _tmpRepairType = __RepairType_stringToEnum(_tmpRawRepairType);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmpRawCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpRawCreatedAt = null;
            } else {
              _tmpRawCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmpRawCreatedAt);
            final ModifiedState _tmpModifiedState;
            final String _tmpRawModifiedState;
            if (_cursor.isNull(_cursorIndexOfModifiedState)) {
              _tmpRawModifiedState = null;
            } else {
              _tmpRawModifiedState = _cursor.getString(_cursorIndexOfModifiedState);
            }
            _tmpModifiedState = __ModifiedState_stringToEnum(_tmpRawModifiedState);
            _result = new RepairRequestItemEntity(_tmpId,_tmpCreator,_tmpComment,_tmpImageUrl,_tmpMachineInstanceId,_tmpRepairType,_tmpCreatedAt,_tmpModifiedState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object goes back to the pool after the single read, so this callable cannot
          // be run a second time.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  protected Object deleteRepairRequestItemsById(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the number of placeholders equals the list size, for
        // example three ids give "id in (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from repair_request_item where id in (");
        final int _inputSize = ids.size();
        // SQLite accepts an empty IN list, so an empty ids list gives "in ()", which matches no
        // row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on each call, because its text changes with the list length
        // and cannot use a shared statement.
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
  public Object getModifiedRepairRequestItems(final Continuation<? super List<RepairRequestItemEntity>> continuation) {
    // Returns every row carrying a local mark, whether Create, Update or Delete, in no stated
    // order.
    final String _sql = "select * from repair_request_item where modifiedState is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RepairRequestItemEntity>>() {
      @Override
      public List<RepairRequestItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfMachineInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineInstanceId");
            final int _cursorIndexOfRepairType = CursorUtil.getColumnIndexOrThrow(_cursor, "repairType");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfModifiedState = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedState");
          // The list is sized to the full cursor count, since every matching row is returned.
          final List<RepairRequestItemEntity> _result = new ArrayList<RepairRequestItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepairRequestItemEntity _item;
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
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMachineInstanceId;
            if (_cursor.isNull(_cursorIndexOfMachineInstanceId)) {
              _tmpMachineInstanceId = null;
            } else {
              _tmpMachineInstanceId = _cursor.getString(_cursorIndexOfMachineInstanceId);
            }
            final RepairType _tmpRepairType;
            final String _tmpRawRepairType;
            if (_cursor.isNull(_cursorIndexOfRepairType)) {
              _tmpRawRepairType = null;
            } else {
              _tmpRawRepairType = _cursor.getString(_cursorIndexOfRepairType);
            }
            _tmpRepairType = __RepairType_stringToEnum(_tmpRawRepairType);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmpRawCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpRawCreatedAt = null;
            } else {
              _tmpRawCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmpRawCreatedAt);
            final ModifiedState _tmpModifiedState;
            final String _tmpRawModifiedState;
            if (_cursor.isNull(_cursorIndexOfModifiedState)) {
              _tmpRawModifiedState = null;
            } else {
              _tmpRawModifiedState = _cursor.getString(_cursorIndexOfModifiedState);
            }
            _tmpModifiedState = __ModifiedState_stringToEnum(_tmpRawModifiedState);
            _item = new RepairRequestItemEntity(_tmpId,_tmpCreator,_tmpComment,_tmpImageUrl,_tmpMachineInstanceId,_tmpRepairType,_tmpCreatedAt,_tmpModifiedState);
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
  protected Object getRepairRequestItemIds(final Continuation<? super List<String>> continuation) {
    // Collects every item id, including rows marked for deletion; a NULL id comes back as a null
    // list entry.
    final String _sql = "select id from repair_request_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  protected Object getUnmodifiedRepairRequestItemIds(final Continuation<? super List<String>> continuation) {
    // Selects only rows with no local mark, the counterpart of getModifiedRepairRequestItems.
    final String _sql = "select id from repair_request_item where modifiedState is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  protected Object getRepairRequestIds(final Continuation<? super List<String>> continuation) {
    // Reads only the id column, so each row is read with column index 0.
    final String _sql = "select id from repair_request";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  protected Object deleteRepairRequestItemsByNotId(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // With an empty ids list, "not in ()" is true for every row and the whole table is
        // deleted. If any id in the list is null, NOT IN is never true and nothing is deleted.
        _stringBuilder.append("delete from repair_request_item where id not in (");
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
  protected Object deleteRepairRequestsByNotId(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The same rules as in deleteRepairRequestItemsByNotId apply to repair_request: an empty
        // list removes every request, and a null entry removes none.
        _stringBuilder.append("delete from repair_request where id not in (");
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
  protected Object deleteRepairRequestsById(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Deletes only the listed requests; ids with no stored row are ignored.
        _stringBuilder.append("delete from repair_request where id in (");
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
  public Object syncRepairRequests(final List<RepairRequestEntity> repairRequests, final Continuation<? super Unit> continuation) {
    // The inherited implementation runs inside one Room transaction, so any DAO writes it makes
    // commit together or roll back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.syncRepairRequests(repairRequests, __cont), continuation);
  }

  // Returns no converter classes, because conversions here go straight through
  // DatabaseConverters.INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its own name, for example Update to "Update"; null stays null, which
  // stores the row as unmodified.
  private String __ModifiedState_enumToString(final ModifiedState _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Create: return "Create";
      case Update: return "Update";
      case Delete: return "Delete";
      // This branch is reached only by a constant missing from the cases above, so adding a
      // constant to ModifiedState means adding a case here and in the reverse mapping.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive: "Delete" gives ModifiedState.Delete, while "delete"
  // throws IllegalArgumentException.
  private ModifiedState __ModifiedState_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Create": return ModifiedState.Create;
      case "Update": return ModifiedState.Update;
      case "Delete": return ModifiedState.Delete;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Stores STANDARD and URGENT by name; a new RepairType constant would reach the default branch
  // and throw until a case is added.
  private String __RepairType_enumToString(final RepairType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case STANDARD: return "STANDARD";
      case URGENT: return "URGENT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The reverse of the mapping above; an unknown stored value throws, which fails the whole read
  // that contains the row.
  private RepairType __RepairType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "STANDARD": return RepairType.STANDARD;
      case "URGENT": return RepairType.URGENT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Fills the values of _map in place: each key is a machine instance id, and each matching
  // machine_instance row replaces that key's null value. Keys with no row keep null.
  private void __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(
      final androidx.collection.ArrayMap<String, MachineInstanceEntity> _map) {
    // The key set is read directly from the map, so the IN list below binds each distinct id once.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      // An empty key set, for example a page where every item has a NULL machineInstanceId, needs
      // no query.
      return;
    }
    // Large key sets are split into batches of 999 bound arguments
    if (_map.size() > 999) {
      // Copies keys into fresh maps of up to 999 and fetches each one through the single-query
      // path below. For 2100 keys that means batches of 999, 999 and 102.
      androidx.collection.ArrayMap<String, MachineInstanceEntity> _tmpInnerMap = new androidx.collection.ArrayMap<String, MachineInstanceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a batch is full it is fetched, its results are merged, and a new map is started so
        // that the next batch starts empty.
        if (_tmpIndex == 999) {
          __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(_tmpInnerMap);
          // The fetched values are copied back over the matching null entries of the caller's map,
          // since each recursive call fills only its own inner map.
          _map.putAll((Map<String, MachineInstanceEntity>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, MachineInstanceEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial batch; when the key count is an exact multiple of 999, this
      // batch is empty and skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipmachineInstanceAscomTorsanexDsaDatabaseMachineInstanceEntity(_tmpInnerMap);
        _map.putAll((Map<String, MachineInstanceEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The nineteen selected columns are the machine instance fields followed by the flattened
    // reservation and company fields; the fixed indices below depend on this exact order.
    _stringBuilder.append("SELECT `id`,`name`,`dateBuilt`,`machineId`,`posNo`,`serialNo`,`instanceImageUrl`,`tags`,`mobile`,`imei`,`engine`,`engineNo`,`chassis`,`phone`,`reservation_id`,`reservation_reservedFrom`,`reservation_reservedTo`,`reservation_company_id`,`reservation_company_name` FROM `machine_instance` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters other than the IN list, so the argument count equals the number
    // of keys: three keys mean "IN (?,?,?)" with three bindings.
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
      // If the result has no id column the method returns early, and every key in the map keeps
      // its null value.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The column positions follow the select list. Index 14 is reservation_id and index 17 is
      // reservation_company_id, so reordering the select list means renumbering these.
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
        // Only rows whose id is a key in the map are kept, so stray rows cannot add new entries.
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
          // tags is required: if the converter returns null for the stored text, an
          // IllegalStateException stops the whole fetch.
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
          // The integer column becomes a Boolean: 0 gives false, any other value such as 2 gives
          // true, and NULL stays null.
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
          // A reservation is created only if at least one of its five columns is not NULL; if all
          // five are NULL the machine instance gets no reservation.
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
            // A reservation may exist without a company: the company is null only when both its id
            // and name columns are NULL.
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
          // Overwrites the key's null value with the built entity; if several rows shared an id,
          // the last one read would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
