/*
 * Implements data access for the `document` table on Room. It covers inserts, marking one row as
 * downloaded, deleting rows whose id is outside a kept list, and paged or single-row reads. Each
 * write runs as a suspending call through CoroutinesRoom.execute inside its own transaction.
 * syncDocuments instead wraps the parent class's implementation in one withTransaction, so any DAO
 * calls made there commit together or roll back together. Paged readers are bound to the
 * `document` table so that writes to it invalidate them, and every reader maps a cursor row to
 * DocumentEntity the same way.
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

import com.torsanex.dsa.database.DocumentEntity;
import com.torsanex.dsa.database.main.DatabaseConverters;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl extends DocumentDao {
  // The database that all statements, cursors and transactions here run against; both helper
  // fields are built over it in the constructor.
  private final RoomDatabase __db;

  // Reused insert helper. OR IGNORE makes SQLite skip a row that would violate a constraint
  // instead of failing the batch, so an already stored row is left unchanged rather than updated.
  private final EntityInsertionAdapter<DocumentEntity> __insertionAdapterOfDocumentEntity;

  // One compiled update shared across calls; each use must acquire it and release it afterwards so
  // a later call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfSetDownloaded;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentEntity = new EntityInsertionAdapter<DocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // The eight columns and the eight placeholders are in the same order, so bind index n in
        // bind() fills column n; reordering one side without the other stores values in the wrong
        // columns.
        return "INSERT OR IGNORE INTO `document` (`id`,`displayFileName`,`lastChangedAt`,`isDirectory`,`fileDownloaded`,`parentDirectory`,`mimeType`,`url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DocumentEntity value) {
        // Nullable text fields go through bindNull because Android's bindString rejects a null
        // value; the same pattern repeats for columns 2, 6, 7 and 8.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getDisplayFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayFileName());
        }
        // The timestamp is stored as the string DatabaseConverters produces; a null result becomes
        // SQL NULL, and readers pass the stored string back through toOffsetDateTime.
        final String _tmp = DatabaseConverters.INSTANCE.fromOffsetDateTime(value.getLastChangedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Booleans are stored as integers: a directory gets 1 and a file 0. Readers treat any
        // nonzero value as true.
        final int _tmp_1 = value.isDirectory() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getFileDownloaded() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (value.getParentDirectory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getParentDirectory());
        }
        if (value.getMimeType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMimeType());
        }
        if (value.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUrl());
        }
      }
    };
    // The update can only set fileDownloaded to 1; nothing in this class sets it back to 0.
    this.__preparedStmtOfSetDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update document set fileDownloaded = 1 where id = ? ";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction on Room's write path and resumes the continuation
  // with Unit when done.
  @Override
  public Object insertDocuments(final List<DocumentEntity> documents,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction must open before insert and be marked successful only after it. If
        // insert throws, endTransaction in the finally block rolls back every row of the batch.
        // Rows skipped by OR IGNORE do not throw.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDocumentEntity.insert(documents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the parent's syncDocuments inside a single Room transaction, passing the transaction's
  // continuation as __cont. Any DAO calls the parent makes, such as the per-call transactions
  // below, nest inside it, so the sync is applied as a whole or not at all.
  @Override
  public Object syncDocuments(final List<DocumentEntity> documents,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.syncDocuments(documents, __cont);
    }, continuation);
  }

  // Sets fileDownloaded to 1 for the row with the given id. An id that matches no row updates zero
  // rows without error. A null id binds NULL, and `id = NULL` is never true in SQL, so nothing
  // changes.
  @Override
  public Object setDownloaded(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloaded.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The statement is bound before the transaction opens; only the executeUpdateDelete call
        // needs to be inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs in the finally block so the shared statement is returned even when the
          // update throws.
          __preparedStmtOfSetDownloaded.release(_stmt);
        }
      }
    }, continuation);
  }

  // Pages the children of one directory. Directories sort first because isDirectory desc puts 1
  // before 0, then names sort case-insensitively. For "b.txt", directory "Docs" and "a.pdf" the
  // order is Docs, a.pdf, b.txt. A null directoryName matches nothing, because `parentDirectory =
  // NULL` is never true.
  @Override
  public PagingSource<Integer, DocumentEntity> getFilesFromDirectory(final String directoryName) {
    final String _sql = "select * from document where parentDirectory = ? order by isDirectory desc, displayFileName collate nocase asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (directoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, directoryName);
    }
    // LimitOffsetPagingSource adds LIMIT/OFFSET per page and watches the "document" table, so
    // inserts, updates and deletes there invalidate the source and trigger a reload.
    return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "document") {
      @Override
      protected List<DocumentEntity> convertRows(Cursor cursor) {
        // Column positions are looked up by name because `select *` gives no fixed order here. A
        // missing column throws instead of reading the wrong field.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(cursor, "displayFileName");
        final int _cursorIndexOfLastChangedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastChangedAt");
        final int _cursorIndexOfIsDirectory = CursorUtil.getColumnIndexOrThrow(cursor, "isDirectory");
        final int _cursorIndexOfFileDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "fileDownloaded");
        final int _cursorIndexOfParentDirectory = CursorUtil.getColumnIndexOrThrow(cursor, "parentDirectory");
        final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        // The cursor holds only the current page, so its count sizes the list for that page.
        final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DocumentEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpDisplayFileName;
          if (cursor.isNull(_cursorIndexOfDisplayFileName)) {
            _tmpDisplayFileName = null;
          } else {
            _tmpDisplayFileName = cursor.getString(_cursorIndexOfDisplayFileName);
          }
          final OffsetDateTime _tmpLastChangedAt;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfLastChangedAt)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfLastChangedAt);
          }
          // Null or not, the stored string goes to the converter, which decides what a null or
          // unparsable value becomes.
          _tmpLastChangedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          final boolean _tmpIsDirectory;
          final int _tmp_1;
          // getInt returns 0 for a NULL value, so a NULL flag reads as false.
          _tmp_1 = cursor.getInt(_cursorIndexOfIsDirectory);
          _tmpIsDirectory = _tmp_1 != 0;
          final boolean _tmpFileDownloaded;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfFileDownloaded);
          _tmpFileDownloaded = _tmp_2 != 0;
          final String _tmpParentDirectory;
          if (cursor.isNull(_cursorIndexOfParentDirectory)) {
            _tmpParentDirectory = null;
          } else {
            _tmpParentDirectory = cursor.getString(_cursorIndexOfParentDirectory);
          }
          final String _tmpMimeType;
          if (cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpUrl;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          }
          _item = new DocumentEntity(_tmpId,_tmpDisplayFileName,_tmpLastChangedAt,_tmpIsDirectory,_tmpFileDownloaded,_tmpParentDirectory,_tmpMimeType,_tmpUrl);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, DocumentEntity> getRootDirectories() {
    // Pages top-level directories. coalesce maps a NULL parentDirectory to '', so both NULL and
    // empty-string parents count as root, while a parent of "x" does not. Bare isDirectory keeps
    // only rows with a nonzero flag. Names sort case-insensitively.
    final String _sql = "select `document`.`id` AS `id`, `document`.`displayFileName` AS `displayFileName`, `document`.`lastChangedAt` AS `lastChangedAt`, `document`.`isDirectory` AS `isDirectory`, `document`.`fileDownloaded` AS `fileDownloaded`, `document`.`parentDirectory` AS `parentDirectory`, `document`.`mimeType` AS `mimeType`, `document`.`url` AS `url` from document where coalesce(parentDirectory, '') = '' and isDirectory order by displayFileName collate nocase asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "document") {
      @Override
      protected List<DocumentEntity> convertRows(Cursor cursor) {
        // Fixed positions are valid because the select lists the eight columns explicitly in this
        // order; changing that column list requires changing these indexes.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfDisplayFileName = 1;
        final int _cursorIndexOfLastChangedAt = 2;
        final int _cursorIndexOfIsDirectory = 3;
        final int _cursorIndexOfFileDownloaded = 4;
        final int _cursorIndexOfParentDirectory = 5;
        final int _cursorIndexOfMimeType = 6;
        final int _cursorIndexOfUrl = 7;
        final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DocumentEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpDisplayFileName;
          if (cursor.isNull(_cursorIndexOfDisplayFileName)) {
            _tmpDisplayFileName = null;
          } else {
            _tmpDisplayFileName = cursor.getString(_cursorIndexOfDisplayFileName);
          }
          final OffsetDateTime _tmpLastChangedAt;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfLastChangedAt)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfLastChangedAt);
          }
          _tmpLastChangedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          final boolean _tmpIsDirectory;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsDirectory);
          _tmpIsDirectory = _tmp_1 != 0;
          final boolean _tmpFileDownloaded;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfFileDownloaded);
          _tmpFileDownloaded = _tmp_2 != 0;
          final String _tmpParentDirectory;
          if (cursor.isNull(_cursorIndexOfParentDirectory)) {
            _tmpParentDirectory = null;
          } else {
            _tmpParentDirectory = cursor.getString(_cursorIndexOfParentDirectory);
          }
          final String _tmpMimeType;
          if (cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpUrl;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          }
          _item = new DocumentEntity(_tmpId,_tmpDisplayFileName,_tmpLastChangedAt,_tmpIsDirectory,_tmpFileDownloaded,_tmpParentDirectory,_tmpMimeType,_tmpUrl);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns the row that would head getRootDirectories, using the same filter and ordering with
  // limit 1, or null when no root directory exists.
  @Override
  public Object getFirstRootDirectory(final Continuation<? super DocumentEntity> continuation) {
    final String _sql = "select `document`.`id` AS `id`, `document`.`displayFileName` AS `displayFileName`, `document`.`lastChangedAt` AS `lastChangedAt`, `document`.`isDirectory` AS `isDirectory`, `document`.`fileDownloaded` AS `fileDownloaded`, `document`.`parentDirectory` AS `parentDirectory`, `document`.`mimeType` AS `mimeType`, `document`.`url` AS `url` from document where coalesce(parentDirectory, '') = '' and isDirectory order by displayFileName collate nocase asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read runs outside a transaction on Room's query path.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DocumentEntity>() {
      @Override
      public DocumentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfDisplayFileName = 1;
          final int _cursorIndexOfLastChangedAt = 2;
          final int _cursorIndexOfIsDirectory = 3;
          final int _cursorIndexOfFileDownloaded = 4;
          final int _cursorIndexOfParentDirectory = 5;
          final int _cursorIndexOfMimeType = 6;
          final int _cursorIndexOfUrl = 7;
          final DocumentEntity _result;
          // moveToFirst is false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDisplayFileName;
            if (_cursor.isNull(_cursorIndexOfDisplayFileName)) {
              _tmpDisplayFileName = null;
            } else {
              _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            }
            final OffsetDateTime _tmpLastChangedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChangedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastChangedAt);
            }
            _tmpLastChangedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
            final boolean _tmpIsDirectory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDirectory);
            _tmpIsDirectory = _tmp_1 != 0;
            final boolean _tmpFileDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileDownloaded);
            _tmpFileDownloaded = _tmp_2 != 0;
            final String _tmpParentDirectory;
            if (_cursor.isNull(_cursorIndexOfParentDirectory)) {
              _tmpParentDirectory = null;
            } else {
              _tmpParentDirectory = _cursor.getString(_cursorIndexOfParentDirectory);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result = new DocumentEntity(_tmpId,_tmpDisplayFileName,_tmpLastChangedAt,_tmpIsDirectory,_tmpFileDownloaded,_tmpParentDirectory,_tmpMimeType,_tmpUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released in the finally block, so neither
          // leaks if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Pages files whose name contains needle; rows with a nonzero isDirectory flag are excluded.
  // Needle "rep" matches "Report.pdf", since SQLite LIKE ignores ASCII case by default. Any % or _
  // in needle act as wildcards. An empty needle gives '%%' and matches every non-null name. A null
  // needle makes the pattern NULL, which matches no row. No order by is given, so row order is not
  // specified.
  @Override
  public PagingSource<Integer, DocumentEntity> getFilesWithSearchString(final String needle) {
    final String _sql = "select * from document where displayFileName like '%' || ? || '%' and not isDirectory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (needle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, needle);
    }
    return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "document") {
      @Override
      protected List<DocumentEntity> convertRows(Cursor cursor) {
        // Lookup by name, as in getFilesFromDirectory, because the query uses `select *`.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(cursor, "displayFileName");
        final int _cursorIndexOfLastChangedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastChangedAt");
        final int _cursorIndexOfIsDirectory = CursorUtil.getColumnIndexOrThrow(cursor, "isDirectory");
        final int _cursorIndexOfFileDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "fileDownloaded");
        final int _cursorIndexOfParentDirectory = CursorUtil.getColumnIndexOrThrow(cursor, "parentDirectory");
        final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DocumentEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpDisplayFileName;
          if (cursor.isNull(_cursorIndexOfDisplayFileName)) {
            _tmpDisplayFileName = null;
          } else {
            _tmpDisplayFileName = cursor.getString(_cursorIndexOfDisplayFileName);
          }
          final OffsetDateTime _tmpLastChangedAt;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfLastChangedAt)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfLastChangedAt);
          }
          // As in the other readers, the converter receives the raw string or null.
          _tmpLastChangedAt = DatabaseConverters.INSTANCE.toOffsetDateTime(_tmp);
          final boolean _tmpIsDirectory;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsDirectory);
          _tmpIsDirectory = _tmp_1 != 0;
          final boolean _tmpFileDownloaded;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfFileDownloaded);
          _tmpFileDownloaded = _tmp_2 != 0;
          final String _tmpParentDirectory;
          if (cursor.isNull(_cursorIndexOfParentDirectory)) {
            _tmpParentDirectory = null;
          } else {
            _tmpParentDirectory = cursor.getString(_cursorIndexOfParentDirectory);
          }
          final String _tmpMimeType;
          if (cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpUrl;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          }
          // Constructor arguments follow the same column order the insert uses.
          _item = new DocumentEntity(_tmpId,_tmpDisplayFileName,_tmpLastChangedAt,_tmpIsDirectory,_tmpFileDownloaded,_tmpParentDirectory,_tmpMimeType,_tmpUrl);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Deletes every row whose id is not in ids, one placeholder per id. For ["a","b"] the SQL is
  // `delete from document where id not in (?,?)`. An empty list gives `not in ()`, which SQLite
  // treats as true for every row, so all rows are deleted. If ids contains null, `id not in (...,
  // NULL)` is never true, so no row is deleted.
  @Override
  protected Object deleteDocumentsByNotId(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from document where id not in (");
        // The list is read on the database thread when the callable runs; the placeholder count
        // and the binding loop both come from this same list, so their counts agree.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the placeholder count depends on the list size, so
        // one shared statement cannot serve every call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Bind indexes start at 1 and advance once per element, matching placeholder order.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete runs in its own transaction; if it throws, endTransaction rolls it back
        // without the success mark.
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

  // Returns an empty list; DatabaseConverters is called directly as an object instance above
  // instead of being supplied to Room.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
