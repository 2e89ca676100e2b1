/*
 * Builds the screen for filing a new service request: it binds form fields, dropdowns and an
 * attachment picker to MobileServiceNewViewModel and renders the flows that view model exposes.
 * Typed text goes one way, into view-model properties: serial-number edits set currentSearchString
 * and title edits set solutionSearchString. Results come back through collected flows for the
 * attachment, solution suggestions and serial-number list. Sending reads the view model's topic
 * and the two text fields, validates them, then runs uploadAttachmentAndSendRequest behind a
 * progress dialog and leaves the screen on success.
 */
package com.torsanex.dsa.ui

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.format.Formatter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragMobileServiceNewBinding
import com.torsanex.dsa.network.models.ServiceRequestTopic
import com.torsanex.dsa.network.models.SolutionListItem
import com.torsanex.dsa.ui.adapter.SolutionsAdapter
import com.torsanex.dsa.utils.getName
import com.torsanex.dsa.utils.getSerialNoAndBrandString
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.setupSelector
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.MobileServiceNewViewModel
import com.google.android.material.button.MaterialButton
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.launchAndRepeatOnViewLifecycle
import com.alretia.kaiteki.setString
import com.alretia.kaiteki.viewLifecycleScope
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.retrofit.RetrofitResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logcat.logcat

/**
 * New service request fragment
 *
 * Includes:
 * - Attachment upload
 * - Serial no. dropdown for service request
 * - Solution recommendation based on search
 */
@AndroidEntryPoint
class FragMobileServiceNew : Hilt_FragMobileServiceNew<FragMobileServiceNewBinding>(bindingInflater = FragMobileServiceNewBinding::inflate) {

    private val viewModel by viewModels<MobileServiceNewViewModel>()

    private val args by navArgs<FragMobileServiceNewArgs>()

    override fun FragMobileServiceNewBinding.setupGUI() {
        // Keeps an explicit name for the binding, because inside viewModel.run below the receiver
        // is the view model, so bare names such as attachment or serviceTopic resolve on it.
        val binding = this

        viewModel.run {

            listOf(binding.tilType, binding.tilTitle, binding.tilDescription).forEach { it.clearErrorOnInput() }

            launchAndRepeatOnViewLifecycle {
                // The serial-number field is prefilled only when machine details exist; a null
                // result leaves the field as typed.
                getMachineDetails()?.run {

                    binding.run {
                        edSerialNo.setString(getSerialNoAndBrandString().orFallback())
                    }

                }
            }

            // Topic choices come from every ServiceRequestTopic value, labelled through its string
            // resource, and the choice is stored on the view model for the mandatory-type check in
            // sendTicket.
            binding.tilType.setupSelector(
                tagId = R.id.dropdownDlgSelection,
                items = ServiceRequestTopic.values().toList(),
                formatter = { getString(it.getName) }
            ) {
                this.serviceTopic = it
            }

            launchAndCollectWithViewLifecycleState(attachmentFlow) { attachment ->

                binding.attachmentItem.root.isGone = attachment == null
                // A null Uri hides the attachment row and stops here, so the name, size and delete
                // views are only filled for a real document.
                if(attachment == null) return@launchAndCollectWithViewLifecycleState

                // If no DocumentFile is obtained, the name is shown empty and the size is
                // formatted from 0 bytes.
                val fileName = DocumentFile.fromSingleUri(requireContext(), attachment)
                binding.root.findViewById<TextView>(R.id.tvFileName)?.text = fileName?.name
                binding.root.findViewById<TextView>(R.id.tvFileSize)?.text = Formatter.formatFileSize(context, fileName?.length() ?: 0L)

                // The listener is set again on each emission; clearing attachment to null sends
                // the row back through the hide branch above.
                binding.root.findViewById<MaterialButton>(R.id.btnDelete)?.setOnClickListener {
                    this.attachment = null
                }
            }

            binding.solutionRecycler.adapter = solutionsAdapter

            launchAndCollectWithViewLifecycleState(solutionsFlow) { solutions ->

                when(solutions) {
                    is RetrofitResource.Success -> {

                        // The suggestion group is hidden for both a null and an empty list, for
                        // example when the search finds no solutions.
                        binding.solutionGroup.isGone = solutions.data.isNullOrEmpty()
                        solutions.logcat { ">>> soltuions : ${solutions.data}" }
                        solutionsAdapter.submitList(solutions.data)

                    }
                    is RetrofitResource.NoSuccess, is RetrofitResource.Error -> {
                        // Failed and error responses surface as a snackbar; any other resource
                        // state is ignored.
                        snackError(solutions)
                    }
                    else -> Unit
                }

            }

            // The serial-number dropdown is rebuilt on each emission, with a null list producing
            // an empty selector.
            launchAndCollectWithViewLifecycleState(serialNoFlow) { serialNoList ->

                binding.tilSerialNo.setupSelector(
                    tagId = R.id.dropdownDlgSelection,
                    items = serialNoList.orEmpty(),
                    formatter = { it.getSerialNoAndBrandString() }
                ) {
                    binding.logcat { ">>> selected machine : $it" }
                    this.selectedMachine = it
                }

            }


            // Each edit of the serial-number text is pushed to currentSearchString on the view
            // model.
            binding.edSerialNo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(t: CharSequence?, s: Int, c: Int, a: Int) {}
                override fun onTextChanged(t: CharSequence?, s: Int, b: Int, c: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    currentSearchString = s.getString()
                }
            })

