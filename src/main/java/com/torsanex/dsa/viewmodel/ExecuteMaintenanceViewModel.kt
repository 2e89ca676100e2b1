/*
 * Drives a paged maintenance questionnaire for the template and machine instance given in the
 * navigation arguments, then submits it. The current page index and the problem text live in the
 * SavedStateHandle, and the pages are the template's questions loaded from the DAO. Each visited
 * question gets one cached MutableStateFlow, created lazily, which `uiStateFlow` follows for the
 * current page and which the update methods edit. `submitData` creates the protocol from every
 * cached page, uploads each page's merged image to its answer, and only then finalizes. For
 * photos, `prepareTempFile` must run before `confirmImage`.
 */
package com.torsanex.dsa.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.UploadController
import com.torsanex.dsa.database.MaintenanceQuestionEntity
import com.torsanex.dsa.database.MaintenanceQuestionOptionEntity
import com.torsanex.dsa.database.MaintenanceQuestionType
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.database.dao.QuestionDao
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.MaintenanceAnswerPayload
import com.torsanex.dsa.network.models.MaintenanceProtocolPayload
import com.torsanex.dsa.network.models.MaintenanceProtocolWithTicket
import com.torsanex.dsa.ui.FragExecuteMaintenanceArgs
import com.torsanex.dsa.utils.prepareMergedImage
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.architecture.fieldNonNull
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logcat.logcat
import retrofit2.Response

