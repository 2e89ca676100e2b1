/*
 * Keeps downloaded files in app-private folders, named by id and grouped by the FileType path,
 * fetches them over HTTP with the client from ApiHolder, and hands out content URIs through
 * FileProvider. The folders are lazy and are created on first use; the temp folder is also emptied
 * at that point. Every fetch goes through download, which runs on the IO dispatcher.
 * downloadBatchOfFileType spreads many fetches over parallel coroutines. downloadDocument also
 * marks the document as downloaded in the DAO once the file has been written.
 */
package com.torsanex.dsa.controller

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.torsanex.dsa.database.dao.DocumentDao
import com.torsanex.dsa.network.ApiHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import logcat.asLog
import logcat.logcat
import okhttp3.Request

@Singleton
class FilePathController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dao: DocumentDao,
) {

    private val sparePartImageDir by lazy {
        ensurePathExists(File(context.filesDir, "sparePartImages"))
    }

    private val tempDir by lazy {
        // cleanup wipes temp files left from earlier runs the first time tempDir is read in this
        // instance.
        ensurePathExists(File(context.cacheDir, "temp"), cleanup = true)
    }

    private val filesDir by lazy { ensurePathExists(File(context.filesDir, "files")) }


    data class DownloadInfo(
        val id: String,
        val url: String,
    )

    /**
     * Only the FileType folders under filesDir are removed; sparePartImages and the temp folder
     * are left alone.
     */
    fun clearFiles() {
        FileType.values().forEach {
            File(filesDir, it.path).let { dir ->
                if (dir.exists()) dir else null
            }?.deleteRecursively()
        }
    }

    suspend fun downloadBatchOfFileType(type: FileType, items: List<DownloadInfo>) {
        withContext(Dispatchers.Default) {
            if (items.isEmpty()) return@withContext

            // Split into about PARALLEL_DOWNLOADS chunks, each downloaded sequentially in its own coroutine
            val size = (items.size / PARALLEL_DOWNLOADS).coerceAtLeast(1)
            items
                .chunked(size)
                .map { chunk ->
                    async(Dispatchers.IO) {
                        // Each item's Boolean result is discarded, so a failed item does not stop
                        // the rest of its chunk.
                        chunk.forEach { downloadFile(it, type) }
                    }
                }
                .awaitAll()
        }
    }

    fun getMachinePartImages(machineInstanceId: String): List<File> {
        // Files are named id or id-tag, so this prefix match picks up every tagged variant.
        // listFiles returning null becomes an empty list.
        return File(filesDir, FileType.MachinePartImage.path).also { it.mkdirs() }
            .listFiles { _, name -> name.startsWith(machineInstanceId) }
            ?.asList() ?: emptyList()
    }

    fun getFile(
        id: String,
        type: FileType,
        tag: String? = null,
    ): File =
        File(filesDir, type.path).also { it.mkdirs() }.let {
            // For id "a1" and tag "front" the name is "a1-front"; with no tag it is just "a1".
            File(it, "$id${tag?.let { "-$it" } ?: ""}")
        }

    /**
     * Checks only the untagged name.
     */
    fun hasFile(
        id: String,
        type: FileType,
    ) = getFile(id, type).exists()

    fun getFileAndUri(
        id: String,
        type: FileType,
        tag: String? = null,
    ): Pair<File, Uri> =
        getFile(id, type, tag).let { file ->
            file to
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file,
                )
        }

    suspend fun downloadFile(
        info: DownloadInfo,
        type: FileType,
    ): Boolean {
        val file = getFile(info.id, type)
        // An existing file counts as success and is never fetched again.
        if (file.exists()) {
            return true
        }

        return download(info.url, file)
    }

    suspend fun downloadDocument(
        id: String,
        url: String,
    ): Pair<File, Uri>? {
        // Unlike downloadFile, this skips the existence check and always downloads, overwriting
        // the file.
        val (file, uri) = getFileAndUri(id, type = FileType.DocumentPDF)
        val downloaded = download(url, file)
        if (downloaded) {
            // The DAO is updated only after the body has been fully written.
            dao.setDownloaded(id)
        }

        return if (downloaded) file to uri else null
    }

    private suspend fun download(
        url: String,
        file: File,
    ): Boolean =
        withContext(Dispatchers.IO) {
            val result =
                runCatching {
                    // execute blocks the thread, which is why this runs on IO. Any thrown error is
                    // logged and yields false.
                    ApiHolder.client
                        .newCall(
                            Request
                                .Builder()
                                .url(url)
                                .build(),
                        ).execute()
                }.getOrElse {
                    logcat { it.asLog() }
                    return@withContext false
                }

            // A failed status or a missing body falls through to false without touching the file.
            if (result.isSuccessful) {
                result.body
                    ?.byteStream()
                    ?.use { input ->
                        runCatching {
                            FileOutputStream(file).use { output ->
                                input.copyTo(output)
                            }
                        }.onFailure {
                            logcat { it.asLog() }
                            // A partial file is removed so that downloadFile's exists check cannot
                            // mistake it for a finished one.
                            file.delete()
                            return@withContext false
                        }
                        return@withContext true
                    }
            }
            return@withContext false
        }

    fun makeTempFile(suffix: String = ".tmp"): Pair<File, Uri> {
        // createTempFile inserts a unique part between "pm_" and the suffix.
        val file =
            File.createTempFile(
                "pm_",
                suffix,
                tempDir,
            )

        return file to
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file,
            )
    }

    private fun ensurePathExists(
        file: File,
        cleanup: Boolean = false,
    ): File {
        file.apply {
            if (cleanup && exists()) {
                logcat { ">>> cleanup $file" }
                deleteRecursively()
            }
        }

        return file.apply { mkdirs() }
    }

    companion object {
        private const val PARALLEL_DOWNLOADS = 4
    }
}
