/*
 * Backs a file list screen: a search string kept in saved state drives a paged document query that
 * restarts whenever the string changes. Downloads run in the view model's scope and report
 * failures through an error flow, which the UI clears after showing it. A document sync starts
 * once, when the view model is created.
 */
package com.torsanex.dsa.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.DocumentEntity
import com.torsanex.dsa.database.dao.DocumentDao
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.utils.pager
import com.alretia.kaiteki.architecture.field
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@ExperimentalPagingApi
@HiltViewModel
@ExperimentalCoroutinesApi
class FilesViewModel @Inject constructor(
    internal val dao: DocumentDao,
    private val handle: SavedStateHandle,
    private val filePathController: FilePathController,
    private val syncController: BasicSyncController
) : ViewModel() {
    /**
     * Uses the same key as searchFlow, which emits an empty string until a value is stored.
     */
    var currentSearchString: String? by handle.field(
        KEY_FILENAME
    )

    val searchFlow: StateFlow<String> = handle.getStateFlow(
        KEY_FILENAME,
        ""
    )

    init {
        viewModelScope.launch {
            syncController.performDocumentSync()
        }
    }

    /**
     * transformLatest cancels the previous pager's flow when a new search string arrives, so only
     * pages for the latest query reach collectors.
     */
    val filesFlow: Flow<PagingData<DocumentEntity>> = searchFlow.transformLatest { searchString ->
        emitAll(this@FilesViewModel.pager {
            dao.getFilesWithSearchString(searchString)
        }.flow)
    }

    private val _errorFlow = MutableStateFlow<String?>(null)
    /**
     * Null means no pending error and is filtered out; consumeError resets to null so the same
     * file name can be reported again.
     */
    val errorFlow = _errorFlow.asStateFlow().filterNotNull()

    fun consumeError() {
        _errorFlow.value = null
    }

    fun downloadFile(id: String, fileName: String, url: String) {
        viewModelScope.launch {
            val pair = filePathController.downloadDocument(id, url)

            // A failed download reports the file name as the error
            if (pair == null) {
                _errorFlow.value = fileName
            }
        }
    }

    fun getFileUri(id: String): Uri? {
        // Only the URI half of the pair is used, and it may be null.
        val (_, uri) = filePathController.getFileAndUri(id, FileType.DocumentPDF)
        return uri
    }

    companion object {
        const val KEY_FILENAME = "filename"
    }

}
