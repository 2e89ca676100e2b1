/*
 * Backs a machine list screen by combining a search string kept in saved state with an in-memory
 * preselection into one paged stream of machine rows from the local database. Each new distinct
 * pair replaces the previous pager with one built for that pair. The class also exposes the cart
 * item amount, a lookup by serial number, a machine sync with a busy flag, and a remote request
 * for dashboard access.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.torsanex.dsa.database.MachineInstanceWithMachineView
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.database.dao.ShoppingCartDao
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.GrafanaDashboardScreenSize
import com.torsanex.dsa.network.models.MachineDataDashboardAccess
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.utils.pager
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class MachineListViewModel @Inject constructor(
    handle: SavedStateHandle,
    val dao: MachineDao,
    shoppingCartDao: ShoppingCartDao,
    private val basicSyncController: BasicSyncController
) : ViewModel() {
    companion object {
        const val KEY_SEARCH = "search"
    }

    val shoppingCartItemAmount = shoppingCartDao.getShoppingCartItemAmount()

    /**
     * Reads and writes the same saved-state key that searchFlow observes, so assigning a new value
     * here re-runs the machine query.
     */
    var currentSearchString: String
            by handle.field(KEY_SEARCH)

    private val searchFlow = handle.getStateFlow(KEY_SEARCH, "")

    private val preselectionFlow = MutableStateFlow<MachinePreselection>(MachinePreselection.None)

    /**
     * distinctUntilChanged drops a repeated pair, so setting the same preselection again does not
     * restart paging. flatMapLatest abandons the old pager's flow once a new pair arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val machineFlow: Flow<PagingData<MachineInstanceWithMachineView>> = combine(
        searchFlow,
        preselectionFlow
    ) { search, preselection -> Pair(search, preselection) }
        .distinctUntilChanged()
        .flatMapLatest { (search, preselection) ->
            pager {
                // Only Maintenance and Service have their own queries. Every other preselection,
                // SpareParts included, falls back to the plain search query.
                when (preselection) {
                    MachinePreselection.None -> dao.getMachinesWithSearchString(search)
                    MachinePreselection.Maintenance ->
                        dao.getMachinesWithSearchStringForMaintenance(search)
                    MachinePreselection.Service -> dao.getMachinesWithSearchStringForService(search)
                    MachinePreselection.SpareParts -> dao.getMachinesWithSearchString(search)
                    MachinePreselection.CreateMobileServiceRequest -> dao.getMachinesWithSearchString(search)
                    MachinePreselection.PerformanceMonitoring -> dao.getMachinesWithSearchString(search)
                }
            }.flow
        }

    val machineInstanceSyncFlow = MutableStateFlow(false)

    fun setPreselection(preselection: MachinePreselection) {
        preselectionFlow.value = preselection
    }

    suspend fun getMachineInstanceBySerialNumber(serialNo: String):
            MachineInstanceWithMachineView? = dao.getMachineBySerialNumber(serialNo)

    suspend fun performMachineInstanceSync() {
        // The flag stays true for as long as the controller's sync suspends, which lets observers
        // show progress while it runs.
        machineInstanceSyncFlow.value = true
        basicSyncController.performMachineInstanceSync()
        machineInstanceSyncFlow.value = false
    }

    suspend fun getMobileMachineWebView(
        screenSize: GrafanaDashboardScreenSize,
        machineInstanceId: String,
    ): RetrofitResource<MachineDataDashboardAccess> {
        return retrofitCall {
            DefaultApi.getMachineDataDashboardByMobileMachine(
                machineInstanceId,
                screenSize
            )
        }
    }
}
