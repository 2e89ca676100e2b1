package com.torsanex.dsa.ui

import com.torsanex.dsa.backend.BackendServer
import com.torsanex.dsa.network.ApiHolder
import com.torsanex.dsa.network.models.MaintenanceTemplatePaginated
import com.torsanex.dsa.network.models.MaintenanceTemplateWithTicket
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test

// TEMPORARY probe (dev14), to be deleted
class Dev14ProbeTest {
    @Test
    fun probe() {
        val b = BackendServer(File("src/test/resources/backend.json").readText()).start()
        val db = b.db
        listOf("t-3" to "Belt check", "t-4" to "Filter change", "t-5" to "Brake test").forEach { (id, name) ->
            db.getValue("templates") += mutableMapOf("id" to id, "name" to name, "createdAt" to "2025-12-03T10:00:00Z", "machineInstances" to listOf(mapOf("id" to "mi-1")))
            db.getValue("options") += mutableMapOf("id" to "op-$id", "maintenanceTemplate" to mapOf("id" to id), "machineInstance" to mapOf("id" to "mi-1"))
            db.getValue("tickets") += mutableMapOf("id" to "tk-$id", "maintenanceTemplate" to mapOf("id" to id), "machineInstance" to mapOf("id" to "mi-1"),
                "approved" to (id != "t-4"), "maintenanceTicketRelevant" to true, "createdBy" to mapOf("id" to "a-maint"), "createdAt" to "2026-12-11T08:00:00Z",
                "maintenanceProtocol" to mapOf("id" to "pr-$id").takeIf { id != "t-4" })
            if (id != "t-4") db.getValue("protocols") += mutableMapOf("id" to "pr-$id", "maintenanceTemplate" to mapOf("id" to id),
                "machineInstance" to mapOf("id" to "mi-1"), "maintenanceTicket" to mapOf("id" to "tk-$id"), "createdBy" to mapOf("id" to "a-maint"))
        }
        val c = OkHttpClient()
        val login = c.newCall(Request.Builder().url(b.baseUrl + "auth/login").post("""{"email":"anna.admin@nordbau.example","password":"Admin#2024"}""".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val token = Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        for (path in listOf("maintenance-templates?pageNumber=0&pageSize=-1", "machine-instances/mi-1/maintenance-templates")) {
            val body = c.newCall(Request.Builder().url(b.baseUrl + path).header("Authorization", "Bearer $token").build()).execute().body!!.string()
            println("PROBE $path: " + body.take(400))
            println("PROBE parse: " + runCatching {
                if (path.startsWith("maintenance-templates")) ApiHolder.moshi.adapter(MaintenanceTemplatePaginated::class.java).fromJson(body)!!.data?.map { it.name }
                else com.squareup.moshi.Types.newParameterizedType(List::class.java, MaintenanceTemplateWithTicket::class.java).let { ApiHolder.moshi.adapter<List<MaintenanceTemplateWithTicket>>(it).fromJson(body)!!.map { it.name } }
            })
        }
    }
}
