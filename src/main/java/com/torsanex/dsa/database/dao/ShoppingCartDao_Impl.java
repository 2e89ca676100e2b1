/*
 * Stores shopping cart items in SQLite through Room and reads them back, either alone or paired
 * with their machine_part row. Writes run through CoroutinesRoom.execute inside a transaction.
 * Reads come back as a PagingSource, as a Flow that re-runs when shopping_cart_item changes, or as
 * one-shot suspend results. The constructor builds one insert adapter and four reusable
 * statements, and each write acquires one of these and releases it when done. ModifiedState is
 * stored as its enum name through the two private converters, and createdAt is stored as text
 * through DatabaseConverters. The paging read first collects the distinct machinePartId keys, then
 * fills them from machine_part in batches of at most 999 before it builds the result rows.
 */
package com.torsanex.dsa.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsanex.dsa.database.MachinePartEntity;
import com.torsanex.dsa.database.ShoppingCartItemEntity;
import com.torsanex.dsa.database.ShoppingCartItemEntityWithMachinePart;
import com.torsanex.dsa.database.helper.ModifiedState;
import com.torsanex.dsa.database.main.DatabaseConverters;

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
 * Room implementation of ShoppingCartDao. A null modifiedState marks an item as it came from the
 * server; Create, Update and Delete mark local changes still to be sent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingCartDao_Impl extends ShoppingCartDao {
  // Every query, transaction and compiled statement in this class runs against this database;
  // nothing here opens or closes it.
  private final RoomDatabase __db;

  // Because the SQL is INSERT OR REPLACE, inserting an item whose id already exists overwrites the
  // whole row, modifiedState included, instead of failing.
  private final EntityInsertionAdapter<ShoppingCartItemEntity> __insertionAdapterOfShoppingCartItemEntity;
  // Each shared statement is acquired and released within one call, and the release sits in a
  // finally block so the statement is returned even when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingCartItemAmountById;
  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingCartItemStateById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteShoppingCartItem;
  // Clears the whole table with no WHERE clause, so pending local changes are removed along with
  // server rows.
  private final SharedSQLiteStatement __preparedStmtOfClearShoppingCartItems;

  // Only builds the adapter and statement holders and runs no SQL; each holder supplies its query
  // text through createQuery.
  public ShoppingCartDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingCartItemEntity = new EntityInsertionAdapter<ShoppingCartItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices used in bind below: id is 1, and so on up
        // to modifiedState at 8.
        return "INSERT OR REPLACE INTO `shopping_cart_item` (`id`,`comment`,`createdAt`,`creator`,`imageUrl`,`machinePartId`,`amount`,`modifiedState`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ShoppingCartItemEntity value) {
        // Each nullable string is bound as SQL NULL when it is null, because bindString cannot
        // take a null value.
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
        // createdAt is stored as the text the converter returns; a null result, for example from a
        // null date, is written as NULL.
        final String _tmp_3 = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        if (value.getCreator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreator());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getMachinePartId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMachinePartId());
        }
        // amount is a primitive int, so it is always bound and can never be stored as NULL.
        stmt.bindLong(7, value.getAmount());
        // A null state is written as SQL NULL, and that is what the "modifiedState is null"
        // queries below pick up as server rows.
        if (value.getModifiedState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __ModifiedState_enumToString(value.getModifiedState()));
        }
      }
    };
    // Placeholder 1 is the new amount and placeholder 2 is the item id;
    // updateShoppingCartItemAmountById binds them by these indices.
    this.__preparedStmtOfUpdateShoppingCartItemAmountById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update shopping_cart_item set amount = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShoppingCartItemStateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update shopping_cart_item set modifiedState = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShoppingCartItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from shopping_cart_item where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearShoppingCartItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from shopping_cart_item";
        return _query;
      }
    };
  }

  // The "or modifiedState is null" clause is needed because in SQL, NULL != 'Delete' evaluates to
  // NULL, not true. Without it, every server row with no state would be dropped. If deletedState
  // itself is null, the first clause is never true, so only rows with a null state come back.
  @Override
  public PagingSource<Integer, ShoppingCartItemEntityWithMachinePart> getShoppingCartItemsWithMachinePart(final ModifiedState deletedState) {
    final String _sql = "select * from shopping_cart_item where modifiedState != ? or modifiedState is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deletedState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ModifiedState_enumToString(deletedState));
    }
    // Both table names are passed so that a change to either machine_part or shopping_cart_item
    // invalidates the paging source and forces a reload.
    return new LimitOffsetPagingSource<ShoppingCartItemEntityWithMachinePart>(_statement, __db, "machine_part","shopping_cart_item") {
      @Override
      protected List<ShoppingCartItemEntityWithMachinePart> convertRows(final Cursor rows) {
        final Cursor cursor = PagingRows.copy(rows);
        // Column indices are looked up by name once per page, and a missing column throws instead
        // of silently reading the wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
        final int _cursorIndexOfMachinePartId = CursorUtil.getColumnIndexOrThrow(cursor, "machinePartId");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfModifiedState = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedState");
        // The first pass records each distinct non-null machinePartId with a null value. If
        // several items share one part, the key is stored only once and fetched only once.
        final androidx.collection.ArrayMap<String, MachinePartEntity> _collectionRelation = new androidx.collection.ArrayMap<String, MachinePartEntity>();
        while (cursor.moveToNext()) {
          if (!cursor.isNull(_cursorIndexOfMachinePartId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfMachinePartId);
            if (!_collectionRelation.containsKey(_tmpKey)) {
              _collectionRelation.put(_tmpKey, null);
            }
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again from row 0
        // after the key-collection pass.
        cursor.moveToPosition(-1);
        // Replaces the null placeholders with MachinePartEntity objects. Keys that have no
        // matching machine_part row keep a null value.
        __fetchRelationshipmachinePartAscomTorsanexDsaDatabaseMachinePartEntity(_collectionRelation);
        // The list is sized by the page's row count, because exactly one result is added for each
        // row.
        final List<ShoppingCartItemEntityWithMachinePart> _result = new ArrayList<ShoppingCartItemEntityWithMachinePart>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ShoppingCartItemEntity _tmpShoppingCartItem;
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
          final OffsetDateTime _tmpCreatedAt;
          final String _tmpRawCreatedAt;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpRawCreatedAt = null;
          } else {
            _tmpRawCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
          }
          // createdAt is parsed from its stored text by the same converter that wrote it in the
          // insert adapter.
          _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmpRawCreatedAt);
          final String _tmpCreator;
          if (cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = cursor.getString(_cursorIndexOfCreator);
          }
          final String _tmpImageUrl;
          if (cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpMachinePartId;
          if (cursor.isNull(_cursorIndexOfMachinePartId)) {
            _tmpMachinePartId = null;
          } else {
            _tmpMachinePartId = cursor.getString(_cursorIndexOfMachinePartId);
          }
          final int _tmpAmount;
          _tmpAmount = cursor.getInt(_cursorIndexOfAmount);
          final ModifiedState _tmpModifiedState;
          final String _tmpRawModifiedState;
          if (cursor.isNull(_cursorIndexOfModifiedState)) {
            _tmpRawModifiedState = null;
          } else {
            _tmpRawModifiedState = cursor.getString(_cursorIndexOfModifiedState);
          }
          // Reading a state text other than the three enum names throws IllegalArgumentException
          // and fails the whole page.
          _tmpModifiedState = __ModifiedState_stringToEnum(_tmpRawModifiedState);
          _tmpShoppingCartItem = new ShoppingCartItemEntity(_tmpId,_tmpComment,_tmpCreatedAt,_tmpCreator,_tmpImageUrl,_tmpMachinePartId,_tmpAmount,_tmpModifiedState);
          // The paired part is null either when the item has no machinePartId or when no
          // machine_part row with that id exists.
          final MachinePartEntity _tmpRelation;
          if (!cursor.isNull(_cursorIndexOfMachinePartId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfMachinePartId);
            _tmpRelation = _collectionRelation.get(_tmpKey);
          } else {
            _tmpRelation = null;
          }
          _result.add(new ShoppingCartItemEntityWithMachinePart(_tmpShoppingCartItem,_tmpRelation));
        }
        return _result;
      }
    };
  }

  // The count uses the same filter as the paging query, so it matches the number of items that
  // query can page through. Example: with rows in state null, Update and Delete and deletedState
  // Delete, the count is 2.
  @Override
  public Flow<Integer> getShoppingCartItemAmount(final ModifiedState deletedState) {
    final String _sql = "select count(*) from shopping_cart_item where modifiedState != ? or modifiedState is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deletedState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ModifiedState_enumToString(deletedState));
    }
    // The Flow runs the callable again each time shopping_cart_item is invalidated, reusing the
    // same bound statement on every run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shopping_cart_item"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields one row, so the 0 fallback only applies if the cursor is
          // unexpectedly empty.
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

      // The statement is released only when the callable is finalized, not after each run, because
      // every emission of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The whole list is inserted in one transaction, so if one row fails, none are kept. An empty
  // list commits an empty transaction.
  @Override
  public Object insertShoppingCartItems(final List<ShoppingCartItemEntity> cartItems,
      final Continuation<? super Unit> continuation) {
    // The second argument true marks the work as transactional; the callable still opens its own
    // transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShoppingCartItemEntity.insert(cartItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateShoppingCartItemAmountById(final String shoppingCartItemId, final int amount, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShoppingCartItemAmountById.acquire();
        // Binding order does not matter, only the index: the id goes to placeholder 2 and the
        // amount to placeholder 1. A null id binds NULL, and "id = NULL" matches no row, so
        // nothing changes.
        int _argIndex = 2;
        if (shoppingCartItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, shoppingCartItemId);
        }
        _argIndex = 1;
        _stmt.bindLong(_argIndex, amount);
        // The update sits between beginTransaction and setTransactionSuccessful, so an exception
        // rolls it back in endTransaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateShoppingCartItemAmountById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Passing a null state writes NULL, which returns the item to the server state and takes it out
  // of getModifiedShoppingCartItems.
  @Override
  public Object updateShoppingCartItemStateById(final String shoppingCartItemId, final ModifiedState state, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShoppingCartItemStateById.acquire();
        int _argIndex = 2;
        if (shoppingCartItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, shoppingCartItemId);
        }
        _argIndex = 1;
        // A non-null state is stored as its enum name from __ModifiedState_enumToString, the same
        // text the filters bind.
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __ModifiedState_enumToString(state));
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateShoppingCartItemStateById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the row outright whatever its modifiedState is; an id with no matching row leaves the
  // table unchanged.
  @Override
  public Object deleteShoppingCartItem(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShoppingCartItem.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteShoppingCartItem.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every row, pending changes included; no binding is needed because the statement has no
  // placeholders.
  @Override
  public Object clearShoppingCartItems(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearShoppingCartItems.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearShoppingCartItems.release(_stmt);
        }
      }
    }, continuation);
  }

  // Only the first matching row is returned, so if two items share a machinePartId the one SQLite
  // returns first wins. With no match, or with a null machinePartId (= NULL never matches), the
  // result is null.
  @Override
  public Object getShoppingCartItemByMachinePartId(final String machinePartId, final Continuation<? super ShoppingCartItemEntity> continuation) {
    final String _sql = "select * from shopping_cart_item where machinePartId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (machinePartId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machinePartId);
    }
    // The cancellation signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShoppingCartItemEntity>() {
      @Override
      public ShoppingCartItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfMachinePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "machinePartId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfModifiedState = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedState");
          final ShoppingCartItemEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null result below.
          if (_cursor.moveToFirst()) {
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
            final OffsetDateTime _tmpCreatedAt;
            final String _tmpRawCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpRawCreatedAt = null;
            } else {
              _tmpRawCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmpRawCreatedAt);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMachinePartId;
            if (_cursor.isNull(_cursorIndexOfMachinePartId)) {
              _tmpMachinePartId = null;
            } else {
              _tmpMachinePartId = _cursor.getString(_cursorIndexOfMachinePartId);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final ModifiedState _tmpModifiedState;
            final String _tmpRawModifiedState;
            if (_cursor.isNull(_cursorIndexOfModifiedState)) {
              _tmpRawModifiedState = null;
            } else {
              _tmpRawModifiedState = _cursor.getString(_cursorIndexOfModifiedState);
            }
            _tmpModifiedState = __ModifiedState_stringToEnum(_tmpRawModifiedState);
            _result = new ShoppingCartItemEntity(_tmpId,_tmpComment,_tmpCreatedAt,_tmpCreator,_tmpImageUrl,_tmpMachinePartId,_tmpAmount,_tmpModifiedState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after its one use, so every call acquires a freshly
          // bound query.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the ids of all items, whether they came from the server or are local changes still to
  // be sent.
  @Override
  protected Object getShoppingCartItemsIds(final Continuation<? super List<String>> continuation) {
    final String _sql = "select id from shopping_cart_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row adds exactly one entry, so a row with a NULL id adds a null element instead
          // of being skipped.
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

  // Only rows with no modifiedState match, so items with a pending Create, Update or Delete are
  // left out of this list.
  @Override
  protected Object getUnmodifiedShoppingCartItemIds(final Continuation<? super List<String>> continuation) {
    final String _sql = "select id from shopping_cart_item where modifiedState is null";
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

  // Builds an IN list with one placeholder per id; for example, three ids give "delete from
  // shopping_cart_item where id in (?,?,?)".
  @Override
  protected Object deleteShoppingCartItemsById(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from shopping_cart_item where id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled anew on each call because its placeholder count changes with
        // the list size, so a shared statement cannot be reused.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order starting at index 1, which matches the placeholder order
        // appended above.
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

  // Unlike the method above, this one deletes from the machine_part table, using the same IN-list
  // construction. Cart items that point at a removed part then page with a null part.
  @Override
  protected Object deleteMachineParts(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from machine_part where id in (");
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

  // Returns every item with a pending Create, Update or Delete, including those that the paging
  // and count queries hide as deleted.
  @Override
  public Object getModifiedShoppingCartItems(final Continuation<? super List<ShoppingCartItemEntity>> continuation) {
    final String _sql = "select * from shopping_cart_item where modifiedState is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShoppingCartItemEntity>>() {
      @Override
      public List<ShoppingCartItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfMachinePartId = CursorUtil.getColumnIndexOrThrow(_cursor, "machinePartId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfModifiedState = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedState");
          // The list is sized by the row count, and rows are added in cursor order with one entity
          // per row.
          final List<ShoppingCartItemEntity> _result = new ArrayList<ShoppingCartItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingCartItemEntity _item;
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
            final OffsetDateTime _tmpCreatedAt;
            final String _tmpRawCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpRawCreatedAt = null;
            } else {
              _tmpRawCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmpRawCreatedAt);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMachinePartId;
            if (_cursor.isNull(_cursorIndexOfMachinePartId)) {
              _tmpMachinePartId = null;
            } else {
              _tmpMachinePartId = _cursor.getString(_cursorIndexOfMachinePartId);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final ModifiedState _tmpModifiedState;
            final String _tmpRawModifiedState;
            if (_cursor.isNull(_cursorIndexOfModifiedState)) {
              _tmpRawModifiedState = null;
            } else {
              _tmpRawModifiedState = _cursor.getString(_cursorIndexOfModifiedState);
            }
            _tmpModifiedState = __ModifiedState_stringToEnum(_tmpRawModifiedState);
            _item = new ShoppingCartItemEntity(_tmpId,_tmpComment,_tmpCreatedAt,_tmpCreator,_tmpImageUrl,_tmpMachinePartId,_tmpAmount,_tmpModifiedState);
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

  // Returns an empty list; DatabaseConverters is called directly through its INSTANCE, not
  // registered as a converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each state to the exact text stored in the modifiedState column. Any query that compares
  // that column depends on these strings, so renaming one breaks reads of existing rows.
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

  // The inverse of the method above. Matching is exact and case-sensitive, so "delete" in the
  // column would throw instead of mapping to Delete.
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

  // Fills the map's values in place from machine_part, keyed by part id. An empty map returns at
  // once without running any SQL.
  private void __fetchRelationshipmachinePartAscomTorsanexDsaDatabaseMachinePartEntity(
      final androidx.collection.ArrayMap<String, MachinePartEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks of 999, and each chunk is fetched by a recursive call
    // that takes the path for 999 keys or fewer. Example: 2100 keys give calls with 999, 999 and
    // 102 keys.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, MachinePartEntity> _tmpInnerMap = new androidx.collection.ArrayMap<String, MachinePartEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmachinePartAscomTorsanexDsaDatabaseMachinePartEntity(_tmpInnerMap);
          // Copies the fetched parts from the chunk back into the caller's map, overwriting its
          // null placeholders for those keys.
          _map.putAll((Map<String, MachinePartEntity>) _tmpInnerMap);
          // A new chunk map is started rather than cleared, because the old one's values have just
          // been copied into _map.
          _tmpInnerMap = new androidx.collection.ArrayMap<String, MachinePartEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; when the key count is an exact multiple of 999, _tmpIndex
      // is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipmachinePartAscomTorsanexDsaDatabaseMachinePartEntity(_tmpInnerMap);
        _map.putAll((Map<String, MachinePartEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`eabPartNumber`,`desTxt`,`machineInstanceId`,`machinePos`,`length`,`builtInAmount`,`deliveryTimeDays`,`position` FROM `machine_part` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key, so the argument count equals the number of placeholders
    // appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's own iteration order, one per placeholder.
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
      // The key is read from column 0, the id, because the relation matches machine_part.id
      // against the cart's machinePartId.
      final int _itemKeyIndex = 0;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids that were requested are stored; a key that never appears in the result keeps
        // its null value.
        if (_map.containsKey(_tmpKey)) {
          final MachinePartEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpEabPartNumber;
          if (_cursor.isNull(1)) {
            _tmpEabPartNumber = null;
          } else {
            _tmpEabPartNumber = _cursor.getString(1);
          }
          final String _tmpDesTxt;
          if (_cursor.isNull(2)) {
            _tmpDesTxt = null;
          } else {
            _tmpDesTxt = _cursor.getString(2);
          }
          final String _tmpMachineInstanceId;
          if (_cursor.isNull(3)) {
            _tmpMachineInstanceId = null;
          } else {
            _tmpMachineInstanceId = _cursor.getString(3);
          }
          final String _tmpMachinePos;
          if (_cursor.isNull(4)) {
            _tmpMachinePos = null;
          } else {
            _tmpMachinePos = _cursor.getString(4);
          }
          final String _tmpLength;
          if (_cursor.isNull(5)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(5);
          }
          final Integer _tmpBuiltInAmount;
          if (_cursor.isNull(6)) {
            _tmpBuiltInAmount = null;
          } else {
            // These three numeric columns are nullable, so they are read into Integer objects and
            // kept null instead of becoming 0.
            _tmpBuiltInAmount = _cursor.getInt(6);
          }
          final Integer _tmpDeliveryTimeDays;
          if (_cursor.isNull(7)) {
            _tmpDeliveryTimeDays = null;
          } else {
            _tmpDeliveryTimeDays = _cursor.getInt(7);
          }
          final Integer _tmpPosition;
          if (_cursor.isNull(8)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getInt(8);
          }
          _item_1 = new MachinePartEntity(_tmpId,_tmpEabPartNumber,_tmpDesTxt,_tmpMachineInstanceId,_tmpMachinePos,_tmpLength,_tmpBuiltInAmount,_tmpDeliveryTimeDays,_tmpPosition);
          // Replaces the null placeholder for this key with the built part, and the paging pass
          // then reads it through _collectionRelation.get.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
