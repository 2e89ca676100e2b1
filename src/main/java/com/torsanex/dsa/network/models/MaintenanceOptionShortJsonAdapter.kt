/*
 * Converts MaintenanceOptionShort values to and from JSON objects with eleven nullable properties,
 * handing each value to a nested Moshi adapter obtained once in the constructor. Reading walks the
 * object's keys, stores each recognised value and clears one bit of a mask for each key seen. Once
 * the object closes, the mask decides between the plain constructor and a reflectively looked-up
 * defaults constructor that fills in absent properties. Writing visits all eleven properties in a
 * fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class MaintenanceOptionShortJsonAdapter : JsonAdapter<MaintenanceOptionShort>{
  public constructor(moshi: Moshi) {
    // The position of each name in this list is the index selectName returns in fromJson, so
    // reordering or inserting a name here shifts both the when branch and the mask bit tied to
    // that name.
    this.options = JsonReader.Options.of("templateId", "templateCreatedAt", "fullName", "templateName", "machineInstanceId", "maintenanceTicket", "maintenanceProtocolId", "comment", "latestProtocolCreatedAt", "controlRequestId", "templateNeedsApprovalForMaintainer")
    this.nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "templateId")
    this.nullableOffsetDateTimeAdapter = moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "templateCreatedAt")
    this.nullableMaintenanceTicketAdapter = moshi.adapter<MaintenanceTicket?>(MaintenanceTicket::class.java, emptySet(), "maintenanceTicket")
    // javaObjectType gives the boxed Boolean, which matches the nullable property and the
    // java.lang.Boolean slot in the defaults constructor lookup below.
    this.nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "templateNeedsApprovalForMaintainer")
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(")
      append("MaintenanceOptionShort")
      append(')')
    }

  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?>

  private val nullableMaintenanceTicketAdapter: JsonAdapter<MaintenanceTicket?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  /**
   * Caches the defaults constructor after the first lookup. Volatile makes one thread's write
   * visible to the others, and two threads racing here only look up the same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<MaintenanceOptionShort>? = null

  public override fun fromJson(reader: JsonReader): MaintenanceOptionShort {
    var result0: MaintenanceOptionShort? = null
    // Starts with every bit set, and each recognised key clears its own bit, from templateId at
    // bit 0 to templateNeedsApprovalForMaintainer at bit 10. A bit still set after the loop marks
    // a property absent from the JSON. A key present with a JSON null still clears its bit, so
    // that null is kept rather than replaced by a default.
    var mask0 = -1
    var fullName: String? = null
    var templateId: String? = null
    var templateName: String? = null
    var templateCreatedAt: OffsetDateTime? = null
    var machineInstanceId: String? = null
    var maintenanceTicket: MaintenanceTicket? = null
    var maintenanceProtocolId: String? = null
    var latestProtocolCreatedAt: OffsetDateTime? = null
    var comment: String? = null
    var controlRequestId: String? = null
    var templateNeedsApprovalForMaintainer: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and clearing its bit again has no further
      // effect.
      when (reader.selectName(this.options)) {
        0 -> {
          templateId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          templateCreatedAt = this.nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          fullName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          templateName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          machineInstanceId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          maintenanceTicket = this.nullableMaintenanceTicketAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        6 -> {
          maintenanceProtocolId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64).inv()
        }
        7 -> {
          comment = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128).inv()
        }
        8 -> {
          latestProtocolCreatedAt = this.nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (256).inv()
        }
        9 -> {
          controlRequestId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512).inv()
        }
        10 -> {
          templateNeedsApprovalForMaintainer = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1024).inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the reader
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all eleven bits are cleared, -1 with its low 11 bits off equals -2048. Only then is
    // every argument known, so the ordinary constructor is used.
    if (mask0 == (-2048).toInt()) {
      result0 = MaintenanceOptionShort(
          templateId = templateId,
          templateCreatedAt = templateCreatedAt,
          fullName = fullName,
          templateName = templateName,
          machineInstanceId = machineInstanceId,
          maintenanceTicket = maintenanceTicket,
          maintenanceProtocolId = maintenanceProtocolId,
          comment = comment,
          latestProtocolCreatedAt = latestProtocolCreatedAt,
          controlRequestId = controlRequestId,
          templateNeedsApprovalForMaintainer = templateNeedsApprovalForMaintainer)
    } else {
      // Example: if only templateId is missing, mask0 is -2047 with bit 0 still set. The Kotlin
      // defaults constructor takes that int plus a null DefaultConstructorMarker and uses
      // templateId's declared default instead of the null passed below.
      @Suppress("UNCHECKED_CAST")
      var constructor = this.constructorRef
      if (constructor == null) {
        // The parameter types must match the constructor's properties in order, followed by the
        // int mask and the marker type. A change to the data class constructor needs the same
        // change here, or getDeclaredConstructor throws NoSuchMethodException.
        constructor = MaintenanceOptionShort::class.java.getDeclaredConstructor(String::class.java,
            OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java,
            MaintenanceTicket::class.java, String::class.java, String::class.java,
            OffsetDateTime::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      return constructor.newInstance(
          /* templateId = */templateId,
          /* templateCreatedAt = */templateCreatedAt,
          /* fullName = */fullName,
          /* templateName = */templateName,
          /* machineInstanceId = */machineInstanceId,
          /* maintenanceTicket = */maintenanceTicket,
          /* maintenanceProtocolId = */maintenanceProtocolId,
          /* comment = */comment,
          /* latestProtocolCreatedAt = */latestProtocolCreatedAt,
          /* controlRequestId = */controlRequestId,
          /* templateNeedsApprovalForMaintainer = */templateNeedsApprovalForMaintainer,
          /* mask0 = */mask0,
          /* DefaultConstructorMarker = */null)
    }
    // Reached only on the all-keys path, where result0 has just been assigned.
    return result0
  }

  /**
   * Each property is passed to its nested adapter even when it is null. Whether a null name then
   * appears in the output depends on the JsonWriter's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MaintenanceOptionShort?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templateId")
    this.nullableStringAdapter.toJson(writer, value_.templateId)
    writer.name("templateCreatedAt")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.templateCreatedAt)
    writer.name("fullName")
    this.nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("templateName")
    this.nullableStringAdapter.toJson(writer, value_.templateName)
    writer.name("machineInstanceId")
    this.nullableStringAdapter.toJson(writer, value_.machineInstanceId)
    writer.name("maintenanceTicket")
    this.nullableMaintenanceTicketAdapter.toJson(writer, value_.maintenanceTicket)
    writer.name("maintenanceProtocolId")
    this.nullableStringAdapter.toJson(writer, value_.maintenanceProtocolId)
    writer.name("comment")
    this.nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("latestProtocolCreatedAt")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.latestProtocolCreatedAt)
    writer.name("controlRequestId")
    this.nullableStringAdapter.toJson(writer, value_.controlRequestId)
    writer.name("templateNeedsApprovalForMaintainer")
    this.nullableBooleanAdapter.toJson(writer, value_.templateNeedsApprovalForMaintainer)
    writer.endObject()
  }
}
