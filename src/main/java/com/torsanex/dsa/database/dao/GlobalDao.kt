/*
 * Empties every table listed here in one call by running a bare DELETE statement per table.
 * clearTables is the only public entry point: it calls the protected query methods one after
 * another, clearing the four ref_ link tables first and then the other tables in alphabetical
 * order. Room generates the bodies of the abstract methods, and because they are suspend functions
 * each delete runs as a coroutine call. A table that has no method and call here keeps its rows.
 */
package com.torsanex.dsa.database.dao

@androidx.room.Dao
abstract class GlobalDao {
    /**
     * The deletes run one at a time and nothing here groups them into a single transaction. If one
     * throws, the remaining calls are skipped and the tables already emptied stay empty. Being
     * open, a subclass may override this sequence.
     */
    open suspend fun clearTables() {
        // The ref_ link tables are emptied before the tables whose names they join.
        deleteRefMaintenanceQuestionQuestionOption()
        deleteRefMaintenanceTemplateMachineInstance()
        deleteRefMaintenanceTicketAccount()
        deleteRefRepairRequestMachineInstance()
        deleteAccount()
        deleteCreateMaintenanceTicket()
        deleteDocument()
        deleteMachine()
        deleteMachineInstance()
        deleteMachinePart()
        deleteMachinePartImage()
        deleteMaintenanceOption()
        deleteMaintenanceProtocol()
        deleteMaintenanceQuestion()
        deleteMaintenanceQuestionOption()
        deleteMaintenanceTemplate()
        deleteMaintenanceTicket()
        deleteMaintenanceWarning()
        deleteRepairRequest()
        deleteRepairRequestItem()
        deleteShoppingCartItem()
        deleteUpdateMaintenanceProtocol()
    }

    /**
     * A DELETE with no WHERE clause removes every row, and on an empty table it changes nothing.
     * Being protected, this single-table wipe can be reached only through clearTables or a
     * subclass.
     */
    @androidx.room.Query("DELETE FROM account")
    protected abstract suspend fun deleteAccount()

    @androidx.room.Query("DELETE FROM create_maintenance_ticket")
    protected abstract suspend fun deleteCreateMaintenanceTicket()

    @androidx.room.Query("DELETE FROM document")
    protected abstract suspend fun deleteDocument()

    @androidx.room.Query("DELETE FROM machine")
    protected abstract suspend fun deleteMachine()

    @androidx.room.Query("DELETE FROM machine_instance")
    protected abstract suspend fun deleteMachineInstance()

    @androidx.room.Query("DELETE FROM machine_part")
    protected abstract suspend fun deleteMachinePart()

    @androidx.room.Query("DELETE FROM machine_part_image")
    protected abstract suspend fun deleteMachinePartImage()

    @androidx.room.Query("DELETE FROM maintenance_option")
    protected abstract suspend fun deleteMaintenanceOption()

    @androidx.room.Query("DELETE FROM maintenance_protocol")
    protected abstract suspend fun deleteMaintenanceProtocol()

    @androidx.room.Query("DELETE FROM maintenance_question")
    protected abstract suspend fun deleteMaintenanceQuestion()

    @androidx.room.Query("DELETE FROM maintenance_question_option")
    protected abstract suspend fun deleteMaintenanceQuestionOption()

    @androidx.room.Query("DELETE FROM maintenance_template")
    protected abstract suspend fun deleteMaintenanceTemplate()

    @androidx.room.Query("DELETE FROM maintenance_ticket")
    protected abstract suspend fun deleteMaintenanceTicket()

    @androidx.room.Query("DELETE FROM maintenance_warning")
    protected abstract suspend fun deleteMaintenanceWarning()

    @androidx.room.Query("DELETE FROM ref_maintenance_question_question_option")
    protected abstract suspend fun deleteRefMaintenanceQuestionQuestionOption()

    @androidx.room.Query("DELETE FROM ref_maintenance_template_machine_instance")
    protected abstract suspend fun deleteRefMaintenanceTemplateMachineInstance()

    @androidx.room.Query("DELETE FROM ref_maintenance_ticket_account")
    protected abstract suspend fun deleteRefMaintenanceTicketAccount()

    @androidx.room.Query("DELETE FROM ref_repair_request_machine_instance")
    protected abstract suspend fun deleteRefRepairRequestMachineInstance()

    @androidx.room.Query("DELETE FROM repair_request")
    protected abstract suspend fun deleteRepairRequest()

    @androidx.room.Query("DELETE FROM repair_request_item")
    protected abstract suspend fun deleteRepairRequestItem()

    @androidx.room.Query("DELETE FROM shopping_cart_item")
    protected abstract suspend fun deleteShoppingCartItem()

    /**
     * Like every query here, this returns Unit, so clearTables cannot tell how many rows were
     * removed.
     */
    @androidx.room.Query("DELETE FROM update_maintenance_protocol")
    protected abstract suspend fun deleteUpdateMaintenanceProtocol()
}
