/*
 * Shows a searchable, paged list of documents and acts on taps in it. The search text comes from
 * the navigation argument. Every later edit of the field is written to the view model, and each
 * page stream it emits is handed to the list adapter. A placeholder adapter sits ahead of the
 * results and is shown whenever the paged list reports it is empty. Tapping an item opens the
 * downloaded file in an external viewer, or the remote url in a custom tab. Tapping download asks
 * the view model to fetch the file.
 */
package com.torsanex.dsa.ui

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.database.DocumentEntity
import com.torsanex.dsa.databinding.FragFilesBinding
import com.torsanex.dsa.ui.adapter.DocumentAdapter
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.FileSearchAdapter
import com.torsanex.dsa.viewmodel.FilesViewModel
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.openCustomChromeTab
import com.alretia.kaiteki.setString
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import androidx.paging.ExperimentalPagingApi
import dagger.hilt.android.AndroidEntryPoint

@OptIn(ExperimentalPagingApi::class)
@AndroidEntryPoint
class FragFiles : Hilt_FragFiles<FragFilesBinding>(FragFilesBinding::inflate) {

    private val viewModel by viewModels<FilesViewModel>()

    private val args by navArgs<FragFilesArgs>()

    private val adapter by lazy { FileSearchAdapter(::onItemClick) }

    override fun FragFilesBinding.setupGUI() {
        val emptyAdapter = EmptyAdapter()
        // The placeholder comes first in the concatenated adapter, so when it is visible it
        // appears where the results would be.
        fileRecycler.adapter = ConcatAdapter(emptyAdapter, adapter)
        adapter.addOnEmptyListener { isEmpty ->
            emptyAdapter.setVisible(isEmpty)
        }

        // The view model and the text field are both seeded before the watcher below is
        // registered, so filling the field here does not echo back through the watcher.
        viewModel.currentSearchString = args.searchString
        edSearch.setString(args.searchString)

        collectLatestWithViewLifecycle(viewModel.filesFlow) {
            // Each new page stream from the view model replaces what the list shows.
            adapter.submitData(it)
        }

        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including clearing the field, and always passes the
                // whole current text rather than the changed part.
                viewModel.currentSearchString = s.toString()
            }
        })
    }

    /**
     * Only the item and download buttons lead anywhere; any other button type is ignored.
     */
    private fun onItemClick(documentEntity: DocumentEntity, button: DocumentAdapter.ButtonType) {
        when (button) {
            DocumentAdapter.ButtonType.ITEM -> showItem(documentEntity)
            DocumentAdapter.ButtonType.DOWNLOAD -> downloadFile(documentEntity)
            else -> Unit
        }
    }

    /**
     * When the document has no url, the return inside the argument list leaves this method, so no
     * download is requested.
     */
    private fun downloadFile(documentEntity: DocumentEntity) = with(documentEntity) {
        viewModel.downloadFile(
            id = id,
            fileName = displayFileName,
            url = url ?: return
        )
    }

    private fun showItem(documentEntity: DocumentEntity) = with(documentEntity) {
        // A downloaded file is opened from the local uri that the view model gives for its id. The
        // read-permission flag lets the receiving app open that uri.
        if (fileDownloaded) {
            val fileUri = viewModel.getFileUri(id)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(fileUri, mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // A null result means no installed activity accepts this uri and mime type, so the
            // user gets a message instead of a crash.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                snackBar(getString(R.string.error_no_file_found))
            }
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            // A document that is not downloaded is opened from its url in a custom tab; when the
            // url is null nothing happens.
            val uri = url?.let { Uri.parse(it) }
            uri?.let { requireContext().openCustomChromeTab(it) }
        }
    }
}
