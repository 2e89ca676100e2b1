/*
 * Takes the schema from version 44 straight to 47 in one migrate call. It adds a brand column to
 * machine and five reservation columns to machine_instance, dropping both views first and
 * rebuilding them last.
 */
package com.torsanex.dsa.database.main;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class Database_AutoMigration_44_47_Impl extends Migration {
  public Database_AutoMigration_44_47_Impl() {
    // The 44 to 47 range lets Room apply this single step to a version-44 database whose target is
    // 47.
    super(44, 47);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // As in the earlier step, both views must already exist, or these unconditional drops throw
    // before any column is added.
    db.execSQL("DROP VIEW view_maintenance_protocol_ticket");
    db.execSQL("DROP VIEW view_machine_instance_with_machine");
    // This column has to exist before the machine view is recreated below, because that view now
    // selects m.brand as machine_brand.
    db.execSQL("ALTER TABLE `machine` ADD COLUMN `brand` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `reservation_id` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `reservation_reservedFrom` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `reservation_reservedTo` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `reservation_company_id` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `machine_instance` ADD COLUMN `reservation_company_name` TEXT DEFAULT NULL");
    // Recreated with its previous text. The left join means a protocol with no ticket appears once
    // with NULL priority, while one with two tickets appears twice.
    db.execSQL("CREATE VIEW `view_maintenance_protocol_ticket` AS select p.id ,t.priority as 'priority', p.inspectedAt as 'lastInspection', p.templateName as 'title', p.hasProblem ,p.rejectionReason ,p.createdBy ,p.machineInstanceId ,p.inspectedAt ,p.inspectedBy from maintenance_protocol p left join maintenance_ticket t on t.maintenanceProtocolId = p.id");
    db.execSQL("CREATE VIEW `view_machine_instance_with_machine` AS select i.* , m.id as machine_id, m.imageUrl as machine_imageUrl, m.machineType as machine_machineType, m.brand as machine_brand, (select count(id) from maintenance_ticket where maintenanceTicketRelevant = 1 and machineInstanceId = i.id) as taskAmount, (select count(maintenanceTemplateId) from maintenance_option where controlRequestId is not null and hasMaintenanceTicket = 0 and machineInstanceId = i.id) as maintenanceAmount, (select count(id) from repair_request_item where machineInstanceId = i.id) as serviceRequestAmount from machine_instance i left join machine m on i.machineId = m.id");
  }
}
