/*
 * Backs a document browser: it keeps the selected directory in saved state, pages that directory's
 * files and the root directories from the DAO, and posts failed downloads to an error flow.
 * Assigning currentDir changes the value directoryFlow reads, which switches filesFlow to that
 * directory's pager. A document sync starts when the view model is created.
 */
package com.torsanex.dsa.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.DocumentEntity
import com.torsanex.dsa.database.dao.DocumentDao
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.utils.pager
import com.alretia.kaiteki.architecture.fieldNonNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DocumentViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val dao: DocumentDao,
    private val filePathController: FilePathController,
    private val syncController: BasicSyncController
) : ViewModel() {

    /**
     * currentDir and directoryFlow both use KEY_DIRECTORY with "" as the default.
     */
    var currentDir by handle.fieldNonNull("", KEY_DIRECTORY)
    val directoryFlow: StateFlow<String> = handle.getStateFlow(KEY_DIRECTORY, "")

    init {
        viewModelScope.launch {
            syncController.performDocumentSync()
        }
    }

    /**
     * transformLatest cancels the previous directory's paging flow when a new directory arrives,
     * so only the latest directory's pages are emitted.
     */
    val filesFlow: Flow<PagingData<DocumentEntity>> = directoryFlow.transformLatest {
        emitAll(pager { dao.getFilesFromDirectory(it) }.flow)
    }

    private val _errorFlow = MutableStateFlow<String?>(null)
    /**
     * filterNotNull hides the null set by consumeError. Because this is a StateFlow, the same file
     * name posted twice without a consumeError in between is emitted only once.
     */
    val errorFlow = _errorFlow.asStateFlow().filterNotNull()

    val rootDirectoryFlow: Flow<PagingData<DocumentEntity>> = pager { dao.getRootDirectories() }.flow

    fun consumeError() = _errorFlow.update { null }

    suspend fun performDocumentSync() = syncController.performDocumentSync()

    /**
     * Returns null and leaves currentDir unchanged when there is no root directory. Otherwise it
     * stores the folder's display name and returns its id.
     */
    suspend fun selectFirstFolderAndGetId(): String? {
        return dao.getFirstRootDirectory()?.run {
            currentDir = displayFileName
            id
        }
    }

    fun downloadFile(id: String, fileName: String, url: String) {
        viewModelScope.launch {
            val result = filePathController.downloadDocument(id, url)
            // A null result is treated as a failed download.
            if (result == null)
                _errorFlow.update { fileName }
        }
    }

    /**
     * Returns the [Uri] of the PDF document file with the given [id].
     */
    fun getFileUri(id: String): Uri {
        return filePathController.getFileAndUri(id, FileType.DocumentPDF).second
    }

    companion object {
        const val KEY_DIRECTORY = "directory"
    }
}
