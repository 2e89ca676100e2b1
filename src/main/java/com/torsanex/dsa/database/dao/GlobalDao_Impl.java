/*
 * Empties each of twenty-two Room tables with its own parameterless DELETE, exposed as one
 * suspending method per table. The constructor wraps every query in a SharedSQLiteStatement bound
 * to the single RoomDatabase held in __db. Each delete method then borrows its statement, runs it
 * inside a write transaction and hands it back. CoroutinesRoom.execute moves that work off the
 * caller's thread and resumes the coroutine with Unit once the transaction has ended. Every method
 * touches one table only, so clearing several tables means several separate transactions, and each
 * one commits or rolls back on its own.
 */
package com.torsanex.dsa.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of GlobalDao: one shared DELETE statement per table, each run in its own
 * write transaction; clearTables in GlobalDao calls them in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalDao_Impl extends GlobalDao {
  // Database shared by every statement and transaction below; each statement is built against it,
  // and its beginTransaction/endTransaction pair brackets every delete.
  private final RoomDatabase __db;

  // Reusable DELETE for the account table. acquire hands out the cached compiled statement when it
  // is free, and a release must follow every acquire so that later calls can reuse it rather than
  // compile a fresh one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  // Each remaining field follows the same pattern for one table; being final, a statement is fixed
  // at construction and cannot be swapped later.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCreateMaintenanceTicket;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocument;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMachine;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMachineInstance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMachinePart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMachinePartImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintenanceOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintenanceProtocol;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintenanceQuestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintenanceQuestionOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintenanceTemplate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintenanceTicket;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaintenanceWarning;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRefMaintenanceQuestionQuestionOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRefMaintenanceTemplateMachineInstance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRefMaintenanceTicketAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRefRepairRequestMachineInstance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepairRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepairRequestItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShoppingCartItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUpdateMaintenanceProtocol;

  // Only stores the database and wraps each query string. SharedSQLiteStatement compiles its SQL
  // lazily on the first acquire, so building the DAO does no database work, and an unknown table
  // name would surface as an exception from that delete's first run, not here.
  public GlobalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // SharedSQLiteStatement calls createQuery when it needs to compile. It must return the same
    // SQL every time, because one compiled statement is cached and reused across calls.
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A DELETE without WHERE removes every row but keeps the table and its schema. The SQL has
        // no placeholders, so nothing needs binding or clearing between runs.
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCreateMaintenanceTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM create_maintenance_ticket";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocument = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM document";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMachine = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM machine";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMachineInstance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM machine_instance";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMachinePart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM machine_part";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMachinePartImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM machine_part_image";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMaintenanceOption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maintenance_option";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMaintenanceProtocol = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maintenance_protocol";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMaintenanceQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maintenance_question";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMaintenanceQuestionOption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maintenance_question_option";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMaintenanceTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maintenance_template";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMaintenanceTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maintenance_ticket";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMaintenanceWarning = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maintenance_warning";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRefMaintenanceQuestionQuestionOption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ref_maintenance_question_question_option";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRefMaintenanceTemplateMachineInstance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ref_maintenance_template_machine_instance";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRefMaintenanceTicketAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ref_maintenance_ticket_account";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRefRepairRequestMachineInstance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ref_repair_request_machine_instance";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepairRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM repair_request";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepairRequestItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM repair_request_item";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShoppingCartItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_cart_item";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUpdateMaintenanceProtocol = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM update_maintenance_protocol";
        return _query;
      }
    };
  }

  // Passing true to CoroutinesRoom.execute means the body runs directly if the current thread is
  // already inside a Room transaction; otherwise it runs on the database's transaction executor.
  // The Object return follows the suspend-function convention: it is the Unit result, or the
  // suspension marker while the work is pending.
  @Override
  protected Object deleteAccount(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire sits outside the try, so if it throws, no transaction has been opened and there
        // is nothing to release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        // The transaction makes the DELETE all-or-nothing. When it ends, Room's invalidation
        // tracker learns the table changed, so observable queries over it are re-run.
        __db.beginTransaction();
        try {
          // The affected-row count is discarded. An empty table yields zero, which is not an error
          // and still commits.
          _stmt.executeUpdateDelete();
          // If executeUpdateDelete throws, this line is skipped. endTransaction in the finally
          // block then rolls the delete back, leaving the table as it was, and the exception
          // reaches the awaiting coroutine.
          __db.setTransactionSuccessful();
          // Callable<Unit> must return a value; the Kotlin Unit singleton becomes the coroutine's
          // result.
          return Unit.INSTANCE;
        } finally {
          // Commits or rolls back before the statement is released, so the pooled handle never
          // goes back while its transaction is still open.
          __db.endTransaction();
          // Runs even on failure. Without it the cached statement would stay marked busy, and
          // every later acquire would compile a throwaway statement instead of reusing this one.
          __preparedStmtOfDeleteAccount.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties create_maintenance_ticket with the same acquire, transaction and release sequence. Its
  // transaction is independent, so it commits even if another table's delete fails.
  @Override
  protected Object deleteCreateMaintenanceTicket(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCreateMaintenanceTicket.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCreateMaintenanceTicket.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears document. Called inside an open Room transaction on the same thread, the body runs
  // directly and its nested begin/end joins that outer transaction, so the rows return if the
  // outer one rolls back.
  @Override
  protected Object deleteDocument(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocument.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDocument.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties machine. Any SQLite error here rolls back only this table's delete and is rethrown
  // through the awaiting coroutine.
  @Override
  protected Object deleteMachine(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMachine.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMachine.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears machine_instance. No row count is returned, so a caller cannot tell an already empty
  // table from one that was just cleared.
  @Override
  protected Object deleteMachineInstance(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMachineInstance.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMachineInstance.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears machine_part. The compiled statement stays cached in its field between calls, so
  // repeated clears reuse one DELETE.
  @Override
  protected Object deleteMachinePart(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMachinePart.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMachinePart.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears machine_part_image. Work submitted here goes through Room's transaction executor, which
  // runs one task at a time, so two clears of this table queue up rather than interleave.
  @Override
  protected Object deleteMachinePartImage(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMachinePartImage.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMachinePartImage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears maintenance_option. If the calling coroutine is cancelled before the body is
  // dispatched, this DELETE may not run at all; once started, the body runs to the end of its
  // transaction.
  @Override
  protected Object deleteMaintenanceOption(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintenanceOption.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMaintenanceOption.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties maintenance_protocol only. update_maintenance_protocol is a separate table with its
  // own statement, so clearing one leaves the other untouched.
  @Override
  protected Object deleteMaintenanceProtocol(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintenanceProtocol.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMaintenanceProtocol.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears maintenance_question alone. Rows in maintenance_question_option and
  // ref_maintenance_question_question_option are removed only by their own methods.
  @Override
  protected Object deleteMaintenanceQuestion(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintenanceQuestion.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMaintenanceQuestion.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears maintenance_question_option. Here too the statement goes back only after
  // endTransaction, and the finally block guarantees that return on every path.
  @Override
  protected Object deleteMaintenanceQuestionOption(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintenanceQuestionOption.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMaintenanceQuestionOption.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears maintenance_template. The method is protected, so outside its package it is reachable
  // only through GlobalDao and its subclasses.
  @Override
  protected Object deleteMaintenanceTemplate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintenanceTemplate.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMaintenanceTemplate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties maintenance_ticket. create_maintenance_ticket is a different table, cleared by its own
  // method above.
  @Override
  protected Object deleteMaintenanceTicket(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintenanceTicket.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMaintenanceTicket.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears maintenance_warning. Nothing is bound before executing, because the SQL has no
  // parameters.
  @Override
  protected Object deleteMaintenanceWarning(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaintenanceWarning.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMaintenanceWarning.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears ref_maintenance_question_question_option. The DELETE names only this table, so the
  // maintenance_question and maintenance_question_option tables stay as they are.
  @Override
  protected Object deleteRefMaintenanceQuestionQuestionOption(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRefMaintenanceQuestionQuestionOption.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRefMaintenanceQuestionQuestionOption.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears ref_maintenance_template_machine_instance. Ending the transaction lets the invalidation
  // tracker notice this table, so observers re-query after the commit.
  @Override
  protected Object deleteRefMaintenanceTemplateMachineInstance(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRefMaintenanceTemplateMachineInstance.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRefMaintenanceTemplateMachineInstance.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears ref_maintenance_ticket_account. On success the coroutine resumes with Unit, which
  // carries no row count; on failure it resumes with the thrown exception.
  @Override
  protected Object deleteRefMaintenanceTicketAccount(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRefMaintenanceTicketAccount.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRefMaintenanceTicketAccount.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears ref_repair_request_machine_instance. A failing acquire throws before any transaction
  // begins, so the database is left with no open transaction.
  @Override
  protected Object deleteRefRepairRequestMachineInstance(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRefRepairRequestMachineInstance.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRefRepairRequestMachineInstance.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears repair_request. Its rows in repair_request_item are emptied only by the next method, in
  // a separate transaction.
  @Override
  protected Object deleteRepairRequest(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepairRequest.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRepairRequest.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears repair_request_item. A rollback here leaves any earlier committed deletes, including
  // repair_request, already in effect.
  @Override
  protected Object deleteRepairRequestItem(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepairRequestItem.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRepairRequestItem.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears shopping_cart_item, with the same single-table write transaction and statement reuse as
  // every other delete here.
  @Override
  protected Object deleteShoppingCartItem(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShoppingCartItem.acquire();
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

  // Clears update_maintenance_protocol. Like the others, an empty table commits with zero rows
  // removed.
  @Override
  protected Object deleteUpdateMaintenanceProtocol(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpdateMaintenanceProtocol.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUpdateMaintenanceProtocol.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reports no type converters: every statement here takes no arguments and returns no rows, so
  // there is nothing to convert.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
