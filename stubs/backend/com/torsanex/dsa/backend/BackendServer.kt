// Stands in for the app's backend (which cannot be had): an in-memory HTTP server on this machine that serves the
// paths of DefaultApi and SynchronousApi, filled at start from a JSON data file of named record collections.
package com.torsanex.dsa.backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

typealias Rec = MutableMap<String, Any?>

class HttpError(val status: Int, message: String) : Exception(message)

class Reply(val status: Int, val type: String, val bytes: ByteArray)

class Call(val ex: HttpExchange, val params: Map<String, String>, val query: Map<String, List<String>>, val bytes: ByteArray, json: (String) -> Any?) {
    var me: Rec = mutableMapOf()
    val body: Any? by lazy {
        val text = String(bytes)
        if (text.isBlank()) null else runCatching { json(text) }.getOrElse { text }
    }

    fun p(name: String) = params.getValue(name)
    fun q(name: String) = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun qs(name: String) = query[name].orEmpty().flatMap { it.split(',') }.filter { it.isNotEmpty() }
    fun b(key: String) = (body as? Map<*, *>)?.get(key)
    fun bs(key: String) = b(key) as? String
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
}

private class Route(val method: String, val parts: List<String>, val auth: Boolean, val handler: Call.() -> Any?)

class BackendServer(data: String, port: Int = 0) {
    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter(Any::class.java)
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val routes = mutableListOf<Route>()
    private val executor: ExecutorService = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val refreshIds = mutableSetOf<String>()
    val db = mutableMapOf<String, MutableList<Rec>>()
    val files = mutableMapOf<String, Pair<String, ByteArray?>>()

    /** Seconds since the epoch; tests may move it to let tokens expire. */
    var clock: () -> Long = { Instant.now().epochSecond }
    var tokenTtl = 3600L
    val baseUrl get() = "http://127.0.0.1:${server.address.port}$PREFIX"

    init {
        @Suppress("UNCHECKED_CAST")
        (norm(json.fromJson(data)) as Map<String, Any?>).forEach { (name, value) ->
            when (name) {
                "files" -> (value as Map<String, Map<String, Any?>>).forEach { (id, f) ->
                    files[id] = (f["contentType"] as? String ?: "application/octet-stream") to
                        ((f["base64"] as? String)?.let { Base64.getDecoder().decode(it) } ?: (f["text"] as String).toByteArray())
                }
                "settings" -> ((value as Map<String, Any?>)["tokenTtlSeconds"] as? Long)?.let { tokenTtl = it }
                else -> db[name] = (value as List<Rec>).toMutableList()
            }
        }
        routes()
        server.executor = executor
        server.createContext("/") { handle(it) }
    }

    fun start() = apply { server.start() }

    fun stop() {
        server.stop(0)
        executor.shutdown()
    }

    internal fun route(method: String, path: String, auth: Boolean = true, handler: Call.() -> Any?) {
        routes += Route(method, path.split('/'), auth, handler)
    }

    // store helpers

    fun now(): String = OffsetDateTime.ofInstant(Instant.ofEpochSecond(clock()), ZoneOffset.UTC).toString()
    fun all(coll: String) = db.getOrPut(coll) { mutableListOf() }
    fun find(coll: String, id: String?) = all(coll).firstOrNull { it["id"] == id }

    fun visible(coll: String, r: Map<*, *>, me: Rec): Boolean {
        val company = me["company"].refId()
        fun instance(id: Any?) = find("machineInstances", id as? String)?.let { it["company"].refId() == company } == true
        return when {
            coll == "companies" -> r["id"] == company
            coll in PER_ACCOUNT -> r["createdBy"].refId() == me["id"]
            r["company"] != null -> r["company"].refId() == company
            r["machineInstance"] != null -> instance(r["machineInstance"].refId())
            r["machineInstances"] != null -> (r["machineInstances"] as List<*>).any { instance(it.refId()) }
            r["machineInstanceIds"] != null -> (r["machineInstanceIds"] as List<*>).any { instance(it) }
            r["createdBy"] != null -> find("accounts", r["createdBy"].refId())?.get("company").refId() == company
            else -> true
        }
    }

    fun Call.mine(coll: String) = all(coll).filter { visible(coll, it, me) }
    fun Call.get(coll: String, id: String?) =
        find(coll, id)?.takeIf { visible(coll, it, me) } ?: throw HttpError(404, "$coll $id not found")

    fun add(coll: String, rec: Rec): Rec {
        rec.putIfAbsent("id", UUID.randomUUID().toString())
        rec.putIfAbsent("createdAt", now())
        all(coll) += rec
        return rec
    }

    /** The next free number of [field] in [coll]: one above the highest, counting from 1. */
    fun nextNumber(coll: String, field: String) = (all(coll).maxOfOrNull { "${it[field]}".toLongOrNull() ?: 0L } ?: 0L) + 1

    fun ref(id: Any?): Rec? = id?.let { mutableMapOf("id" to it) }

