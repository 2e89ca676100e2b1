/*
 * Gives Room access to documents_entity: paged root, search and directory listings, a lookup of
 * one root directory, and bulk inserts. syncDocuments runs inside a single transaction, so the
 * table ends up matching exactly the given list, and setDownloaded marks one row as stored
 * locally.
 */
package com.torsanex.dsa.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torsanex.dsa.database.DocumentEntity

@Dao
abstract class DocumentDao {
    @Query("SELECT * FROM documents_entity WHERE display_path= '/'")
    abstract fun getRootDirectories(): PagingSource<Int, DocumentEntity>

    @Query("SELECT * FROM documents_entity WHERE is_directory = 1 AND file_path = '/'")
    abstract suspend fun getFirstRootDirectory(): DocumentEntity

    /**
     * The needle goes to LIKE unchanged, so the caller must add the wildcards, as in "%report%".
     * Sorting on is_directory lists files (0) before directories (1).
     */
    @Query("SELECT * FROM documents_entity WHERE file_path LIKE :needle OR file_name LIKE :needle ORDER BY is_directory, file_path")
    abstract fun getFilesWithSearchString(needle: String): PagingSource<Int, DocumentEntity>

    @Query("SELECT * FROM documents_entity WHERE file_path= :directoryName or file_path LIKE :directoryName ORDER BY is_directory, file_path")
    abstract fun getFilesFromDirectory(directoryName: String): PagingSource<Int, DocumentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDocuments(documents: List<DocumentEntity>)

    @Query("DELETE FROM documents_entity WHERE id NOT IN (:ids)")
    protected abstract suspend fun deleteDocumentsByNotId(ids: List<String>)

    @Transaction
    open suspend fun syncDocuments(documents: List<DocumentEntity>) {
        val ids = documents.map { it.id }
        // An empty list makes NOT IN match every row, which clears the table before the insert.
        deleteDocumentsByNotId(ids)
        insertDocuments(documents)
    }
    @Query("UPDATE documents_entity SET is_local = 1 WHERE id = :id")
    abstract suspend fun setDownloaded(id: String)
}
