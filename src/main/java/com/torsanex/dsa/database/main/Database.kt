package com.torsanex.dsa.database.main

import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.torsanex.dsa.database.*
import com.torsanex.dsa.database.dao.AccountDao
import com.torsanex.dsa.database.dao.BadgeDao
import com.torsanex.dsa.database.dao.DocumentDao
import com.torsanex.dsa.database.dao.GlobalDao
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.database.dao.MachinePartDao
import com.torsanex.dsa.database.dao.MaintenanceDao
import com.torsanex.dsa.database.dao.QuestionDao
import com.torsanex.dsa.database.dao.RepairDao
import com.torsanex.dsa.database.dao.ShoppingCartDao
import com.torsanex.dsa.database.dao.TemplateDao

/**
 * Every entity and cross-ref table must be listed here for Room to create it. exportSchema is off,
 * so no schema file is written for comparing versions.
 */
@androidx.room.Database(
    entities = [
        MachineDescriptionEntity::class,
        MachineInstanceEntity::class,
        DocumentEntity::class,
        AccountEntity::class,
        BadgeEntity::class,
        MachineImageEntity::class,
        MachinePartEntity::class,
        MachineMachinePartCrossRef::class,
        MachineInstanceMachinePartCrossRef::class,
        ShoppingCartEntity::class,
        ShoppingCartItemEntity::class,
        MaintenanceTemplateEntity::class,
        MaintenanceWarningEntity::class,
        MaintenanceTemplateItemEntity::class,
        TemplateWarningCrossRef::class,
        MaintenanceTemplateMachineInstanceCrossRef::class,
        MaintenanceTicketEntity::class,
        MaintenanceTicketMachineInstanceCrossRef::class,
        MaintenanceQuestionEntity::class,
        RepairEntity::class,
        RepairReportEntity::class,
        RepairMachinePartCrossRef::class,
        RepairImageEntity::class,
        MaintenanceSignatureEntity::class,
        MachineDescriptionMachinePartCrossRef::class,
    ],
    version = DatabaseVersion,
    exportSchema = false,
)
/**
 * Lets entity fields hold OffsetDateTime and List<String>, stored as text through
 * DatabaseConverters.
 */
@TypeConverters(DatabaseConverters::class)
abstract class Database : RoomDatabase() {
    /**
     * Room generates each DAO implementation behind these properties.
     */
    abstract val machineDao: MachineDao
    abstract val documentDao: DocumentDao
    abstract val machinePartDao: MachinePartDao
    abstract val repairDao: RepairDao
    abstract val maintenanceDao: MaintenanceDao
    abstract val shoppingCartDao: ShoppingCartDao
    abstract val badgeDao: BadgeDao
    abstract val templateDao: TemplateDao
    abstract val questionDao: QuestionDao
    abstract val accountDao: AccountDao
    abstract val globalDao: GlobalDao
}
