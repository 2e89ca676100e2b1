/*
 * Browses documents folder by folder, keeping all navigation in the view model's currentDir, a
 * slash-separated path. Folder taps append a segment, the back callback strips the last one, and a
 * root-folder tap replaces the whole path. directoryFlow then sets the toolbar title and whether
 * back is intercepted. A downloaded file opens through an ACTION_VIEW intent, and any other file
 * opens its url in a custom tab.
 */
package com.torsanex.dsa.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.database.DocumentEntity
import com.torsanex.dsa.databinding.FragDocumentsBinding
import com.torsanex.dsa.ui.adapter.DocumentAdapter
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.RootFolderAdapter
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.isTablet
import com.torsanex.dsa.viewmodel.DocumentViewModel
import com.alretia.kaiteki.MenuProviderOwner
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.menuProvider
import com.alretia.kaiteki.openCustomChromeTab
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.text.substringBeforeLast

@AndroidEntryPoint
class FragDocuments : Hilt_FragDocuments<FragDocumentsBinding>(FragDocumentsBinding::inflate), MenuProviderOwner {

    private val viewModel by viewModels<DocumentViewModel>()

    private val adapter by lazy { DocumentAdapter(::onItemClick) }
    private val rootFolderAdapter by lazy { RootFolderAdapter(::onRootFolderClick) }

    override val menuProvider: MenuProvider = menuProvider(R.menu.toolbar_search) {
        when (it.itemId) {
            // Opens the file search screen with an empty query argument.
            R.id.btnSearch -> navigate(R.id.fragFiles, FragFilesArgs("").toBundle())
            else -> return@menuProvider false
        }
        // Returning true marks the item as handled; other items fall through with false.
        true
    }

    /**
     * Created enabled, but the directoryFlow collector toggles isEnabled so back pops a folder
     * level only while one exists.
     */
    private val backListener = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Drops the last segment, so "A/B" becomes "A" and "A" becomes "", because the empty
            // string is the fallback when no slash is found.
            viewModel.currentDir = viewModel.currentDir.substringBeforeLast("/", "")
        }
    }

    override fun FragDocumentsBinding.setupGUI() {
        val emptyAdapter = EmptyAdapter(
            R.drawable.ic_empty_folder, R.string.empty_folder, null
        )
        // The empty-state adapter sits ahead of the documents and is shown only while the document
        // adapter has no items.
        binding.recycler.adapter = ConcatAdapter(emptyAdapter, adapter)
        adapter.addOnEmptyListener { emptyAdapter.setVisible(it) }
        // topFoldersRecycler exists only in some layouts, so the root-folder strip and its flow
        // are wired only when it is present.
        binding.topFoldersRecycler?.adapter = rootFolderAdapter

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backListener)
        // On tablets with no folder open, the first root folder is opened and highlighted if the
        // view model returns an id.
        if (isTablet && viewModel.currentDir.isBlank()) {
            launchWhenViewCreated {
                val id = viewModel.selectFirstFolderAndGetId()
                if (id != null) rootFolderAdapter.selectedItemId = id
            }
        }

        collectLatestWithViewLifecycle(viewModel.directoryFlow) {
            // Phones intercept back at any depth; tablets only when the path has a slash, so "A/B"
            // pops to "A" while "A" lets back leave.
            backListener.isEnabled = if (isPhone) {
                it.isNotBlank()
            } else {
                "/" in it
            }

            // The title is the last segment, e.g. "A/B" gives "B"; a blank path falls back to the
            // generic documents title.
            val fileName = it.substringAfterLast("/")
                .takeIf { it.isNotBlank() }
                ?: getString(R.string.documents)

            (requireActivity() as? AcMain)?.setToolbarTitle(fileName)
        }

        collectLatestWithViewLifecycle(viewModel.errorFlow) { fileName ->
            snackBar(getString(R.string.error_couldnt_download_file, fileName))
            // Clearing the error after showing it keeps the same error from being shown again.
            viewModel.consumeError()
        }

        if (binding.topFoldersRecycler != null) {
            collectLatestWithViewLifecycle(viewModel.rootDirectoryFlow) {
                rootFolderAdapter.submitData(it)
            }
        }

        collectLatestWithViewLifecycle(viewModel.filesFlow) {
            adapter.submitData(it)
        }

        binding.refresh.setOnRefreshListener {
            launchWhenViewCreated {
                viewModel.performDocumentSync()
                // The spinner is cleared only after the suspending sync returns.
                binding.refresh.isRefreshing = false
            }
        }
    }

    private fun onRootFolderClick(documentEntity: DocumentEntity) {
        viewModel.currentDir = documentEntity.displayFileName
        rootFolderAdapter.selectedItemId = documentEntity.id
    }

    private fun onItemClick(documentEntity: DocumentEntity, type: DocumentAdapter.ButtonType) {
        when (type) {
            DocumentAdapter.ButtonType.DOWNLOAD -> downloadFile(documentEntity)
            DocumentAdapter.ButtonType.ITEM -> showItem(documentEntity)
            else -> {}
        }
    }

    private fun downloadFile(documentEntity: DocumentEntity) {
        val id = documentEntity.id
        val title = documentEntity.displayFileName
        // Entries without a url are ignored silently.
        val url = documentEntity.url ?: return
        viewModel.downloadFile(id, title, url)
    }

    private fun showItem(documentEntity: DocumentEntity) {
        if (documentEntity.isDirectory) {
            // Avoids a leading slash at root: "" with "A" gives "A", and "A" with "B" gives "A/B".
            viewModel.currentDir = if (viewModel.currentDir.isBlank()) {
                documentEntity.displayFileName
            } else {
                viewModel.currentDir + "/" + documentEntity.displayFileName
            }
        } else {
            // Files not yet downloaded open their remote url in a custom tab; a missing url shows
            // the download error instead.
            if (!documentEntity.fileDownloaded) {
                val url = Uri.parse(documentEntity.url ?: run {
                    snackBar(getString(R.string.error_couldnt_download_file, documentEntity.displayFileName))
                    return
                })
                requireContext().openCustomChromeTab(url)
                return
            }

            val uri = viewModel.getFileUri(documentEntity.id)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, documentEntity.mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // A null result means no installed app handles this uri and mime type, so a snackbar
            // replaces startActivity.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                snackBar(getString(R.string.error_no_file_found))
            }
        }
    }
}
