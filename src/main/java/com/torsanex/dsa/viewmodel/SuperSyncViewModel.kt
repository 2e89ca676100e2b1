/*
 * Starts syncing everything as soon as the view model is created and exposes progress as a state
 * flow that starts as an empty list.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsanex.dsa.sync.SuperSyncController

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SuperSyncViewModel @Inject constructor(
    private val syncController: SuperSyncController
) : ViewModel() {

    private val _stateFlow = MutableStateFlow<List<SuperSyncController.ProgressInfo>>( emptyList() )
    val stateFlow: StateFlow<List<SuperSyncController.ProgressInfo>> = _stateFlow.asStateFlow()

    init {
        // The sync coroutine lives in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            syncController.syncAll { progress ->
                _stateFlow.update {
                    // Each callback replaces the whole list instead of merging it with the
                    // previous value.
                    progress
                }
            }
        }

    }

}
