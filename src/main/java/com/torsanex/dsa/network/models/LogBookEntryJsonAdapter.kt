/*
 * Converts LogBookEntry to and from JSON. fromJson matches each key by its index in a fixed
 * options table, reads the value with a per-type delegate and clears that key's bit in a mask. If
 * every key was seen, it calls the plain constructor; otherwise it calls a cached reflective
 * defaults constructor that receives the mask. toJson writes the eleven keys back in the same
 * order through the same delegates.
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

/**
 * All delegate adapters are resolved from the given Moshi here, so a type that Moshi cannot adapt
 * fails when this adapter is built rather than on the first read.
 */
class LogBookEntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogBookEntry>() {
  /**
   * Key order fixes the indices used in fromJson: 0 is id and 10 is allowedToEdit. Bit n of the
   * mask belongs to index n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "machineInstanceIds", "machineInstancePosNo", "startedAt", "endedAt", "description",
      "userFullName", "attachmentUrl", "types", "manuallyCreated", "allowedToEdit")

  /**
   * Shared by all five String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "machineInstanceIds")

  /**
   * Shared by startedAt and endedAt. The Moshi passed in must be able to supply an OffsetDateTime
   * adapter.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startedAt")

  private val nullableListOfLogBookEntryTypeAdapter:
      JsonAdapter<List<LogBookEntryType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LogBookEntryType::class.java),
      emptySet(), "types")

  /**
   * Uses the boxed Boolean so a JSON null can be kept. Shared by manuallyCreated and
   * allowedToEdit.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "manuallyCreated")

  /**
   * The defaults constructor is looked up lazily and cached. Threads that race on first use may
   * each repeat the same reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LogBookEntry>? = null

  override fun fromJson(reader: JsonReader): LogBookEntry {
    var id: String? = null
    var machineInstanceIds: List<String>? = null
    var machineInstancePosNo: String? = null
    var startedAt: OffsetDateTime? = null
    var endedAt: OffsetDateTime? = null
    var description: String? = null
    var userFullName: String? = null
    var attachmentUrl: String? = null
    var types: List<LogBookEntryType>? = null
    var manuallyCreated: Boolean? = null
    var allowedToEdit: Boolean? = null
    // All bits start set, meaning every parameter takes its default. Reading key n clears bit n,
    // even when its value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values so the remaining keys still parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          machineInstanceIds = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          machineInstancePosNo = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          startedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          endedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          userFullName = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          attachmentUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        8 -> {
          types = nullableListOfLogBookEntryTypeAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
        9 -> {
          manuallyCreated = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (512.inv())
        }
        10 -> {
          allowedToEdit = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1024.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Every field was present, so no defaults have to be applied
    if (mask == -2048) {
      // Reading all eleven keys clears bits 0 to 10: -1 with 2047 masked off is -2048, so no
      // default is needed.
      return LogBookEntry(
          id,
          machineInstanceIds,
          machineInstancePosNo,
          startedAt,
          endedAt,
          description,
          userFullName,
          attachmentUrl,
          types,
          manuallyCreated,
          allowedToEdit
      )
    } else {
      // Kotlin's defaults constructor takes the eleven parameters, then an Int mask, then a
      // marker; a set mask bit makes that parameter use its declared default. For example, if only
      // id and types are present, clearing 1 and 256 from -1 gives -258, so the other nine
      // properties fall back to their defaults.
      val constructorRef = this.constructorRef ?:
          LogBookEntry::class.java.getDeclaredConstructor(String::class.java,
           List::class.java, String::class.java, OffsetDateTime::class.java,
           OffsetDateTime::class.java, String::class.java, String::class.java,
           String::class.java, List::class.java, Boolean::class.javaObjectType,
           Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
           .also { this.constructorRef = it }
      return constructorRef.newInstance(
        id,
        machineInstanceIds,
        machineInstancePosNo,
        startedAt,
        endedAt,
        description,
        userFullName,
        attachmentUrl,
        types,
        manuallyCreated,
        allowedToEdit,
        mask,
        null
      )
    }
  }

  /**
   * Writes all eleven keys in options order, each value through its delegate. Whether null values
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: LogBookEntry?) {
    if (value_ == null) {
      // A null entry is rejected here; to write null, callers must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("machineInstanceIds")
    nullableListOfStringAdapter.toJson(writer, value_.machineInstanceIds)
    writer.name("machineInstancePosNo")
    nullableStringAdapter.toJson(writer, value_.machineInstancePosNo)
    writer.name("startedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.startedAt)
    writer.name("endedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.endedAt)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("userFullName")
    nullableStringAdapter.toJson(writer, value_.userFullName)
    writer.name("attachmentUrl")
    nullableStringAdapter.toJson(writer, value_.attachmentUrl)
    writer.name("types")
    nullableListOfLogBookEntryTypeAdapter.toJson(writer, value_.types)
    writer.name("manuallyCreated")
    nullableBooleanAdapter.toJson(writer, value_.manuallyCreated)
    writer.name("allowedToEdit")
    nullableBooleanAdapter.toJson(writer, value_.allowedToEdit)
    writer.endObject()
  }

  /**
   * A capacity of 34 is the exact length of GeneratedJsonAdapter(LogBookEntry): 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("LogBookEntry").append(')')
  }
}
