/*
 * Converts server response models into the Room-style entities stored locally, one extension
 * function per model and variant. Nested objects are flattened: a related record becomes just its
 * id, and a person becomes one name string through getFullName. Where an entity has an id, a
 * missing one is stored as "", so several id-less records end up sharing the same key. Links that
 * the response does not carry, such as a parent template or protocol id or a list position, are
 * passed in by the caller. Only the document mapper reads outside state, checking local storage
 * through FilePathController.
 */
package com.torsanex.dsa.database.converters

import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.AccountEntity
import com.torsanex.dsa.database.DocumentEntity
import com.torsanex.dsa.database.MachineEntity
import com.torsanex.dsa.database.MachineInstanceEntity
import com.torsanex.dsa.database.MachinePartEntity
import com.torsanex.dsa.database.MaintenanceOptionEntity
import com.torsanex.dsa.database.MaintenanceProtocolEntity
import com.torsanex.dsa.database.MaintenanceQuestionEntity
import com.torsanex.dsa.database.MaintenanceQuestionOptionEntity
import com.torsanex.dsa.database.MaintenanceQuestionType
import com.torsanex.dsa.database.MaintenanceTemplateEntity
import com.torsanex.dsa.database.MaintenanceTicketEntity
import com.torsanex.dsa.database.MaintenanceWarningEntity
import com.torsanex.dsa.database.RepairRequestEntity
import com.torsanex.dsa.database.RepairRequestItemEntity
import com.torsanex.dsa.database.ShoppingCartItemEntity
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.Document
import com.torsanex.dsa.network.models.Machine
import com.torsanex.dsa.network.models.MachineInstance
import com.torsanex.dsa.network.models.MachinePartDetailed
import com.torsanex.dsa.network.models.MaintenanceOption
import com.torsanex.dsa.network.models.MaintenanceOptionShort
import com.torsanex.dsa.network.models.MaintenanceProtocol
import com.torsanex.dsa.network.models.MaintenanceProtocolSummary
import com.torsanex.dsa.network.models.MaintenanceProtocolWithTicket
import com.torsanex.dsa.network.models.MaintenanceQuestion
import com.torsanex.dsa.network.models.MaintenanceQuestionOption
import com.torsanex.dsa.network.models.MaintenanceTemplateWithTicket
import com.torsanex.dsa.network.models.MaintenanceTicket
import com.torsanex.dsa.network.models.MaintenanceTicketWithProtocol
import com.torsanex.dsa.network.models.MaintenanceTicketWithTemplate
import com.torsanex.dsa.network.models.MaintenanceWarning
import com.torsanex.dsa.network.models.RepairRequest
import com.torsanex.dsa.network.models.RepairRequestItem
import com.torsanex.dsa.network.models.RepairRequestShort
import com.torsanex.dsa.network.models.ShoppingCartItem
import com.torsanex.dsa.utils.getFullName
import com.torsanex.dsa.utils.toOffsetDateTime

/**
 * Missing template, machine instance and name become "", so two options lacking both ids share the
 * same empty keys; hasMaintenanceTicket follows whether a ticket object came back, not whether it has an id.
 */
fun MaintenanceOptionShort.asDBMaintenanceOption() : MaintenanceOptionEntity =
    MaintenanceOptionEntity(
        maintenanceTemplateId = templateId ?: "",
        machineInstanceId = machineInstanceId ?: "",
        maintenanceTicketId = maintenanceTicket?.id,
        hasMaintenanceTicket = maintenanceTicket != null,
        latestProtocolCreatedAt = latestProtocolCreatedAt,
        maintenanceOptionName = templateName ?: "",
        controlRequestId = controlRequestId,
    )

/**
 * Only the template's own fields are copied, and no ticket data is read despite the receiver type.
 * The creator is stored as a full name and stays null when createdBy is missing.
 */
fun MaintenanceTemplateWithTicket.asDBMaintenanceTemplate() : MaintenanceTemplateEntity =
    MaintenanceTemplateEntity(
        id = id ?: "",
        creator = this.createdBy?.getFullName(),
        name = this.name,
        createdAt = this.createdAt,
        needsApprovalForMaintainer = needsApprovalForMaintainer,
    )

/**
 * The nested template and machine instance are reduced to a name and an id, and the ticket is not
 * read. hasProblem is true only when problem has a non-whitespace character, so "  " gives false
 * and "leak" gives true.
 */
