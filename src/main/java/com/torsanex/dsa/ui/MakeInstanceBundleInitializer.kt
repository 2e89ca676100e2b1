/*
 * Writes fragment arguments: the page type under "type" and the machine instance id, which may be
 * null, under "machine.instance.id".
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import com.torsanex.dsa.model.MaintenancePageType

internal class MakeInstanceBundleInitializer(
    private val type: MaintenancePageType,
    private val machineInstanceId: String?
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putSerializable("type", type)
        bundle.putString("machine.instance.id", machineInstanceId)
    }
}
