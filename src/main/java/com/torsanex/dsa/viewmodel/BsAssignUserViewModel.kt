/*
 * Backs a bottom sheet that assigns users to a maintenance option of a machine instance. The
 * machine instance id and maintenance template id come from the sheet's navigation arguments in
 * the SavedStateHandle. Those same two ids select which eligible accounts are paged into users and
 * which assignment assignToUsers updates. assignToUsers returns the retrofitCall result so the
 * caller can react to its outcome.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.datasource.EligibleAccountsDataSource
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.ui.BottomSheetAssignUserArgs
import com.torsanex.dsa.utils.pager
import com.alretia.kaiteki.retrofit.retrofitCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class BsAssignUserViewModel @Inject constructor(handle: SavedStateHandle) : ViewModel() {

    private val args = BottomSheetAssignUserArgs.fromSavedStateHandle(handle)

    val users: Flow<PagingData<Account>> = pager {
        EligibleAccountsDataSource(args.machineInstanceId, args.maintenanceTemplateId)
    }.flow

    suspend fun assignToUsers(userIds: List<String>) = retrofitCall {
        DefaultApi.updateMaintenanceOptionAssignment(
            args.machineInstanceId, args.maintenanceTemplateId,
            userIds
        )
    }
}
