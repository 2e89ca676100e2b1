/*
 * Holds the SQL text for listing and searching machine parts by description, reading or counting a
 * machine instance's part images, and deleting parts by id.
 */
package com.torsanex.dsa.database.dao

/**
 * SQL of MachinePartDao's queries, as constants for @Query.
 */
object MachinePartsQuery {
    const val GET_MACHINE_PARTS = "select * from machine_part"

    const val SEARCH_MACHINE_PARTS = "select * from machine_part where desTxt like '%' || :needle || '%' "

    const val SEARCH_MACHINE_PARTS_FOR_MACHINE = "select * from machine_part where machineInstanceId = :machineInstanceId and desTxt like '%' || :needle || '%' order by position asc"

    const val MACHINE_PART_IMAGES_BY_MACHINE_INSTANCE = "select * from machine_part_image where machineInstanceId = :instanceId"

    const val MACHINE_PART_IMAGES_COUNT = "select count(*) from machine_part_image where machineInstanceId = :instanceId"

    const val MACHINE_PART_IDS = "select id from machine_part"

    /**
     * Room expands :ids into one placeholder per list element, so an empty list gives in () and
     * deletes nothing.
     */
    const val DELETE_MACHINE_PARTS_BY_ID = "delete from machine_part where id in (:ids)"
}
