/*
 * Converts MaintenanceQuestion to and from JSON objects by hand. Reading matches each key against
 * a fixed table and hands its value to a sub-adapter for strings, booleans or option lists. A bit
 * mask records which keys appeared. The mask then chooses between the plain constructor and
 * Kotlin's defaults constructor, which is looked up by reflection once and cached. Writing emits
 * all six keys in a fixed order through the same sub-adapters.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class MaintenanceQuestion (
 *   val id: String? = null,
 *   val text: String? = null,
 *   val multipleChoice: Boolean? = null,
 *   val comment: Boolean? = null,
 *   val imageRequired: Boolean? = null,
 *   val options: List<MaintenanceQuestionOption>? = null
 * )
 * ```
 */
public class MaintenanceQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceQuestion>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so the index cases in
   * fromJson must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "multipleChoice",
      "comment", "imageRequired", "options")

  /**
   * Serves both id and text; the last argument only names the property in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "multipleChoice")

  private val nullableListOfMaintenanceQuestionOptionAdapter:
      JsonAdapter<List<MaintenanceQuestionOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MaintenanceQuestionOption::class.java), emptySet(), "options")

  /**
   * This is filled lazily by fromJson. Volatile makes one thread's lookup visible to others,
   * though concurrent first calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MaintenanceQuestion>? = null

  /**
   * The capacity of 41 matches the length of the finished string,
   * "GeneratedJsonAdapter(MaintenanceQuestion)".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MaintenanceQuestion").append(')') }

  public override fun fromJson(reader: JsonReader): MaintenanceQuestion {
    var id: String? = null
    var text: String? = null
    var multipleChoice: Boolean? = null
    var comment: Boolean? = null
    var imageRequired: Boolean? = null
    var options: List<MaintenanceQuestionOption>? = null
    // All bits start set. Each key that is found clears its bit, from 1 for id up to 32 for
    // options, so a bit still set means that property should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are discarded with their values, including nested objects or arrays, so
          // extra server fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          text = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          multipleChoice = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          comment = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          imageRequired = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          options = this.nullableListOfMaintenanceQuestionOptionAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
      }
    }
    reader.endObject()
    // The value -64 is -1 with the low six bits cleared, which means every key was present and no
    // default is needed.
    if (mask0 == -64) {
      return MaintenanceQuestion(
        id = id,
        text = text,
        multipleChoice = multipleChoice,
        comment = comment,
        imageRequired = imageRequired,
        options = options
      )
    } else {
      // The defaults constructor takes the six values plus the mask and a marker argument. For
      // example, if only id and text arrive, the mask is -4, so bits 2 to 5 tell it to use
      // defaults for the other four.
      val localConstructor = this.constructorRef ?:
          MaintenanceQuestion::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only distinguishes this constructor's
      // signature.
      return localConstructor.newInstance(
          id,
          text,
          multipleChoice,
          comment,
          imageRequired,
          options,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MaintenanceQuestion?) {
    // A null top-level value is rejected here. Wrapping the adapter with nullSafe is the way to
    // write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All keys are written even when their value is null. Whether null entries actually appear
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value_.text)
    writer.name("multipleChoice")
    this.nullableBooleanAdapter.toJson(writer, value_.multipleChoice)
    writer.name("comment")
    this.nullableBooleanAdapter.toJson(writer, value_.comment)
    writer.name("imageRequired")
    this.nullableBooleanAdapter.toJson(writer, value_.imageRequired)
    writer.name("options")
    this.nullableListOfMaintenanceQuestionOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