    /** Filters by the query parameters that name a field, searches the given fields, sorts and pages. */
    fun Call.page(list: List<Map<*, *>>, vararg searchFields: String): Map<String, Any?> {
        var rows = list
        query.keys.filter { it !in CONTROL_PARAMS }.forEach { name ->
            val wanted = qs(name).toSet()
            if (wanted.isNotEmpty()) rows = rows.filter { r ->
                (r[name] ?: r[name.removeSuffix("Id")].refId())?.let { v -> (if (v is List<*>) v else listOf(v)).any { "$it" in wanted } } == true
            }
        }
        (q("search") ?: q("query"))?.lowercase()?.let { text ->
            rows = rows.filter { r -> searchFields.any { f -> path(r, f)?.toString()?.lowercase()?.contains(text) == true } }
        }
        val dir = q("orderDir")
        (q("orderColumn") ?: q("sort") ?: dir?.let { "createdAt" })?.let { spec ->
            val field = spec.substringBefore(',').removePrefix("-")
            rows = rows.sortedBy { path(it, field).let { v -> if (v is Number) "%020.3f".format(v.toDouble()) else v?.toString() ?: "" } }
            if (dir == "desc" || spec.endsWith(",desc") || spec.startsWith("-")) rows = rows.reversed()
        }
        val limit = (q("length") ?: q("size") ?: q("pageSize"))?.toInt() ?: -1
        val offset = (q("start") ?: q("skip"))?.toLong() ?: ((q("pageNumber")?.toLong() ?: 0L) * maxOf(limit, 0))
        val data = rows.drop(offset.toInt()).let { if (limit > 0) it.take(limit) else it }
        return mapOf("draw" to (q("draw")?.toLong() ?: 0L), "recordsTotal" to list.size.toLong(),
            "recordsFiltered" to rows.size.toLong(), "data" to data)
    }

    private fun path(r: Any?, field: String): Any? = field.split('.').fold(r) { v, k ->
        (v as? Map<*, *>)?.get(k)?.let { x -> REFS[k]?.let { find(it, x.refId()) } ?: x }
    }

    // files and signed URLs

    fun newFile(contentType: String?): String = UUID.randomUUID().toString().also { files[it] = (contentType ?: "application/octet-stream") to null }
    fun sign(what: String) = b64(hmac(what)).take(22)
    fun fileUrl(id: String) = "${baseUrl}files/$id?sig=${sign("files/$id")}"
    private fun pdfUrl(target: String) = "${baseUrl}pdf/$target?sig=${sign("pdf/$target")}"

    // tokens

