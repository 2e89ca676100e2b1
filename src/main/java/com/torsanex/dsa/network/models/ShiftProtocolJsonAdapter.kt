/*
 * Converts ShiftProtocol objects to and from JSON objects with eleven optional properties. Each
 * property is handed to a nested Moshi adapter that is looked up once, when this adapter is built.
 * fromJson accepts the names in any order, skips unknown ones and records in a bitmask which
 * properties appeared. If all eleven appeared it calls the primary constructor; otherwise it calls
 * a reflectively looked-up Kotlin defaults constructor, cached across calls, so the absent ones
 * take their defaults. toJson writes all eleven names in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ShiftProtocolJsonAdapter(moshi: Moshi) : JsonAdapter<ShiftProtocol>() {

    /**
     * The order of these names fixes the index selectName returns, and both the when branches in
     * fromJson and the bit positions in mask0 depend on it, so inserting or reordering a name
     * needs matching changes in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdBy", "createdAt", "startedAt", "endedAt", "title", "text", "pdfUrl", "orders", "repairRequests", "maintenanceProtocols")

    /**
     * One adapter serves id, title, text and pdfUrl; like every nested adapter here, it is looked
     * up once at construction and reused by every fromJson and toJson call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java, emptySet(),
        "createdBy")

    /**
     * Shared by createdAt, startedAt and endedAt.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java, emptySet(), "createdAt")

    private val nullableListOfOrderAdapter: JsonAdapter<List<Order>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Order::class.java), emptySet(), "orders")

    private val nullableListOfRepairRequestAdapter: JsonAdapter<List<RepairRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RepairRequest::class.java),
        emptySet(), "repairRequests")

    private val nullableListOfMaintenanceProtocolWithTicketAdapter:
            JsonAdapter<List<MaintenanceProtocolWithTicket>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MaintenanceProtocolWithTicket::class.java), emptySet(), "maintenanceProtocols")

    @Volatile
    private var constructorRef: Constructor<ShiftProtocol>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ShiftProtocol").append(')')
    }

    override fun fromJson(reader: JsonReader): ShiftProtocol {
        var id: String? = null
        var createdBy: Account? = null
        var createdAt: OffsetDateTime? = null
        var startedAt: OffsetDateTime? = null
        var endedAt: OffsetDateTime? = null
        var title: String? = null
        var text: String? = null
        var pdfUrl: String? = null
        var orders: List<Order>? = null
        var repairRequests: List<RepairRequest>? = null
        var maintenanceProtocols: List<MaintenanceProtocolWithTicket>? = null
        // Starts with all bits set, and each property read clears its own bit, id at bit 0 through
        // maintenanceProtocols at bit 10, so a bit still set afterwards marks a property absent
        // from the JSON. A property given as an explicit null still clears its bit, so it stays
        // null instead of taking a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    createdBy = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    startedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    endedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    pdfUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    orders = nullableListOfOrderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    repairRequests = nullableListOfRepairRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    maintenanceProtocols = nullableListOfMaintenanceProtocolWithTicketAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // All eleven properties present: use the primary constructor
        return if (mask0 == -2048) {
            // -2048 is -1 with the low eleven bits (0x7FF) cleared, so this branch is reached only
            // when every bit was cleared; any nulls that were read are passed through as they are.
            ShiftProtocol(id, createdBy, createdAt, startedAt, endedAt, title, text, pdfUrl, orders,
                repairRequests, maintenanceProtocols)
        } else {
            // The defaults constructor takes the eleven values, then mask0 and a null marker
            // argument; parameters with defaults whose bit is still set take their default value.
            // Example: JSON with only id and title gives mask0 = -1 and not 0x21 = -34, so the
            // other nine parameters that declare defaults ignore the nulls passed for them.
            val localConstructor: Constructor<ShiftProtocol> = this.constructorRef ?:
                    ShiftProtocol::class.java.getDeclaredConstructor(String::class.java,
                        Account::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
                        OffsetDateTime::class.java, String::class.java, String::class.java,
                        String::class.java, List::class.java, List::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(id, createdBy, createdAt, startedAt, endedAt, title,
                    text, pdfUrl, orders, repairRequests, maintenanceProtocols, mask0, null)
        }
    }

    /**
     * Every property name is written, in the same order as options, even when the value is null;
     * whether such a null pair actually appears in the output is decided by the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ShiftProtocol?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("createdBy")
        nullableAccountAdapter.toJson(writer, value_.createdBy)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("startedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.startedAt)
        writer.name("endedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.endedAt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("pdfUrl")
        nullableStringAdapter.toJson(writer, value_.pdfUrl)
        writer.name("orders")
        nullableListOfOrderAdapter.toJson(writer, value_.orders)
        writer.name("repairRequests")
        nullableListOfRepairRequestAdapter.toJson(writer, value_.repairRequests)
        writer.name("maintenanceProtocols")
        nullableListOfMaintenanceProtocolWithTicketAdapter.toJson(writer, value_.maintenanceProtocols)
        writer.endObject()
    }
}
