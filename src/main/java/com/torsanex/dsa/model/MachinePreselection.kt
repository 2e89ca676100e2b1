/*
 * Lists the six machine preselection choices, with None as the first entry.
 */
package com.torsanex.dsa.model

enum class MachinePreselection {
    None,
    Maintenance,
    Service,
    SpareParts,
    CreateMobileServiceRequest,
    PerformanceMonitoring
}
