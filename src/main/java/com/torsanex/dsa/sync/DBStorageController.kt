/*
 * Converts network models from API responses into database entities and writes them through the
 * DAOs, fetching any referenced images through FilePathController along the way. Each public store
 * method maps its input list to entity lists and builds cross-reference rows for many-to-many
 * links. It drops entries whose ids or URLs are null, removes duplicates by id or by whole row,
 * and then writes. Image downloads are always awaited. Some methods fetch before their database
 * writes and others after them, through downloadFiles, which suspends until its batch is done.
 */
package com.torsanex.dsa.sync

import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FilePathController.DownloadInfo
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.MachinePartImageEntity
import com.torsanex.dsa.database.MaintenanceQuestionOptionCrossRef
import com.torsanex.dsa.database.MaintenanceTemplateMachineInstanceCrossRef
import com.torsanex.dsa.database.MaintenanceTicketAccountCrossRef
import com.torsanex.dsa.database.RepairRequestMachineInstanceCrossRef
import com.torsanex.dsa.database.converters.asDBAccount
import com.torsanex.dsa.database.converters.asDBDocument
import com.torsanex.dsa.database.converters.asDBMachine
import com.torsanex.dsa.database.converters.asDBMachineInstance
import com.torsanex.dsa.database.converters.asDBMachinePart
import com.torsanex.dsa.database.converters.asDBMaintenanceOption
import com.torsanex.dsa.database.converters.asDBMaintenanceProtocol
import com.torsanex.dsa.database.converters.asDBMaintenanceQuestion
import com.torsanex.dsa.database.converters.asDBMaintenanceTemplate
import com.torsanex.dsa.database.converters.asDBMaintenanceTicket
import com.torsanex.dsa.database.converters.asDBMaintenanceWarning
import com.torsanex.dsa.database.converters.asDBQuestionOption
import com.torsanex.dsa.database.converters.asDBRepairRequest
import com.torsanex.dsa.database.converters.asDBRepairRequestItem
import com.torsanex.dsa.database.converters.asDBShoppingCartItem
import com.torsanex.dsa.database.dao.AccountDao
import com.torsanex.dsa.database.dao.DocumentDao
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.database.dao.MachinePartDao
import com.torsanex.dsa.database.dao.MaintenanceDao
import com.torsanex.dsa.database.dao.QuestionDao
import com.torsanex.dsa.database.dao.RepairDao
import com.torsanex.dsa.database.dao.ShoppingCartDao
import com.torsanex.dsa.database.dao.TemplateDao
import com.torsanex.dsa.network.models.MachineInstance
import com.torsanex.dsa.network.models.MachinePartDetailed
import com.torsanex.dsa.network.models.MachinePartImageSummary
import com.torsanex.dsa.network.models.MaintenanceOptionShort
import com.torsanex.dsa.network.models.MaintenanceProtocolSummary
import com.torsanex.dsa.network.models.MaintenanceTemplateWithTicket
import com.torsanex.dsa.network.models.RepairRequest
import com.torsanex.dsa.network.models.RepairRequestItem
import com.torsanex.dsa.network.models.RepairRequestShort
import com.torsanex.dsa.network.models.ShoppingCartItem
import com.torsanex.dsa.network.models.Document
import com.torsanex.dsa.utils.extractFileNameFromUrl

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * # DBStorageController
 *
 * A class that takes parameters from API calls and updates the database with the appropriate information.
 * This is a singleton class.
 */