    private fun hmac(text: String) = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(text.toByteArray()) }
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    fun jwt(claims: Map<String, Any?>): String {
        val unsigned = b64(json.toJson(mapOf("alg" to "HS256", "typ" to "JWT")).toByteArray()) + "." + b64(json.toJson(claims).toByteArray())
        return unsigned + "." + b64(hmac(unsigned))
    }

    /** The claims of a token this server signed, or null when it is forged, of another type or expired. */
    fun claims(token: String?, type: String): Map<*, *>? {
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        if (!MessageDigest.isEqual(b64(hmac(parts[0] + "." + parts[1])).toByteArray(), parts[2].toByteArray())) return null
        val claims = norm(json.fromJson(String(Base64.getUrlDecoder().decode(parts[1])))) as Map<*, *>
        return claims.takeIf { it["type"] == type && (it["exp"] as Long) > clock() }
    }

    fun tokens(account: Rec): Map<String, Any?> {
        val now = clock()
        val base = mapOf("sub" to account["id"], "email" to account["email"], "role" to account["role"],
            "companyId" to account["company"].refId(), "iat" to now)
        val jti = UUID.randomUUID().toString().also { refreshIds += it }
        return mapOf("token" to jwt(base + mapOf("type" to "access", "exp" to now + tokenTtl)),
            "refreshToken" to jwt(base + mapOf("type" to "refresh", "jti" to jti, "exp" to now + 30 * 86400)),
            "account" to account)
    }

    fun useRefreshToken(token: String?, accountId: String?): Rec {
        val claims = claims(token, "refresh")?.takeIf { it["sub"] == accountId && refreshIds.remove(it["jti"]) }
            ?: throw HttpError(401, "Refresh token invalid or expired")
        return find("accounts", claims["sub"] as String) ?: throw HttpError(401, "Account gone")
    }

    // HTTP

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val reply = try {
            val segments = path.removePrefix(PREFIX).split('/')
            // Literal segments win over {placeholders}, so "maintenance-tickets/assign" is not taken for an id.
            val route = routes.filter { r ->
                r.method == ex.requestMethod && r.parts.size == segments.size && r.parts.indices.all { r.parts[it].startsWith("{") || r.parts[it] == segments[it] }
            }.minByOrNull { r -> r.parts.count { it.startsWith("{") } }?.takeIf { path.startsWith(PREFIX) }
                ?: throw HttpError(404, "No route ${ex.requestMethod} $path")
            val params = route.parts.indices.filter { route.parts[it].startsWith("{") }
                .associate { route.parts[it].trim('{', '}') to URLDecoder.decode(segments[it], "UTF-8") }
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }.groupBy({ it.first }, { it.second })
            val call = Call(ex, params, query, ex.requestBody.readBytes()) { norm(json.fromJson(it)) }
            synchronized(this) {
                if (route.auth) {
                    val claims = claims(call.header("Authorization")?.removePrefix("Bearer "), "access")
                    call.me = find("accounts", claims?.get("sub") as? String) ?: throw HttpError(401, "Token missing, invalid or expired")
                }
                when (val result = route.handler(call)) {
                    null, Unit -> Reply(204, "", ByteArray(0))
                    is Reply -> result
                    else -> Reply(200, "application/json", json.toJson(render(result, 0)).toByteArray())
                }
            }
        } catch (e: Exception) {
            val status = (e as? HttpError)?.status ?: if (e is ClassCastException || e is NumberFormatException) 400 else 500
            if (status == 500) e.printStackTrace()
            Reply(status, "application/json", json.toJson(mapOf("timestamp" to now(), "status" to status.toLong(),
                "error" to (REASONS[status] ?: "Error"), "message" to e.message, "path" to path)).toByteArray())
        }
        if (reply.type.isNotEmpty()) ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.status == 204) -1 else reply.bytes.size.toLong())
        ex.responseBody.use { it.write(reply.bytes) }
    }

    /** Expands id-only references, drops internal fields and turns file:/pdf: references into signed URLs. */
    fun render(v: Any?, depth: Int, name: String = ""): Any? = when (v) {
        is Map<*, *> -> {
            val target = REFS[name]?.takeIf { v.size == 1 && depth < 4 }?.let { find(it, v.refId()) }
            (target ?: v).entries.filter { (k, _) -> k is String && !k.startsWith("_") && k !in HIDDEN }
                .associate { (k, x) -> k to render(x, if (target != null) depth + 1 else depth, k as String) }
        }
        is List<*> -> v.map { render(it, depth, name) }
        is String -> if (name.endsWith("rl") || name == "imageFileRef") when {
            v.startsWith("file:") -> fileUrl(v.removePrefix("file:"))
            v.startsWith("pdf:") -> pdfUrl(v.removePrefix("pdf:"))
            else -> v
        } else v
        else -> v
    }

    /** A one-font PDF holding the record's fields as text lines, 60 lines a page. */
    fun pdf(title: String, record: Any?): Reply {
        val lines = mutableListOf(title, "")
        fun flatten(v: Any?, prefix: String) {
            when (v) {
                is Map<*, *> -> v.forEach { (k, x) -> if (x != null) flatten(x, if (prefix.isEmpty()) "$k" else "$prefix.$k") }
                is List<*> -> v.forEachIndexed { i, x -> flatten(x, "$prefix[$i]") }
                else -> lines += "$prefix: $v"
            }
        }
        flatten(render(record, 3), "")
        val pages = lines.map { l -> l.take(100).map { if (it.code in 32..255) it else '?' }.joinToString("") }.chunked(60)
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>")
        pages.forEachIndexed { i, page ->
            val text = "BT /F1 10 Tf 13 TL 40 810 Td\n" + page.joinToString("") {
                "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") '\n"
            } + "ET"
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
            objects += "<< /Length ${text.length} >>\nstream\n$text\nendstream"
        }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return Reply(200, "application/pdf", out.toString().toByteArray(Charsets.ISO_8859_1))
    }

    companion object {
        const val PREFIX = "/api/v1/"
        private val PER_ACCOUNT = setOf("cartItems", "repairRequestItems", "orders")
        private val HIDDEN = setOf("password", "mustChangePassword")
        private val CONTROL_PARAMS = setOf("pageMax", "pageNumber", "pageSize", "sort", "query", "search", "draw",
            "start", "length", "skip", "size", "orderColumn", "orderDir", "language")
        private val REASONS = mapOf(400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found",
            409 to "Conflict", 500 to "Internal Server Error")

        /** Which collection an id-only reference under a field name points into. */
        val REFS = mapOf("account" to "accounts", "createdBy" to "accounts", "assignedBy" to "accounts",
            "inspectedBy" to "accounts", "assignees" to "accounts", "company" to "companies", "parentCompany" to "companies",
            "machine" to "machines", "machines" to "machines", "machineInstance" to "machineInstances",
            "machineInstances" to "machineInstances", "affectedMachineInstances" to "machineInstances",
            "machinePart" to "machineParts", "maintenanceTemplate" to "templates", "maintenanceTicket" to "tickets",
            "maintenanceProtocol" to "protocols", "question" to "questions", "questions" to "questions", "warnings" to "warnings")

        fun Any?.refId(): String? = (this as? Map<*, *>)?.get("id") as? String

        /** Mutable copies with whole numbers as Long, as Moshi reads every number as Double. */
        fun norm(v: Any?): Any? = when (v) {
            is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k as String to norm(x) }
            is List<*> -> v.mapTo(ArrayList()) { norm(it) }
            is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) v.toLong() else v
            else -> v
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(File(args.getOrElse(0) { "stubs/backend/data.json" }).readText(), args.getOrNull(1)?.toInt() ?: 0)
            println(server.start().baseUrl)
        }
    }
}
