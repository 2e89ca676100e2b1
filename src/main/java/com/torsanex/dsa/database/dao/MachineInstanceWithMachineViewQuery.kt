/*
 * Holds the SQL text for reading the view that pairs machine instances with their machine: lookup
 * by id or serial number, a free-text search under three sort orders, and stepping to the
 * neighbouring row by position or serial number.
 */
package com.torsanex.dsa.database.dao

/**
 * SQL of MachineDao's queries on view_machine_instance_with_machine, as constants for @Query.
 */
object MachineInstanceWithMachineViewQuery {
    private const val VIEW = "select * from view_machine_instance_with_machine"

    /**
     * One needle matches as a substring in any of five columns, so an empty needle becomes '%%'
     * and keeps every row with a non-null value in at least one of them.
     */
    private const val SEARCH_WHERE = "$VIEW where posNo like '%' || :needle || '%' or name like '%' || :needle || '%' or serialNo like '%' || :needle || '%' or dateBuilt like '%' || :needle || '%' or machine_machineType like '%' || :needle || '%'"

    const val BY_ID = "$VIEW where id = :id"

    const val SEARCH = "$SEARCH_WHERE order by name collate nocase asc"

    const val SEARCH_FOR_USER_MAINTENANCE = "$SEARCH_WHERE order by taskAmount desc, maintenanceAmount desc, name collate nocase asc"

    const val SEARCH_FOR_USER_SERVICE = "$SEARCH_WHERE order by serviceRequestAmount desc, name collate nocase asc"

    /**
     * Comparing lower() values skips case-only ties, so two machines whose posNo differ only by
     * case never step to each other.
     */
    const val GET_FIRST_PREVIOUS_MACHINE = "$VIEW where lower(posNo) < lower(:posNo) order by lower(posNo) desc limit 1"

    const val GET_FIRST_NEXT_MACHINE = "$VIEW where lower(posNo) > lower(:posNo) order by lower(posNo) asc limit 1"

    const val GET_FIRST_PREVIOUS_MACHINE_MOBILE = "$VIEW where lower(serialNo) < lower(:serialNo) order by lower(serialNo) desc limit 1"

    const val GET_FIRST_NEXT_MACHINE_MOBILE = "$VIEW where lower(serialNo) > lower(:serialNo) order by lower(serialNo) asc limit 1"

    const val MOBILE_MACHINE_INSTANCE_BY_SERIAL = "$VIEW where serialNo = :serialNumber"

    const val SEARCH_BY_SERIAL = "$VIEW where serialNo like '%' || :serialNo || '%'  "
}
