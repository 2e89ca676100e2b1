/*
 * Adapts the page's machineClick into a function object, handing each machine instance with
 * machine view straight through.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.database.MachineInstanceWithMachineView

private class FragServicePageMachineClick(private val page: FragServicePage) : (MachineInstanceWithMachineView) -> Unit {
    override fun invoke(machine: MachineInstanceWithMachineView) {
        page.machineClick(machine)
    }
}
