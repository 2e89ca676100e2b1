/*
 * Converts between JSON objects and ContactPerson values with Moshi. fromJson reads the seven
 * known keys in any order through two shared delegate adapters. It records in a bit mask which
 * keys appeared. It then builds the object with the plain constructor when every key appeared, or
 * otherwise with a cached reflective constructor that fills absent keys with their defaults.
 * toJson writes the same seven keys back in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactPersonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactPerson>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname",
      "email", "phone", "position", "account")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "account")

  /**
   * Filled on first use by the defaults path of fromJson and reused afterwards; two threads racing
   * here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ContactPerson>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ContactPerson").append(')') }

  override fun fromJson(reader: JsonReader): ContactPerson {
    var id: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var email: String? = null
    var phone: String? = null
    var position: String? = null
    var account: Account? = null
    // Starts with all bits set. Bit n is cleared when the key at options index n is read, even if
    // its value is JSON null, so an explicit null is passed on rather than replaced by a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          firstname = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastname = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phone = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          position = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          account = this.nullableAccountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 6 all cleared means every key appeared. Example: an object with only id and email
    // leaves mask0 at 0xfffffff6, so the defaults constructor runs instead.
    if (mask0 == 0xffffff80.toInt()) {
      return ContactPerson(
        id = id,
        firstname = firstname,
        lastname = lastname,
        email = email,
        phone = phone,
        position = position,
        account = account
      )
    } else {
      // Looks up Kotlin's default-arguments constructor, which takes the seven values, the Int
      // mask and a marker argument.
      val localConstructor: Constructor<ContactPerson> = this.constructorRef ?:
          ContactPerson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Account::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 tells this constructor to ignore the passed value, here null, and
      // use that parameter's default.
      return localConstructor.newInstance(
          id,
          firstname,
          lastname,
          email,
          phone,
          position,
          account,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null value instead of writing JSON null. All seven keys are written even when a
   * value is null; whether such entries appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ContactPerson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("firstname")
    this.nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    this.nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("position")
    this.nullableStringAdapter.toJson(writer, value_.position)
    writer.name("account")
    this.nullableAccountAdapter.toJson(writer, value_.account)
    writer.endObject()
  }
}
