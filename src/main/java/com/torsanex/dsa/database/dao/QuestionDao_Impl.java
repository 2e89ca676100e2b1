/*
 * Writes maintenance questions, answer options and the question-option link rows, and reads
 * questions back paired with their option lists; every method is a suspend call wrapped in one
 * database transaction. Each insert method writes a single table with INSERT OR REPLACE, so
 * options and links must both be stored before a read can return a question's options. Both reads
 * first collect the matching question ids as keys, fill a list per key with one joined option
 * query, then walk the question rows again to attach each list. The question type is stored as the
 * enum's name and mapped back by exact text.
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

import com.torsanex.dsa.database.MaintenanceQuestionEntity;
import com.torsanex.dsa.database.MaintenanceQuestionEntityWithOptions;
import com.torsanex.dsa.database.MaintenanceQuestionOptionCrossRef;
import com.torsanex.dsa.database.MaintenanceQuestionOptionEntity;
import com.torsanex.dsa.database.MaintenanceQuestionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of QuestionDao; each question's options are loaded through the
 * ref_maintenance_question_question_option junction in the same transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl extends QuestionDao {
  // Database shared by every adapter and query here; each transaction below begins and ends on it.
  private final RoomDatabase __db;

  // One insertion adapter per table: each holds its INSERT text and binds an object's fields to
  // the ? slots in the column order given there.
  private final EntityInsertionAdapter<MaintenanceQuestionEntity> __insertionAdapterOfMaintenanceQuestionEntity;
  private final EntityInsertionAdapter<MaintenanceQuestionOptionEntity> __insertionAdapterOfMaintenanceQuestionOptionEntity;
  private final EntityInsertionAdapter<MaintenanceQuestionOptionCrossRef> __insertionAdapterOfMaintenanceQuestionOptionCrossRef;

  public QuestionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaintenanceQuestionEntity = new EntityInsertionAdapter<MaintenanceQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on a unique or primary key into an overwrite, so inserting a
        // question again with the same id replaces its text, flags, type and position.
        return "INSERT OR REPLACE INTO `maintenance_question` (`id`,`text`,`maintenanceTemplateId`,`commentRequired`,`imageRequired`,`type`,`position`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MaintenanceQuestionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getMaintenanceTemplateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMaintenanceTemplateId());
        }
        // Booleans are stored as 1 or 0; the readers take any non-zero value as true.
        final int _tmp_4 = value.getCommentRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        final int _tmp_5 = value.getImageRequired() ? 1 : 0;
        stmt.bindLong(5, _tmp_5);
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          // The type is stored as its enum name, e.g. TextInput as the text TextInput, through the
          // private converter rather than a TypeConverter class.
          stmt.bindString(6, __MaintenanceQuestionType_enumToString(value.getType()));
        }
        // Position is an int widened to long, since bindLong is the integer bind the statement
        // offers.
        stmt.bindLong(7, value.getPosition());
      }
    };
    this.__insertionAdapterOfMaintenanceQuestionOptionEntity = new EntityInsertionAdapter<MaintenanceQuestionOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // An option row carries no question id; it reaches a question only through rows of the
        // link table.
        return "INSERT OR REPLACE INTO `maintenance_question_option` (`id`,`text`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MaintenanceQuestionOptionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__insertionAdapterOfMaintenanceQuestionOptionCrossRef = new EntityInsertionAdapter<MaintenanceQuestionOptionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Each row links one question id to one option id; the reads join through these rows, so
        // an option with no link is never returned for any question.
        return "INSERT OR REPLACE INTO `ref_maintenance_question_question_option` (`questionId`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MaintenanceQuestionOptionCrossRef value) {
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
      }
    };
  }

  @Override
  public Object insertQuestions(final List<MaintenanceQuestionEntity> questions,
      final Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the Callable on the database's transaction
    // dispatcher, off the caller's thread; the begin/end pair then commits the whole list together
    // or, if any row throws, none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list binds nothing and commits an empty transaction.
          __insertionAdapterOfMaintenanceQuestionEntity.insert(questions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertQuestionOptions(final List<MaintenanceQuestionOptionEntity> options,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceQuestionOptionEntity.insert(options);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCrossRefs(final List<MaintenanceQuestionOptionCrossRef> refs,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Links whose option id has no row in maintenance_question_option are still written, but
          // the inner join in the relation query drops them on reading.
          __insertionAdapterOfMaintenanceQuestionOptionCrossRef.insert(refs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getQuestionsForTemplate(final String maintenanceTemplateId,
      final Continuation<? super List<MaintenanceQuestionEntityWithOptions>> continuation) {
    // There is no order by, so questions come back in SQLite's scan order; position is read but
    // not used to sort.
    final String _sql = "select * from maintenance_question where maintenanceTemplateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null template id binds NULL, and = NULL is never true in SQL, so the result is an empty
    // list.
    if (maintenanceTemplateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, maintenanceTemplateId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MaintenanceQuestionEntityWithOptions>>() {
      @Override
      public List<MaintenanceQuestionEntityWithOptions> call() throws Exception {
        // The read runs in a transaction so the question rows and the option query see the same
        // database state.
        __db.beginTransaction();
        try {
          // This cursor is walked twice, first for keys and then for rows, so it has to move back
          // to before the first row.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfMaintenanceTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceTemplateId");
            final int _cursorIndexOfCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "commentRequired");
            final int _cursorIndexOfImageRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRequired");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // Maps each distinct question id to the list its options will be added to; rows
            // sharing an id share one list.
            final androidx.collection.ArrayMap<String, ArrayList<MaintenanceQuestionOptionEntity>> _collectionOptions = new androidx.collection.ArrayMap<String, ArrayList<MaintenanceQuestionOptionEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionOptions.containsKey(_tmpKey)) {
                _collectionOptions.put(_tmpKey, new ArrayList<MaintenanceQuestionOptionEntity>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // Fills every list in the map with one joined query, or several when there are more
            // than 999 ids, before any result object is built.
            __fetchRelationshipmaintenanceQuestionOptionAscomTorsanexDsaDatabaseMaintenanceQuestionOptionEntity(_collectionOptions);
            // Sized from the row count because each question row yields exactly one result.
            final List<MaintenanceQuestionEntityWithOptions> _result = new ArrayList<MaintenanceQuestionEntityWithOptions>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MaintenanceQuestionEntity _tmpQuestion;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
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
              final boolean _tmpCommentRequired;
              // Any non-zero stored value reads as true, e.g. 2 gives true and 0 gives false.
              _tmpCommentRequired = _cursor.getInt(_cursorIndexOfCommentRequired) != 0;
              final boolean _tmpImageRequired;
              _tmpImageRequired = _cursor.getInt(_cursorIndexOfImageRequired) != 0;
              final MaintenanceQuestionType _tmpType;
              final String _tmpRawType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpRawType = null;
              } else {
                _tmpRawType = _cursor.getString(_cursorIndexOfType);
              }
              // Throws for stored text that is not one of the three enum names, which aborts the
              // whole read.
              _tmpType = __MaintenanceQuestionType_stringToEnum(_tmpRawType);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              _tmpQuestion = new MaintenanceQuestionEntity(_tmpId,_tmpText,_tmpMaintenanceTemplateId,_tmpCommentRequired,_tmpImageRequired,_tmpType,_tmpPosition);
              final ArrayList<MaintenanceQuestionOptionEntity> _tmpOptionsCollection;
              // The id is read again as the map key; a question whose id found no options gets the
              // empty list the first pass put there.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<MaintenanceQuestionOptionEntity> _tmp_1 = _collectionOptions.get(_tmpKey_1);
              if (_tmp_1 != null) {
                _tmpOptionsCollection = _tmp_1;
              } else {
                // Fallback for a key missing from the map, so each result always holds a list,
                // never null.
                _tmpOptionsCollection = new ArrayList<MaintenanceQuestionOptionEntity>();
              }
              _result.add(new MaintenanceQuestionEntityWithOptions(_tmpQuestion,_tmpOptionsCollection));
            }
            // Marked successful only once every row is built; an exception from the converter
            // skips this, so endTransaction ends it without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Releasing returns the statement to Room's pool; it comes after the cursor is closed
            // because the cursor was opened from it.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getQuestionById(final String questionId,
      final Continuation<? super MaintenanceQuestionEntityWithOptions> continuation) {
    // Matches one question by id; the same two-pass option loading as the template query follows.
    final String _sql = "select * from maintenance_question where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MaintenanceQuestionEntityWithOptions>() {
      @Override
      public MaintenanceQuestionEntityWithOptions call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfMaintenanceTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceTemplateId");
            final int _cursorIndexOfCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "commentRequired");
            final int _cursorIndexOfImageRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRequired");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final androidx.collection.ArrayMap<String, ArrayList<MaintenanceQuestionOptionEntity>> _collectionOptions = new androidx.collection.ArrayMap<String, ArrayList<MaintenanceQuestionOptionEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionOptions.containsKey(_tmpKey)) {
                _collectionOptions.put(_tmpKey, new ArrayList<MaintenanceQuestionOptionEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmaintenanceQuestionOptionAscomTorsanexDsaDatabaseMaintenanceQuestionOptionEntity(_collectionOptions);
            final MaintenanceQuestionEntityWithOptions _result;
            // moveToFirst rather than a loop: only the first matching row becomes the result, and
            // zero rows give null.
            if (_cursor.moveToFirst()) {
              final MaintenanceQuestionEntity _tmpQuestion;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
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
              final boolean _tmpCommentRequired;
              _tmpCommentRequired = _cursor.getInt(_cursorIndexOfCommentRequired) != 0;
              final boolean _tmpImageRequired;
              _tmpImageRequired = _cursor.getInt(_cursorIndexOfImageRequired) != 0;
              final MaintenanceQuestionType _tmpType;
              final String _tmpRawType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpRawType = null;
              } else {
                _tmpRawType = _cursor.getString(_cursorIndexOfType);
              }
              _tmpType = __MaintenanceQuestionType_stringToEnum(_tmpRawType);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              _tmpQuestion = new MaintenanceQuestionEntity(_tmpId,_tmpText,_tmpMaintenanceTemplateId,_tmpCommentRequired,_tmpImageRequired,_tmpType,_tmpPosition);
              final ArrayList<MaintenanceQuestionOptionEntity> _tmpOptionsCollection;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<MaintenanceQuestionOptionEntity> _tmp_1 = _collectionOptions.get(_tmpKey_1);
              if (_tmp_1 != null) {
                _tmpOptionsCollection = _tmp_1;
              } else {
                _tmpOptionsCollection = new ArrayList<MaintenanceQuestionOptionEntity>();
              }
              _result = new MaintenanceQuestionEntityWithOptions(_tmpQuestion,_tmpOptionsCollection);
            } else {
              // No question with this id, including a null id bound as NULL, completes the suspend
              // call with null.
              _result = null;
            }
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
    }, continuation);
  }

  // No TypeConverter classes are needed because the one non-primitive column, the type, is mapped
  // by the private methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The null check lets a question without a type be stored as NULL instead of reaching the
  // switch.
  private String __MaintenanceQuestionType_enumToString(final MaintenanceQuestionType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SingleChoice: return "SingleChoice";
      case MultipleChoice: return "MultipleChoice";
      case TextInput: return "TextInput";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private MaintenanceQuestionType __MaintenanceQuestionType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // Matching is exact and case-sensitive: the text textinput does not map to TextInput and
    // throws.
    switch (_value) {
      case "SingleChoice": return MaintenanceQuestionType.SingleChoice;
      case "MultipleChoice": return MaintenanceQuestionType.MultipleChoice;
      case "TextInput": return MaintenanceQuestionType.TextInput;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Adds options to the lists already present in _map, keyed by question id; it fills those lists
  // in place and returns nothing.
  private void __fetchRelationshipmaintenanceQuestionOptionAscomTorsanexDsaDatabaseMaintenanceQuestionOptionEntity(
      final androidx.collection.ArrayMap<String, ArrayList<MaintenanceQuestionOptionEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all, which also avoids building an empty IN ().
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's default limit is 999 bound variables per statement, so larger maps are split: 2,500
    // ids become calls with 999, 999 and 502 keys. Each chunk holds the same list objects as _map,
    // so options added through a chunk land in the caller's lists.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<MaintenanceQuestionOptionEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<MaintenanceQuestionOptionEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmaintenanceQuestionOptionAscomTorsanexDsaDatabaseMaintenanceQuestionOptionEntity(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<MaintenanceQuestionOptionEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; with exactly 1,998 ids _tmpIndex is 0 here and no empty call
      // is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipmaintenanceQuestionOptionAscomTorsanexDsaDatabaseMaintenanceQuestionOptionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the option columns plus the link's questionId, so each row says which question it
    // belongs to; an option linked to two questions comes back once for each.
    _stringBuilder.append("SELECT `maintenance_question_option`.`id` AS `id`,`maintenance_question_option`.`text` AS `text`,`maintenance_question_option`.`position` AS `position`,_junction.`questionId` FROM `ref_maintenance_question_question_option` AS _junction INNER JOIN `maintenance_question_option` ON (_junction.`optionId` = `maintenance_question_option`.`id`) WHERE _junction.`questionId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One ? per key, e.g. three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound; the query has no other parameters.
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
    // This cursor is read once from front to back, so it never needs to move back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Index 3 is the fourth selected column, the link's questionId, used to find the list an
      // option belongs to.
      final int _itemKeyIndex = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<MaintenanceQuestionOptionEntity> _tmpRelation = _map.get(_tmpKey);
        // The check skips any row whose key has no list in this map.
        if (_tmpRelation != null) {
          final MaintenanceQuestionOptionEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpText;
          if (_cursor.isNull(1)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(1);
          }
          final int _tmpPosition;
          // Indexes 0 to 2 follow the select order: id, text, position.
          _tmpPosition = _cursor.getInt(2);
          _item_1 = new MaintenanceQuestionOptionEntity(_tmpId,_tmpText,_tmpPosition);
          // Options are appended in the order the join returns them; nothing sorts them by
          // position.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so an exception while reading rows still frees the cursor.
      _cursor.close();
    }
  }
}
