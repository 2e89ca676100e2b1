/*
 * Moves the Room schema from version 43 to 44 in a set order. It drops two views, adds nullable
 * columns to machine_instance and maintenance_ticket, then recreates both views over the altered
 * tables.
 */
package com.torsanex.dsa.database.main;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class Database_AutoMigration_43_44_Impl extends Migration {
  public Database_AutoMigration_43_44_Impl() {
    super(43, 44);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Both views must exist at version 43, because DROP VIEW without IF EXISTS throws otherwise.
    // Dropping them before the ALTERs lets the recreated view's i.* be defined over the new
    // columns.
    db.execSQL("DROP VIEW view_maintenance_protocol_ticket");
    db.execSQL("DROP VIEW view_machine_instance_with_machine");
    // ADD COLUMN with DEFAULT NULL leaves every existing row NULL in each new column, so no rows
    // need copying.
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `mobile` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `imei` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `engine` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `engineNo` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `chassis` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `phone` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `maintenance_ticket` ADD COLUMN `assignedAt` TEXT DEFAULT NULL");
    db.execSQL("CREATE VIEW `view_maintenance_protocol_ticket` AS select p.id ,t.priority as 'priority', p.inspectedAt as 'lastInspection', p.templateName as 'title', p.hasProblem ,p.rejectionReason ,p.createdBy ,p.machineInstanceId ,p.inspectedAt ,p.inspectedBy from maintenance_protocol p left join maintenance_ticket t on t.maintenanceProtocolId = p.id");
    // The counts are correlated per instance: an instance with 2 relevant tickets and 1
    // repair_request_item row gets taskAmount 2 and serviceRequestAmount 1. The left join keeps
    // instances whose machineId matches no machine, with the machine_* columns NULL.
    db.execSQL("CREATE VIEW `view_machine_instance_with_machine` AS select i.* , m.id as machine_id, m.imageUrl as machine_imageUrl, m.machineType as machine_machineType, (select count(id) from maintenance_ticket where maintenanceTicketRelevant = 1 and machineInstanceId = i.id) as taskAmount, (select count(maintenanceTemplateId) from maintenance_option where controlRequestId is not null and hasMaintenanceTicket = 0 and machineInstanceId = i.id) as maintenanceAmount, (select count(id) from repair_request_item where machineInstanceId = i.id) as serviceRequestAmount from machine_instance i left join machine m on i.machineId = m.id");
  }
}
