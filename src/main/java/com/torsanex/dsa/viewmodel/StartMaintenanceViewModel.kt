/*
 * Supplies the maintenance-start dialog with data. It reads the dialog's arguments from saved
 * state once, uses their template id to load that template's warnings from the DAO, and looks up a
 * single warning's image through the file path controller.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.MaintenanceWarningEntity
import com.torsanex.dsa.database.dao.TemplateDao
import com.torsanex.dsa.ui.DlgStartMaintenanceArgs

import java.io.File

import javax.inject.Inject

class StartMaintenanceViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val dao: TemplateDao,
    private val filePathController: FilePathController
) : ViewModel() {

    /**
     * Parsed once at construction; getWarnings relies on its templateId.
     */
    val args = DlgStartMaintenanceArgs.fromSavedStateHandle(handle)

    suspend fun getWarnings(): List<MaintenanceWarningEntity> = dao.getMaintenanceWarningsForByTemplateId( args.templateId )
    suspend fun getWarningById(warningId: String): MaintenanceWarningEntity? = dao.getMaintenanceWarningById( warningId )
    fun getWarningImageById(warningId: String): File? {
        val file = filePathController.getFile( warningId, FileType.WarningImage )
        // An existing but zero-length file counts as no image, so callers get null rather than an
        // empty file.
        return if( file.exists() && file.length() > 0 ) {
            file
        } else null
    }
}