@Singleton
class DBStorageController @Inject constructor(
    internal val filePathController: FilePathController,
    private val machineDao: MachineDao,
    private val machinePartDao: MachinePartDao,
    private val maintenanceDao: MaintenanceDao,
    private val templateDao: TemplateDao,
    private val questionDao: QuestionDao,
    private val accountDao: AccountDao,
    private val shoppingCartDao: ShoppingCartDao,
    private val repairDao: RepairDao,
    private val documentDao: DocumentDao
) {
    suspend fun storeAllRepairRequests(repairRequests: List<RepairRequestShort>) {
        val repairRequestEntities = repairRequests.map { it.asDBRepairRequest() }

        val machineInstanceCrossRefs = mutableListOf<RepairRequestMachineInstanceCrossRef>()
        // The return@forEach labels bind to the inner forEach, so a null request id or instance id
        // skips only that one pair, not the whole request. For example, request r1 with instances
        // m1 and one with a null id yields only the pair (r1, m1).
        repairRequests.forEach { rrs ->
            rrs.affectedMachineInstances?.forEach { machineInstance ->
                machineInstanceCrossRefs.add(RepairRequestMachineInstanceCrossRef(
                    repairRequestId = rrs.id ?: return@forEach,
                    machineInstanceId = machineInstance.id ?: return@forEach,
                ))
            }
        }

        // distinct drops pairs repeated across requests. These join rows are written before the
        // repair requests themselves are upserted on the next line.
        repairDao.insertCrossRefs(machineInstanceCrossRefs.distinct())
        repairDao.upsertRepairRequests(repairRequestEntities)
    }

    suspend fun storeMachineInstances(machines: List<MachineInstance>) {
        val machineInstanceEntities = machines.map { it.asDBMachineInstance() }
        // Several instances can share one machine, and distinctBy keeps the first machine seen per
        // id. Three instances of the same machine therefore produce one machine entity.
        val machineEntities = machines
            .mapNotNull { it.machine }
            .distinctBy { it.id }
            .map { it.asDBMachine() }

        // Only machines with a non-null imageUrl get a download entry, keyed by the machine id.
        machineEntities
            .mapNotNull { machine ->
                DownloadInfo(
                    id = machine.id,
                    url = machine.imageUrl ?: return@mapNotNull null
                )
            }
            .let {
                // This download is awaited before anything is written. If it throws, the upsert
                // below does not run.
                filePathController.downloadBatchOfFileType(
                    type = FileType.MachineImage,
                    items = it
                )
            }

        // Instances and their deduplicated machines are handed to the DAO in a single call.
        machineDao.upsertMachineInstances(
            machineInstances = machineInstanceEntities,
            machines = machineEntities,
        )
    }

    suspend fun storeShortMaintenanceOptions(options: List<MaintenanceOptionShort>) {

        val maintenanceOptionEntities = options.map { it.asDBMaintenanceOption() }
        // A ticket is kept only when the option carries one and has a templateId. When several
        // options point at the same ticket, distinctBy keeps the first one.
        val maintenanceTicketEntities = options.mapNotNull { mos ->
            mos.maintenanceTicket?.asDBMaintenanceTicket(
                maintenanceProtocolId = mos.maintenanceProtocolId,
                maintenanceTemplateId = mos.templateId ?: return@mapNotNull null,
            )
        }.distinctBy { it.id }

        // Options are written before tickets.
        maintenanceDao.upsertMaintenanceOptions(maintenanceOptionEntities)
        maintenanceDao.upsertMaintenanceTickets(maintenanceTicketEntities)
    }

    suspend fun storeMaintenanceTemplateWithTicket(
        machineInstanceId: String,
        items: List<MaintenanceTemplateWithTicket>,
    ) {
        val templateEntities = items.map { it.asDBMaintenanceTemplate() }
        // Tickets are linked to their template's id. A template without an id yields no ticket,
        // even if it carries one.
        val ticketEntities = items.mapNotNull { mt ->
            mt.maintenanceTicket?.asDBMaintenanceTicket(
                templateId = mt.id ?: return@mapNotNull null
            )
        }

        // Warnings from all templates are flattened into one list. A warning missing either its id
        // or its imageUrl gets no download. Unlike the overload below, these entries are not
        // deduplicated by id.
        val warningCoverFiles = items.flatMap { template ->
            template.warnings ?: listOf()
        }.mapNotNull { warning ->
            DownloadInfo(warning.id ?: return@mapNotNull null, warning.imageUrl ?: return@mapNotNull null)
        }

        // The templates and tickets are written for this machine instance id before any warning
        // image is fetched.
        templateDao.upsertTemplatesAndTicketsForMachineInstanceId(
            machineInstanceId = machineInstanceId,
            templates = templateEntities,
            tickets = ticketEntities
        )

        // Runs after the database write and suspends until the batch finishes.
        downloadFiles(FileType.WarningImage, warningCoverFiles)
    }

    /**
     * Writes the whole template graph in this order: templates, questions, options, warnings, join
     * rows, tickets, then the assignee accounts.
     */
    suspend fun storeMaintenanceTemplateWithTicket(templates: List<MaintenanceTemplateWithTicket>) {
        val maintenanceTicketEntities =
            templates.mapNotNull { mt ->
                mt.maintenanceTicket?.asDBMaintenanceTicket(
                    templateId = mt.id ?: return@mapNotNull null
                )
            }
        val maintenanceTemplateEntities = templates.map { it.asDBMaintenanceTemplate() }
        // The inner return drops every warning of a template that has no id. Across templates, the
        // first warning per id is kept.
        val warningCoverEntities = templates.flatMap { template ->
            val mapped = template.warnings ?: listOf()
            mapped.mapNotNull { warning ->
                return@mapNotNull warning.asDBMaintenanceWarning(
                    maintenanceTemplateId = template.id ?: return@mapNotNull null
                )
            }
        }.distinctBy { it.id }

        // return@flatMap gives an empty list for a template without an id, so none of its
        // questions are stored. index is the question's position within its own template, so the
        // third question gets 2. The first question seen per id wins.
        val maintenanceQuestionEntities = templates.flatMap { template ->
            template.questions.orEmpty()
                .mapIndexed { index, question ->
                    question.asDBMaintenanceQuestion(template.id ?: return@flatMap listOf(), index)
                }
        }.distinctBy { it.id }

        // TODO: This could cause issues if we use questions multiple times across templates since it is not guaranteed that the first instance of a question will be the final one, so there will be differences in sortOrder (or index in this case)
        val questionOptionCrossRefs = mutableSetOf<MaintenanceQuestionOptionCrossRef>()
        // Options are collected from every template, including ones without an id, and index is
        // the option's position within its question. Join rows are gathered as a side effect
        // inside also, only when the question id is non-null. The set drops repeated pairs, and
        // distinctBy keeps the first option per id.
        val maintenanceQuestionOptionEntities = templates.flatMap { template ->
            template.questions.orEmpty().flatMap { question ->
                question.options.orEmpty().mapIndexed { index, maintenanceOption ->
                    maintenanceOption.asDBQuestionOption(index).also {
                        question.id?.let { questionId ->
                            questionOptionCrossRefs.add(
                                MaintenanceQuestionOptionCrossRef(
                                    questionId = questionId,
                                    optionId = it.id
                                )
                            )
                        }
                    }
                }
            }
        }.distinctBy { it.id }

        // A pair needs both the template id and the instance id. distinct removes repeated pairs.
        val templateMachineCrossRefs = templates.flatMap { template ->
            template.machineInstances.orEmpty().mapNotNull { instance ->
                MaintenanceTemplateMachineInstanceCrossRef(
                    templateId = template.id ?: return@mapNotNull null,
                    machineInstanceId = instance.id ?: return@mapNotNull null,
                )
            }
        }.distinct()

        // Built from the deduplicated warnings, so each warning id is requested at most once per
        // call.
        val fileData = warningCoverEntities.mapNotNull { maintenanceWarning ->
            DownloadInfo(
                id = maintenanceWarning.id,
                url = maintenanceWarning.imageUrl ?: return@mapNotNull null
            )
        }

        // Order of methods is important!
        templateDao.insertTemplates(maintenanceTemplateEntities)
        // Question–option and template–instance join rows are inserted after the questions,
        // options and templates they link. Tickets are inserted last.
        questionDao.insertQuestions(maintenanceQuestionEntities)
        questionDao.insertQuestionOptions(maintenanceQuestionOptionEntities)
        maintenanceDao.insertMaintenanceWarnings(warningCoverEntities)
        questionDao.insertCrossRefs(questionOptionCrossRefs.toList())
        templateDao.insertCrossRefs(templateMachineCrossRefs)
        templateDao.insertTickets(maintenanceTicketEntities)

        // Awaited before the accounts are written. If the download throws, no accounts or ticket
        // links are stored.
        downloadFiles(FileType.WarningImage, fileData)

        // Assignees are flattened across all tickets, keeping the first account per id.
        val accountEntities =
            templates.flatMap { it.maintenanceTicket?.assignees ?: emptyList() }
                .distinctBy { it.id }
                .map { it.asDBAccount() }

        // The ticket id comes from the template's own ticket. A null ticket id or assignee id
        // skips the pair, and distinct removes repeats.
        val maintenanceTicketAccountCrossRefs =
            templates.flatMap { template ->
                template.maintenanceTicket?.assignees.orEmpty().mapNotNull { assignee ->
                    MaintenanceTicketAccountCrossRef(
                        ticketId = template.maintenanceTicket?.id ?: return@mapNotNull null,
                        accountId = assignee.id ?: return@mapNotNull null
                    )
                }
            }.distinct()

        // Accounts are upserted before the rows that link them to tickets.
        accountDao.upsertAccounts(accountEntities)
        accountDao.insertCrossRefs(maintenanceTicketAccountCrossRefs)
    }

    suspend fun storeMaintenanceProtocols(summaries: List<MaintenanceProtocolSummary>) {
        val protocols =
            summaries.map { it.asDBMaintenanceProtocol() }
        maintenanceDao.upsertMaintenanceProtocols(protocols)
    }

    /**
     * Downloads files of a specific type in a coroutine scope.
     *
     * @param type The type of files to download.
     * @param infos List of download information objects.
     * @return Job representing the coroutine.
     */
    private suspend fun downloadFiles(type: FileType, infos: List<DownloadInfo>) =
        coroutineScope {
            // coroutineScope returns only after the launched child completes, so callers wait for
            // the whole batch. A failure in the child cancels the scope and is rethrown to the
            // caller, and the Job returned is already finished.
            launch {
                filePathController.downloadBatchOfFileType(type, infos)
            }
        }

    /**
     * Stores maintenance templates with tickets for a machine.
     *
     * @param maintenanceTemplatesWithTickets List of maintenance templates with tickets to be stored.
     */
    suspend fun storeMaintenanceTemplateWithTicketForMachine(maintenanceTemplatesWithTickets: List<MaintenanceTemplateWithTicket>) {
        // Same mapping as the list overload above, but written through maintenanceDao. It covers
        // only templates, tickets and template–instance links: no questions, warnings, accounts or
        // downloads.
        val maintenanceTicketEntities = maintenanceTemplatesWithTickets.mapNotNull { mt ->
            mt.maintenanceTicket?.asDBMaintenanceTicket(
                templateId = mt.id ?: return@mapNotNull null
            )
        }
        val maintenanceTemplateEntities =
            maintenanceTemplatesWithTickets.map { it.asDBMaintenanceTemplate() }
        val crossRefs = maintenanceTemplatesWithTickets.flatMap { template ->
            template.machineInstances.orEmpty().mapNotNull { instance ->
                MaintenanceTemplateMachineInstanceCrossRef(
                    templateId = template.id ?: return@mapNotNull null,
                    machineInstanceId = instance.id ?: return@mapNotNull null,
                )
            }
        }.distinct()

        // Templates and tickets are inserted before the join rows that reference them.
        maintenanceDao.insertTemplates(maintenanceTemplateEntities)
        maintenanceDao.insertTickets(maintenanceTicketEntities)
        maintenanceDao.insertCrossRefs(crossRefs)
    }

    /**
     * Stores a list of documents in the database.
     *
     * @param documents The list of documents to be stored.
     */
    suspend fun storeDocuments(documents: List<Document>) {
        // Each converter call receives filePathController, and syncDocuments gets the full mapped
        // list in one call.
        documentDao.syncDocuments(documents.map { it.asDBDocument(filePathController) })
    }

    suspend fun storeShoppingCartItems(items: List<ShoppingCartItem>) {
        val mapped = items.map { it.asDBShoppingCartItem() }
        // Parts are inserted before the cart items that carry them. Items without a part
        // contribute nothing here, though they are still stored as cart items.
        machinePartDao.insertMachineParts(items.mapNotNull { it.machinePart?.asDBMachinePart() })
        shoppingCartDao.upsertShoppingCartItems(mapped)
    }

    suspend fun storeMachineParts(machineParts: List<MachinePartDetailed>, upsert: Boolean) {
        val mapped = machineParts.map { it.asDBMachinePart() }
        // Both branches receive the same mapped list. The flag only picks upsert or insert.
        if(upsert) {
            machinePartDao.upsertMachineParts(mapped)
        } else {
            machinePartDao.insertMachineParts(mapped)
        }
    }

    suspend fun storeRepairRequestItems(repairItems: List<RepairRequestItem>) {
        val mapped = repairItems.map { it.asDBRepairRequestItem() }
        // An item needs both an id and an imageUrl to be downloaded.
        val mappedToFiles = repairItems.mapNotNull { item ->
            DownloadInfo(
                id = item.id ?: return@mapNotNull null,
                url = item.imageUrl ?: return@mapNotNull null,
            )
        }

        // Awaited before the items are upserted. If it throws, no items are stored.
        filePathController.downloadBatchOfFileType(FileType.RepairRequestItemImages, mappedToFiles)

        repairDao.upsertRepairRequestItems(mapped)

    }

    suspend fun storeMachinePartImages(images: List<MachinePartImageSummary>) {
        // Images lacking either an imageHash or an imageFileRef get no download entry, and so
        // their display name later falls back to an empty string.
        val downloadIds = images.mapNotNull {
            DownloadInfo(
                id = it.imageHash ?: return@mapNotNull null,
                url = it.imageFileRef ?: return@mapNotNull null,
            )
        }
        // Awaited before the entities are built and inserted.
        filePathController.downloadBatchOfFileType(FileType.MachinePartImage, downloadIds)
        // For each image, one row is written per listed id. An image with a null hash yields no
        // rows. The local file name is the hash the file was downloaded under; the display name is
        // the file name taken from the matching download URL, or an empty string if none matches.
        // lastSynchronizedAt is set to the current time.
        val imageEntities = images.flatMap { image ->
            image.machineInstanceIds.orEmpty().map { machineInstanceId ->
                MachinePartImageEntity(
                    machineInstanceId = machineInstanceId,
                    localFileName = image.imageHash ?: return@flatMap listOf(),
                    displayName = downloadIds.find { it.id == image.imageHash }?.url?.extractFileNameFromUrl()
                        .orEmpty(),
                    lastSynchronizedAt = OffsetDateTime.now()
                )
            }
        }
        // For example, hash h1 listed under two machine instance ids produces two rows that share
        // the local file name h1.
        machinePartDao.insertMachinePartImages(imageEntities)
    }

    suspend fun insertRepairRequestAndClearItems(repairRequest: RepairRequest) {
        val repairRequestShort = repairRequest.asDBRepairRequest()
        // The single request is wrapped in a one-element list. It is inserted before
        // clearRepairRequestItems runs, and that clear call receives no request id.
        repairDao.insertRepairRequests(listOf(repairRequestShort))
        repairDao.clearRepairRequestItems()
    }
}
