package com.torsanex.dsa.utils

import com.torsanex.dsa.database.MachineInstanceWithMachineView

const val DEFAULT_FALLBACK = "\u2014"

/**
 * Returns the string or a fallback (default "—") if null or empty.
 */
fun String?.orFallback(fallback: String = DEFAULT_FALLBACK): String =
    if (isNullOrEmpty()) fallback else this

fun MachineInstanceWithMachineView?.getSerialNoAndBrandString(): String {
    val machineInstance = this?.instance
    val machine = this?.machine
    // Missing parts print as "null", e.g. "null (null)" for a null receiver.
    return "${machineInstance?.serialNo} (${machine?.brand})"
}