class ExecuteMaintenanceViewModel @Inject constructor(
    handle: SavedStateHandle,

    private val context: Application,
    private val questionDao: QuestionDao,
    private val filePathController: FilePathController,
    private val machineDao: MachineDao,
    private val uploadController: UploadController
) : ViewModel() {

    val args = FragExecuteMaintenanceArgs.fromSavedStateHandle(handle)

    /**
     * Stored under the same key that `currentPageFlow` reads, so assigning a page makes
     * `pageProgressFlow` and `uiStateFlow` emit.
     */
    var currentPage by handle.fieldNonNull(0, KEY_CURRENT_PAGE)
    var problemText by handle.fieldNonNull("", KEY_PROBLEM_TEXT)
    /**
     * Shares its key with `problemText`, so every assignment to that property reaches collectors
     * of this flow.
     */
    val problemTextFlow = handle.getStateFlow(KEY_PROBLEM_TEXT, "")

    // kept in saved state between preparing the temp file and confirming the image
    private var currentUri: Uri? by handle.field()
    /**
     * `confirmImage` does nothing unless both this and `currentUri` are set.
     */
    private var currentFile: File? by handle.field()

    private val currentPageFlow = handle.getStateFlow(KEY_CURRENT_PAGE, 0)
    /**
     * Cold flow: each collector, here `pageProgressFlow` and `uiStateFlow`, runs its own DAO
     * query.
     */
    private val pagesFlow =
        flow { emit(questionDao.getQuestionsForTemplate(args.templateId)) }
    /**
     * Emits index and page count, e.g. page 2 of a five-question template gives (2, 5).
     */
    val pageProgressFlow = currentPageFlow.combine(pagesFlow) { current, pages ->
        current to pages.size
    }

    /**
     * An index past the last page maps to null and is dropped. transformLatest cancels the old
     * page's state flow when the page changes.
     */
    val uiStateFlow: Flow<PageUiState> = currentPageFlow.combine(pagesFlow) { current, pages ->
        pages.getOrNull(current)?.question?.id
    }
        .filterNotNull()
        .transformLatest { emitAll(getUiStateFlow(it)) }

    /**
     * Keyed by question id. Only pages that were opened get an entry, so only those pages' answers
     * are submitted.
     */
    private val uiStateFlows = mutableMapOf<String, MutableStateFlow<PageUiState>>()

    /**
     * A missing body throws inside runCatching, and so does a null or unsuccessful upload
     * response. Both come back as a failed Result, not as an exception.
     */
    private suspend fun uploadFile(answerId: String, preparedImage: File): Result<Unit> =
        runCatching {
            val contentType = "image/jpeg"

            val presignedUrlResponse =
                DefaultApi.putMaintenanceAnswerImageWithSignedUrl(answerId, contentType)
            val uploaded = uploadController.uploadFile(
                file = preparedImage,
                mimeType = contentType,
                targetUrl = presignedUrlResponse.body()!!
            )
            check(uploaded?.isSuccessful == true) { "Upload failed" }
        }

    /**
     * Matches on the protocol as the server returned it. Yields null when `answers` is null or no
     * answer has this question id.
     */
    private fun findAnswerId(
        createProtocolResponse: Response<MaintenanceProtocolWithTicket>,
        questionId: String
    ) = createProtocolResponse.body()!!.answers?.firstOrNull { answer ->
        answer.question?.id == questionId
    }?.id

    suspend fun submitData(): RetrofitResource<MaintenanceProtocolWithTicket> =
        retrofitCall {
            // Takes a snapshot of each cached page's current value at submission time.
            val uiStates = uiStateFlows.map { it.value.value }

            val response = DefaultApi.createMaintenanceProtocol(
                MaintenanceProtocolPayload(
                    templateId = args.templateId,
                    machineInstanceId = args.machineInstanceId,
                    answers = uiStates.map { uiState ->
                        MaintenanceAnswerPayload(
                            question = uiState.question.id,
                            options = uiState.checkedOptionIds.toList(),
                            text = uiState.textInput,
                            comment = uiState.comment
                        )
                    },
                    problem = problemText
                )
            )

            // A rejected creation is returned as is, with no uploads and no finalize call.
            if (!response.isSuccessful) return@retrofitCall response

            uiStates.forEach { uiState ->
                val preparedImage = prepareMergedImage(
                    context,
                    filePathController,
                    uiState.drawingFile,
                    uiState.imageFile,
                    uiState.imageUri
                )
                // Pages that yield no merged image are skipped.
                if (preparedImage == null) return@forEach
                val answerId = findAnswerId(response, uiState.question.id) ?: return@forEach
                // getOrThrow ends the loop at the first failed upload, so finalize is not reached.
                uploadFile(answerId, preparedImage).getOrThrow()
            }

            // Runs only after every upload has succeeded, and its response is the result of
            // `submitData`.
            DefaultApi.finalizeMaintenanceProtocol(response.body()!!.id!!)
        }.also {
            // Only unsuccessful outcomes are logged.
            if (it is RetrofitResource.NoSuccess || it is RetrofitResource.Error) {
                it.logcat { it.toString() }
            }
        }

    data class PageUiState(
        val question: MaintenanceQuestionEntity,
        val options: List<MaintenanceQuestionOptionEntity>,
        val textInput: String? = null,
        val checkedOptionIds: Set<String> = emptySet(),
        val comment: String? = null,
        val imageFile: File? = null,
        val imageUri: Uri? = null,
        val drawingFile: File? = null,
        val drawingUri: Uri? = null,
    )

    /**
     * Returns the cached flow when there is one, so edits survive leaving a page and coming back.
     * For SingleChoice questions the first entry of the unsorted options list is preselected, and
     * first() throws if that list is empty.
     */
    suspend fun getUiStateFlow(questionId: String): MutableStateFlow<PageUiState> {
        uiStateFlows[questionId]?.let { return it }
        val question = questionDao.getQuestionById(questionId)
        val uiState = PageUiState(
            question = question.question,
            options = question.options.sortedBy { it.position },
            checkedOptionIds =
            if (question.question.type == MaintenanceQuestionType.SingleChoice)
                setOf(question.options.first().id)
            else
                emptySet()
        )

        // optimistically cache state, so no further db requests are made in case the user
        // returns to this page.
        return MutableStateFlow(uiState).also { uiStateFlows[questionId] = it }
    }

    suspend fun getMachineInstance() = machineDao.getMachineInstanceById(args.machineInstanceId)

    fun updateComment(comment: String) = updateCurrentUiState {
        it.copy(
            comment = comment
        )
    }

    fun clearDrawing() = updateCurrentUiState {
        it.copy(drawingFile = null, drawingUri = null)
    }

    /**
     * Runs asynchronously, so the caller returns before the change lands. It waits for the current
     * page's state, then edits that page's cached flow.
     */
    private fun updateCurrentUiState(update: (PageUiState) -> PageUiState) {
        viewModelScope.launch {
            val currentPage = uiStateFlow.first()
            val uiStateFlow = getUiStateFlow(currentPage.question.id)
            uiStateFlow.update(update)
        }
    }

    /**
     * Returns the file and uri pair and keeps both in saved state for `confirmImage`.
     */
    fun prepareTempFile() = filePathController.makeTempFile(".jpg")
        .also { (file, uri) ->
            currentUri = uri
            currentFile = file
        }

    /**
     * Returns an existing file unchanged. Otherwise it returns a new temp file right away, while
     * the file is recorded on the current page in a coroutine.
     */
    fun prepareDrawing(maybeFile: File?) : File {
        if(maybeFile != null) return maybeFile
        else {
            val (file, uri) = filePathController.makeTempFile()
            updateCurrentUiState { uiState ->
                uiState.copy(
                    drawingFile = file,
                    drawingUri = uri
                )
            }
            return file
        }
    }

    /**
     * Setting a new photo also clears any drawing on that page.
     */
    fun confirmImage() {
        val uri = currentUri ?: return
        val file = currentFile ?: return

        viewModelScope.launch {
            val currentPage = uiStateFlow.first()
            val uiStateFlow = getUiStateFlow(currentPage.question.id)
            uiStateFlow.update {
                it.copy(
                    imageFile = file,
                    imageUri = uri,
                    drawingFile = null,
                    drawingUri = null
                )
            }
        }
    }

    companion object {
        /**
         * These keys are shared between the delegated properties and the getStateFlow readers, so
         * they must stay identical.
         */
        private const val KEY_CURRENT_PAGE = "current.page"
        private const val KEY_PROBLEM_TEXT = "problem.text"
    }
}
