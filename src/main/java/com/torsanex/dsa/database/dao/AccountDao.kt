package com.torsanex.dsa.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torsanex.dsa.database.AccountEntity
import com.torsanex.dsa.database.MaintenanceTicketAccountCrossRef

@Dao
abstract class AccountDao {
    // region insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertAccounts(accounts: List<AccountEntity>)

    /**
     * IGNORE keeps an existing ticket-account link instead of failing on a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertCrossRefs(refs: List<MaintenanceTicketAccountCrossRef>)
    // endregion

    // region query
    @Query("SELECT * FROM accounts ORDER BY type, last_name")
    abstract suspend fun getAccounts(): List<AccountEntity>

    @Query("SELECT id FROM accounts")
    protected abstract suspend fun getAccountIds(): List<String>
    // endregion

    // region delete
    @Query("DELETE FROM accounts WHERE id IN (:ids)")
    protected abstract suspend fun deleteAccountsById(ids: List<String>)
    // endregion

    /// Inserts the given accounts and deletes every stored account that is not among them, in chunks of 100 ids.
    open suspend fun upsertAccounts(accounts: List<AccountEntity>) {
        // Read stored ids before inserting, so the diff reflects only what existed before this
        // call.
        val ids = getAccountIds()
        // Ids stored locally but absent from the given list; an empty list marks every stored
        // account for deletion.
        val missingIds = ids.minus(accounts.map {it.id}.toSet())
        insertAccounts(accounts = accounts)
        // Deleting in chunks of 100 keeps each IN list small; nothing is deleted when no ids are
        // missing.
        missingIds.chunked(100).forEach { ids ->  deleteAccountsById(ids)}
    }
}
