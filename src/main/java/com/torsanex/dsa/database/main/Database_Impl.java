/*
 * Implements the Room database behind the Database type. It builds the SQLite open helper for
 * schema version 47, and on a new file creates 22 data tables, six indices and two views. On an
 * existing file it checks the schema against those same definitions before use. Room drives the
 * callbacks in a fixed order: createAllTables or migrations first, then onValidateSchema, then
 * onOpen, which stores the connection and starts change tracking. The invalidation tracker maps
 * both views to their base tables, so observers of a view hear about writes to those tables. Each
 * DAO is created lazily, at most once per database object, and receives this instance.
 */
package com.torsanex.dsa.database.main;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torsanex.dsa.database.dao.AccountDao;
import com.torsanex.dsa.database.dao.AccountDao_Impl;
import com.torsanex.dsa.database.dao.BadgeDao;
import com.torsanex.dsa.database.dao.BadgeDao_Impl;
import com.torsanex.dsa.database.dao.DocumentDao;
import com.torsanex.dsa.database.dao.DocumentDao_Impl;
import com.torsanex.dsa.database.dao.GlobalDao;
import com.torsanex.dsa.database.dao.GlobalDao_Impl;
import com.torsanex.dsa.database.dao.MachineDao;
import com.torsanex.dsa.database.dao.MachineDao_Impl;
import com.torsanex.dsa.database.dao.MachinePartDao;
import com.torsanex.dsa.database.dao.MachinePartDao_Impl;
import com.torsanex.dsa.database.dao.MaintenanceDao;
import com.torsanex.dsa.database.dao.MaintenanceDao_Impl;
import com.torsanex.dsa.database.dao.QuestionDao;
import com.torsanex.dsa.database.dao.QuestionDao_Impl;
import com.torsanex.dsa.database.dao.RepairDao;
import com.torsanex.dsa.database.dao.RepairDao_Impl;
import com.torsanex.dsa.database.dao.ShoppingCartDao;
import com.torsanex.dsa.database.dao.ShoppingCartDao_Impl;
import com.torsanex.dsa.database.dao.TemplateDao;
import com.torsanex.dsa.database.dao.TemplateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind the abstract Database type. Its eleven DAO fields start null and are
 * filled on first request. The remaining members either describe the schema to Room (tables,
 * views, version, converters, auto-migrations) or act on the whole file at once, as clearAllTables
 * does.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Cached DAO instances, one field per DAO type. Each is volatile, so a thread that reads a
  // non-null value in a getter's unlocked fast path also sees the DAO's fully built state. Without
  // volatile, the double-checked creation below could hand out a half-constructed object. Once
  // set, a field is never reset, so every caller of a getter gets the same DAO for the life of
  // this database object.
  private volatile MachineDao _machineDao;

  private volatile DocumentDao _documentDao;

  private volatile MachinePartDao _machinePartDao;

  private volatile RepairDao _repairDao;

  private volatile MaintenanceDao _maintenanceDao;

  private volatile ShoppingCartDao _shoppingCartDao;

  private volatile BadgeDao _badgeDao;

  private volatile TemplateDao _templateDao;

  private volatile QuestionDao _questionDao;

  private volatile AccountDao _accountDao;

  private volatile GlobalDao _globalDao;

  // Builds the SQLite open helper that Room uses for its connections. The callback wraps a
  // delegate that holds all schema knowledge. The helper factory from the configuration chooses
  // the concrete SQLite implementation, and configuration.name chooses the file. The helper is
  // created here, but the file is opened only when a readable or writable database is first
  // requested. That is when the create, migrate, validate and open hooks below fire.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration configuration) {
    // Delegate for schema version 47. RoomOpenHelper compares this number with the version stored
    // in the file. A new file runs createAllTables, and an older one runs the registered
    // migrations, including those from getAutoMigrations. If no migration path exists and
    // destructive fallback is enabled, it calls dropAllTables and then createAllTables. Raising
    // the version without a matching migration therefore either fails the open or wipes the data.
    final SupportSQLiteOpenHelper.Callback _openCallback =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(47) {
      // Creates the full schema on an empty file or after dropAllTables. Tables and indices use IF
      // NOT EXISTS, but the two views do not, so this runs only where those views are absent. Each
      // column's type and NOT NULL flag must match its TableInfo entry in onValidateSchema, or the
      // first open after creation fails validation. A column added here needs a matching Column
      // there with the same type, nullability and primary-key position.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // isDirectory and fileDownloaded are NOT NULL INTEGER columns, so every document row must
        // supply both. parentDirectory, mimeType and url are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document` (`id` TEXT NOT NULL, `displayFileName` TEXT NOT NULL, `lastChangedAt` TEXT, `isDirectory` INTEGER NOT NULL, `fileDownloaded` INTEGER NOT NULL, `parentDirectory` TEXT, `mimeType` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `role` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `machine` (`id` TEXT NOT NULL, `imageUrl` TEXT, `brand` TEXT, `machineType` TEXT, PRIMARY KEY(`id`))");
        // Widest table, with 19 columns. Only id, name, dateBuilt and tags are NOT NULL, so
        // inserting a row with any of those null fails with a constraint error. The
        // view_machine_instance_with_machine view selects every column here through i.*, so adding
        // or renaming a column also changes that view's output, including the five reservation_
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `machine_instance` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `dateBuilt` TEXT NOT NULL, `machineId` TEXT, `posNo` TEXT, `serialNo` TEXT, `instanceImageUrl` TEXT, `tags` TEXT NOT NULL, `mobile` INTEGER, `imei` TEXT, `engine` TEXT, `engineNo` TEXT, `chassis` TEXT, `phone` TEXT, `reservation_id` TEXT, `reservation_reservedFrom` TEXT, `reservation_reservedTo` TEXT, `reservation_company_id` TEXT, `reservation_company_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `create_maintenance_ticket` (`id` TEXT NOT NULL, `priority` TEXT, `comment` TEXT, `maintenanceTemplateId` TEXT, `machineInstanceId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `machine_part` (`id` TEXT NOT NULL, `eabPartNumber` TEXT, `desTxt` TEXT, `machineInstanceId` TEXT, `machinePos` TEXT, `length` TEXT, `builtInAmount` INTEGER, `deliveryTimeDays` INTEGER, `position` INTEGER, PRIMARY KEY(`id`))");
        // Keyed on the pair (machineInstanceId, localFileName), in that order, so a file name may
        // appear once per machine instance. A second insert of an existing pair conflicts instead
        // of adding a row. lastSynchronizedAt is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `machine_part_image` (`machineInstanceId` TEXT NOT NULL, `localFileName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `lastSynchronizedAt` TEXT, PRIMARY KEY(`machineInstanceId`, `localFileName`))");
        // Also keyed on two columns, (maintenanceTemplateId, machineInstanceId), so at most one
        // row exists per template and instance. maintenanceTicketId may be null, while
        // hasMaintenanceTicket must always be set. The machine view counts only rows with
        // hasMaintenanceTicket = 0 and a non-null controlRequestId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance_option` (`maintenanceTemplateId` TEXT NOT NULL, `machineInstanceId` TEXT NOT NULL, `maintenanceTicketId` TEXT, `hasMaintenanceTicket` INTEGER NOT NULL, `latestProtocolCreatedAt` TEXT, `maintenanceOptionName` TEXT NOT NULL, `controlRequestId` TEXT, PRIMARY KEY(`maintenanceTemplateId`, `machineInstanceId`))");
        // hasProblem is a nullable INTEGER that the protocol view passes through unchanged. That
        // view joins this table's id to maintenance_ticket.maintenanceProtocolId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance_protocol` (`id` TEXT NOT NULL, `templateName` TEXT, `inspectedAt` TEXT, `inspectedBy` TEXT, `createdBy` TEXT, `pdfUrl` TEXT, `rejectionReason` TEXT, `machineInstanceId` TEXT, `hasProblem` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance_question` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `maintenanceTemplateId` TEXT NOT NULL, `commentRequired` INTEGER NOT NULL, `imageRequired` INTEGER NOT NULL, `type` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Join table linking questions to options. The composite primary key rejects a duplicate
        // (questionId, optionId) pair, and the two single-column indices created next let lookups
        // start from either side. onValidateSchema checks these indices by name, so renaming one
        // here without its TableInfo.Index there breaks validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ref_maintenance_question_question_option` (`questionId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`questionId`, `optionId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ref_maintenance_question_question_option_questionId` ON `ref_maintenance_question_question_option` (`questionId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ref_maintenance_question_question_option_optionId` ON `ref_maintenance_question_question_option` (`optionId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance_template` (`id` TEXT NOT NULL, `creator` TEXT, `name` TEXT, `createdAt` TEXT, `needsApprovalForMaintainer` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ref_maintenance_template_machine_instance` (`templateId` TEXT NOT NULL, `machineInstanceId` TEXT NOT NULL, PRIMARY KEY(`templateId`, `machineInstanceId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ref_maintenance_template_machine_instance_templateId` ON `ref_maintenance_template_machine_instance` (`templateId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ref_maintenance_template_machine_instance_machineInstanceId` ON `ref_maintenance_template_machine_instance` (`machineInstanceId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ref_maintenance_ticket_account` (`ticketId` TEXT NOT NULL, `accountId` TEXT NOT NULL, PRIMARY KEY(`ticketId`, `accountId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ref_maintenance_ticket_account_ticketId` ON `ref_maintenance_ticket_account` (`ticketId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ref_maintenance_ticket_account_accountId` ON `ref_maintenance_ticket_account` (`accountId`)");
        // machineInstanceId and maintenanceTicketRelevant feed the taskAmount subquery of the
        // machine view. Both are nullable, so a ticket with no machineInstanceId is never counted
        // for any instance.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance_ticket` (`id` TEXT NOT NULL, `comment` TEXT, `creator` TEXT, `assignedBy` TEXT, `assignedAt` TEXT, `machineInstanceId` TEXT, `priority` TEXT, `maintenanceProtocolId` TEXT, `imageSrc` TEXT, `videoSrc` TEXT, `createdAt` TEXT, `approved` INTEGER, `maintenanceTicketRelevant` INTEGER, `maintenanceTemplateId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance_warning` (`id` TEXT NOT NULL, `imageUrl` TEXT, `text` TEXT, `maintenanceTemplateId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance_question_option` (`id` TEXT NOT NULL, `text` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `repair_request` (`id` TEXT NOT NULL, `creator` TEXT, `createdAt` TEXT, `requestNumber` INTEGER, PRIMARY KEY(`id`))");
        // Each row whose machineInstanceId matches an instance adds one to that instance's
        // serviceRequestAmount in the machine view, whatever its repairType or modifiedState.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `repair_request_item` (`id` TEXT NOT NULL, `creator` TEXT, `comment` TEXT, `imageUrl` TEXT, `machineInstanceId` TEXT, `repairType` TEXT, `createdAt` TEXT, `modifiedState` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ref_repair_request_machine_instance` (`repairRequestId` TEXT NOT NULL, `machineInstanceId` TEXT NOT NULL, PRIMARY KEY(`repairRequestId`, `machineInstanceId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ref_repair_request_machine_instance_repairRequestId` ON `ref_repair_request_machine_instance` (`repairRequestId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ref_repair_request_machine_instance_machineInstanceId` ON `ref_repair_request_machine_instance` (`machineInstanceId`)");
        // amount is NOT NULL with no default, so every insert must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_cart_item` (`id` TEXT NOT NULL, `comment` TEXT, `createdAt` TEXT, `creator` TEXT, `imageUrl` TEXT, `machinePartId` TEXT, `amount` INTEGER NOT NULL, `modifiedState` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `update_maintenance_protocol` (`id` TEXT NOT NULL, `protocolId` TEXT, `rejectReason` TEXT, PRIMARY KEY(`id`))");
        // View that pairs each maintenance protocol with ticket data through a left join on
        // maintenanceProtocolId. A protocol without a ticket still appears, with priority null. A
        // protocol referenced by two tickets appears twice, once per ticket. inspectedAt is
        // exposed both as lastInspection and under its own name, and templateName is renamed
        // title. onValidateSchema compares this SQL text as stored by SQLite, so both copies must
        // be edited together.
        _db.execSQL("CREATE VIEW `view_maintenance_protocol_ticket` AS select p.id ,t.priority as 'priority', p.inspectedAt as 'lastInspection', p.templateName as 'title', p.hasProblem ,p.rejectionReason ,p.createdBy ,p.machineInstanceId ,p.inspectedAt ,p.inspectedBy from maintenance_protocol p left join maintenance_ticket t on t.maintenanceProtocolId = p.id");
        // View with one row per machine instance, adding its machine's columns with a machine_
        // prefix and three counts from correlated subqueries. taskAmount counts tickets whose
        // maintenanceTicketRelevant is exactly 1, so tickets flagged 1, 1 and NULL give 2.
        // maintenanceAmount counts options with a controlRequestId and hasMaintenanceTicket = 0.
        // serviceRequestAmount counts repair request items. The left join keeps instances with a
        // null or unmatched machineId, leaving the machine_ columns null.
        _db.execSQL("CREATE VIEW `view_machine_instance_with_machine` AS select i.* , m.id as machine_id, m.imageUrl as machine_imageUrl, m.machineType as machine_machineType, m.brand as machine_brand, (select count(id) from maintenance_ticket where maintenanceTicketRelevant = 1 and machineInstanceId = i.id) as taskAmount, (select count(maintenanceTemplateId) from maintenance_option where controlRequestId is not null and hasMaintenanceTicket = 0 and machineInstanceId = i.id) as maintenanceAmount, (select count(id) from repair_request_item where machineInstanceId = i.id) as serviceRequestAmount from machine_instance i left join machine m on i.machineId = m.id");
        // Room's bookkeeping table. dropAllTables does not drop it and the invalidation tracker
        // does not list it. RoomOpenHelper reads the schema identity hash from it on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under a fixed row id. INSERT OR REPLACE overwrites any earlier
        // row with that id, so the table keeps a single hash. The value must equal the identity
        // hash passed as the delegate's second constructor argument. Otherwise the next open
        // reports that the schema changed without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af06ffc05c6395b419a064fb2f634a8a')");
      }

      // Removes every table and both views that createAllTables made; Room uses this when it falls
      // back to destructive migration. The drop order does not matter, because every ForeignKey
      // set checked in onValidateSchema is empty. All rows are lost, and Room rebuilds the schema
      // with createAllTables afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `document`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `machine`");
        _db.execSQL("DROP TABLE IF EXISTS `machine_instance`");
        _db.execSQL("DROP TABLE IF EXISTS `create_maintenance_ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `machine_part`");
        _db.execSQL("DROP TABLE IF EXISTS `machine_part_image`");
        _db.execSQL("DROP TABLE IF EXISTS `maintenance_option`");
        _db.execSQL("DROP TABLE IF EXISTS `maintenance_protocol`");
        _db.execSQL("DROP TABLE IF EXISTS `maintenance_question`");
        _db.execSQL("DROP TABLE IF EXISTS `ref_maintenance_question_question_option`");
        _db.execSQL("DROP TABLE IF EXISTS `maintenance_template`");
        _db.execSQL("DROP TABLE IF EXISTS `ref_maintenance_template_machine_instance`");
        _db.execSQL("DROP TABLE IF EXISTS `ref_maintenance_ticket_account`");
        _db.execSQL("DROP TABLE IF EXISTS `maintenance_ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `maintenance_warning`");
        _db.execSQL("DROP TABLE IF EXISTS `maintenance_question_option`");
        _db.execSQL("DROP TABLE IF EXISTS `repair_request`");
        _db.execSQL("DROP TABLE IF EXISTS `repair_request_item`");
        _db.execSQL("DROP TABLE IF EXISTS `ref_repair_request_machine_instance`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_cart_item`");
        _db.execSQL("DROP TABLE IF EXISTS `update_maintenance_protocol`");
        _db.execSQL("DROP VIEW IF EXISTS `view_maintenance_protocol_ticket`");
        _db.execSQL("DROP VIEW IF EXISTS `view_machine_instance_with_machine`");
        // After the drop, each registered RoomDatabase callback is told about the destructive
        // migration, in list order. mCallbacks may be null, hence the check. The loop reads the
        // size once, so callbacks must not change the list while it runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so callbacks see the empty schema and can
      // seed rows. It does not run when an existing file is opened or migrated.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the identity hash. The connection is
      // stored and the invalidation tracker initialised before user callbacks run. A callback's
      // onOpen can therefore already query through this database, with its writes tracked.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes the sync triggers Room keeps for FTS tables, so
      // migration statements do not fire them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks that the file matches this class's schema, table by table in createAllTables order,
      // then the two views. For each table it builds the expected TableInfo, reads the actual one
      // from the file and returns at the first difference. The failure text names the table, its
      // entity class and both descriptions. Room turns an invalid result into an exception, so the
      // database does not open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // TableInfo.Column takes the name, declared type, notNull flag, primary-key position,
        // default value and origin. Position 0 means the column is outside the key, and 1 means it
        // is the first key column. So id here is TEXT, NOT NULL and the whole key, while
        // lastChangedAt is nullable TEXT. The map's initial capacity equals the column count and
        // is only a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(8);
        _columnsDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("displayFileName", new TableInfo.Column("displayFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("lastChangedAt", new TableInfo.Column("lastChangedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("isDirectory", new TableInfo.Column("isDirectory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("fileDownloaded", new TableInfo.Column("fileDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("parentDirectory", new TableInfo.Column("parentDirectory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocument = new TableInfo("document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        // Reads the document table's live columns, foreign keys and indices from the file. If the
        // table is missing, the result has no columns and fails the comparison below.
        final TableInfo _existingDocument = TableInfo.read(_db, "document");
        // TableInfo.equals compares the name, columns, foreign keys and indices, so one extra,
        // missing or retyped column is enough to fail. Returning here skips every later check, so
        // only the first mismatching table is reported.
        if (!_infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "document(com.torsanex.dsa.database.DocumentEntity).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(4);
        _columnsAccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.torsanex.dsa.database.AccountEntity).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsMachine = new HashMap<String, TableInfo.Column>(4);
        _columnsMachine.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachine.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachine.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachine.put("machineType", new TableInfo.Column("machineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachine = new TableInfo("machine", _columnsMachine, _foreignKeysMachine, _indicesMachine);
        final TableInfo _existingMachine = TableInfo.read(_db, "machine");
        if (!_infoMachine.equals(_existingMachine)) {
          return new RoomOpenHelper.ValidationResult(false, "machine(com.torsanex.dsa.database.MachineEntity).\n"
                  + " Expected:\n" + _infoMachine + "\n"
                  + " Found:\n" + _existingMachine);
        }
        // Nineteen expected columns, matching the CREATE statement. Only id, name, dateBuilt and
        // tags have notNull = true, mirroring its NOT NULL clauses. mobile is a nullable INTEGER,
        // so a missing value is stored as null rather than 0.
        final HashMap<String, TableInfo.Column> _columnsMachineInstance = new HashMap<String, TableInfo.Column>(19);
        _columnsMachineInstance.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("dateBuilt", new TableInfo.Column("dateBuilt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("machineId", new TableInfo.Column("machineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("posNo", new TableInfo.Column("posNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("instanceImageUrl", new TableInfo.Column("instanceImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("mobile", new TableInfo.Column("mobile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("engine", new TableInfo.Column("engine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("engineNo", new TableInfo.Column("engineNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("chassis", new TableInfo.Column("chassis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("reservation_id", new TableInfo.Column("reservation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("reservation_reservedFrom", new TableInfo.Column("reservation_reservedFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("reservation_reservedTo", new TableInfo.Column("reservation_reservedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("reservation_company_id", new TableInfo.Column("reservation_company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineInstance.put("reservation_company_name", new TableInfo.Column("reservation_company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachineInstance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachineInstance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachineInstance = new TableInfo("machine_instance", _columnsMachineInstance, _foreignKeysMachineInstance, _indicesMachineInstance);
        final TableInfo _existingMachineInstance = TableInfo.read(_db, "machine_instance");
        if (!_infoMachineInstance.equals(_existingMachineInstance)) {
          return new RoomOpenHelper.ValidationResult(false, "machine_instance(com.torsanex.dsa.database.MachineInstanceEntity).\n"
                  + " Expected:\n" + _infoMachineInstance + "\n"
                  + " Found:\n" + _existingMachineInstance);
        }
        final HashMap<String, TableInfo.Column> _columnsCreateMaintenanceTicket = new HashMap<String, TableInfo.Column>(5);
        _columnsCreateMaintenanceTicket.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateMaintenanceTicket.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateMaintenanceTicket.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateMaintenanceTicket.put("maintenanceTemplateId", new TableInfo.Column("maintenanceTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateMaintenanceTicket.put("machineInstanceId", new TableInfo.Column("machineInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreateMaintenanceTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreateMaintenanceTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreateMaintenanceTicket = new TableInfo("create_maintenance_ticket", _columnsCreateMaintenanceTicket, _foreignKeysCreateMaintenanceTicket, _indicesCreateMaintenanceTicket);
        final TableInfo _existingCreateMaintenanceTicket = TableInfo.read(_db, "create_maintenance_ticket");
        if (!_infoCreateMaintenanceTicket.equals(_existingCreateMaintenanceTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "create_maintenance_ticket(com.torsanex.dsa.database.CreateMaintenanceTicketEntity).\n"
                  + " Expected:\n" + _infoCreateMaintenanceTicket + "\n"
                  + " Found:\n" + _existingCreateMaintenanceTicket);
        }
        // builtInAmount, deliveryTimeDays and position are nullable INTEGER columns, so a part may
        // lack any of them and readers must allow null.
        final HashMap<String, TableInfo.Column> _columnsMachinePart = new HashMap<String, TableInfo.Column>(9);
        _columnsMachinePart.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePart.put("eabPartNumber", new TableInfo.Column("eabPartNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePart.put("desTxt", new TableInfo.Column("desTxt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePart.put("machineInstanceId", new TableInfo.Column("machineInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePart.put("machinePos", new TableInfo.Column("machinePos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePart.put("length", new TableInfo.Column("length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePart.put("builtInAmount", new TableInfo.Column("builtInAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePart.put("deliveryTimeDays", new TableInfo.Column("deliveryTimeDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePart.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachinePart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachinePart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachinePart = new TableInfo("machine_part", _columnsMachinePart, _foreignKeysMachinePart, _indicesMachinePart);
        final TableInfo _existingMachinePart = TableInfo.read(_db, "machine_part");
        if (!_infoMachinePart.equals(_existingMachinePart)) {
          return new RoomOpenHelper.ValidationResult(false, "machine_part(com.torsanex.dsa.database.MachinePartEntity).\n"
                  + " Expected:\n" + _infoMachinePart + "\n"
                  + " Found:\n" + _existingMachinePart);
        }
        // Primary-key positions 1 and 2 encode the order of the composite key: machineInstanceId
        // first, localFileName second. Swapping them would describe PRIMARY KEY(localFileName,
        // machineInstanceId), which no longer matches the created table, although the same columns
        // are involved.
        final HashMap<String, TableInfo.Column> _columnsMachinePartImage = new HashMap<String, TableInfo.Column>(4);
        _columnsMachinePartImage.put("machineInstanceId", new TableInfo.Column("machineInstanceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePartImage.put("localFileName", new TableInfo.Column("localFileName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePartImage.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachinePartImage.put("lastSynchronizedAt", new TableInfo.Column("lastSynchronizedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachinePartImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachinePartImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachinePartImage = new TableInfo("machine_part_image", _columnsMachinePartImage, _foreignKeysMachinePartImage, _indicesMachinePartImage);
        final TableInfo _existingMachinePartImage = TableInfo.read(_db, "machine_part_image");
        if (!_infoMachinePartImage.equals(_existingMachinePartImage)) {
          return new RoomOpenHelper.ValidationResult(false, "machine_part_image(com.torsanex.dsa.database.MachinePartImageEntity).\n"
                  + " Expected:\n" + _infoMachinePartImage + "\n"
                  + " Found:\n" + _existingMachinePartImage);
        }
        // Same two-position key as machine_part_image, here (maintenanceTemplateId,
        // machineInstanceId). maintenanceOptionName and hasMaintenanceTicket are NOT NULL, so no
        // option row can be stored without them.
        final HashMap<String, TableInfo.Column> _columnsMaintenanceOption = new HashMap<String, TableInfo.Column>(7);
        _columnsMaintenanceOption.put("maintenanceTemplateId", new TableInfo.Column("maintenanceTemplateId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceOption.put("machineInstanceId", new TableInfo.Column("machineInstanceId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceOption.put("maintenanceTicketId", new TableInfo.Column("maintenanceTicketId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceOption.put("hasMaintenanceTicket", new TableInfo.Column("hasMaintenanceTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceOption.put("latestProtocolCreatedAt", new TableInfo.Column("latestProtocolCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceOption.put("maintenanceOptionName", new TableInfo.Column("maintenanceOptionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceOption.put("controlRequestId", new TableInfo.Column("controlRequestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceOption = new TableInfo("maintenance_option", _columnsMaintenanceOption, _foreignKeysMaintenanceOption, _indicesMaintenanceOption);
        final TableInfo _existingMaintenanceOption = TableInfo.read(_db, "maintenance_option");
        if (!_infoMaintenanceOption.equals(_existingMaintenanceOption)) {
          return new RoomOpenHelper.ValidationResult(false, "maintenance_option(com.torsanex.dsa.database.MaintenanceOptionEntity).\n"
                  + " Expected:\n" + _infoMaintenanceOption + "\n"
                  + " Found:\n" + _existingMaintenanceOption);
        }
        final HashMap<String, TableInfo.Column> _columnsMaintenanceProtocol = new HashMap<String, TableInfo.Column>(9);
        _columnsMaintenanceProtocol.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceProtocol.put("templateName", new TableInfo.Column("templateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceProtocol.put("inspectedAt", new TableInfo.Column("inspectedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceProtocol.put("inspectedBy", new TableInfo.Column("inspectedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceProtocol.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceProtocol.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceProtocol.put("rejectionReason", new TableInfo.Column("rejectionReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceProtocol.put("machineInstanceId", new TableInfo.Column("machineInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceProtocol.put("hasProblem", new TableInfo.Column("hasProblem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceProtocol = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceProtocol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceProtocol = new TableInfo("maintenance_protocol", _columnsMaintenanceProtocol, _foreignKeysMaintenanceProtocol, _indicesMaintenanceProtocol);
        final TableInfo _existingMaintenanceProtocol = TableInfo.read(_db, "maintenance_protocol");
        if (!_infoMaintenanceProtocol.equals(_existingMaintenanceProtocol)) {
          return new RoomOpenHelper.ValidationResult(false, "maintenance_protocol(com.torsanex.dsa.database.MaintenanceProtocolEntity).\n"
                  + " Expected:\n" + _infoMaintenanceProtocol + "\n"
                  + " Found:\n" + _existingMaintenanceProtocol);
        }
        // Every column of maintenance_question is NOT NULL, including text, type and position.
        // Validation fails if any of them is nullable in the file.
        final HashMap<String, TableInfo.Column> _columnsMaintenanceQuestion = new HashMap<String, TableInfo.Column>(7);
        _columnsMaintenanceQuestion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceQuestion.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceQuestion.put("maintenanceTemplateId", new TableInfo.Column("maintenanceTemplateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceQuestion.put("commentRequired", new TableInfo.Column("commentRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceQuestion.put("imageRequired", new TableInfo.Column("imageRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceQuestion.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceQuestion = new TableInfo("maintenance_question", _columnsMaintenanceQuestion, _foreignKeysMaintenanceQuestion, _indicesMaintenanceQuestion);
        final TableInfo _existingMaintenanceQuestion = TableInfo.read(_db, "maintenance_question");
        if (!_infoMaintenanceQuestion.equals(_existingMaintenanceQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "maintenance_question(com.torsanex.dsa.database.MaintenanceQuestionEntity).\n"
                  + " Expected:\n" + _infoMaintenanceQuestion + "\n"
                  + " Found:\n" + _existingMaintenanceQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsRefMaintenanceQuestionQuestionOption = new HashMap<String, TableInfo.Column>(2);
        _columnsRefMaintenanceQuestionQuestionOption.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefMaintenanceQuestionQuestionOption.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefMaintenanceQuestionQuestionOption = new HashSet<TableInfo.ForeignKey>(0);
        // The cross-reference tables are the only ones with expected indices. Each TableInfo.Index
        // gives the index name, unique = false, its column list and ASC order, and must match an
        // index from createAllTables exactly, name included. Tables with an empty index set here
        // must have no index in the file.
        final HashSet<TableInfo.Index> _indicesRefMaintenanceQuestionQuestionOption = new HashSet<TableInfo.Index>(2);
        _indicesRefMaintenanceQuestionQuestionOption.add(new TableInfo.Index("index_ref_maintenance_question_question_option_questionId", false, Arrays.asList("questionId"), Arrays.asList("ASC")));
        _indicesRefMaintenanceQuestionQuestionOption.add(new TableInfo.Index("index_ref_maintenance_question_question_option_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoRefMaintenanceQuestionQuestionOption = new TableInfo("ref_maintenance_question_question_option", _columnsRefMaintenanceQuestionQuestionOption, _foreignKeysRefMaintenanceQuestionQuestionOption, _indicesRefMaintenanceQuestionQuestionOption);
        final TableInfo _existingRefMaintenanceQuestionQuestionOption = TableInfo.read(_db, "ref_maintenance_question_question_option");
        if (!_infoRefMaintenanceQuestionQuestionOption.equals(_existingRefMaintenanceQuestionQuestionOption)) {
          return new RoomOpenHelper.ValidationResult(false, "ref_maintenance_question_question_option(com.torsanex.dsa.database.MaintenanceQuestionOptionCrossRef).\n"
                  + " Expected:\n" + _infoRefMaintenanceQuestionQuestionOption + "\n"
                  + " Found:\n" + _existingRefMaintenanceQuestionQuestionOption);
        }
        final HashMap<String, TableInfo.Column> _columnsMaintenanceTemplate = new HashMap<String, TableInfo.Column>(5);
        _columnsMaintenanceTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTemplate.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTemplate.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTemplate.put("needsApprovalForMaintainer", new TableInfo.Column("needsApprovalForMaintainer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceTemplate = new TableInfo("maintenance_template", _columnsMaintenanceTemplate, _foreignKeysMaintenanceTemplate, _indicesMaintenanceTemplate);
        final TableInfo _existingMaintenanceTemplate = TableInfo.read(_db, "maintenance_template");
        if (!_infoMaintenanceTemplate.equals(_existingMaintenanceTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "maintenance_template(com.torsanex.dsa.database.MaintenanceTemplateEntity).\n"
                  + " Expected:\n" + _infoMaintenanceTemplate + "\n"
                  + " Found:\n" + _existingMaintenanceTemplate);
        }
        // The two Index entries must carry the same names as the CREATE INDEX statements for the
        // template and machine-instance join table.
        final HashMap<String, TableInfo.Column> _columnsRefMaintenanceTemplateMachineInstance = new HashMap<String, TableInfo.Column>(2);
        _columnsRefMaintenanceTemplateMachineInstance.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefMaintenanceTemplateMachineInstance.put("machineInstanceId", new TableInfo.Column("machineInstanceId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefMaintenanceTemplateMachineInstance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefMaintenanceTemplateMachineInstance = new HashSet<TableInfo.Index>(2);
        _indicesRefMaintenanceTemplateMachineInstance.add(new TableInfo.Index("index_ref_maintenance_template_machine_instance_templateId", false, Arrays.asList("templateId"), Arrays.asList("ASC")));
        _indicesRefMaintenanceTemplateMachineInstance.add(new TableInfo.Index("index_ref_maintenance_template_machine_instance_machineInstanceId", false, Arrays.asList("machineInstanceId"), Arrays.asList("ASC")));
        final TableInfo _infoRefMaintenanceTemplateMachineInstance = new TableInfo("ref_maintenance_template_machine_instance", _columnsRefMaintenanceTemplateMachineInstance, _foreignKeysRefMaintenanceTemplateMachineInstance, _indicesRefMaintenanceTemplateMachineInstance);
        final TableInfo _existingRefMaintenanceTemplateMachineInstance = TableInfo.read(_db, "ref_maintenance_template_machine_instance");
        if (!_infoRefMaintenanceTemplateMachineInstance.equals(_existingRefMaintenanceTemplateMachineInstance)) {
          return new RoomOpenHelper.ValidationResult(false, "ref_maintenance_template_machine_instance(com.torsanex.dsa.database.MaintenanceTemplateMachineInstanceCrossRef).\n"
                  + " Expected:\n" + _infoRefMaintenanceTemplateMachineInstance + "\n"
                  + " Found:\n" + _existingRefMaintenanceTemplateMachineInstance);
        }
        final HashMap<String, TableInfo.Column> _columnsRefMaintenanceTicketAccount = new HashMap<String, TableInfo.Column>(2);
        _columnsRefMaintenanceTicketAccount.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefMaintenanceTicketAccount.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefMaintenanceTicketAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefMaintenanceTicketAccount = new HashSet<TableInfo.Index>(2);
        _indicesRefMaintenanceTicketAccount.add(new TableInfo.Index("index_ref_maintenance_ticket_account_ticketId", false, Arrays.asList("ticketId"), Arrays.asList("ASC")));
        _indicesRefMaintenanceTicketAccount.add(new TableInfo.Index("index_ref_maintenance_ticket_account_accountId", false, Arrays.asList("accountId"), Arrays.asList("ASC")));
        final TableInfo _infoRefMaintenanceTicketAccount = new TableInfo("ref_maintenance_ticket_account", _columnsRefMaintenanceTicketAccount, _foreignKeysRefMaintenanceTicketAccount, _indicesRefMaintenanceTicketAccount);
        final TableInfo _existingRefMaintenanceTicketAccount = TableInfo.read(_db, "ref_maintenance_ticket_account");
        if (!_infoRefMaintenanceTicketAccount.equals(_existingRefMaintenanceTicketAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "ref_maintenance_ticket_account(com.torsanex.dsa.database.MaintenanceTicketAccountCrossRef).\n"
                  + " Expected:\n" + _infoRefMaintenanceTicketAccount + "\n"
                  + " Found:\n" + _existingRefMaintenanceTicketAccount);
        }
        // Fourteen columns, all nullable except id. approved and maintenanceTicketRelevant are
        // nullable INTEGER columns. The machine view counts a ticket only when
        // maintenanceTicketRelevant equals 1, so null leaves it out of taskAmount.
        final HashMap<String, TableInfo.Column> _columnsMaintenanceTicket = new HashMap<String, TableInfo.Column>(14);
        _columnsMaintenanceTicket.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("assignedBy", new TableInfo.Column("assignedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("assignedAt", new TableInfo.Column("assignedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("machineInstanceId", new TableInfo.Column("machineInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("maintenanceProtocolId", new TableInfo.Column("maintenanceProtocolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("imageSrc", new TableInfo.Column("imageSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("videoSrc", new TableInfo.Column("videoSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("approved", new TableInfo.Column("approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("maintenanceTicketRelevant", new TableInfo.Column("maintenanceTicketRelevant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceTicket.put("maintenanceTemplateId", new TableInfo.Column("maintenanceTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceTicket = new TableInfo("maintenance_ticket", _columnsMaintenanceTicket, _foreignKeysMaintenanceTicket, _indicesMaintenanceTicket);
        final TableInfo _existingMaintenanceTicket = TableInfo.read(_db, "maintenance_ticket");
        if (!_infoMaintenanceTicket.equals(_existingMaintenanceTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "maintenance_ticket(com.torsanex.dsa.database.MaintenanceTicketEntity).\n"
                  + " Expected:\n" + _infoMaintenanceTicket + "\n"
                  + " Found:\n" + _existingMaintenanceTicket);
        }
        final HashMap<String, TableInfo.Column> _columnsMaintenanceWarning = new HashMap<String, TableInfo.Column>(4);
        _columnsMaintenanceWarning.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceWarning.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceWarning.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceWarning.put("maintenanceTemplateId", new TableInfo.Column("maintenanceTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceWarning = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceWarning = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceWarning = new TableInfo("maintenance_warning", _columnsMaintenanceWarning, _foreignKeysMaintenanceWarning, _indicesMaintenanceWarning);
        final TableInfo _existingMaintenanceWarning = TableInfo.read(_db, "maintenance_warning");
        if (!_infoMaintenanceWarning.equals(_existingMaintenanceWarning)) {
          return new RoomOpenHelper.ValidationResult(false, "maintenance_warning(com.torsanex.dsa.database.MaintenanceWarningEntity).\n"
                  + " Expected:\n" + _infoMaintenanceWarning + "\n"
                  + " Found:\n" + _existingMaintenanceWarning);
        }
        // position is NOT NULL while text may be null, so an option row needs an order value but
        // not a text.
        final HashMap<String, TableInfo.Column> _columnsMaintenanceQuestionOption = new HashMap<String, TableInfo.Column>(3);
        _columnsMaintenanceQuestionOption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceQuestionOption.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceQuestionOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceQuestionOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceQuestionOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceQuestionOption = new TableInfo("maintenance_question_option", _columnsMaintenanceQuestionOption, _foreignKeysMaintenanceQuestionOption, _indicesMaintenanceQuestionOption);
        final TableInfo _existingMaintenanceQuestionOption = TableInfo.read(_db, "maintenance_question_option");
        if (!_infoMaintenanceQuestionOption.equals(_existingMaintenanceQuestionOption)) {
          return new RoomOpenHelper.ValidationResult(false, "maintenance_question_option(com.torsanex.dsa.database.MaintenanceQuestionOptionEntity).\n"
                  + " Expected:\n" + _infoMaintenanceQuestionOption + "\n"
                  + " Found:\n" + _existingMaintenanceQuestionOption);
        }
        // requestNumber is a nullable INTEGER with no expected index or uniqueness, so two
        // requests may carry the same number.
        final HashMap<String, TableInfo.Column> _columnsRepairRequest = new HashMap<String, TableInfo.Column>(4);
        _columnsRepairRequest.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequest.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequest.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequest.put("requestNumber", new TableInfo.Column("requestNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepairRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepairRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepairRequest = new TableInfo("repair_request", _columnsRepairRequest, _foreignKeysRepairRequest, _indicesRepairRequest);
        final TableInfo _existingRepairRequest = TableInfo.read(_db, "repair_request");
        if (!_infoRepairRequest.equals(_existingRepairRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "repair_request(com.torsanex.dsa.database.RepairRequestEntity).\n"
                  + " Expected:\n" + _infoRepairRequest + "\n"
                  + " Found:\n" + _existingRepairRequest);
        }
        final HashMap<String, TableInfo.Column> _columnsRepairRequestItem = new HashMap<String, TableInfo.Column>(8);
        _columnsRepairRequestItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequestItem.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequestItem.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequestItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequestItem.put("machineInstanceId", new TableInfo.Column("machineInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequestItem.put("repairType", new TableInfo.Column("repairType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequestItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairRequestItem.put("modifiedState", new TableInfo.Column("modifiedState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepairRequestItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepairRequestItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepairRequestItem = new TableInfo("repair_request_item", _columnsRepairRequestItem, _foreignKeysRepairRequestItem, _indicesRepairRequestItem);
        final TableInfo _existingRepairRequestItem = TableInfo.read(_db, "repair_request_item");
        if (!_infoRepairRequestItem.equals(_existingRepairRequestItem)) {
          return new RoomOpenHelper.ValidationResult(false, "repair_request_item(com.torsanex.dsa.database.RepairRequestItemEntity).\n"
                  + " Expected:\n" + _infoRepairRequestItem + "\n"
                  + " Found:\n" + _existingRepairRequestItem);
        }
        // This join table needs exactly two non-unique indices, on repairRequestId and
        // machineInstanceId, and the composite key in that order.
        final HashMap<String, TableInfo.Column> _columnsRefRepairRequestMachineInstance = new HashMap<String, TableInfo.Column>(2);
        _columnsRefRepairRequestMachineInstance.put("repairRequestId", new TableInfo.Column("repairRequestId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefRepairRequestMachineInstance.put("machineInstanceId", new TableInfo.Column("machineInstanceId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefRepairRequestMachineInstance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefRepairRequestMachineInstance = new HashSet<TableInfo.Index>(2);
        _indicesRefRepairRequestMachineInstance.add(new TableInfo.Index("index_ref_repair_request_machine_instance_repairRequestId", false, Arrays.asList("repairRequestId"), Arrays.asList("ASC")));
        _indicesRefRepairRequestMachineInstance.add(new TableInfo.Index("index_ref_repair_request_machine_instance_machineInstanceId", false, Arrays.asList("machineInstanceId"), Arrays.asList("ASC")));
        final TableInfo _infoRefRepairRequestMachineInstance = new TableInfo("ref_repair_request_machine_instance", _columnsRefRepairRequestMachineInstance, _foreignKeysRefRepairRequestMachineInstance, _indicesRefRepairRequestMachineInstance);
        final TableInfo _existingRefRepairRequestMachineInstance = TableInfo.read(_db, "ref_repair_request_machine_instance");
        if (!_infoRefRepairRequestMachineInstance.equals(_existingRefRepairRequestMachineInstance)) {
          return new RoomOpenHelper.ValidationResult(false, "ref_repair_request_machine_instance(com.torsanex.dsa.database.RepairRequestMachineInstanceCrossRef).\n"
                  + " Expected:\n" + _infoRefRepairRequestMachineInstance + "\n"
                  + " Found:\n" + _existingRefRepairRequestMachineInstance);
        }
        // Besides id, amount is the only NOT NULL column. Like repair_request_item, this table has
        // a nullable modifiedState column.
        final HashMap<String, TableInfo.Column> _columnsShoppingCartItem = new HashMap<String, TableInfo.Column>(8);
        _columnsShoppingCartItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartItem.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartItem.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartItem.put("machinePartId", new TableInfo.Column("machinePartId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartItem.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartItem.put("modifiedState", new TableInfo.Column("modifiedState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingCartItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingCartItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingCartItem = new TableInfo("shopping_cart_item", _columnsShoppingCartItem, _foreignKeysShoppingCartItem, _indicesShoppingCartItem);
        final TableInfo _existingShoppingCartItem = TableInfo.read(_db, "shopping_cart_item");
        if (!_infoShoppingCartItem.equals(_existingShoppingCartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_cart_item(com.torsanex.dsa.database.ShoppingCartItemEntity).\n"
                  + " Expected:\n" + _infoShoppingCartItem + "\n"
                  + " Found:\n" + _existingShoppingCartItem);
        }
        final HashMap<String, TableInfo.Column> _columnsUpdateMaintenanceProtocol = new HashMap<String, TableInfo.Column>(3);
        _columnsUpdateMaintenanceProtocol.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateMaintenanceProtocol.put("protocolId", new TableInfo.Column("protocolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateMaintenanceProtocol.put("rejectReason", new TableInfo.Column("rejectReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateMaintenanceProtocol = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateMaintenanceProtocol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateMaintenanceProtocol = new TableInfo("update_maintenance_protocol", _columnsUpdateMaintenanceProtocol, _foreignKeysUpdateMaintenanceProtocol, _indicesUpdateMaintenanceProtocol);
        final TableInfo _existingUpdateMaintenanceProtocol = TableInfo.read(_db, "update_maintenance_protocol");
        if (!_infoUpdateMaintenanceProtocol.equals(_existingUpdateMaintenanceProtocol)) {
          return new RoomOpenHelper.ValidationResult(false, "update_maintenance_protocol(com.torsanex.dsa.database.UpdateMaintenanceProtocolEntity).\n"
                  + " Expected:\n" + _infoUpdateMaintenanceProtocol + "\n"
                  + " Found:\n" + _existingUpdateMaintenanceProtocol);
        }
        // Views are checked by stored SQL, not by columns. ViewInfo.read fetches the CREATE VIEW
        // text that SQLite kept, and equality compares name and text. This string must be
        // identical to the one run in createAllTables, or validation fails.
        final ViewInfo _infoMaintenanceProtocolTicketView = new ViewInfo("view_maintenance_protocol_ticket", "CREATE VIEW `view_maintenance_protocol_ticket` AS select p.id ,t.priority as 'priority', p.inspectedAt as 'lastInspection', p.templateName as 'title', p.hasProblem ,p.rejectionReason ,p.createdBy ,p.machineInstanceId ,p.inspectedAt ,p.inspectedBy from maintenance_protocol p left join maintenance_ticket t on t.maintenanceProtocolId = p.id");
        final ViewInfo _existingMaintenanceProtocolTicketView = ViewInfo.read(_db, "view_maintenance_protocol_ticket");
        if (!_infoMaintenanceProtocolTicketView.equals(_existingMaintenanceProtocolTicketView)) {
          return new RoomOpenHelper.ValidationResult(false, "view_maintenance_protocol_ticket(com.torsanex.dsa.database.MaintenanceProtocolTicketView).\n"
                  + " Expected:\n" + _infoMaintenanceProtocolTicketView + "\n"
                  + " Found:\n" + _existingMaintenanceProtocolTicketView);
        }
        // Second view, checked the same way. A change to it needs the SQL edited here and in
        // createAllTables. If the change alters which tables it reads, this view's table set in
        // createInvalidationTracker must change too.
        final ViewInfo _infoMachineInstanceWithMachineView = new ViewInfo("view_machine_instance_with_machine", "CREATE VIEW `view_machine_instance_with_machine` AS select i.* , m.id as machine_id, m.imageUrl as machine_imageUrl, m.machineType as machine_machineType, m.brand as machine_brand, (select count(id) from maintenance_ticket where maintenanceTicketRelevant = 1 and machineInstanceId = i.id) as taskAmount, (select count(maintenanceTemplateId) from maintenance_option where controlRequestId is not null and hasMaintenanceTicket = 0 and machineInstanceId = i.id) as maintenanceAmount, (select count(id) from repair_request_item where machineInstanceId = i.id) as serviceRequestAmount from machine_instance i left join machine m on i.machineId = m.id");
        final ViewInfo _existingMachineInstanceWithMachineView = ViewInfo.read(_db, "view_machine_instance_with_machine");
        if (!_infoMachineInstanceWithMachineView.equals(_existingMachineInstanceWithMachineView)) {
          return new RoomOpenHelper.ValidationResult(false, "view_machine_instance_with_machine(com.torsanex.dsa.database.MachineInstanceWithMachineView).\n"
                  + " Expected:\n" + _infoMachineInstanceWithMachineView + "\n"
                  + " Found:\n" + _existingMachineInstanceWithMachineView);
        }
        // Reached only when all 22 tables and both views match; the result is valid and carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }
    }, "af06ffc05c6395b419a064fb2f634a8a", "8baf910f99768c4d4803b0fc8184a9ef");
    // Passes the context, file name and open callback into the SQLite helper configuration. The
    // callback connects SQLite's create, upgrade and open events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, which chooses the SQLite implementation; this only
    // builds and returns the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables to watch for change notifications. Every data table of the schema is
  // listed. The shadow-table map is empty, so no table is tracked under another table's name.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view to the base tables it reads, so an observer of a view is notified when any of
    // those tables changes. For example, writing a maintenance ticket notifies observers of
    // view_machine_instance_with_machine, because taskAmount may change. A table that a view reads
    // but that is missing from its set here would change the view's rows without notifying them.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    final HashSet<String> _tmpMaintenanceProtocolTicketView = new HashSet<String>(2);
    _tmpMaintenanceProtocolTicketView.add("maintenance_protocol");
    _tmpMaintenanceProtocolTicketView.add("maintenance_ticket");
    _viewTables.put("view_maintenance_protocol_ticket", _tmpMaintenanceProtocolTicketView);
    final HashSet<String> _tmpMachineInstanceWithMachineView = new HashSet<String>(5);
    _tmpMachineInstanceWithMachineView.add("maintenance_ticket");
    _tmpMachineInstanceWithMachineView.add("maintenance_option");
    _tmpMachineInstanceWithMachineView.add("repair_request_item");
    _tmpMachineInstanceWithMachineView.add("machine_instance");
    _tmpMachineInstanceWithMachineView.add("machine");
    _viewTables.put("view_machine_instance_with_machine", _tmpMachineInstanceWithMachineView);
    // The tracker refers to tables by these names, in createAllTables order; a table left out here
    // could not be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "document","account","machine","machine_instance","create_maintenance_ticket","machine_part","machine_part_image","maintenance_option","maintenance_protocol","maintenance_question","ref_maintenance_question_question_option","maintenance_template","ref_maintenance_template_machine_instance","ref_maintenance_ticket_account","maintenance_ticket","maintenance_warning","maintenance_question_option","repair_request","repair_request_item","ref_repair_request_machine_instance","shopping_cart_item","update_maintenance_protocol");
  }

  // Deletes every row from every table but keeps the schema, then compacts the file. Views need no
  // step because they hold no rows of their own. room_master_table is left alone, so the identity
  // hash survives and the next open still validates.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction. Either every table is emptied, or, if any statement
      // throws, endTransaction rolls them all back. No foreign keys are declared in this schema,
      // so the delete order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `document`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `machine`");
      _db.execSQL("DELETE FROM `machine_instance`");
      _db.execSQL("DELETE FROM `create_maintenance_ticket`");
      _db.execSQL("DELETE FROM `machine_part`");
      _db.execSQL("DELETE FROM `machine_part_image`");
      _db.execSQL("DELETE FROM `maintenance_option`");
      _db.execSQL("DELETE FROM `maintenance_protocol`");
      _db.execSQL("DELETE FROM `maintenance_question`");
      _db.execSQL("DELETE FROM `ref_maintenance_question_question_option`");
      _db.execSQL("DELETE FROM `maintenance_template`");
      _db.execSQL("DELETE FROM `ref_maintenance_template_machine_instance`");
      _db.execSQL("DELETE FROM `ref_maintenance_ticket_account`");
      _db.execSQL("DELETE FROM `maintenance_ticket`");
      _db.execSQL("DELETE FROM `maintenance_warning`");
      _db.execSQL("DELETE FROM `maintenance_question_option`");
      _db.execSQL("DELETE FROM `repair_request`");
      _db.execSQL("DELETE FROM `repair_request_item`");
      _db.execSQL("DELETE FROM `ref_repair_request_machine_instance`");
      _db.execSQL("DELETE FROM `shopping_cart_item`");
      _db.execSQL("DELETE FROM `update_maintenance_protocol`");
      // Marks the transaction for commit. If an earlier DELETE threw, this is skipped and the
      // finally block ends the transaction as a rollback.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. The transaction must end first, because the
      // checkpoint and VACUUM that follow cannot work inside an open transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection. If clearAllTables was called inside a caller's transaction, the rows
      // are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation reports as required.
  // Room reads this map when it sets up converters. All eleven DAOs appear, so a new DAO needs an
  // entry here.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MachineDao.class, MachineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MachinePartDao.class, MachinePartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepairDao.class, RepairDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaintenanceDao.class, MaintenanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingCartDao.class, ShoppingCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BadgeDao.class, BadgeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalDao.class, GlobalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration needs a spec object, so the set is empty and the builder need not supply any
  // AutoMigrationSpec.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the auto-migrations that Room adds to its migration list when the database is built;
  // each class declares its own start and end versions. When Room upgrades an old file, it chains
  // migrations from the stored version up to 47. A gap in that chain leaves the upgrade with no
  // path.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{
        new Database_AutoMigration_43_44_Impl(),
        new Database_AutoMigration_44_47_Impl()});
    return _autoMigrations;
  }

  // Lazy, double-checked creation. The first null test skips locking once the DAO exists. The
  // second test, inside synchronized(this), stops two threads that both saw null from building two
  // instances. Each DAO receives this database, so its queries share this connection, transaction
  // state and invalidation tracker. The lock is this database object, which the other getters also
  // use.
  @Override
  public MachineDao getMachineDao() {
    if (_machineDao != null) {
      return _machineDao;
    } else {
      synchronized(this) {
        if(_machineDao == null) {
          _machineDao = new MachineDao_Impl(this);
        }
        return _machineDao;
      }
    }
  }

  @Override
  public DocumentDao getDocumentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  @Override
  public MachinePartDao getMachinePartDao() {
    if (_machinePartDao != null) {
      return _machinePartDao;
    } else {
      synchronized(this) {
        if(_machinePartDao == null) {
          _machinePartDao = new MachinePartDao_Impl(this);
        }
        return _machinePartDao;
      }
    }
  }

  @Override
  public RepairDao getRepairDao() {
    if (_repairDao != null) {
      return _repairDao;
    } else {
      synchronized(this) {
        if(_repairDao == null) {
          _repairDao = new RepairDao_Impl(this);
        }
        return _repairDao;
      }
    }
  }

  @Override
  public MaintenanceDao getMaintenanceDao() {
    if (_maintenanceDao != null) {
      return _maintenanceDao;
    } else {
      synchronized(this) {
        if(_maintenanceDao == null) {
          _maintenanceDao = new MaintenanceDao_Impl(this);
        }
        return _maintenanceDao;
      }
    }
  }

  @Override
  public ShoppingCartDao getShoppingCartDao() {
    if (_shoppingCartDao != null) {
      return _shoppingCartDao;
    } else {
      synchronized(this) {
        if(_shoppingCartDao == null) {
          _shoppingCartDao = new ShoppingCartDao_Impl(this);
        }
        return _shoppingCartDao;
      }
    }
  }

  @Override
  public BadgeDao getBadgeDao() {
    if (_badgeDao != null) {
      return _badgeDao;
    } else {
      synchronized(this) {
        if(_badgeDao == null) {
          _badgeDao = new BadgeDao_Impl(this);
        }
        return _badgeDao;
      }
    }
  }

  @Override
  public TemplateDao getTemplateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public QuestionDao getQuestionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public AccountDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  // Last of the eleven lazy getters; it never returns null, because the locked branch assigns the
  // field before returning it.
  @Override
  public GlobalDao getGlobalDao() {
    if (_globalDao != null) {
      return _globalDao;
    } else {
      synchronized(this) {
        if(_globalDao == null) {
          _globalDao = new GlobalDao_Impl(this);
        }
        return _globalDao;
      }
    }
  }
}
