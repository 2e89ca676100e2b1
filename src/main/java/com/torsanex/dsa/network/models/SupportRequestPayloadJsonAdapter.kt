/*
 * Converts SupportRequestPayload to and from JSON through Moshi, using one adapter for the seven
 * optional strings and another for the three required ones. fromJson reads names in any order and
 * clears a mask bit for each optional property it sees. It rejects a null or absent email, company
 * or text, then builds the object directly or through the synthetic defaults constructor. toJson
 * writes all ten properties in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportRequestPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<SupportRequestPayload>() {
  /**
   * Order matters here: selectName returns 0 to 9 in this order, and each optional field's mask
   * bit equals its index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "givenName", "surname",
      "email", "company", "addressLine", "city", "zipCode", "phone", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Used for email, company and text. Each read still checks for a null result and raises
   * unexpectedNull naming the property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Filled on the first call that needs default handling and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<SupportRequestPayload>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SupportRequestPayload").append(')')
  }

  override fun fromJson(reader: JsonReader): SupportRequestPayload {
    var title: String? = null
    var givenName: String? = null
    var surname: String? = null
    var email: String? = null
    var company: String? = null
    var addressLine: String? = null
    var city: String? = null
    var zipCode: String? = null
    var phone: String? = null
    var text: String? = null
    // Starts with every bit set. Reading an optional property clears the bit at that property's
    // index, even if the JSON value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          givenName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          surname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // Email, company and text clear no bit, so bits 3, 4 and 9 stay set whatever the input.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        4 -> {
          company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
              "company", reader)
        }
        5 -> {
          addressLine = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        -1 -> {
	        // Unknown name, skip it.
	        reader.skipName()
	        reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1, 2, 5, 6, 7 and 8 removes 0x1e7 from -1, giving 0xfffffe18, which is
    // reached only when all seven optional names appeared. Sending just email, company, text and
    // title leaves 0xfffffffe, so the reflective path runs.
    if (mask0 == 0xfffffe18.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SupportRequestPayload(
        title = title,
        givenName = givenName,
        surname = surname,
          email = email ?: throw Util.missingProperty("email", "email", reader),
          company = company ?: throw Util.missingProperty("company", "company", reader),
        addressLine = addressLine,
        city = city,
        zipCode = zipCode,
        phone = phone,
          text = text ?: throw Util.missingProperty("text", "text", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SupportRequestPayload> = this.constructorRef ?:
          SupportRequestPayload::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor receives mask0 and a null marker. For each bit still set, it
      // replaces the passed argument with the declared default, which here is null.
      return localConstructor.newInstance(
          title,
          givenName,
          surname,
          email ?: throw Util.missingProperty("email", "email", reader),
          company ?: throw Util.missingProperty("company", "company", reader),
          addressLine,
          city,
          zipCode,
          phone,
          text ?: throw Util.missingProperty("text", "text", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SupportRequestPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values are still handed to the nullable adapter, so whether their names appear
    // in the output depends on the writer's null serialization setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("givenName")
    nullableStringAdapter.toJson(writer, value.givenName)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value.surname)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("company")
    stringAdapter.toJson(writer, value.company)
    writer.name("addressLine")
    nullableStringAdapter.toJson(writer, value.addressLine)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value.zipCode)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