fun MaintenanceProtocolWithTicket.asDBMaintenanceProtocol(): MaintenanceProtocolEntity {
    return MaintenanceProtocolEntity(
        id = id ?: "",
        templateName = this.maintenanceTemplate?.name,
        inspectedAt = inspectedAt,
        inspectedBy = inspectedBy?.getFullName(),
        createdBy = createdBy?.getFullName(),
        pdfUrl = pdfUrl,
        rejectionReason = rejectionReason,
        machineInstanceId = machineInstance?.id,
        hasProblem = !problem.isNullOrBlank(),
    )
}

/**
 * The summary already carries flat name parts, so the names are rebuilt here. listOfNotNull drops
 * missing parts, so a given name alone gives just that name. When both parts are null the result
 * is "", not null, unlike the other protocol mappers, which store null when the person is absent.
 */
fun MaintenanceProtocolSummary.asDBMaintenanceProtocol(): MaintenanceProtocolEntity {
    return MaintenanceProtocolEntity(
        id = id ?: "",
        templateName = templateName,
        inspectedAt = inspectedAt,
        inspectedBy = listOfNotNull(inspectedByGiveName, inspectedBySurname).joinToString(" "),
        createdBy = listOfNotNull(createdByGivenName, createdBySurname).joinToString(" "),
        pdfUrl = pdfUrl,
        rejectionReason = rejectionReason,
        machineInstanceId = machineInstanceId,
        hasProblem = !problem.isNullOrBlank(),
    )
}

/**
 * Both links come from the caller, because the ticket's own protocol and template are not read.
 * asDBMaintenanceTicket further down maps the same fields but also accepts a null protocol id.
 */
fun MaintenanceTicket.asDbMaintenanceTicket(
    protocolId: String,
    templateId: String,
): MaintenanceTicketEntity = MaintenanceTicketEntity(
    id = id ?: "",
    comment = comment,
    creator = createdBy?.getFullName(),
    assignedBy = assignedBy?.getFullName(),
    assignedAt = assignedAt,
    machineInstanceId = machineInstance?.id,
    priority = priority,
    maintenanceProtocolId = protocolId,
    imageSrc = imageUrl,
    videoSrc = videoUrl,
    createdAt = createdAt,
    approved = approved,
    maintenanceTicketRelevant = maintenanceTicketRelevant,
    maintenanceTemplateId = templateId,
)

/**
 * The template link is read from the nested template and is null when that template is missing.
 * Only the protocol id is supplied by the caller.
 */
fun MaintenanceTicketWithTemplate.asDbMaintenanceTicket(
    protocolId: String,
): MaintenanceTicketEntity = MaintenanceTicketEntity(
    id = id ?: "",
    comment = comment,
    creator = createdBy?.getFullName(),
    assignedBy = assignedBy?.getFullName(),
    assignedAt = assignedAt,
    machineInstanceId = machineInstance?.id,
    priority = priority,
    maintenanceProtocolId = protocolId,
    imageSrc = imageUrl,
    videoSrc = videoUrl,
    createdAt = createdAt,
    approved = approved,
    maintenanceTicketRelevant = maintenanceTicketRelevant,
    maintenanceTemplateId = maintenanceTemplate?.id,
)

/**
 * Given name and surname are kept as separate columns, unlike the other mappers, which join a
 * person into one full name.
 */
fun Account.asDBAccount(): AccountEntity {
    return AccountEntity(
        id = id ?: "", firstName = givenName, lastName = surname, role = role
    )
}

/**
 * Text fields such as name, dateBuilt, posNo and serialNo fall back to "", while mobile, imei,
 * engine, engineNo, chassis and phone stay nullable. Tags keep only entries with text, so ["a",
 * null] becomes ["a"], and a missing tag list becomes an empty list.
 */
fun MachineInstance.asDBMachineInstance(): MachineInstanceEntity {
    return MachineInstanceEntity(
        id = this.id ?: "",
        name = this.name ?: "",
        dateBuilt = this.dateBuilt ?: "",
        machineId = this.machine?.id,
        posNo = this.posNo ?: "",
        serialNo = this.serialNo ?: "",
        instanceImageUrl = this.imageUrl,
        tags = this.tags?.mapNotNull { it.text } ?: emptyList(),
        mobile = this.mobile,
        imei = this.imei,
        engine = this.engine,
        engineNo = this.engineNo,
        chassis = this.chassis,
        phone = this.phone,
        currentReservation = this.currentReservation?.let {
            // A reservation is built only when the response has one. Its dates go through
            // toOffsetDateTime, and a missing date stays null. The company is nested only when
            // present, and missing ids for both the reservation and the company become "".
            MachineInstanceEntity.Reservation(
                id = it.id ?: "",
                reservedFrom = it.reservedFrom?.toOffsetDateTime(),
                reservedTo = it.reservedTo?.toOffsetDateTime(),
                company = it.company?.let { company ->
                    MachineInstanceEntity.Company(
                        id = company.id ?: "",
                        name = company.name
                    )
                }
            )
        }
    )
}

