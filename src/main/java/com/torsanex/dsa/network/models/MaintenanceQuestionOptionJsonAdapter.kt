/*
 * Converts MaintenanceQuestionOption to and from JSON in the same way as the question adapter, but
 * with two keys. Keys are matched by index and unknown ones are skipped. A mask tracks which
 * fields were seen, and a full mask builds through the normal constructor. Otherwise a
 * reflectively found defaults constructor is used and cached in a volatile field. Writing always
 * emits id then text.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class MaintenanceQuestionOption (
 *   val id: String? = null,
 *   val text: String? = null
 * )
 * ```
 */
public class MaintenanceQuestionOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<MaintenanceQuestionOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<MaintenanceQuestionOption>? = null

  /**
   * The capacity of 47 equals the length of "GeneratedJsonAdapter(MaintenanceQuestionOption)".
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MaintenanceQuestionOption").append(')') }

  public override fun fromJson(reader: JsonReader): MaintenanceQuestionOption {
    var id: String? = null
    var text: String? = null
    // Bit 1 stands for id and bit 2 for text. A found key clears its bit, so the bits left set
    // mark fields to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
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
      }
    }
    reader.endObject()
    // The value -4 is -1 with both low bits cleared, meaning both keys appeared. If only id
    // arrives, the mask is -2 and text takes its default.
    if (mask0 == -4) {
      return MaintenanceQuestionOption(
        id = id,
        text = text
      )
    } else {
      // The cached constructor has the signature (String, String, int mask, marker). It is
      // resolved on first use and reused afterwards.
      val localConstructor = this.constructorRef ?:
          MaintenanceQuestionOption::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          text,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MaintenanceQuestionOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
