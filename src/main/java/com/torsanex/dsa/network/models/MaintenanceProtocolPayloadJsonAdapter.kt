/*
 * Converts MaintenanceProtocolPayload to and from JSON through Moshi. fromJson collects the four
 * keys into locals and tracks in mask0 whether the optional problem key appeared. When it did, the
 * plain constructor is called; when it did not, a reflected defaults constructor, looked up once
 * and kept in constructorRef, fills problem with its default. toJson writes all four keys in
 * declaration order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceProtocolPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceProtocolPayload>() {
  /**
   * selectName maps templateId to 0 through problem at 3, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("templateId", "machineInstanceId",
      "answers", "problem")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "templateId")

  private val listOfMaintenanceAnswerPayloadAdapter: JsonAdapter<List<MaintenanceAnswerPayload>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MaintenanceAnswerPayload::class.java),
      emptySet(), "answers")

  /**
   * Accepts JSON null, unlike stringAdapter, which templateId and machineInstanceId share and
   * which rejects null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "problem")

  @Volatile
  private var constructorRef: Constructor<MaintenanceProtocolPayload>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MaintenanceProtocolPayload").append(')') }

  override fun fromJson(reader: JsonReader): MaintenanceProtocolPayload {
    var templateId: String? = null
    var machineInstanceId: String? = null
    var answers: List<MaintenanceAnswerPayload>? = null
    var problem: String? = null
    // Bit 3 stands for problem, the fourth constructor parameter; it stays set while problem is
    // absent, telling the defaults constructor to use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Required fields: JSON null fails here with unexpectedNull, an absent key fails after the
        // loop with missingProperty.
        0 -> templateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateId",
            "templateId", reader)
        1 -> machineInstanceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("machineInstanceId",
            "machineInstanceId", reader)
        2 -> answers = listOfMaintenanceAnswerPayloadAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("answers", "answers", reader)
        3 -> {
          problem = nullableStringAdapter.fromJson(reader)
          // -1 and 0xfffffff7 leaves 0xfffffff7 (-9), the value the check below looks for.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Holds only when problem was read, explicit null included.
    return if (mask0 == 0xfffffff7.toInt()) {
      MaintenanceProtocolPayload(
          templateId = templateId ?: throw Util.missingProperty("templateId", "templateId",
          reader),
          machineInstanceId = machineInstanceId ?: throw Util.missingProperty("machineInstanceId",
          "machineInstanceId", reader),
          answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
          problem = problem
      )
    } else {
      // An optional property was absent: go through the synthetic defaults constructor
      val localConstructor: Constructor<MaintenanceProtocolPayload> = this.constructorRef
          ?: MaintenanceProtocolPayload::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Mask -1 keeps bit 3 set, so problem takes its declared default of null; an absent key and
      // a JSON null therefore give the same object.
      localConstructor.newInstance(
          templateId ?: throw Util.missingProperty("templateId", "templateId", reader),
          machineInstanceId ?: throw Util.missingProperty("machineInstanceId", "machineInstanceId", reader),
          answers ?: throw Util.missingProperty("answers", "answers", reader),
          problem,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MaintenanceProtocolPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // problem is written even when null, so the key order always matches the declaration.
    writer.beginObject()
    writer.name("templateId")
    stringAdapter.toJson(writer, value_.templateId)
    writer.name("machineInstanceId")
    stringAdapter.toJson(writer, value_.machineInstanceId)
    writer.name("answers")
    listOfMaintenanceAnswerPayloadAdapter.toJson(writer, value_.answers)
    writer.name("problem")
    nullableStringAdapter.toJson(writer, value_.problem)
    writer.endObject()
  }
}
