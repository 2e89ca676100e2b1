/*
 * Declares the Room database: its entity tables, two views, the schema version, the
 * auto-migrations, one converter class for column types and one accessor per DAO. Room's generated
 * implementation fills in these accessors, and DatabaseProvider reads them to hand DAOs to the
 * rest of the app. The second auto-migration goes from 44 straight to DatabaseVersion, so raising
 * the constant also moves that migration's target. No migration is declared from a version below
 * 43. With the destructive fallback set in DatabaseProvider, such a database is recreated empty.
 */
package com.torsanex.dsa.database.main

import androidx.room.AutoMigration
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
 * Schema version that Database_Impl opens and the auto-migrations lead to.
 */
const val DatabaseVersion = 47

/**
 * Every entity and cross-ref table must be listed here for Room to create it. exportSchema is on,
 * so the schema files that the auto-migrations compare between versions are written.
 */
@androidx.room.Database(
    entities = [
        MachineEntity::class,
        MachineInstanceEntity::class,
        DocumentEntity::class,
        AccountEntity::class,
        CreateMaintenanceTicketEntity::class,
        MachinePartImageEntity::class,
        MachinePartEntity::class,
        MaintenanceOptionEntity::class,
        MaintenanceQuestionOptionCrossRef::class,
        MaintenanceQuestionOptionEntity::class,
        ShoppingCartItemEntity::class,
        MaintenanceTemplateEntity::class,
        MaintenanceWarningEntity::class,
        UpdateMaintenanceProtocolEntity::class,
        MaintenanceTemplateMachineInstanceCrossRef::class,
        MaintenanceTicketEntity::class,
        MaintenanceTicketAccountCrossRef::class,
        MaintenanceQuestionEntity::class,
        RepairRequestEntity::class,
        RepairRequestItemEntity::class,
        RepairRequestMachineInstanceCrossRef::class,
        MaintenanceProtocolEntity::class,
    ],
    views = [
        MaintenanceProtocolTicketView::class,
        MachineInstanceWithMachineView::class,
    ],
    version = DatabaseVersion,
    autoMigrations = [
        AutoMigration(from = 43, to = 44),
        AutoMigration(from = 44, to = DatabaseVersion),
    ],
    exportSchema = true,
)
/**
 * Converters declared at database level apply to every entity, view and DAO here, so
 * OffsetDateTime and List<String> fields are stored as text columns.
 */
@TypeConverters(DatabaseConverters::class)
abstract class Database : RoomDatabase() {
    /**
     * Room generates each getter. Adding a DAO needs a val here and a matching provider in
     * DatabaseProvider before it can be injected.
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
