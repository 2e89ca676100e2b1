/*
 * Converts a MaintenanceOption to and from a JSON object whose eleven keys may each be absent or
 * null. fromJson reads keys in any order into locals and records in a bitmask which keys appeared.
 * If every key appeared it calls the constructor directly; otherwise it reflectively calls the
 * constructor that takes a mask, so absent keys get whatever defaults MaintenanceOption declares.
 * That constructor is looked up once and cached in constructorRef. toJson writes all eleven keys
 * in a fixed order, handing each value to an adapter obtained from Moshi at construction.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class MaintenanceOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaintenanceOption>() {
  /**
   * The order of names fixes the index selectName returns, and so which branch and mask bit each
   * key maps to: index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "posNo", "name", "comment",
      "state", "priority", "controlRequestId", "maintenanceTemplate", "maintenanceTicket",
      "latestProtocolCreatedAt", "machineInstance")

  /**
   * One nullable String adapter is shared by all seven string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableMaintenanceTemplateAdapter: JsonAdapter<MaintenanceTemplate?> =
      moshi.adapter(MaintenanceTemplate::class.java, emptySet(), "maintenanceTemplate")

  private val nullableMaintenanceTicketAdapter: JsonAdapter<MaintenanceTicket?> =
      moshi.adapter(MaintenanceTicket::class.java, emptySet(), "maintenanceTicket")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "latestProtocolCreatedAt")

  private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
      moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

  /**
   * Volatile so a constructor stored by one thread is seen by others; two threads racing may both
   * look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<MaintenanceOption>? = null

  /**
   * 39 is the exact length: 21 for the prefix, 17 for the type name, one for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MaintenanceOption").append(')') }

  public override fun fromJson(reader: JsonReader): MaintenanceOption {
    var id: String? = null
    var posNo: String? = null
    var name: String? = null
    var comment: String? = null
    var state: String? = null
    var priority: String? = null
    var controlRequestId: String? = null
    var maintenanceTemplate: MaintenanceTemplate? = null
    var maintenanceTicket: MaintenanceTicket? = null
    var latestProtocolCreatedAt: OffsetDateTime? = null
    var machineInstance: MachineInstance? = null
    // Starts with all bits set; each key read clears its own bit, so a set bit among the low
    // eleven marks an absent key. A key present with a null value still clears its bit, so null is
    // passed rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }

        1 -> {
          posNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }

        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }

        3 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }

        4 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }

        5 -> {
          priority = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }

        6 -> {
          controlRequestId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }

        7 -> {
          maintenanceTemplate = nullableMaintenanceTemplateAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }

        8 -> {
          maintenanceTicket = nullableMaintenanceTicketAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }

        9 -> {
          latestProtocolCreatedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }

        10 -> {
          machineInstance = nullableMachineInstanceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with the low eleven bits cleared, meaning every key was seen. Example: an
    // object with only id and name leaves mask0 at 0xfffffffa, so the else branch runs and posNo,
    // comment and the other seven absent parameters take their defaults.
    if (mask0 == 0xfffff800.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MaintenanceOption(
          id = id,
          posNo = posNo,
          name = name,
          comment = comment,
          state = state,
          priority = priority,
          controlRequestId = controlRequestId,
          maintenanceTemplate = maintenanceTemplate,
          maintenanceTicket = maintenanceTicket,
          latestProtocolCreatedAt = latestProtocolCreatedAt,
          machineInstance = machineInstance
      )
    } else {
      // The parameter types must match the declared constructor exactly: the eleven property
      // types, then a primitive Int for the mask and the marker type; otherwise
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<MaintenanceOption> = this.constructorRef ?:
          MaintenanceOption::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, MaintenanceTemplate::class.java,
          MaintenanceTicket::class.java, OffsetDateTime::class.java, MachineInstance::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments for absent keys are null here and are replaced according to the set bits of
      // mask0; the marker argument is always null.
      return localConstructor.newInstance(
          /* id = */id,
          /* posNo = */posNo,
          /* name = */name,
          /* comment = */comment,
          /* state = */state,
          /* priority = */priority,
          /* controlRequestId = */controlRequestId,
          /* maintenanceTemplate = */maintenanceTemplate,
          /* maintenanceTicket = */maintenanceTicket,
          /* latestProtocolCreatedAt = */latestProtocolCreatedAt,
          /* machineInstance = */machineInstance,
          /* mask0 = */mask0,
          /* constructorMarker = */null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MaintenanceOption?) {
    // Nullable values must go through nullSafe(); this adapter writes only non-null objects.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Each key is written even when its value is null; whether the null reaches the output depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("posNo")
    nullableStringAdapter.toJson(writer, value_.posNo)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, value_.priority)
    writer.name("controlRequestId")
    nullableStringAdapter.toJson(writer, value_.controlRequestId)
    writer.name("maintenanceTemplate")
    nullableMaintenanceTemplateAdapter.toJson(writer, value_.maintenanceTemplate)
    writer.name("maintenanceTicket")
    nullableMaintenanceTicketAdapter.toJson(writer, value_.maintenanceTicket)
    writer.name("latestProtocolCreatedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.latestProtocolCreatedAt)
    writer.name("machineInstance")
    nullableMachineInstanceAdapter.toJson(writer, value_.machineInstance)
    writer.endObject()
  }
}
