/*
 * Converts AccountWithPassword to and from JSON objects with Moshi. fromJson matches each key
 * against options and decodes its value with one of the per-type delegate adapters, which are
 * built once when the adapter is constructed. It also records in a bitmask which of the 18
 * properties appeared. That mask picks either the plain constructor or the default-argument
 * constructor, which is found by reflection once and then cached. toJson writes all 18 properties
 * in one fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class AccountWithPasswordJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountWithPassword>() {
  /**
   * Key order matters. selectName returns the index of the matched key, the when branch with that
   * index assigns the property, and that same index n is the bit cleared in mask0. Inserting or
   * reordering keys means renumbering the branches and the masks together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "email",
      "phone",
      "createdAt",
      "title",
      "givenName",
      "surname",
      "profileImageUrl",
      "offlineMode",
      "grafanaUsername",
      "freshdeskUserId",
      "position",
      "lastPasswordChangeAt",
      "acceptedTermsOfUseAt",
      "role",
      "company",
      "tags",
      "password")

  /**
   * One adapter serves every String property; the name passed here is just the first property that
   * uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "offlineMode")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "freshdeskUserId")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastPasswordChangeAt")

  private val nullableAccountRoleAdapter: JsonAdapter<AccountRole?> =
      moshi.adapter(AccountRole::class.java, emptySet(), "role")

  private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
      emptySet(), "company")

  private val nullableListOfAccountTagAdapter: JsonAdapter<List<AccountTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountTag::class.java), emptySet(),
      "tags")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. If two threads miss
   * the cache at once, each looks it up and stores it, and either copy serves later calls.
   */
  @Volatile
  private var constructorRef: Constructor<AccountWithPassword>? = null

  /**
   * Capacity 41 is the exact result length: 21 characters of prefix, 19 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AccountWithPassword").append(')') }

  override fun fromJson(reader: JsonReader): AccountWithPassword {
    var id: String? = null
    var email: String? = null
    var phone: String? = null
    var createdAt: String? = null
    var title: String? = null
    var givenName: String? = null
    var surname: String? = null
    var profileImageUrl: String? = null
    var offlineMode: Boolean? = null
    var grafanaUsername: String? = null
    var freshdeskUserId: Long? = null
    var position: String? = null
    var lastPasswordChangeAt: OffsetDateTime? = null
    var acceptedTermsOfUseAt: OffsetDateTime? = null
    var role: AccountRole? = null
    var company: Company? = null
    var tags: List<AccountTag>? = null
    var password: String? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          // Each branch clears bit n for index n even when the value read is null, so an explicit
          // JSON null replaces the default with null. A repeated key is read again, and the last
          // value wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phone = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createdAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          givenName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          surname = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          profileImageUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          offlineMode = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          grafanaUsername = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          freshdeskUserId = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          position = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          lastPasswordChangeAt = this.nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          acceptedTermsOfUseAt = this.nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          role = this.nullableAccountRoleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          company = this.nullableCompanyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          tags = this.nullableListOfAccountTagAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          password = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // selectName gives -1 for a key not in options, so its name and its whole value, nested
          // or not, are discarded and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all 18 properties are present, bits 0 to 17 are cleared and only the upper 14 stay set,
    // giving 0xfffc0000, so the ordinary constructor can be called directly. For example, JSON
    // holding only id and email leaves mask0 at 0xfffffffc and takes the else path.
    if (mask0 == 0xfffc0000.toInt()) {
      return AccountWithPassword(
          id = id,
          email = email,
          phone = phone,
          createdAt = createdAt,
          title = title,
          givenName = givenName,
          surname = surname,
          profileImageUrl = profileImageUrl,
          offlineMode = offlineMode,
          grafanaUsername = grafanaUsername,
          freshdeskUserId = freshdeskUserId,
          position = position,
          lastPasswordChangeAt = lastPasswordChangeAt,
          acceptedTermsOfUseAt = acceptedTermsOfUseAt,
          role = role,
          company = company,
          tags = tags,
          password = password
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<AccountWithPassword> = this.constructorRef
          ?: AccountWithPassword::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          String::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
          AccountRole::class.java, Company::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The default-argument constructor takes the values, then an int whose set bits mark
      // parameters to replace with their defaults, then a marker slot passed as null. With only id
      // and email read, bits 2 to 17 are set, so those 16 properties get their declared defaults
      // while id and email keep the read values. Bits above 17 are also set but match no
      // parameter.
      return localConstructor.newInstance(
          id,
          email,
          phone,
          createdAt,
          title,
          givenName,
          surname,
          profileImageUrl,
          offlineMode,
          grafanaUsername,
          freshdeskUserId,
          position,
          lastPasswordChangeAt,
          acceptedTermsOfUseAt,
          role,
          company,
          tags,
          password,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountWithPassword?) {
    // Null input is refused here; a caller that may pass null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null ones included. The delegates emit JSON null, and whether
    // such a key then appears follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("createdAt")
    this.nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("givenName")
    this.nullableStringAdapter.toJson(writer, value_.givenName)
    writer.name("surname")
    this.nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("profileImageUrl")
    this.nullableStringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("offlineMode")
    this.nullableBooleanAdapter.toJson(writer, value_.offlineMode)
    writer.name("grafanaUsername")
    this.nullableStringAdapter.toJson(writer, value_.grafanaUsername)
    writer.name("freshdeskUserId")
    this.nullableLongAdapter.toJson(writer, value_.freshdeskUserId)
    writer.name("position")
    this.nullableStringAdapter.toJson(writer, value_.position)
    writer.name("lastPasswordChangeAt")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.lastPasswordChangeAt)
    writer.name("acceptedTermsOfUseAt")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.acceptedTermsOfUseAt)
    writer.name("role")
    this.nullableAccountRoleAdapter.toJson(writer, value_.role)
    writer.name("company")
    this.nullableCompanyAdapter.toJson(writer, value_.company)
    writer.name("tags")
    this.nullableListOfAccountTagAdapter.toJson(writer, value_.tags)
    writer.name("password")
    this.nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