/**
 * Every field falls back to "", including imageUrl. The machine instance, by contrast, leaves its
 * image URL null when it is missing.
 */
fun Machine.asDBMachine(): MachineEntity {
    return MachineEntity(
        id = id ?: "",
        machineType = machineType ?: "",
        brand = brand ?: "",
        imageUrl = imageUrl ?: "",
    )
}

/**
 * machinePos takes the instance's posNo, and desTxt the description.
 */
fun MachinePartDetailed.asDBMachinePart(): MachinePartEntity {
    // length falls back to "", while builtinAmount, deliveryTimeDays and position are copied
    // unchanged, nulls included. If machineInstance is missing, both machineInstanceId and
    // machinePos are null.
    return MachinePartEntity(
        id = id ?: "",
        eabPartNumber = eabPartNumber ?: "",
        desTxt = description ?: "",
        machineInstanceId = machineInstance?.id,
        machinePos = machineInstance?.posNo,
        length = length ?: "",
        builtInAmount = builtinAmount,
        deliveryTimeDays = deliveryTimeDays,
        position = position,
    )
}

/**
 * fileDownloaded is read from local storage at mapping time, so the entity records whether the PDF
 * existed then and is not refreshed when the file is later saved or removed. A null id is checked
 * as "".
 */
fun Document.asDBDocument(
    filePathController: FilePathController,
): DocumentEntity {
    // isDirectory == true treats a null flag as "not a directory". lastChangeAt is stored under
    // lastChangedAt.
    return DocumentEntity(
        id = id ?: "",
        displayFileName = filename ?: "",
        lastChangedAt = lastChangeAt,
        isDirectory = isDirectory == true,
        fileDownloaded = filePathController.hasFile(id ?: "", FileType.DocumentPDF),
        parentDirectory = parentDirectory,
        mimeType = contentType,
        url = url,
    )
}

/**
 * hasMaintenanceTicket follows whether a ticket object came back, as in the short variant.
 */
fun MaintenanceOption.asDBMaintenanceOption(): MaintenanceOptionEntity = MaintenanceOptionEntity(
    maintenanceTemplateId = this.maintenanceTemplate?.id ?: "",
    machineInstanceId = this.machineInstance?.id ?: "",
    maintenanceTicketId = this.maintenanceTicket?.id,
    hasMaintenanceTicket = this.maintenanceTicket != null,
    latestProtocolCreatedAt = this.latestProtocolCreatedAt,
    maintenanceOptionName = this.name ?: "",
    controlRequestId = this.controlRequestId,
)

fun MaintenanceProtocol.asDBMaintenanceProtocol(): MaintenanceProtocolEntity = MaintenanceProtocolEntity(
    id = id ?: "",
    templateName = this.maintenanceTemplate?.name,
    inspectedAt = this.inspectedAt,
    inspectedBy = this.inspectedBy?.getFullName(),
    createdBy = this.createdBy?.getFullName(),
    pdfUrl = this.pdfUrl,
    rejectionReason = this.rejectionReason,
    machineInstanceId = this.machineInstance?.id,
    hasProblem = !problem.isNullOrBlank(),
)

/**
 * position is stored as given, so callers pass the question's index in the template to keep
 * the original order.
 */
fun MaintenanceQuestion.asDBMaintenanceQuestion(templateId: String, position: Int): MaintenanceQuestionEntity {
    // Questions without options are free-text questions
    val questionType = when {
        // This branch is checked first, so a question with no options becomes TextInput even when
        // multipleChoice is true.
        options.isNullOrEmpty() -> MaintenanceQuestionType.TextInput
        // With options present, only an explicit true gives MultipleChoice. For example, two
        // options with multipleChoice null or false give SingleChoice.
        this.multipleChoice == true -> MaintenanceQuestionType.MultipleChoice
        else -> MaintenanceQuestionType.SingleChoice
    }

    // A null comment flag maps to commentRequired = false and a null imageRequired to false.
    return MaintenanceQuestionEntity(
        id = this.id ?: "",
        text = this.text ?: "",
        maintenanceTemplateId = templateId,
        commentRequired = this.comment ?: false,
        imageRequired = this.imageRequired ?: false,
        type = questionType,
        position = position,
    )
}

