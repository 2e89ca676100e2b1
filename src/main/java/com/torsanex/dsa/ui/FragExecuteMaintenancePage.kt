/*
 * Shows one maintenance question as a page inside a parent fragment. It shares the parent's
 * ExecuteMaintenanceViewModel and reads a per-question state flow keyed by the question id from
 * its arguments. The question widgets (radio group, checkbox group or text field) are built once
 * from the flow's current value. The photo, drawing overlay and comment panel are redrawn for each
 * collected value. User edits go back through updateUiState into that flow, and the parent calls
 * isNextAllowed before moving on.
 */
package com.torsanex.dsa.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import coil.load
import coil.request.CachePolicy
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MaintenanceQuestionOptionEntity
import com.torsanex.dsa.database.MaintenanceQuestionType
import com.torsanex.dsa.databinding.FragExecuteMaintenancePageBinding
import com.torsanex.dsa.databinding.ItemAdditionalInfosBinding
import com.torsanex.dsa.utils.ensureExists
import com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel
import com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel.PageUiState
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.alretia.kaiteki.bundle
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.string
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class FragExecuteMaintenancePage :
    Hilt_FragExecuteMaintenancePage<FragExecuteMaintenancePageBinding>(
        FragExecuteMaintenancePageBinding::inflate,
    ),
    FragExecuteMaintenance.ProgressChecker {

    /**
     * The owner is the parent fragment, so all pages of one parent share a single view model
     * instance and reach their own state only through the question id.
     */
    private val viewModel: ExecuteMaintenanceViewModel by viewModels({ requireParentFragment() })

    /**
     * A missing argument yields an empty id, which is passed on to getUiStateFlow unchanged.
     */
    val questionId by lazy { requireArguments().getString(KEY_QUESTION_ID) ?: "" }

    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val photoDrawContract = registerForActivityResult(AcPhotoDraw.Contract()) {
        onImageDrawResult(it)
    }

    override fun FragExecuteMaintenancePageBinding.setupGUI() {
        launchWhenViewCreated {
            // Only the value at this moment builds the question widgets. Later emissions update
            // the additional infos only, and the widgets keep their own checked or typed state.
            with(viewModel.getUiStateFlow(questionId)) {
                displayQuestion(value)
                collectLatestWithViewLifecycle {
                    display(additionalInfos, it)
                }
            }
        }

        // Clears all three media fields together. The next display then finds no image file and
        // hides the media panel.
        additionalInfos.media.setButtonBottomClickListener {
            updateUiState { it.copy(
                imageFile = null,
                drawingFile = null,
                imageUri = null
            ) }
        }
        additionalInfos.comment.btnDelete.setOnClickListener {
            updateUiState { it.copy(
                comment = null
            ) }
        }
    }

    private fun FragExecuteMaintenancePageBinding.displayQuestion(pageUiState: PageUiState) {
        pageUiState.question.run {
            tvQuestion.text = text
            when (type) {
                MaintenanceQuestionType.SingleChoice -> {
                    rgSingleChoice.isVisible = true
                    fillSingleChoice(pageUiState)
                }

                MaintenanceQuestionType.MultipleChoice -> {
                    grpMultipleChoice.isVisible = true
                    fillMultipleChoice(pageUiState)
                }

                MaintenanceQuestionType.TextInput -> {
                    tilTextInput.isVisible = true
                    fillTextInput(pageUiState)
                }
            }
        }
    }

    /**
     * A file counts only if it exists and is non-empty. For example, a zero-byte image file is
     * treated as null, so the media panel is hidden.
     */
    private fun display(additionalInfos: ItemAdditionalInfosBinding, uiState: PageUiState) {
        val imageFile = uiState.imageFile
            ?.takeIf { it.exists() && it.length() > 0 }

        additionalInfos.media.run {
            isVisible = imageFile != null

            with(previewImage) {
                load(uiState.imageFile) {
                    progress(this@with)
                }
            }

            val drawingFile = uiState.drawingFile
                ?.takeIf { it.exists() && it.length() > 0 }

            overlayImage.isVisible = drawingFile != null
            with(overlayImage) {
                load(drawingFile) {
                    // The memory cache is bypassed, so a drawing rewritten under the same file is
                    // read again rather than served from memory.
                    memoryCachePolicy(CachePolicy.DISABLED)
                }
            }
        }

        // A comment of only spaces counts as absent and hides the panel, although tvComment still
        // receives the raw text.
        val comment = uiState.comment.takeUnless { it.isNullOrBlank() }

        additionalInfos.comment.run {
            root.isVisible = comment != null
            tvComment.text = uiState.comment
        }

        // The whole block shows only when at least one of its two parts has content.
        additionalInfos.root.isVisible = imageFile != null || comment != null

        // The listener is replaced on every display call, so it always sees the latest uiState.
        binding.additionalInfos.media.setButtonTopClickListener {
            // startsEmpty is true when there is no drawing file or ensureExists returns null for
            // it.
            val startsEmpty = uiState.drawingFile?.ensureExists() == null

            // Without an image uri, the top button does nothing.
            uiState.imageUri?.let {
                photoDrawContract.launch(
                    AcPhotoDraw.PhotoDrawArgs(
                        photoUri = it,
                        drawingFile = viewModel.prepareDrawing(uiState.drawingFile),
                        wasStartedEmpty = startsEmpty
                    )
                )
            }
        }
    }

    private fun FragExecuteMaintenancePageBinding.fillSingleChoice(pageUiState: PageUiState) {
        rgSingleChoice.run {
            // Clearing first keeps repeated calls from stacking duplicate buttons.
            removeAllViews()
            for (option in pageUiState.options) {
                // The previous selection is ignored: checking gives exactly {option.id}, and
                // unchecking gives the empty set.
                val button = MaterialRadioButton(requireContext())
                    .setup(option, pageUiState.checkedOptionIds.contains(option.id)) { _, checked ->
                        if (checked) setOf(option.id) else emptySet()
                    }
                addView(button)
            }
        }
    }

    private fun FragExecuteMaintenancePageBinding.fillMultipleChoice(pageUiState: PageUiState) {
        grpMultipleChoice.run {
            removeAllViews()
            for (option in pageUiState.options) {
                // Example: with {a} checked, checking b gives {a, b}, and then unchecking a gives
                // {b}.
                val button = MaterialCheckBox(requireContext())
                    .setup(option, pageUiState.checkedOptionIds.contains(option.id)) { checkedIds, checked ->
                        if (checked) checkedIds + option.id else checkedIds - option.id
                    }
                addView(button)
            }
        }
    }

    /**
     * Each button gets a generated view id, which RadioGroup needs to track its checked child. The
     * click listener reads isChecked after the click has toggled it.
     */
    private fun CompoundButton.setup(
        option: MaintenanceQuestionOptionEntity,
        initialChecked: Boolean,
        checkedOptionsFun: (checkedIds: Set<String>, checked: Boolean) -> Set<String>
    ): CompoundButton = also { button ->
        id = View.generateViewId()
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        text = option.text
        isChecked = initialChecked
        setOnClickListener {
            updateUiState {
                it.copy(
                    checkedOptionIds = checkedOptionsFun(it.checkedOptionIds, button.isChecked)
                )
            }
        }
    }

    private fun FragExecuteMaintenancePageBinding.fillTextInput(pageUiState: PageUiState) {
        edTextInput.run {
            // The text is set before the watcher is attached, so filling the field does not write
            // back into the state.
            setText(pageUiState.textInput)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Every edit copies the whole current text into the state.
                override fun afterTextChanged(s: Editable?) {
                    updateUiState {
                        it.copy(
                            textInput = s.toString()
                        )
                    }
                }
            })
        }
    }

    /**
     * A null result changes nothing. A result without a drawing file clears the drawing in the
     * view model, and a result with one leaves the state as it is.
     */
    private fun onImageDrawResult(result: AcPhotoDraw.PhotoDrawResult?) {
        if (result == null) return
        if (result.drawingFile == null) {
            viewModel.clearDrawing()
        }
    }

    /**
     * The change waits until the view exists. MutableStateFlow.update retries on concurrent
     * writes, so the block may run more than once and should stay pure.
     */
    fun updateUiState(block: (PageUiState) -> PageUiState) {
        launchWhenViewCreated {
            val uiState = viewModel.getUiStateFlow(questionId)
            uiState.update { block(it) }
        }
    }

    // returns the string resource of the message to show if not allowed.
    override suspend fun isNextAllowed(): Int? {
        val uiState = viewModel.getUiStateFlow(questionId).value
        // Checks run in order and the first failure wins. For example, a blank text answer
        // together with a missing image reports only the answer-required message. The text is read
        // from the field itself, not from textInput.
        if (uiState.question.type == MaintenanceQuestionType.TextInput && binding.edTextInput.string.isBlank()) {
            return R.string.snack_question_answer_required
        }
        if (uiState.question.imageRequired && uiState.imageUri == null) {
            return R.string.snack_image_required
        }
        if (uiState.question.commentRequired && uiState.comment.isNullOrBlank()) {
            return R.string.snack_comment_required
        }
        return null
    }

    companion object {
        private const val KEY_QUESTION_ID = "question.id"

        /**
         * The id travels in the arguments, so it is restored when the framework recreates the
         * fragment.
         */
        fun makeInstance(questionId: String): FragExecuteMaintenancePage {
            return FragExecuteMaintenancePage().apply {
                arguments = bundle {
                    putString(KEY_QUESTION_ID, questionId)
                }
            }
        }
    }
}
