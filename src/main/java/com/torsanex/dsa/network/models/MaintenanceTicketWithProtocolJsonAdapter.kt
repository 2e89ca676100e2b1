/*
 * Converts `MaintenanceTicketWithProtocol` objects to and from JSON objects with Moshi, using a
 * separate Moshi adapter for each kind of nested value. `fromJson` reads the known keys in any
 * order and records which of the 15 properties appeared in a bit mask. That mask decides how the
 * object is built: the plain constructor when every key was present, otherwise the Kotlin
 * default-arguments constructor, found by reflection and cached. `toJson` writes all 15 properties
 * back in a fixed order.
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

class MaintenanceTicketWithProtocolJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceTicketWithProtocol>() {
  /**
   * The position of each name here is the index `selectName` returns, so it must match both the
   * `when` branches in `fromJson` and the bit cleared for that property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "assignedBy", "assignedAt",
      "createdBy", "createdAt", "priority", "machineInstance", "comment", "approved", "assignees",
      "imageUrl", "videoUrl", "mp4Url", "maintenanceTicketRelevant", "maintenanceProtocol")

  /**
   * One adapter serves all five String properties (`id`, `comment`, `imageUrl`, `videoUrl` and
   * `mp4Url`), just as the Account, OffsetDateTime and Boolean adapters below each serve two
   * properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "assignedBy")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "assignedAt")

  private val nullableMaintenanceTicketPriorityAdapter:
      JsonAdapter<MaintenanceTicketPriority?> = moshi.adapter(MaintenanceTicketPriority::class.java,
      emptySet(), "priority")

  private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
      moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

  /**
   * The boxed `Boolean` class is requested so that a JSON null can be held; the primitive type
   * could not be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "approved")

  /**
   * The element type is built with `Types` because `List<Account>` cannot be named by a plain
   * class literal.
   */
  private val nullableListOfAccountAdapter: JsonAdapter<List<Account>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(),
      "assignees")

  private val nullableMaintenanceProtocolAdapter: JsonAdapter<MaintenanceProtocol?> =
      moshi.adapter(MaintenanceProtocol::class.java, emptySet(), "maintenanceProtocol")

  @Volatile
  private var constructorRef: Constructor<MaintenanceTicketWithProtocol>? = null

  /**
   * Only the fixed label is returned; the adapter's state is not shown.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MaintenanceTicketWithProtocol").append(')') }

  override fun fromJson(reader: JsonReader): MaintenanceTicketWithProtocol {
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
    var maintenanceProtocol: MaintenanceProtocol? = null
    // Starts with all bits set; bit i stays set only while property i, in `options` order, has not
    // been seen, so a set bit tells the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1, and the name is still unread at that point, so both the name and its
      // value must be skipped to keep the reader in step.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed to
          // the constructor instead of the default; a repeated key overwrites the earlier value.
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          assignedBy = nullableAccountAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          assignedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          createdBy = nullableAccountAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          priority = nullableMaintenanceTicketPriorityAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          machineInstance = nullableMachineInstanceAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000080).inv()
        }
        8 -> {
          approved = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000100).inv()
        }
        9 -> {
          assignees = nullableListOfAccountAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000200).inv()
        }
        10 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000400).inv()
        }
        11 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000800).inv()
        }
        12 -> {
          mp4Url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00001000).inv()
        }
        13 -> {
          maintenanceTicketRelevant = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x00002000).inv()
        }
        14 -> {
          maintenanceProtocol = nullableMaintenanceProtocolAdapter.fromJson(reader)
          mask0 = mask0 and (0x00004000).inv()
        }
      }
    }
    reader.endObject()
    // Only the low 15 bits are cleared when every key was present, leaving 0xffff8000, so no
    // defaults are needed and the ordinary constructor is called.
    if (mask0 == 0xffff8000.toInt()) {
      return MaintenanceTicketWithProtocol(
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
        maintenanceTicketRelevant = maintenanceTicketRelevant,
        maintenanceProtocol = maintenanceProtocol
      )
    }
    // The Kotlin default-arguments constructor takes the 15 properties plus an int mask and a
    // `DefaultConstructorMarker`. Boolean properties use the boxed type here to match their
    // nullable Kotlin declarations.
    val localConstructor: Constructor<MaintenanceTicketWithProtocol> = this.constructorRef ?:
        MaintenanceTicketWithProtocol::class.java.getDeclaredConstructor(String::class.java,
        Account::class.java, OffsetDateTime::class.java, Account::class.java,
        OffsetDateTime::class.java, MaintenanceTicketPriority::class.java,
        MachineInstance::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        MaintenanceProtocol::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Worked example: JSON with only `id` and `comment` clears bits 0 and 7, so mask0 is
    // 0xffffff7e; the constructor then takes those two values and uses defaults for the other 13,
    // ignoring the null placeholders passed for them.
    return localConstructor.newInstance(
      /* id = */ id,
      /* assignedBy = */ assignedBy,
      /* assignedAt = */ assignedAt,
      /* createdBy = */ createdBy,
      /* createdAt = */ createdAt,
      /* priority = */ priority,
      /* machineInstance = */ machineInstance,
      /* comment = */ comment,
      /* approved = */ approved,
      /* assignees = */ assignees,
      /* imageUrl = */ imageUrl,
      /* videoUrl = */ videoUrl,
      /* mp4Url = */ mp4Url,
      /* maintenanceTicketRelevant = */ maintenanceTicketRelevant,
      /* maintenanceProtocol = */ maintenanceProtocol,
      /* mask0 = */ mask0,
      /* DefaultConstructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MaintenanceTicketWithProtocol?) {
    // This adapter rejects null; wrapping it with `nullSafe()` writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, even for null values; Moshi's writer leaves a null name and value out
    // unless `serializeNulls` is enabled on it.
    writer.beginObject()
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
    writer.name("maintenanceProtocol")
    nullableMaintenanceProtocolAdapter.toJson(writer, value_.maintenanceProtocol)
    writer.endObject()
  }
}
