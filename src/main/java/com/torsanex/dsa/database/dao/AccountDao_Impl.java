/*
 * Reads and writes account rows, and rows linking tickets to accounts, in a Room database for
 * Kotlin coroutine callers. Writes go through CoroutinesRoom.execute inside an explicit
 * transaction. Reads run a fixed query on a cursor that is closed, and its statement released, in
 * a finally block. Account roles are stored as the text of the AccountRole constant and translated
 * by the two private converters, so those strings and the enum must stay in step. upsertAccounts
 * runs the parent class's own logic inside a single transaction.
 */
package com.torsanex.dsa.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsanex.dsa.database.AccountEntity;
import com.torsanex.dsa.database.MaintenanceTicketAccountCrossRef;
import com.torsanex.dsa.network.models.AccountRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
  // Every query and transaction in this class runs against this database; it is also handed to
  // both insertion adapters.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  private final EntityInsertionAdapter<MaintenanceTicketAccountCrossRef> __insertionAdapterOfMaintenanceTicketAccountCrossRef;

  public AccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Writes one account per bind call; with OR REPLACE, a row that clashes with an existing one
    // on a unique key replaces the old row instead of failing the insert.
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account` (`id`,`firstName`,`lastName`,`role`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AccountEntity value) {
        // Placeholders are 1-based and follow the column list: 1 id, 2 firstName, 3 lastName, 4
        // role. A null field is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          // The role is stored as the constant's name, so CUSTOMER_ADMIN is written as the text
          // CUSTOMER_ADMIN.
          final String _tmp = __AccountRole_enumToString(value.getRole());
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Links a ticket id to an account id; inserting a pair that clashes with an existing row
    // replaces that row.
    this.__insertionAdapterOfMaintenanceTicketAccountCrossRef = new EntityInsertionAdapter<MaintenanceTicketAccountCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ref_maintenance_ticket_account` (`ticketId`,`accountId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MaintenanceTicketAccountCrossRef value) {
        if (value.getTicketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTicketId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
      }
    };
  }

  // The Continuation parameter and Object return let Kotlin coroutine code call this as a
  // suspending function; the true argument marks the Callable as a transactional write.
  @Override
  protected Object insertAccounts(final List<AccountEntity> accounts,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if every row inserts. If insert throws,
        // endTransaction in the finally block rolls the batch back, so the list is stored all or
        // nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountEntity.insert(accounts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCrossRefs(final List<MaintenanceTicketAccountCrossRef> refs,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same all-or-nothing pattern as insertAccounts, applied to the ticket-account link rows.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceTicketAccountCrossRef.insert(refs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAccounts(final List<AccountEntity> accounts,
      final Continuation<? super Unit> continuation) {
    // Runs the parent AccountDao implementation inside withTransaction, so every database call it
    // makes commits together or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountDao_Impl.super.upsertAccounts(accounts, __cont), continuation);
  }

  @Override
  public Object getAccounts(final Continuation<? super List<AccountEntity>> continuation) {
    // Rows are ordered by role text first, then by last name. Because roles are stored as text
    // they sort alphabetically, e.g. CUSTOMER_ADMIN before CUSTOMER_INSPECTOR before
    // CUSTOMER_MAINTAINER.
    final String _sql = "select `account`.`id` AS `id`, `account`.`firstName` AS `firstName`, `account`.`lastName` AS `lastName`, `account`.`role` AS `role` from account order by role, lastName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        // Column indices 0 to 3 below follow the order of the select list, so changing that list
        // means changing these indices too.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountEntity _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(1)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(1);
            }
            final String _tmpLastName;
            if (_cursor.isNull(2)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(2);
            }
            final AccountRole _tmpRole;
            final String _tmp;
            _tmp = _cursor.getString(3);
            // An unrecognised role string makes the converter throw, which fails the whole read
            // rather than skipping that row.
            _tmpRole = __AccountRole_stringToEnum(_tmp);
            _item = new AccountEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled RoomSQLiteQuery in finally happens even
          // when row mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every id in the account table, in no stated order; a NULL id is kept as a null entry
  // in the list.
  @Override
  protected Object getAccountIds(final Continuation<? super List<String>> continuation) {
    final String _sql = "select id from account";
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
  protected Object deleteAccountsById(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Adds one placeholder per id: for three ids the SQL becomes delete from account where id
        // in (?,?,?). With no ids, no placeholders are added.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from account where id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding starts at 1 and advances once per id, so the nth id fills the nth placeholder.
        // Each id uses one bound parameter, so very long lists run into SQLite's cap on the number
        // of parameters.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens, and only the delete
        // itself runs inside it.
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

  // Empty because the role column is converted by the private methods below rather than by a
  // registered type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each AccountRole constant to its own name, and null to null. A constant with no case here
  // throws IllegalArgumentException, so a new role needs a case in both converters.
  private String __AccountRole_enumToString(final AccountRole _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case EGGERSMANN_ADMIN: return "EGGERSMANN_ADMIN";
      case CUSTOMER_ADMIN: return "CUSTOMER_ADMIN";
      case CUSTOMER_INSPECTOR: return "CUSTOMER_INSPECTOR";
      case CUSTOMER_COMPONENT_INSPECTOR: return "CUSTOMER_COMPONENT_INSPECTOR";
      case CUSTOMER_MAINTAINER: return "CUSTOMER_MAINTAINER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the converter above. The text must match a constant name exactly, including case,
  // or IllegalArgumentException is thrown; null gives null.
  private AccountRole __AccountRole_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "EGGERSMANN_ADMIN": return AccountRole.EGGERSMANN_ADMIN;
      case "CUSTOMER_ADMIN": return AccountRole.CUSTOMER_ADMIN;
      case "CUSTOMER_INSPECTOR": return AccountRole.CUSTOMER_INSPECTOR;
      case "CUSTOMER_COMPONENT_INSPECTOR": return AccountRole.CUSTOMER_COMPONENT_INSPECTOR;
      case "CUSTOMER_MAINTAINER": return AccountRole.CUSTOMER_MAINTAINER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
