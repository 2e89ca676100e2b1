/*
 * Converts between JSON objects and ContactPersonPayload values with Moshi. fromJson requires
 * firstname, lastname, email and companyId as non-null strings and throws when one is null or
 * absent, while phone and position may be null or missing. A bit mask tracks only those two
 * optional keys. It decides between the plain constructor and a cached reflective one that applies
 * their null defaults. toJson writes all six keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactPersonPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactPersonPayload>() {
  /**
   * Indices here are both the branch numbers in fromJson and the bit positions in mask0, so a
   * reordering must update both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname", "email",
      "phone", "position", "companyId")

  /**
   * Serves the four required keys; nullableStringAdapter below serves phone and position.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstname")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  @Volatile
  private var constructorRef: Constructor<ContactPersonPayload>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContactPersonPayload").append(')') }

  override fun fromJson(reader: JsonReader): ContactPersonPayload {
    var firstname: String? = null
    var lastname: String? = null
    var email: String? = null
    var phone: String? = null
    var position: String? = null
    var companyId: String? = null
    // Only bits 3 and 4, for phone and position, are ever cleared; the required keys never touch
    // the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for a required key fails right here through unexpectedNull, before the rest
        // of the object is read.
        0 -> firstname = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
            "firstname", reader)
        1 -> lastname = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
            "lastname", reader)
        2 -> email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        3 -> {
          phone = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          position = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> companyId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "companyId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both phone and position appeared. A
    // required key that never appeared still fails with missingProperty, on either path.
    if (mask0 == 0xffffffe7.toInt()) {
      return ContactPersonPayload(
		    firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
		    lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
		    email = email ?: throw Util.missingProperty("email", "email", reader),
		    phone = phone,
		    position = position,
		    companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader)
      )
    } else {
      // Reached when phone or position was absent; an object with neither leaves mask0 at -1. Bits
      // 0, 1, 2 and 5 stay set but belong to parameters without defaults, so the constructor uses
      // the passed values for those.
      val localConstructor: Constructor<ContactPersonPayload> = this.constructorRef ?:
          ContactPersonPayload::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
          lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          phone,
          position,
          companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null value. The four required keys always receive non-null strings, while phone and
   * position may be written as null.
   */
  override fun toJson(writer: JsonWriter, value_: ContactPersonPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    this.stringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    this.stringAdapter.toJson(writer, value_.lastname)
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("position")
    this.nullableStringAdapter.toJson(writer, value_.position)
    writer.name("companyId")
    this.stringAdapter.toJson(writer, value_.companyId)
    writer.endObject()
  }
}
