/*
 * Converts LoginPayload to and from a JSON object with email and password keys, using one shared
 * string adapter for both. fromJson accepts keys in any order and skips unknown ones. It throws if
 * either value is null or missing.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<LoginPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LoginPayload").append(')') }

  override fun fromJson(reader: JsonReader): LoginPayload = reader.run {
      var email: String? = null
      var password: String? = null
      beginObject()
      while (hasNext()) {
          when (selectName(options)) {
              0 -> {
                  // A JSON null throws at once; a key that never appears leaves the local null
                  // until the check below.
                  email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                          "email", reader)
              }
              1 -> {
                  password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                          "password", reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  skipName()
                  skipValue()
              }
          }
      }
      endObject()
      // If the same key appears twice, the later value is the one kept, since each read overwrites
      // the local.
      return LoginPayload(
              email = email ?: throw Util.missingProperty("email", "email", reader),
              password = password ?: throw Util.missingProperty("password", "password", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: LoginPayload?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("email")
      stringAdapter.toJson(writer, value_.email)
      name("password")
      stringAdapter.toJson(writer, value_.password)
      endObject()
    }
  }
}
