/*
 * Runs a multi-page maintenance wizard that shows one child page per question, moves through the
 * pages with back and next buttons, and submits all answers after the last page. The view model's
 * pageProgressFlow drives the navigation buttons and the progress bar, and its uiStateFlow decides
 * which child page is in the container. Pictures need two steps: a camera permission request, then
 * a TakePicture launch into a temp file that the view model prepares. Comments and problem text
 * are edited in dialogs and written back to the view model. Options picked in a bottom sheet
 * arrive as a fragment result on the nav root, and a successful submit posts
 * RESULT_PERFORM_REFRESH before the screen leaves the back stack.
 */
package com.torsanex.dsa.ui

import android.Manifest
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.torsanex.dsa.R
import com.torsanex.dsa.bottomsheet.BottomSheetExecuteMaintenanceOptions
import com.torsanex.dsa.bottomsheet.BottomSheetMenu
import com.torsanex.dsa.databinding.FragExecuteMaintenanceBinding
import com.torsanex.dsa.ui.utils.setTil
import com.torsanex.dsa.utils.errorStyle
import com.torsanex.dsa.utils.findNavRoot
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel
import com.alretia.kaiteki.MenuProviderOwner
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.launchWhenViewStarted
import com.alretia.kaiteki.menuProvider
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class FragExecuteMaintenance : Hilt_FragExecuteMaintenance<FragExecuteMaintenanceBinding>(
    FragExecuteMaintenanceBinding::inflate
), MenuProviderOwner {

    private val viewModel: ExecuteMaintenanceViewModel by viewModels()

    /**
     * The launcher is registered when the fragment is constructed, because activity result
     * launchers must exist before the fragment starts. A granted or denied answer goes to
     * permissionResult.
     */
    private val permissionContract = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ::permissionResult
    )

    private val imageContract = registerForActivityResult(
        ActivityResultContracts.TakePicture(), ::onPictureResult
    )

    /**
     * System back clicks btnBack, so it follows the same rule: go back one page, or on page 0 ask
     * before closing.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.btnBack.performClick()
        }
    }

    override fun FragExecuteMaintenanceBinding.setupGUI() {
        btnBack.setOnClickListener {
            if (viewModel.currentPage == 0)
                askCloseDialog()
            else
                viewModel.currentPage--
        }
        btnNext.setOnClickListener {
            launchWhenViewStarted {
                // A child page that implements ProgressChecker can block moving on. A non-null
                // answer is shown as an error snackbar anchored to navigationGroup, and the click
                // ends there.
                val fragment = container.getFragment<Fragment?>()
                (fragment as? ProgressChecker)?.isNextAllowed()?.let {
                    btnNext.snackBar(it) {
                        errorStyle()
                        setAnchorView(R.id.navigationGroup)
                    }
                    return@launchWhenViewStarted
                }
                // The flow emits (page, pages) with a zero-based page. With 5 pages, page 4
                // satisfies 4 == 5 - 1, so the click submits instead of advancing.
                if (viewModel.pageProgressFlow.first().let { it.first == it.second - 1 }) {
                    submitData()
                } else {
                    viewModel.currentPage++
                }
            }
        }

        btnTakePicture?.setOnClickListener { takePicture() }
        btnComment?.setOnClickListener { updateComment() }
        btnProblem?.setOnClickListener { updateProblem() }

        collectLatestWithViewLifecycle(viewModel.pageProgressFlow) { (page, pages) ->
            btnBack.isEnabled = page > 0
            btnNext.setText(
                if (page < pages - 1) R.string.next
                else R.string.finish_maintenance
            )
            // Progress counts the current page as done: page 1 of 4 gives (2 / 4 * 100) = 50.
            // coerceIn keeps the value within 0..100.
            val progress = ((page + 1).toFloat() / pages * 100).toInt().coerceIn(0, 100)
            progressBar.progress = progress
            tvProgress.text = getString(R.string.progress_x_of_y, page + 1, pages)
        }
        collectLatestWithViewLifecycle(viewModel.uiStateFlow) {
            val fragPage = container.getFragment<FragExecuteMaintenancePage?>()
            // The child page is replaced only when the question id changes. Later emissions for
            // the same question just refresh the buttons through update and leave the page in
            // place.
            if (fragPage?.questionId != it.question.id) {
                childFragmentManager.beginTransaction().run {
                    replace(
                        container.id,
                        FragExecuteMaintenancePage.makeInstance(it.question.id)
                    )
                    commit()
                }
            }
            update(it)
        }
        collectLatestWithViewLifecycle(viewModel.problemTextFlow) {
            // The problem button turns orange as soon as any non-blank problem text is stored.
            btnProblem?.setTextColor(
                requireContext().getColor(
                    if (it.isNotBlank()) R.color.orange
                    else R.color.black
                )
            )
        }

        // The options bottom sheet posts its choice on the nav root, so the listener is attached
        // there. root.post runs the chosen action on the view's next message loop turn, and the
        // menu ids map to the same actions as the on-screen buttons.
        findNavRoot()?.setFragmentResultListener(BottomSheetExecuteMaintenanceOptions.REQUEST_KEY) { _, bundle ->
            root.post {
                when (bundle.getInt(BottomSheetMenu.KEY_MENU_ITEM_ID)) {
                    R.id.btnTakePicture -> takePicture()
                    R.id.btnAddComment -> updateComment()
                    R.id.btnReportProblem -> updateProblem()
                    R.id.btnShowSpareParts -> showSpareParts()
                }
            }
        }

        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )
    }

    /**
     * Required items are marked in red with a trailing asterisk, and lblMandatory shows when
     * either an image or a comment is required. Every button is nullable because not every layout
     * contains it.
     */
    private fun FragExecuteMaintenanceBinding.update(uiState: ExecuteMaintenanceViewModel.PageUiState) {
        val q = uiState.question

        btnTakePicture?.setTextColor(
            requireContext().getColor(
                if (q.imageRequired) R.color.red
                else R.color.black
            )
        )
        btnTakePicture?.text = getString(R.string.take_picture).let {
            if (q.imageRequired) "$it *" else it
        }
        btnComment?.text = getString(R.string.add_comment).let {
            if (q.commentRequired) "$it *" else it
        }
        btnComment?.setTextColor(
            requireContext().getColor(
                if (q.commentRequired) R.color.red
                else R.color.black
            )
        )

        btnSpareParts?.setOnClickListener { showSpareParts() }

        lblMandatory?.isVisible = q.imageRequired || q.commentRequired
    }

    private fun takePicture() {
        // Only the permission is requested here. The camera itself is launched from
        // permissionResult once access is granted.
        permissionContract.launch(Manifest.permission.CAMERA)
    }

    private fun showSpareParts() {
        launchWhenViewStarted {
            val machine = viewModel.getMachineInstance()
            val args = BottomSheetSparePartsArgs(
                machineInstanceId = viewModel.args.machineInstanceId,
                posNo = machine?.instance?.posNo ?: ""
            )
            navigate(R.id.bsSpareParts, args.toBundle())
        }
    }

    private fun updateComment() {
        launchWhenViewCreated {
            // The dialog starts from the latest comment in uiStateFlow, with null shown as empty.
            // Typed text is trimmed and saved only on OK, and cancel discards it.
            val initialState = viewModel.uiStateFlow.first()
            showMaterialAlertDialog {
                var text = initialState.comment.orEmpty()
                setTitle(R.string.add_comment)
                setTil(getString(R.string.comment), text, minLines = 5) {
                    text = it
                }
                setNegativeButton(R.string.cancel, null)
                setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.updateComment(text.trim())
                }
            }
        }
    }

    private fun updateProblem() {
        showMaterialAlertDialog {
            // Unlike the comment, the problem text is read and written directly on a view model
            // property, with no flow lookup first.
            var text = viewModel.problemText
            setTitle(R.string.report_problem)
            setTil(getString(R.string.report_problem_hint), text, minLines = 5) {
                text = it
            }
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.save) { _, _ ->
                viewModel.problemText = text.trim()
            }
        }
    }

    private fun submitData() {
        launchWhenViewStarted {
            // shows a progress dialog while submitting
            val result = Progress(this@FragExecuteMaintenance) {
                viewModel.submitData()
            }
            // NoSuccess and Error both show an error snackbar and keep the screen open. Any other
            // result type does nothing.
            if (result is RetrofitResource.NoSuccess || result is RetrofitResource.Error) {
                snackError(result)
            }
            if (result is RetrofitResource.Success) {
                // The refresh result is posted before popping, so the screen that listens on the
                // nav root can reload.
                findNavRoot()?.setFragmentResult(RESULT_PERFORM_REFRESH, Bundle.EMPTY)
                popBackStack()
            }
        }
    }

    private fun askCloseDialog() {
        showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
            setTitle(getString(R.string.cancel_maintenance))
            setMessage(getString(R.string.dismiss_maintenance_message))
            // Confirming leaves the screen without submitting anything.
            setPositiveButton(R.string.cancel_maintenance) { _, _ ->
                popBackStack()
            }
            setNegativeButton(R.string.back, null)
        }
    }

    /**
     * The Options item shows only on phones. It opens the maintenance options bottom sheet, whose
     * choice is handled by the listener set up in setupGUI.
     */
    override val menuProvider: MenuProvider = menuProvider(R.menu.toolbar_frag_execute_maintenance, { menu ->
        menu.findItem(R.id.btnOptions)?.isVisible = isPhone
    }) { item ->
        when (item.itemId) {
            R.id.btnOptions -> {
                navigate(R.id.bsMaintenanceOptions)
                true
            }
            else -> false
        }
    }

    private fun permissionResult(granted: Boolean) {
        // A denial only shows an error snackbar, and no picture is taken.
        if (!granted) {
            snackBar(getString(R.string.snack_camera_permissions)) {
                errorStyle()
            }
            return
        }
        // The second element of prepareTempFile's pair is the target passed to TakePicture.
        imageContract.launch(viewModel.prepareTempFile().second)
    }

    private fun onPictureResult(success: Boolean) {
        // A cancelled or failed capture is ignored, so confirmImage runs only after a picture was
        // actually saved.
        if (!success) return
        viewModel.confirmImage()
    }

    /**
     * Child pages implement this to gate the next button: null allows moving on, and any other
     * value is the message passed to snackBar.
     */
    interface ProgressChecker {
        suspend fun isNextAllowed(): Int?
    }

    companion object {
        /**
         * This is the key the previous screen listens for on the nav root, to know that it should
         * refresh.
         */
        const val RESULT_PERFORM_REFRESH = "execute.maintenance.refresh"
    }
}