            binding.edTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(t: CharSequence?, s: Int, c: Int, a: Int) {}
                override fun onTextChanged(t: CharSequence?, s: Int, b: Int, c: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The title text is what feeds solutionSearchString.
                    solutionSearchString = s.getString()
                }
            })

            binding.btnSend.setOnClickListener {
                this@FragMobileServiceNew.sendTicket(binding)
            }

            binding.btnAddAppendix.setOnClickListener {
                // Restricts the picker to images and PDF files.
                galleryContract.launch(arrayOf("image/*", "application/pdf"))
            }

        }
    }

    /**
     * Created as a property initializer so the result launcher is registered while the fragment is
     * being constructed, as the Activity Result API requires registration before the fragment
     * starts.
     */
    private val galleryContract = registerForActivityResult(ActivityResultContracts.OpenDocument(), ::documentPicked)
    private fun documentPicked(uri: Uri?) {
        logcat { "galleryPicked($uri)" }
        // A cancelled picker delivers null, which keeps any attachment already chosen.
        if (uri == null) return;
        viewModel.attachment = uri
    }

    private fun onDeleteAttachment(uri: Uri?) {

        viewModel.attachment = null
    }

    private fun sendTicket(binding: FragMobileServiceNewBinding) {
        val title = binding.edTitle.getString()
        val description = binding.edDescription.getString()
        val type = viewModel.serviceTopic

        val machineSerialNo = viewModel.selectedMachine?.instance?.serialNo

        // Only topic, title and description are checked; each failed check marks its own input
        // layout with the mandatory-field error.
        ValidatorContext().apply {

            verify(binding.tilType, R.string.error_mandatory_field) { type != null }
            verify(binding.tilTitle, R.string.error_mandatory_field) { title.isNotEmpty() }
            verify(binding.tilDescription, R.string.error_mandatory_field) { description.isNotEmpty() }

        }.onSuccess {

            viewLifecycleScope.launch {
                // shows a progress dialog while the request runs
                val resource = Progress.invoke(this@FragMobileServiceNew) {
                    // The values were read before launching, and the !! depends on the tilType
                    // check having passed before onSuccess runs.
                    viewModel.uploadAttachmentAndSendRequest(title, description, type!!)
                }

                when(resource) {
                    is RetrofitResource.Success -> {

                        // A successful send closes this screen.
                        popBackStack()

                    }
                    is RetrofitResource.NoSuccess, is RetrofitResource.Error -> snackError(resource)
                    else -> Unit
                }

            }


        }
    }

    /**
     * Lazy, so one adapter instance is created on first access in setupGUI and its clicks route to
     * onArticleClick.
     */
    private val solutionsAdapter by lazy {
        SolutionsAdapter { onArticleClick(it) }
    }

    private fun onArticleClick(solution: SolutionListItem) {
        // Opens the article dialog with the solution id converted to text and a fallback when the
        // title is missing.
        navigate(
            R.id.dlgSolutionArticle,
            DlgSolutionArticleArgs(
                title = solution.title.orFallback(),
                solutionId = solution.id.toString()
            ).toBundle()
        )
    }
}
