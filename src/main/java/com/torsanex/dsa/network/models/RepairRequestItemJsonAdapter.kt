/*
 * Converts RepairRequestItem objects to and from JSON objects with Moshi. The constructor gets one
 * delegate adapter per property type from the given Moshi instance, and fromJson and toJson pass
 * each property's value to the matching delegate. fromJson records in a bitmask which of the seven
 * keys appeared. It then builds the item with the normal constructor when all seven were present,
 * and otherwise with Kotlin's synthetic defaults constructor, found by reflection and cached in a
 * volatile field. toJson writes the seven keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class RepairRequestItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepairRequestItem>() {
  /**
   * selectName returns a position in this list, so this order must match the when branches in
   * fromJson: id is 0 and createdAt is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "machineInstance",
      "repairType", "comment", "imageUrl", "createdBy", "createdAt")

  /**
   * One String adapter serves id, comment and imageUrl. The adapters are built once per adapter
   * instance and reused on every call.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
      moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

  private val nullableRepairTypeAdapter: JsonAdapter<RepairType?> =
      moshi.adapter(RepairType::class.java, emptySet(), "repairType")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "createdBy")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  /**
   * Cached reflective constructor, filled on the first read that leaves a key out. Volatile makes
   * the stored reference visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RepairRequestItem>? = null

  /**
   * The capacity 39 is the exact length of the result: 21 characters of prefix, 17 of the class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RepairRequestItem").append(')')
  }

  override fun fromJson(reader: JsonReader): RepairRequestItem {
      var id: String? = null
      var machineInstance: MachineInstance? = null
      var repairType: RepairType? = null
      var comment: String? = null
      var imageUrl: String? = null
      var createdBy: Account? = null
      var createdAt: OffsetDateTime? = null
      // Bit i stands for options entry i. All bits start set, meaning use the default, and each
      // key that is read clears its bit.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Keys not in options are skipped along with their whole values, including
                  // nested objects, so unrecognised fields do not make parsing fail.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  // An explicit JSON null still clears the bit, so null is passed as a supplied
                  // value rather than the default. A repeated key overwrites the earlier value.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  machineInstance = nullableMachineInstanceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  repairType = nullableRepairTypeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  comment = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  imageUrl = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  createdBy = nullableAccountAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
          }
      }
      reader.endObject()
      // With all seven keys read, bits 0 to 6 are cleared and -1 becomes 0xffffff80, so the plain
      // constructor is enough. If only id came, mask0 is 0xfffffffe and the else branch runs.
      if (mask0 == 0xffffff80.toInt()) {
          return RepairRequestItem(
              id = id,
              machineInstance = machineInstance,
              repairType = repairType,
              comment = comment,
              imageUrl = imageUrl,
              createdBy = createdBy,
              createdAt = createdAt
          )
      } else {
          // The field is read once into a local so that the null check and the use see the same
          // value.
          val localConstructorRef = this.constructorRef
          val constructorRef =
              localConstructorRef
                  ?: RepairRequestItem::class.java.getDeclaredConstructor(String::class.java,
                  MachineInstance::class.java, RepairType::class.java, String::class.java,
                  String::class.java, Account::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                      this.constructorRef = it
                  }
          // The mask tells the synthetic constructor which parameters to replace with their
          // declared defaults. The trailing null fills the marker parameter that sets this
          // constructor apart from the others.
          return constructorRef.newInstance(
              id,
              machineInstance,
              repairType,
              comment,
              imageUrl,
              createdBy,
              createdAt,
              mask0,
              null
          )
      }
  }

  /**
   * Every key is named even when its value is null. Whether null entries reach the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: RepairRequestItem?) {
      if (value == null) {
          // A null item is rejected here. Callers that want null written must use the nullSafe
          // wrapper.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)
      writer.name("machineInstance")
      nullableMachineInstanceAdapter.toJson(writer, value.machineInstance)
      writer.name("repairType")
      nullableRepairTypeAdapter.toJson(writer, value.repairType)
      writer.name("comment")
      nullableStringAdapter.toJson(writer, value.comment)
      writer.name("imageUrl")
      nullableStringAdapter.toJson(writer, value.imageUrl)
      writer.name("createdBy")
      nullableAccountAdapter.toJson(writer, value.createdBy)
      writer.name("createdAt")
      nullableOffsetDateTimeAdapter.toJson(writer, value.createdAt)
      writer.endObject()
  }
}
