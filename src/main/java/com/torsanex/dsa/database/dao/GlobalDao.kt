package com.torsanex.dsa.database.dao

@androidx.room.Dao
abstract class GlobalDao {
    open suspend fun clearTables() {
        // The four Ref* link tables are cleared before the tables they are named after. Keep them
        // first when reordering, so rows that pair two entities are never left behind after those
        // entities are gone. The remaining tables follow in alphabetical order.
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
     * Each query is protected and reached only through clearTables, so callers cannot empty a
     * single table on its own. A table added to the schema needs both a query here and a call
     * above.
     */
    @androidx.room.Query("DELETE FROM Account")
    protected abstract suspend fun deleteAccount()

    @androidx.room.Query("DELETE FROM CreateMaintenanceTicket")
    protected abstract suspend fun deleteCreateMaintenanceTicket()

    @androidx.room.Query("DELETE FROM Document")
    protected abstract suspend fun deleteDocument()

    @androidx.room.Query("DELETE FROM Machine")
    protected abstract suspend fun deleteMachine()

    @androidx.room.Query("DELETE FROM MachineInstance")
    protected abstract suspend fun deleteMachineInstance()

    @androidx.room.Query("DELETE FROM MachinePart")
    protected abstract suspend fun deleteMachinePart()

    @androidx.room.Query("DELETE FROM MachinePartImage")
    protected abstract suspend fun deleteMachinePartImage()

    @androidx.room.Query("DELETE FROM MaintenanceOption")
    protected abstract suspend fun deleteMaintenanceOption()

    @androidx.room.Query("DELETE FROM MaintenanceProtocol")
    protected abstract suspend fun deleteMaintenanceProtocol()

    @androidx.room.Query("DELETE FROM MaintenanceQuestion")
    protected abstract suspend fun deleteMaintenanceQuestion()

    @androidx.room.Query("DELETE FROM MaintenanceQuestionOption")
    protected abstract suspend fun deleteMaintenanceQuestionOption()

    @androidx.room.Query("DELETE FROM MaintenanceTemplate")
    protected abstract suspend fun deleteMaintenanceTemplate()

    @androidx.room.Query("DELETE FROM MaintenanceTicket")
    protected abstract suspend fun deleteMaintenanceTicket()

    @androidx.room.Query("DELETE FROM MaintenanceWarning")
    protected abstract suspend fun deleteMaintenanceWarning()

    @androidx.room.Query("DELETE FROM RefMaintenanceQuestionQuestionOption")
    protected abstract suspend fun deleteRefMaintenanceQuestionQuestionOption()

    @androidx.room.Query("DELETE FROM RefMaintenanceTemplateMachineInstance")
    protected abstract suspend fun deleteRefMaintenanceTemplateMachineInstance()

    @androidx.room.Query("DELETE FROM RefMaintenanceTicketAccount")
    protected abstract suspend fun deleteRefMaintenanceTicketAccount()

    @androidx.room.Query("DELETE FROM RefRepairRequestMachineInstance")
    protected abstract suspend fun deleteRefRepairRequestMachineInstance()

    @androidx.room.Query("DELETE FROM RepairRequest")
    protected abstract suspend fun deleteRepairRequest()

    @androidx.room.Query("DELETE FROM RepairRequestItem")
    protected abstract suspend fun deleteRepairRequestItem()

    @androidx.room.Query("DELETE FROM ShoppingCartItem")
    protected abstract suspend fun deleteShoppingCartItem()

    @androidx.room.Query("DELETE FROM UpdateMaintenanceProtocol")
    protected abstract suspend fun deleteUpdateMaintenanceProtocol()
}
