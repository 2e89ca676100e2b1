/*
 * Converts between JSON and ControlRequest with Moshi. Every field is optional, so fromJson
 * accepts any subset of the five keys and skips unknown ones. Each key read clears its own bit in
 * mask0. When all five were seen, the constructor is called directly. Otherwise the reflective
 * defaults constructor is looked up once, cached in constructorRef, and told through mask0 which
 * parameters to default. toJson writes all five keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ControlRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ControlRequest>() {
  /**
   * Indices 0 to 4 here must match the when branches and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "createdBy", "createdAt",
      "machineInstanceId", "maintenanceTemplateId")

  /**
   * This adapter is shared by id, machineInstanceId and maintenanceTemplateId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "createdBy")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<ControlRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ControlRequest)"

  override fun fromJson(reader: JsonReader): ControlRequest {
    var id: String? = null
    var createdBy: Account? = null
    var createdAt: OffsetDateTime? = null
    var machineInstanceId: String? = null
    var maintenanceTemplateId: String? = null
    // Bit i set means parameter i was not read and keeps its default. Starting at -1 sets every
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // This clears bit 0. The branches below clear bits 1 to 4 the same way, even when the
          // value read is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          createdBy = nullableAccountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          machineInstanceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          maintenanceTemplateId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared. Example: {"id":"a"} leaves 0xfffffffe, so the
    // else branch defaults the other four fields. Because every default in ControlRequest is null,
    // both branches give the same field values.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ControlRequest(
          id = id,
          createdBy = createdBy,
          createdAt = createdAt,
          machineInstanceId = machineInstanceId,
          maintenanceTemplateId = maintenanceTemplateId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ControlRequest> = this.constructorRef ?:
          ControlRequest::class.java.getDeclaredConstructor(String::class.java, Account::class.java,
          OffsetDateTime::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then come mask0 and a null marker.
      return localConstructor.newInstance(
          id,
          createdBy,
          createdAt,
          machineInstanceId,
          maintenanceTemplateId,
          mask0,
          null
      )
    }
  }

  /**
   * Null fields still pass through their adapters, so the writer's serializeNulls setting decides
   * whether their keys appear.
   */
  override fun toJson(writer: JsonWriter, `value`: ControlRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, `value`.id)
    writer.name("createdBy")
    nullableAccountAdapter.toJson(writer, `value`.createdBy)
    writer.name("createdAt")
    nullableOffsetDateTimeAdapter.toJson(writer, `value`.createdAt)
    writer.name("machineInstanceId")
    nullableStringAdapter.toJson(writer, `value`.machineInstanceId)
    writer.name("maintenanceTemplateId")
    nullableStringAdapter.toJson(writer, `value`.maintenanceTemplateId)
    writer.endObject()
  }
}
