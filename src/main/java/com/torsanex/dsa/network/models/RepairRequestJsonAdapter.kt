/*
 * Reads and writes RepairRequest objects as JSON objects through Moshi. Each of the nine
 * properties is handed to an adapter for its type, obtained once from the Moshi instance passed
 * in. fromJson walks the object's keys, stores each recognised value in a local and clears that
 * key's bit in a mask. After the object ends, it calls RepairRequest's constructor directly if all
 * nine keys appeared. Otherwise it calls the Kotlin synthetic constructor that applies defaults,
 * looked up by reflection on first need and kept in a volatile field. toJson emits the nine keys
 * in the same order as the options list.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class RepairRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepairRequest>() {
  /**
   * These are the index positions selectName returns, from id at 0 to imageUrl at 8. Adding or
   * reordering a name means updating the when branches and the mask constants together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "requestNumber",
      "createdBy", "createdAt", "comment", "machineInstance", "repairType", "requestTopic",
      "imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Uses the boxed Integer type so requestNumber can be null. This matches the Int? parameter that
   * the reflective lookup also names with javaObjectType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "requestNumber")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "createdBy")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
      moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

  private val nullableRepairTypeAdapter: JsonAdapter<RepairType?> =
      moshi.adapter(RepairType::class.java, emptySet(), "repairType")

  private val nullableServiceRequestTopicAdapter: JsonAdapter<ServiceRequestTopic?> =
      moshi.adapter(ServiceRequestTopic::class.java, emptySet(), "requestTopic")

  /**
   * Holds the reflected defaults constructor once it is found. Volatile makes the reference
   * visible across threads, and concurrent first lookups just resolve the same constructor more
   * than once.
   */
  @Volatile
  private var constructorRef: Constructor<RepairRequest>? = null

  /**
   * 35 equals the result's length: 21 for the prefix, 13 for RepairRequest and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RepairRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RepairRequest {
      var id: String? = null
      var requestNumber: Int? = null
      var createdBy: Account? = null
      var createdAt: OffsetDateTime? = null
      var comment: String? = null
      var machineInstance: MachineInstance? = null
      var repairType: RepairType? = null
      var requestTopic: ServiceRequestTopic? = null
      var imageUrl: String? = null
      // Starts as all ones, and reading key i clears bit i. After the loop, a set bit among bits 0
      // to 8 marks a key the JSON did not contain.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName matches the next key against options and returns -1 when none fits.
          when (reader.selectName(options)) {
              -1 -> {
                  // The unknown name and its value, however deeply nested, are consumed so the
                  // loop moves on to the next key.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  // A repeated key replaces the earlier value and clears the same bit again. An
                  // explicit null counts as present.
                  requestNumber = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  createdBy = nullableAccountAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  comment = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  machineInstance = nullableMachineInstanceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  repairType = nullableRepairTypeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  requestTopic = nullableServiceRequestTopicAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  imageUrl = nullableStringAdapter.fromJson(reader)
                  // Bit 8 is the highest parameter bit, so the nine keys together clear the 0x1ff
                  // range checked below.
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
          }
      }
      reader.endObject()
      // All nine keys seen leaves 0xfffffe00. For example, a body with only id and imageUrl leaves
      // bits 1 to 7 set, giving 0xfffffefe. That takes the reflective path, so those seven fields
      // get RepairRequest's declared defaults.
      if (mask0 == 0xfffffe00.toInt()) {
          return RepairRequest(
              id = id,
              requestNumber = requestNumber,
              createdBy = createdBy,
              createdAt = createdAt,
              comment = comment,
              machineInstance = machineInstance,
              repairType = repairType,
              requestTopic = requestTopic,
              imageUrl = imageUrl
          )
      } else {
          val localConstructorRef = this.constructorRef
          // Parameter types must match the synthetic constructor exactly: the nine property types,
          // then a primitive int for the mask, then the marker class last. A mismatch throws
          // NoSuchMethodException at runtime.
          val constructorRef =
              localConstructorRef
                  ?: RepairRequest::class.java.getDeclaredConstructor(String::class.java,
                  Int::class.javaObjectType, Account::class.java, OffsetDateTime::class.java,
                  String::class.java, MachineInstance::class.java, RepairType::class.java,
                  ServiceRequestTopic::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                      this.constructorRef = it
                  }
          // Arguments follow the same order as the looked-up parameter types, with null passed for
          // the marker parameter.
          return constructorRef.newInstance(
              id,
              requestNumber,
              createdBy,
              createdAt,
              comment,
              machineInstance,
              repairType,
              requestTopic,
              imageUrl,
              mask0,
              null
          )
      }
  }

  /**
   * Writes the keys in options order and names every key even when its value is null. The writer
   * then drops a null entry or keeps it as JSON null according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: RepairRequest?) {
      if (value == null) {
          // Null values are refused rather than written. Wrapping with nullSafe handles them
          // before this method is reached.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)
      writer.name("requestNumber")
      nullableIntAdapter.toJson(writer, value.requestNumber)
      writer.name("createdBy")
      nullableAccountAdapter.toJson(writer, value.createdBy)
      writer.name("createdAt")
      nullableOffsetDateTimeAdapter.toJson(writer, value.createdAt)
      writer.name("comment")
      nullableStringAdapter.toJson(writer, value.comment)
      writer.name("machineInstance")
      nullableMachineInstanceAdapter.toJson(writer, value.machineInstance)
      writer.name("repairType")
      nullableRepairTypeAdapter.toJson(writer, value.repairType)
      writer.name("requestTopic")
      nullableServiceRequestTopicAdapter.toJson(writer, value.requestTopic)
      writer.name("imageUrl")
      nullableStringAdapter.toJson(writer, value.imageUrl)
      writer.endObject()
  }
}
