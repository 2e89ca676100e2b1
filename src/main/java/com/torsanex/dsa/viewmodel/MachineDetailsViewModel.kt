/*
 * Backs a details screen for one machine instance, whose id comes from the navigation arguments in
 * the saved state handle. Creating the view model starts a sync of that machine in its scope.
 * Machine data and its previous and next neighbours come from the machine DAO, and badge counts
 * come from the badge DAO as a flow. The image comes from local files and the dashboard link from
 * the API. A successful dashboard request stores its url and token in saved-state fields.
 */
package com.torsanex.dsa.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.MachineInstanceWithMachineView
import com.torsanex.dsa.database.dao.BadgeDao
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.GrafanaDashboardScreenSize
import com.torsanex.dsa.network.models.MachineDataDashboardAccess
import com.torsanex.dsa.sync.MachineSyncController
import com.torsanex.dsa.ui.FragMachineDetailsArgs
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MachineDetailsViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val dao: MachineDao,
    badgeDao: BadgeDao,
    private val filePathController: FilePathController,
    private val syncController: MachineSyncController,
) : ViewModel() {

    /**
     * Parsed once; every DAO, sync and API call below uses its machineInstanceId.
     */
    private val args = FragMachineDetailsArgs.fromSavedStateHandle(handle)

    var grafanaUrl: String? by handle.field(KEY_GRAFANA)
    var grafanaAccessToken: String? by handle.field(KEY_GRAFANA_ACCESS_TOKEN)

    init {
        // Sync the shown machine as soon as the screen is opened
        viewModelScope.launch {
            syncController.performSync(args.machineInstanceId)
        }
    }

    /**
     * Returns null for a null id, and also when the resolved file is not on disk, so callers need
     * not check existence themselves.
     */
    fun getMachineImage(machineId: String?): Pair<File, Uri>? {
        machineId ?: return null
        val machineImage =
            filePathController.getFileAndUri(machineId, FileType.MachineImage)
        return machineImage.takeIf { it.first.exists() }
    }

    suspend fun getMobileMachineWebView(
        screenSize: GrafanaDashboardScreenSize
    ): RetrofitResource<MachineDataDashboardAccess> {
        val resource = retrofitCall {
            DefaultApi.getMachineDataDashboardByMobileMachine(
                args.machineInstanceId,
                screenSize
            )
        }
        // Only a success overwrites the stored values, so a failure keeps the last url and token;
        // a success with null data clears both.
        if (resource is RetrofitResource.Success) {
            grafanaUrl = resource.data?.url
            grafanaAccessToken = resource.data?.accessToken
        }
        return resource
    }

    /**
     * Emits only after both queries have emitted, then on any change; an unchanged pair such as
     * (2, 0) followed by (2, 0) is emitted once.
     */
    val badgeFlow: Flow<Pair<Long, Long>> = combine(
        badgeDao.getMaintenanceBadgeForMachine(args.machineInstanceId),
        badgeDao.getTaskBadgeForMachine(args.machineInstanceId)
    ) { maintenanceBadge, taskBadge ->
        Pair(maintenanceBadge, taskBadge)
    }.distinctUntilChanged()

    suspend fun getMachine() = dao.getMachineInstanceById(args.machineInstanceId)

    /**
     * The flag picks which DAO query supplies the neighbouring machines.
     */
    suspend fun getPreviousAndNextMachine(mobile: Boolean) =
        if (mobile) dao.getPreviousAndNextMachineMobile(args.machineInstanceId)
        else dao.getPreviousAndNextMachine(args.machineInstanceId)

    companion object {
        private const val KEY_GRAFANA = "key.grafana"
        private const val KEY_GRAFANA_ACCESS_TOKEN = "key.grafana.access.token"
    }
}