/**
 * Accepts a null protocol id for tickets not yet tied to a protocol. The template id must still be
 * given, and the other fields are mapped as in asDbMaintenanceTicket above.
 */
fun MaintenanceTicket.asDBMaintenanceTicket(
    maintenanceProtocolId: String?,
    maintenanceTemplateId: String,
): MaintenanceTicketEntity = MaintenanceTicketEntity(
    id = id ?: "",
    comment = this.comment,
    creator = this.createdBy?.getFullName(),
    assignedBy = this.assignedBy?.getFullName(),
    assignedAt = this.assignedAt,
    machineInstanceId = this.machineInstance?.id,
    priority = this.priority,
    maintenanceProtocolId = maintenanceProtocolId,
    imageSrc = this.imageUrl,
    videoSrc = this.videoUrl,
    createdAt = this.createdAt,
    approved = this.approved,
    maintenanceTicketRelevant = this.maintenanceTicketRelevant,
    maintenanceTemplateId = maintenanceTemplateId,
)

/**
 * This mirrors the template-based variant: here the protocol id comes from the nested protocol and
 * is null when it is missing, while the template id is supplied by the caller.
 */
fun MaintenanceTicketWithProtocol.asDBMaintenanceTicket(
    templateId: String,
): MaintenanceTicketEntity = MaintenanceTicketEntity(
    id = id ?: "",
    comment = this.comment,
    creator = this.createdBy?.getFullName(),
    assignedBy = this.assignedBy?.getFullName(),
    assignedAt = this.assignedAt,
    machineInstanceId = this.machineInstance?.id,
    priority = this.priority,
    maintenanceProtocolId = maintenanceProtocol?.id,
    imageSrc = this.imageUrl,
    videoSrc = this.videoUrl,
    createdAt = this.createdAt,
    approved = this.approved,
    maintenanceTicketRelevant = this.maintenanceTicketRelevant,
    maintenanceTemplateId = templateId,
)

/**
 * A warning carries no template reference of its own, so the caller passes the template it belongs
 * to.
 */
fun MaintenanceWarning.asDBMaintenanceWarning(maintenanceTemplateId: String): MaintenanceWarningEntity = MaintenanceWarningEntity(
    id = id ?: "",
    imageUrl = imageUrl,
    text = text,
    maintenanceTemplateId = maintenanceTemplateId,
)

/**
 * position is stored to keep the options in their received order.
 */
fun MaintenanceQuestionOption.asDBQuestionOption(position: Int): MaintenanceQuestionOptionEntity = MaintenanceQuestionOptionEntity(
    id = id ?: "",
    text = this.text,
    position = position,
)

/**
 * Only id, creator, createdAt and requestNumber are stored. The request's items are not read here.
 */
fun RepairRequest.asDBRepairRequest(): RepairRequestEntity =
    RepairRequestEntity(
        id = id ?: "",
        creator = createdBy?.getFullName(),
        createdAt = createdAt,
        requestNumber = requestNumber,
    )

/**
 * Produces the same entity from the short response, with the same four fields mapped the same way,
 * so either source gives an identical row.
 */
fun RepairRequestShort.asDBRepairRequest(): RepairRequestEntity =
    RepairRequestEntity(
        id = id ?: "",
        creator = createdBy?.getFullName(),
        createdAt = createdAt,
        requestNumber = requestNumber,
    )

/**
 * modifiedState always starts null: the item is stored as the server sent it.
 */
fun RepairRequestItem.asDBRepairRequestItem(): RepairRequestItemEntity =
    RepairRequestItemEntity(
        id = id ?: "",
        creator = createdBy?.getFullName(),
        comment = comment,
        imageUrl = imageUrl,
        machineInstanceId = machineInstance?.id,
        repairType = repairType,
        createdAt = createdAt,
        modifiedState = null,
    )

/**
 * A missing amount is stored as 0; modifiedState always starts null.
 */
fun ShoppingCartItem.asDBShoppingCartItem(): ShoppingCartItemEntity =
    ShoppingCartItemEntity(
        id = id ?: "",
        comment = comment,
        createdAt = createdAt,
        creator = createdBy?.getFullName(),
        imageUrl = imageUrl,
        machinePartId = machinePart?.id,
        amount = amount ?: 0,
        modifiedState = null,
    )
