/*
 * Converts AccountUpdatePayload to and from a JSON object with Moshi. Delegate adapters for each
 * field type are built once from the given Moshi and reused on every call. fromJson collects
 * values into locals and records in a bitmask which optional fields appeared. It then builds the
 * payload through the plain constructor, or through a cached, reflected defaults constructor when
 * any optional field was absent. toJson writes all nine properties in declaration order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountUpdatePayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountUpdatePayload>() {
  /**
   * Each name's position in this list is the index that selectName returns, so the order must
   * match the when branches in fromJson; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "givenName", "surname",
      "email", "phone", "offlineMode", "oldPassword", "newPassword", "tags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "offlineMode")

  private val nullableListOfAccountTagPayloadAdapter:
      JsonAdapter<List<AccountTagPayload>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountTagPayload::class.java),
      emptySet(), "tags")

  /**
   * Holds the reflected defaults constructor after its first lookup. It is volatile so other
   * threads see the cached value, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AccountUpdatePayload>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AccountUpdatePayload").append(')') }

  override fun fromJson(reader: JsonReader): AccountUpdatePayload {
    var title: String? = null
    var givenName: String? = null
    var surname: String? = null
    var email: String? = null
    var phone: String? = null
    var offlineMode: Boolean? = null
    var oldPassword: String? = null
    var newPassword: String? = null
    var tags: List<AccountTagPayload>? = null
    // Starts with all 32 bits set. Each optional field that appears clears the bit at its
    // parameter position (email 3, phone 4, oldPassword 6, newPassword 7, tags 8), so a bit that
    // stays set marks a field that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats in the object, it is read again and the later value replaces the earlier
      // one.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // A JSON null for a non-null field fails here; a field that is absent altogether is
          // reported after the loop as missingProperty instead.
          if (title == null) throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          givenName = stringAdapter.fromJson(reader)
          if (givenName == null) throw Util.unexpectedNull("givenName", "givenName", reader)
        }
        2 -> {
          surname = stringAdapter.fromJson(reader)
          if (surname == null) throw Util.unexpectedNull("surname", "surname", reader)
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit JSON null, which gives the same
          // result as the null default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          offlineMode = booleanAdapter.fromJson(reader)
          if (offlineMode == null) {
              throw Util.unexpectedNull("offlineMode", "offlineMode", reader) }
        }
        6 -> {
          oldPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          newPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          tags = nullableListOfAccountTagPayloadAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 3, 4, 6, 7 and 8 cleared, so it matches only when every optional
    // field was present. Example: a body without phone leaves bit 4 set, mask0 becomes 0xfffffe37,
    // and the reflective path runs so phone takes its default.
    if (mask0 == 0xfffffe27.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccountUpdatePayload(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          givenName = givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
          surname = surname ?: throw Util.missingProperty("surname", "surname", reader),
          email = email,
          phone = phone,
          offlineMode = offlineMode ?: throw Util.missingProperty("offlineMode", "offlineMode",
              reader),
          oldPassword = oldPassword,
          newPassword = newPassword,
          tags = tags
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AccountUpdatePayload::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments follow the parameter order of the lookup above. mask0 tells the constructor
      // which defaults to apply, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
          surname ?: throw Util.missingProperty("surname", "surname", reader),
          email,
          phone,
          offlineMode ?: throw Util.missingProperty("offlineMode", "offlineMode", reader),
          oldPassword,
          newPassword,
          tags,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountUpdatePayload?) {
    // Only non-null payloads are written here; wrapping the adapter with nullSafe handles a null
    // value before it reaches this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("givenName")
    stringAdapter.toJson(writer, value_.givenName)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.surname)
    // Null optional fields are still passed to the writer, which either writes them or drops them
    // according to its serializeNulls setting.
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("offlineMode")
    booleanAdapter.toJson(writer, value_.offlineMode)
    writer.name("oldPassword")
    nullableStringAdapter.toJson(writer, value_.oldPassword)
    writer.name("newPassword")
    nullableStringAdapter.toJson(writer, value_.newPassword)
    writer.name("tags")
    nullableListOfAccountTagPayloadAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
