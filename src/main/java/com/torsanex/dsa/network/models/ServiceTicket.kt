/*
 * Holds one service ticket as Moshi decodes it from JSON, together with its agent details,
 * attachment data and nested company, machine, creator and topic records. Every property is
 * nullable and defaults to null, so a key that is absent or null in the payload leaves that field
 * null instead of failing the whole parse.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ServiceTicket(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "createdAt")
    val createdAt: OffsetDateTime? = null,
    @Json(name = "closedAt")
    val closedAt: OffsetDateTime? = null,
    @Json(name = "subject")
    val subject: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "descriptionText")
    val descriptionText: String? = null,
    @Json(name = "freshDeskTicketId")
    val freshDeskTicketId: String? = null,
    @Json(name = "attachmentUrl")
    val attachmentUrl: String? = null,
    @Json(name = "attachmentFilename")
    val attachmentFilename: String? = null,
    @Json(name = "attachmentFileSize")
    val attachmentFileSize: Int? = null,
    @Json(name = "newReply")
    val newReply: Boolean? = null,
    @Json(name = "agentId")
    val agentId: Long? = null,
    @Json(name = "agentName")
    val agentName: String? = null,
    @Json(name = "agentPhone")
    val agentPhone: String? = null,
    @Json(name = "agentEmail")
    val agentEmail: String? = null,
    @Json(name = "agentAvatar")
    val agentAvatar: String? = null,
    @Json(name = "agentJobPosition")
    val agentJobPosition: String? = null,
    @Json(name = "status")
    val status: ServiceTicketStatus? = null,
    @Json(name = "priority")
    val priority: ServiceTicketPriority? = null,
    @Json(name = "company")
    val company: CompanyListItem? = null,
    @Json(name = "machineInstance")
    val machineInstance: MachineInstanceListItem? = null,
    @Json(name = "createdBy")
    val createdBy: Account? = null,
    @Json(name = "requestTopic")
    val requestTopic: ServiceRequestTopic? = null
)
