/*
 * Converts MaintenanceProtocol to and from JSON objects for Moshi. fromJson reads keys in any
 * order and hands each value to a per-type delegate adapter obtained once in the constructor. It
 * records in a bit mask which of the eleven keys appeared. When all eleven appeared it calls the
 * normal constructor; otherwise it calls the Kotlin default-argument constructor through cached
 * reflection, so absent properties take their declared defaults. toJson writes all eleven keys in
 * a fixed order.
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

class MaintenanceProtocolJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceProtocol>() {
  /**
   * Key order here fixes the indices that selectName returns and that the when in fromJson
   * switches on, so reordering needs both updated.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "machineInstance", "answers",
      "maintenanceTemplate", "inspectedBy", "inspectedAt", "createdAt", "createdBy",
      "rejectionReason", "pdfUrl", "problem")

  /**
   * One delegate per distinct type is shared by every property of that type; the name argument is
   * only the first such property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
      moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

  private val nullableListOfMaintenanceAnswerAdapter:
      JsonAdapter<List<MaintenanceAnswer>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MaintenanceAnswer::class.java), emptySet(), "answers")

  private val nullableMaintenanceTemplateAdapter: JsonAdapter<MaintenanceTemplate?> =
      moshi.adapter(MaintenanceTemplate::class.java, emptySet(), "maintenanceTemplate")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "inspectedBy")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "inspectedAt")

  /**
   * Holds the default-argument constructor, looked up the first time it is needed. It is volatile
   * so other threads see the stored reference, and a racing lookup just finds the same constructor
   * again.
   */
  @Volatile
  private var constructorRef: Constructor<MaintenanceProtocol>? = null

  /**
   * Capacity 41 is exactly the length of the built string.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MaintenanceProtocol").append(')')
    }

  override fun fromJson(reader: JsonReader): MaintenanceProtocol {
    var id: String? = null
    var machineInstance: MachineInstance? = null
    var answers: List<MaintenanceAnswer>? = null
    var maintenanceTemplate: MaintenanceTemplate? = null
    var inspectedBy: Account? = null
    var inspectedAt: OffsetDateTime? = null
    var createdAt: OffsetDateTime? = null
    var createdBy: Account? = null
    var rejectionReason: String? = null
    var pdfUrl: String? = null
    var problem: String? = null
    // All bits start set, and reading key i clears bit i even when the JSON value is null, so a
    // set bit means the key was absent. Duplicate keys overwrite the variable and leave the mask
    // unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          machineInstance = nullableMachineInstanceAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          answers = nullableListOfMaintenanceAnswerAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          maintenanceTemplate = nullableMaintenanceTemplateAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          inspectedBy = nullableAccountAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          inspectedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          createdBy = nullableAccountAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          rejectionReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          pdfUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          problem = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value must be skipped to move on.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all eleven keys clears bits 0–10, leaving 0xfffff800; only then is every argument
    // known.
    if (mask0 == 0xfffff800.toInt()) {
      return MaintenanceProtocol(
        id = id,
        machineInstance = machineInstance,
        answers = answers,
        maintenanceTemplate = maintenanceTemplate,
        inspectedBy = inspectedBy,
        inspectedAt = inspectedAt,
        createdAt = createdAt,
        createdBy = createdBy,
        rejectionReason = rejectionReason,
        pdfUrl = pdfUrl,
        problem = problem
      )
    }
    // The parameter list is the eleven properties, then an int mask and the marker type that
    // Kotlin adds to its default-argument constructor.
    val localConstructor: Constructor<MaintenanceProtocol> = this.constructorRef ?:
        MaintenanceProtocol::class.java.getDeclaredConstructor(String::class.java,
        MachineInstance::class.java, List::class.java, MaintenanceTemplate::class.java,
        Account::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
        Account::class.java, String::class.java, String::class.java, String::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only id and pdfUrl are present, bits 0 and 9 are cleared. The constructor sees
    // bits 1–8 and 10 still set and substitutes the defaults, all null here, for those nine
    // properties; null fills the marker slot.
    return localConstructor.newInstance(id, machineInstance, answers, maintenanceTemplate,
        inspectedBy, inspectedAt, createdAt, createdBy, rejectionReason, pdfUrl, problem, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: MaintenanceProtocol?) {
    // This adapter rejects null values; writing a nullable value needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to their delegates, which write JSON null; whether the key
    // then appears depends on the writer's null settings.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("machineInstance")
    nullableMachineInstanceAdapter.toJson(writer, value_.machineInstance)
    writer.name("answers")
    nullableListOfMaintenanceAnswerAdapter.toJson(writer, value_.answers)
    writer.name("maintenanceTemplate")
    nullableMaintenanceTemplateAdapter.toJson(writer, value_.maintenanceTemplate)
    writer.name("inspectedBy")
    nullableAccountAdapter.toJson(writer, value_.inspectedBy)
    writer.name("inspectedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.inspectedAt)
    writer.name("createdAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("createdBy")
    nullableAccountAdapter.toJson(writer, value_.createdBy)
    writer.name("rejectionReason")
    nullableStringAdapter.toJson(writer, value_.rejectionReason)
    writer.name("pdfUrl")
    nullableStringAdapter.toJson(writer, value_.pdfUrl)
    writer.name("problem")
    nullableStringAdapter.toJson(writer, value_.problem)
    writer.endObject()
  }
}
