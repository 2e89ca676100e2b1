/*
 * Bottom-sheet menu for maintenance options. It passes its menu resource and request key to
 * BottomSheetMenu, which returns the tapped item's id under that key.
 */
package com.torsanex.dsa.bottomsheet

import com.torsanex.dsa.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetExecuteMaintenanceOptions :
    Hilt_BottomSheetExecuteMaintenanceOptions(R.menu.bs_execute_maintenance_options, REQUEST_KEY) {

    override fun getTitle(): CharSequence {
        return getString(R.string.options)
    }

    companion object {
        /**
         * The fragment-result key that a listener must register with to receive this sheet's
         * selection.
         */
        const val REQUEST_KEY = "request.bottomsheet.execute.maintenance.options"
    }

}
