/*
 * Converts between a JSON object and MaintenanceTicket with Moshi. Construction fetches one
 * delegate adapter per property type from the given Moshi instance. fromJson reads keys in any
 * order, hands each value to its delegate and records which keys appeared in a bitmask. It then
 * builds the ticket with the normal constructor, or with a cached reflective constructor that
 * fills in defaults when keys were missing. toJson writes all fourteen keys in a fixed order
 * through the same delegates.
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

class MaintenanceTicketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaintenanceTicket>() {
  /**
   * selectName returns a position in this list, and the branches in fromJson depend on it: index 0
   * is "id", 13 is "maintenanceTicketRelevant", and index n pairs with mask bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "assignedBy", "assignedAt",
      "createdBy", "createdAt", "priority", "machineInstance", "comment", "approved", "assignees",
      "imageUrl", "videoUrl", "mp4Url", "maintenanceTicketRelevant")

  /**
   * Shared by id, comment, imageUrl, videoUrl and mp4Url; the last argument only names a field in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Serves both assignedBy and createdBy.
   */
  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "assignedBy")

  /**
   * Moshi has no built-in OffsetDateTime adapter, so the Moshi instance passed in must have one
   * registered, or this lookup throws while the adapter is being built.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "assignedAt")

  private val nullableMaintenanceTicketPriorityAdapter:
      JsonAdapter<MaintenanceTicketPriority?> = moshi.adapter(MaintenanceTicketPriority::class.java,
      emptySet(), "priority")

  private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
      moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

  /**
   * The boxed Boolean type is requested so that a JSON null becomes a Kotlin null; the primitive
   * boolean adapter would fail on null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approved")

  /**
   * The parameterized type keeps Account as the element type, so each list entry is decoded as an
   * Account.
   */
  private val nullableListOfAccountAdapter: JsonAdapter<List<Account>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(),
      "assignees")

  @Volatile
  private var constructorRef: Constructor<MaintenanceTicket>? = null

  /**
   * The capacity 39 equals the length of the built string, so the builder never grows.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MaintenanceTicket").append(')') }

  override fun fromJson(reader: JsonReader): MaintenanceTicket {
    var id: String? = null
    var assignedBy: Account? = null
    var assignedAt: OffsetDateTime? = null
    var createdBy: Account? = null
    var createdAt: OffsetDateTime? = null
    var priority: MaintenanceTicketPriority? = null
    var machineInstance: MachineInstance? = null
    var comment: String? = null
    var approved: Boolean? = null
    var assignees: List<Account>? = null
    var imageUrl: String? = null
    var videoUrl: String? = null
    var mp4Url: String? = null
    var maintenanceTicketRelevant: Boolean? = null
    // Starts with all 32 bits set, and each key read clears its bit, so a set bit among the low 14
    // marks a property that needs its default. For example, a body with only "id" and "comment"
    // clears bits 0 and 7, leaving 0xFFFFFF7E.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a present key still clears the bit; a repeated key overwrites the
          // earlier value and clears the same bit again.
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0001.inv()
        }
        1 -> {
          assignedBy = nullableAccountAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          assignedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and 0x0004.inv()
        }
        3 -> {
          createdBy = nullableAccountAdapter.fromJson(reader)
          mask = mask and 0x0008.inv()
        }
        4 -> {
          createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and 0x0010.inv()
        }
        5 -> {
          priority = nullableMaintenanceTicketPriorityAdapter.fromJson(reader)
          mask = mask and 0x0020.inv()
        }
        6 -> {
          machineInstance = nullableMachineInstanceAdapter.fromJson(reader)
          mask = mask and 0x0040.inv()
        }
        7 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0080.inv()
        }
        8 -> {
          approved = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0100.inv()
        }
        9 -> {
          assignees = nullableListOfAccountAdapter.fromJson(reader)
          mask = mask and 0x0200.inv()
        }
        10 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0400.inv()
        }
        11 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0800.inv()
        }
        12 -> {
          mp4Url = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          maintenanceTicketRelevant = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFC000 is the mask with exactly bits 0 to 13 cleared, meaning all fourteen keys appeared
    // at least once.
    if (mask == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MaintenanceTicket(
          id = id,
          assignedBy = assignedBy,
          assignedAt = assignedAt,
          createdBy = createdBy,
          createdAt = createdAt,
          priority = priority,
          machineInstance = machineInstance,
          comment = comment,
          approved = approved,
          assignees = assignees,
          imageUrl = imageUrl,
          videoUrl = videoUrl,
          mp4Url = mp4Url,
          maintenanceTicketRelevant = maintenanceTicketRelevant
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructorRef = constructorRef ?:
        MaintenanceTicket::class.java.getDeclaredConstructor(String::class.java,
            Account::class.java, OffsetDateTime::class.java, Account::class.java,
            OffsetDateTime::class.java, MaintenanceTicketPriority::class.java,
            MachineInstance::class.java, String::class.java, Boolean::class.javaObjectType,
            List::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The parameter list looked up above must match the properties in declaration order,
            // followed by the Int mask and the marker type; otherwise the lookup throws.
            this.constructorRef = it }
      // Set bits in the mask tell this constructor which properties take their default, null for
      // every property here, so the result equals the direct path with nulls for absent keys.
      return constructorRef.newInstance(
          /* args = */ id,
          assignedBy,
          assignedAt,
          createdBy,
          createdAt,
          priority,
          machineInstance,
          comment,
          approved,
          assignees,
          imageUrl,
          videoUrl,
          mp4Url,
          maintenanceTicketRelevant,
          mask,
          /* marker = */ null
      )
    }
  }

  /**
   * Writes every property, nulls included, in declaration order; whether a null pair appears in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MaintenanceTicket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These key strings are written literally and must stay in step with options and the @Json
    // names.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("assignedBy")
    nullableAccountAdapter.toJson(writer, value_.assignedBy)
    writer.name("assignedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.assignedAt)
    writer.name("createdBy")
    nullableAccountAdapter.toJson(writer, value_.createdBy)
    writer.name("createdAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("priority")
    nullableMaintenanceTicketPriorityAdapter.toJson(writer, value_.priority)
    writer.name("machineInstance")
    nullableMachineInstanceAdapter.toJson(writer, value_.machineInstance)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("approved")
    nullableBooleanAdapter.toJson(writer, value_.approved)
    writer.name("assignees")
    nullableListOfAccountAdapter.toJson(writer, value_.assignees)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("videoUrl")
    nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.name("mp4Url")
    nullableStringAdapter.toJson(writer, value_.mp4Url)
    writer.name("maintenanceTicketRelevant")
    nullableBooleanAdapter.toJson(writer, value_.maintenanceTicketRelevant)
    writer.endObject()
  }
}
