// Stands in for the app's backend (which cannot be had): the endpoints of DefaultApi and SynchronousApi, the signed
// upload/download URLs and the PDFs, working on the in-memory store of BackendServer.
package com.torsanex.dsa.backend

import com.torsanex.dsa.backend.BackendServer.Companion.refId

internal fun BackendServer.routes() {
    fun Call.need(key: String) = bs(key)?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "$key is required")
    fun Call.ids() = (body as? List<*> ?: throw HttpError(400, "A list of ids is required")).map { get("accounts", it as String)["id"] }
    fun Call.upload(rec: Rec, field: String) = newFile(q("contentType")).also { rec[field] = "file:$it" }.let { fileUrl(it) }
    fun fullName(a: Map<*, *>?) = listOfNotNull(a?.get("givenName"), a?.get("surname")).joinToString(" ")
    fun Call.enum(key: String, vararg values: String) = bs(key)?.also { if (it !in values) throw HttpError(400, "$key must be one of ${values.toList()}") }
    fun openTicket(templateId: Any?, instanceId: Any?) = all("tickets").firstOrNull {
        it["maintenanceTemplate"].refId() == templateId && it["machineInstance"].refId() == instanceId && it["_closed"] != true
    }
    fun option(templateId: Any?, instanceId: Any?) = all("options").firstOrNull {
        it["maintenanceTemplate"].refId() == templateId && it["machineInstance"].refId() == instanceId
    } ?: add("options", mutableMapOf("maintenanceTemplate" to ref(templateId), "machineInstance" to ref(instanceId)))
    fun close(ticket: Rec?, protocol: Rec) {
        ticket?.set("_closed", true)
        find("templates", protocol["maintenanceTemplate"].refId())?.set("lastMaintenance", now())
    }

    // auth and account
    route("POST", "auth/login", auth = false) {
        val account = all("accounts").firstOrNull { (it["email"] as? String).equals(bs("email"), ignoreCase = true) }
        if (account == null || account["password"] != bs("password")) throw HttpError(401, "Wrong email or password")
        if (account["mustChangePassword"] == true) throw HttpError(409, "The password must be changed")
        tokens(account)
    }
    route("PUT", "auth/token", auth = false) { tokens(useRefreshToken(header("refreshToken"), q("accountId"))) }
    route("POST", "auth/password-reset", auth = false) {
        val account = all("accounts").firstOrNull { (it["email"] as? String).equals(q("email"), ignoreCase = true) }
            ?: throw HttpError(404, "No account for ${q("email")}")
        account["_passwordResetRequestedAt"] = now()
        null
    }
    route("PUT", "auth/password", auth = false) {
        val account = all("accounts").firstOrNull { (it["email"] as? String).equals(bs("email"), ignoreCase = true) }
        if (account == null || account["password"] != bs("oldPassword")) throw HttpError(400, "Wrong email or old password")
        account.putAll(mapOf("password" to need("newPassword"), "mustChangePassword" to false, "lastPasswordChangeAt" to now()))
        null
    }
    route("PUT", "accounts/me/terms-of-use") { me.apply { put("acceptedTermsOfUseAt", now()) } }
    route("PUT", "accounts/me") {
        bs("newPassword")?.let {
            if (bs("oldPassword") != me["password"]) throw HttpError(400, "Wrong old password")
            me.putAll(mapOf("password" to it, "lastPasswordChangeAt" to now()))
        }
        listOf("title", "givenName", "surname", "email", "phone", "offlineMode", "tags").forEach { k -> b(k)?.let { me[k] = it } }
        me
    }
    route("DELETE", "accounts/me/image") { me.remove("profileImageUrl"); null }
    route("PUT", "accounts/me/image") { upload(me, "profileImageUrl") }
    route("GET", "accounts") { page(mine("accounts"), "email", "givenName", "surname", "position") }
    route("POST", "support-requests", auth = false) {
        need("email"); need("text")
        add("supportRequests", (body as Map<*, *>).entries.associateTo(mutableMapOf()) { (k, v) -> k as String to v })
        null
    }

    // machines and machine parts
    route("GET", "machine-instances") { mine("machineInstances") }
    route("GET", "machine-instances/{id}/dashboard") {
        val instance = get("machineInstances", p("id"))
        val size = q("screenSize")?.lowercase()?.replaceFirstChar { it.uppercase() }
        // a machine without a dashboard for that size answers with no url
        val url = find("machines", instance["machine"].refId())?.get("dashboardUrl$size")
        mapOf("id" to instance["id"], "grafanaUsername" to me["grafanaUsername"], "url" to url,
            "accessToken" to jwt(mapOf("type" to "dashboard", "sub" to me["id"], "machineInstanceId" to instance["id"], "exp" to clock() + tokenTtl)))
    }
    route("GET", "machine-instances/{id}/machine-parts") {
        get("machineInstances", p("id"))
        all("machineParts").filter { it["machineInstance"].refId() == p("id") }
    }
    route("GET", "machine-parts") { page(mine("machineParts"), "description", "eabPartNumber", "machineInstance.name") }
    route("GET", "machine-parts/images") { mine("machinePartImages") }

    // maintenance
    route("GET", "maintenance-options/short") {
        page(mine("options").map { o ->
            val template = find("templates", o["maintenanceTemplate"].refId())
            val instanceId = o["machineInstance"].refId()
            val ticket = openTicket(template?.get("id"), instanceId)
            mapOf("templateId" to template?.get("id"), "templateCreatedAt" to template?.get("createdAt"),
                "fullName" to (o["name"] ?: template?.get("name")), "templateName" to template?.get("name"),
                "machineInstanceId" to instanceId, "maintenanceTicket" to ref(ticket?.get("id")),
                "maintenanceProtocolId" to ticket?.get("maintenanceProtocol").refId(), "comment" to o["comment"],
                "latestProtocolCreatedAt" to o["latestProtocolCreatedAt"], "controlRequestId" to o["controlRequestId"],
                "templateNeedsApprovalForMaintainer" to template?.get("needsApprovalForMaintainer"))
        }, "fullName", "templateName", "comment")
    }
    route("GET", "maintenance-templates") { page(mine("templates"), "name") }
    route("GET", "machine-instances/{id}/maintenance-templates") {
        val id = get("machineInstances", p("id"))["id"]
        all("templates").filter { t -> (t["machineInstances"] as? List<*>).orEmpty().any { it.refId() == id } }.map { t ->
            t + mapOf("machineInstance" to ref(id), "maintenanceTicket" to ref(openTicket(t["id"], id)?.get("id")),
                "controlRequestId" to all("options").firstOrNull {
                    it["maintenanceTemplate"].refId() == t["id"] && it["machineInstance"].refId() == id
                }?.get("controlRequestId"))
        }
    }
    route("GET", "maintenance-protocols/summaries") {
        mine("protocols").map { p ->
            val by = find("accounts", p["createdBy"].refId())
            val inspector = find("accounts", p["inspectedBy"].refId())
            mapOf("id" to p["id"], "createdByGivenName" to by?.get("givenName"), "createdBySurname" to by?.get("surname"),
                "inspectedByGiveName" to inspector?.get("givenName"), "inspectedBySurname" to inspector?.get("surname"),
                "templateName" to find("templates", p["maintenanceTemplate"].refId())?.get("name"),
                "inspectedAt" to p["inspectedAt"], "createdAt" to p["createdAt"], "rejectionReason" to p["rejectionReason"],
                "pdfUrl" to p["pdfUrl"], "problem" to p["problem"], "machineInstanceId" to p["machineInstance"].refId())
        }
    }
    route("GET", "maintenance-protocols") { page(mine("protocols"), "problem", "maintenanceTemplate.name", "rejectionReason") }
    fun Call.ticket(ticket: Rec) = ticket.apply {
        this["priority"] = enum("priority", "CRITICAL", "HIGH", "MEDIUM", "LOW") ?: throw HttpError(400, "priority is required")
        this["comment"] = bs("comment")
        bs("imageFileRef")?.let { this["imageUrl"] = "file:$it" }
        bs("videoFileRef")?.let { putAll(mapOf("videoUrl" to "file:$it", "mp4Url" to "file:$it", "videoWidth" to b("videoWidth"), "videoHeight" to b("videoHeight"))) }
    }
    route("POST", "maintenance-tickets") {
        val template = get("templates", need("maintenanceTemplateId"))
        val instanceId = get("machineInstances", need("machineInstanceId"))["id"]
        if (openTicket(template["id"], instanceId) != null) throw HttpError(409, "An open maintenance ticket exists for this option")
        add("tickets", ticket(mutableMapOf("maintenanceTemplate" to ref(template["id"]), "machineInstance" to ref(instanceId),
            "createdBy" to ref(me["id"]), "createdAt" to (bs("createdAt") ?: now()), "assignees" to listOf<Any>(),
            "approved" to (template["needsApprovalForMaintainer"] != true), "maintenanceTicketRelevant" to true)))
    }
    route("PUT", "maintenance-tickets/{id}") { ticket(get("tickets", p("id"))) }
    route("GET", "maintenance-tickets/{id}") { get("tickets", p("id")) }
    route("PUT", "maintenance-tickets/{id}/approve") { get("tickets", p("id"))["approved"] = true; null }
    route("PUT", "maintenance-tickets/{id}/reject") { get("tickets", p("id")).apply { putAll(mapOf("approved" to false, "_closed" to true)) } }
    route("PUT", "maintenance-tickets/assign") {
        val assignees = ids().map { ref(it) }
        qs("maintenanceTicketIds").map { get("tickets", it) }
            .forEach { it.putAll(mapOf("assignees" to assignees, "assignedBy" to ref(me["id"]), "assignedAt" to now())) }
        null
    }
    route("PUT", "maintenance-protocols/{id}/accept") {
        val protocol = get("protocols", p("id"))
        protocol.putAll(mapOf("inspectedBy" to ref(me["id"]), "inspectedAt" to now(), "rejectionReason" to null))
        close(find("tickets", protocol["maintenanceTicket"].refId()), protocol)
        null
    }
    route("PUT", "maintenance-protocols/{id}/reject") {
        get("protocols", p("id")).apply { putAll(mapOf("rejectionReason" to need("reason"), "inspectedBy" to ref(me["id"]), "inspectedAt" to now())) }
    }
    route("GET", "machine-instances/{machineInstanceId}/maintenance-templates/{maintenanceTemplateId}/eligible-accounts") {
        get("machineInstances", p("machineInstanceId")); get("templates", p("maintenanceTemplateId"))
        page(mine("accounts").filter { (it["role"] as? String)?.startsWith("CUSTOMER") == true }, "email", "givenName", "surname")
    }
    route("PUT", "machine-instances/{machineInstanceId}/maintenance-templates/{maintenanceTemplateId}/assignees") {
        val instanceId = get("machineInstances", p("machineInstanceId"))["id"]
        val templateId = get("templates", p("maintenanceTemplateId"))["id"]
        val assignees = ids().map { ref(it) }
        option(templateId, instanceId)["assignees"] = assignees
        openTicket(templateId, instanceId)?.putAll(mapOf("assignees" to assignees, "assignedBy" to ref(me["id"]), "assignedAt" to now()))
        null
    }
    route("DELETE", "control-requests/{id}") {
        (mine("options").firstOrNull { it["controlRequestId"] == p("id") } ?: throw HttpError(404, "Control request ${p("id")} not found"))
            .remove("controlRequestId")
        null
    }
    route("POST", "maintenance-protocols") {
        val instanceId = get("machineInstances", bs("machineInstanceId"))["id"]
        val template = get("templates", bs("templateId"))
        val answers = (b("answers") as? List<*>).orEmpty().map { a ->
            a as Map<*, *>
            val question = find("questions", a["question"] as? String) ?: throw HttpError(400, "Unknown question ${a["question"]}")
            val chosen = (a["options"] as? List<*>).orEmpty()
            mutableMapOf("id" to java.util.UUID.randomUUID().toString(), "question" to ref(question["id"]), "text" to a["text"],
                "comment" to a["comment"], "options" to (question["options"] as? List<*>).orEmpty().map { o ->
                    mapOf("id" to "${question["id"]}-${o.refId()}", "questionOption" to o, "selected" to (o.refId() in chosen))
                })
        }
        val ticket = openTicket(template["id"], instanceId)
        add("protocols", mutableMapOf("machineInstance" to ref(instanceId), "maintenanceTemplate" to ref(template["id"]),
            "answers" to answers, "problem" to b("problem"), "createdBy" to ref(me["id"]), "maintenanceTicket" to ref(ticket?.get("id"))))
            .also { it["pdfUrl"] = "pdf:protocols/${it["id"]}"; ticket?.set("maintenanceProtocol", ref(it["id"])) }
    }
    route("PUT", "maintenance-answers/{id}/image") {
        @Suppress("UNCHECKED_CAST")
        val answer = mine("protocols").flatMap { (it["answers"] as? List<Rec>).orEmpty() }.firstOrNull { it["id"] == p("id") }
            ?: throw HttpError(404, "Answer ${p("id")} not found")
        upload(answer, "imageUrl")
    }
    route("PUT", "maintenance-protocols/{id}/finalize") {
        val protocol = get("protocols", p("id"))
        protocol["_final"] = true
        option(protocol["maintenanceTemplate"].refId(), protocol["machineInstance"].refId())["latestProtocolCreatedAt"] = protocol["createdAt"]
        if (find("templates", protocol["maintenanceTemplate"].refId())?.get("needsInspection") != true) {
            close(find("tickets", protocol["maintenanceTicket"].refId()), protocol)
        }
        protocol
    }

    // repair requests
    fun Call.repairItem(item: Rec) = item.apply {
        this["machineInstance"] = ref(get("machineInstances", need("machineInstanceId"))["id"])
        this["repairType"] = enum("repairType", "STANDARD", "URGENT") ?: throw HttpError(400, "repairType is required")
        this["comment"] = bs("comment")
        bs("imageFileRef")?.let { this["imageUrl"] = "file:$it" }
    }
    route("GET", "repair-request-items") { mine("repairRequestItems").filter { it["_request"] == null } }
    route("POST", "repair-request-items") {
        add("repairRequestItems", repairItem(mutableMapOf("createdBy" to ref(me["id"]), "createdAt" to (bs("createdAt") ?: now()))))
    }
    route("PUT", "repair-request-items/{id}") { repairItem(get("repairRequestItems", p("id"))) }
    route("DELETE", "repair-request-items/{id}") { all("repairRequestItems").remove(get("repairRequestItems", p("id"))); null }
    route("POST", "repair-requests") {
        val items = mine("repairRequestItems").filter { it["_request"] == null }.ifEmpty { throw HttpError(400, "No repair request items") }
        add("repairRequests", mutableMapOf("requestNumber" to nextNumber("repairRequests", "requestNumber"),
            "createdBy" to ref(me["id"]), "company" to me["company"], "machineInstance" to items.first()["machineInstance"],
            "affectedMachineInstances" to items.map { it["machineInstance"] }.distinct(),
            "repairType" to if (items.any { it["repairType"] == "URGENT" }) "URGENT" else "STANDARD",
            "comment" to items.mapNotNull { it["comment"] }.joinToString("\n"), "_items" to items.map { it["id"] }))
            .also { rr -> items.forEach { it["_request"] = rr["id"] } }
    }
    route("GET", "repair-requests") { mine("repairRequests") }
    route("GET", "repair-requests/{id}/pdf") {
        val request = get("repairRequests", p("id"))
        pdf("Repair request ${request["requestNumber"]}", request + ("items" to all("repairRequestItems").filter { it["_request"] == request["id"] }))
    }

    // service tickets and solutions
    route("GET", "service-tickets") { page(mine("serviceTickets"), "subject", "descriptionText", "machineInstance.name") }
    route("GET", "service-tickets/{id}") { get("serviceTickets", p("id")) }
    route("GET", "service-tickets/{id}/conversations") {
        val id = get("serviceTickets", p("id"))["id"]
        page(all("conversations").filter { it["_ticket"] == id }, "bodyText")
    }
    route("POST", "service-tickets") {
        val instance = bs("machineInstanceId")?.let { ref(get("machineInstances", it)["id"]) }
        add("serviceTickets", mutableMapOf("freshDeskTicketId" to "${nextNumber("serviceTickets", "freshDeskTicketId")}", "subject" to need("subject"), "description" to need("description"),
            "descriptionText" to bs("description"), "status" to "OPEN", "priority" to "MEDIUM", "company" to me["company"],
            "machineInstance" to instance, "createdBy" to ref(me["id"]), "newReply" to false,
            "requestTopic" to enum("requestTopic", "PRODUCT_ADVICE", "TECHNICAL_FAULT", "APPOINTMENT_COORDINATION",
                "SPARE_PART_OFFER", "INSTALLATION_NEW_MACHINE", "WARRANTY_GOODWILL", "ADVERTISING", "SPARE_PART_ORDER",
                "INSPECTION", "SERVICE_DEPLOYMENT", "TICKET_SYSTEM_TECHNICAL_SUPPORT", "SERVICE_REPORT", "PHONE_CALL"),
            "attachmentUrl" to bs("attachmentRef")?.let { "file:$it" }, "attachmentFilename" to bs("attachmentFilename"),
            "attachmentFileSize" to b("attachmentFileSize")))
    }
    route("POST", "service-tickets/{id}/replies") {
        val ticket = get("serviceTickets", p("id"))
        if (ticket["status"] == "CLOSED") throw HttpError(400, "Ticket ${p("id")} is closed")
        val text = need("body")
        add("conversations", mutableMapOf("_ticket" to ticket["id"], "body" to text, "bodyText" to text.replace(Regex("<[^>]*>"), ""),
            "fromMail" to me["email"], "fromName" to fullName(me), "createdByName" to fullName(me), "incoming" to true,
            "toMails" to listOf<String>(), "attachments" to (b("attachments") as? List<*>).orEmpty().map { a ->
                val ref = (a as Map<*, *>)["attachmentRef"] as String
                mapOf("attachmentUrl" to "file:$ref", "name" to a["attachmentFilename"], "contentType" to files[ref]?.first,
                    "size" to files[ref]?.second?.size?.toLong())
            }))
        ticket.apply { put("status", "OPEN") }
    }
    route("PUT", "service-tickets/{id}/close") { get("serviceTickets", p("id")).putAll(mapOf("status" to "CLOSED", "closedAt" to now())); null }
    route("GET", "solutions/search") {
        val words = q("query").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        all("solutions").filter { s -> words.all { w -> "${s["title"]} ${s["description"]}".lowercase().contains(w) } }
    }

    // shopping cart
    route("GET", "shopping-cart/items") { mine("cartItems") }
    route("POST", "shopping-cart/items") {
        val amount = b("amount") as? Long ?: 0L
        if (amount < 1) throw HttpError(400, "amount must be at least 1")
        add("cartItems", mutableMapOf("machinePart" to bs("machinePartId")?.let { ref(get("machineParts", it)["id"]) },
            "comment" to bs("comment"), "amount" to amount, "createdBy" to ref(me["id"])))
    }
    route("PUT", "shopping-cart/items/{id}/amount") {
        val amount = q("amount")?.toLong() ?: 0L
        if (amount < 1) throw HttpError(400, "amount must be at least 1")
        get("cartItems", p("id")).apply { put("amount", amount) }
    }
    route("DELETE", "shopping-cart/items/{id}") { all("cartItems").remove(get("cartItems", p("id"))); null }
    route("PUT", "shopping-cart/items/{id}/image") { upload(get("cartItems", p("id")), "imageUrl") }
    route("GET", "shopping-cart/comment") { me["_cartComment"] ?: "" }
    route("PUT", "shopping-cart/comment") { (body as? String ?: "").also { me["_cartComment"] = it } }
    route("POST", "shopping-cart/order") {
        val items = mine("cartItems").ifEmpty { throw HttpError(400, "The shopping cart is empty") }
        all("cartItems").removeAll(items)
        add("orders", mutableMapOf("createdBy" to ref(me["id"]), "comment" to me.remove("_cartComment"), "items" to items.map { render(it, 0) }))
    }

    // documents, uploads, downloads
    route("GET", "documents") { page(mine("documents"), "filename") }
    route("POST", "uploads") { newFile(q("mediaType")).let { mapOf("uploadUrl" to fileUrl(it), "fileRef" to it) } }
    fun Call.file(): String = p("id").takeIf { it in files && q("sig") == sign("files/$it") } ?: throw HttpError(404, "File ${p("id")} not found")
    route("PUT", "files/{id}", auth = false) {
        val id = file()
        files[id] = (header("Content-Type") ?: files.getValue(id).first) to bytes
        null
    }
    route("GET", "files/{id}", auth = false) {
        files.getValue(file()).let { (type, data) -> Reply(200, type, data ?: throw HttpError(404, "File ${p("id")} not uploaded yet")) }
    }
    route("GET", "pdf/{coll}/{id}", auth = false) {
        val rec = find(p("coll"), p("id"))?.takeIf { q("sig") == sign("pdf/${p("coll")}/${p("id")}") }
            ?: throw HttpError(404, "${p("coll")} ${p("id")} not found")
        pdf("${p("coll")} ${p("id")}", rec)
    }
}
