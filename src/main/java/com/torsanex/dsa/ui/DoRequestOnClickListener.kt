/*
 * Click handler for the request button: it hands the sheet's binding to doRequest, run with the
 * maintenance sheet as implicit receiver.
 */
package com.torsanex.dsa.ui

import android.view.View
import com.torsanex.dsa.databinding.BsRequestMaintenanceBinding
import com.google.android.material.button.MaterialButton

internal class DoRequestOnClickListener(
    private val thisOnClick: View,
    private val maintenance: BottomSheetRequestMaintenance,
    private val binding: BsRequestMaintenanceBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // This cast only checks the type of thisOnClick and throws ClassCastException if it is not
        // a MaterialButton; the clicked view v is not used.
        thisOnClick as MaterialButton
        // With maintenance as receiver, doRequest can resolve as an extension on the binding
        // declared inside BottomSheetRequestMaintenance.
        with(maintenance) { binding.doRequest() }
    }
}
