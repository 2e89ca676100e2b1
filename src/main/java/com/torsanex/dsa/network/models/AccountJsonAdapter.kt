/*
 * Converts Account to and from JSON objects with Moshi. The constructor fetches one delegate
 * adapter per property type, and both directions route every value through those delegates.
 * fromJson accepts keys in any order and skips unknown ones. It records in a bit mask which of the
 * 17 properties it saw, and the mask picks either the plain constructor or Kotlin's
 * default-argument constructor, which is looked up once and cached. toJson writes all 17 keys in a
 * fixed order.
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

class AccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Account>() {
  /**
   * A name's position here is the index selectName returns, and fromJson's branches rely on it, so
   * adding or reordering a name means changing the matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "phone",
      "createdAt", "title", "givenName", "surname", "profileImageUrl", "offlineMode",
      "grafanaUsername", "freshdeskUserId", "position", "lastPasswordChangeAt",
      "acceptedTermsOfUseAt", "role", "company", "tags")

  /**
   * One adapter serves all ten String properties; the "id" argument only names the property in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed class is requested, here and for Long below, because Moshi's adapters for boxed
   * types accept JSON null while those for primitive types reject it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "offlineMode")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "freshdeskUserId")

  /**
   * Shared by both timestamp properties. Moshi has no built-in OffsetDateTime adapter, so one must
   * be registered on the Moshi instance or this lookup fails when the adapter is constructed.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastPasswordChangeAt")

  private val nullableAccountRoleAdapter: JsonAdapter<AccountRole?> =
      moshi.adapter(AccountRole::class.java, emptySet(), "role")

  private val nullableCompanyAdapter: JsonAdapter<Company?> =
      moshi.adapter(Company::class.java, emptySet(), "company")

  /**
   * Asking for List<AccountTag> yields a list adapter that hands each element to the AccountTag
   * adapter.
   */
  private val nullableListOfAccountTagAdapter: JsonAdapter<List<AccountTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountTag::class.java),
      emptySet(), "tags")

  @Volatile
  private var constructorRef: Constructor<Account>? = null

  /**
   * 29 is the exact length of the result: 21 characters for the prefix, 7 for Account and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')')
  }

  /**
   * Expects an object at the reader's position; a JSON null fails at beginObject unless this
   * adapter is wrapped with nullSafe().
   */
  override fun fromJson(reader: JsonReader): Account {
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
    // Starts with all bits set, and key index n clears bit n, so a bit still set among the low 17
    // marks a property absent from the JSON. A key given as JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options; a key repeated in the object is read
      // again and its later value wins.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }

        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }

        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }

        3 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }

        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }

        5 -> {
          givenName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }

        6 -> {
          surname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }

        7 -> {
          profileImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }

        8 -> {
          offlineMode = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }

        9 -> {
          grafanaUsername = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }

        10 -> {
          freshdeskUserId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }

        11 -> {
          position = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }

        12 -> {
          lastPasswordChangeAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }

        13 -> {
          acceptedTermsOfUseAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }

        14 -> {
          role = nullableAccountRoleAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }

        15 -> {
          company = nullableCompanyAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }

        16 -> {
          tags = nullableListOfAccountTagAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -131072 has bits 0 to 16 clear and all higher bits set, which only happens when all 17 keys
    // were seen, so every value can go straight to the plain constructor.
    if (mask0 == (-131072)) {
      return Account(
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
        tags = tags
      )
    } else {
      // The default-argument constructor takes the 17 values, then the mask, whose set bits make
      // Kotlin use that parameter's default, null, then a marker argument. Example: a payload with
      // only id and email gives mask0 = -1 and ~1 and ~2 = -4, so properties 2 to 16 get defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Account::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, String::class.java, OffsetDateTime::class.java,
          OffsetDateTime::class.java, AccountRole::class.java, Company::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Later calls reuse this instead of calling getDeclaredConstructor again.
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter.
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
        mask0,
        null
      )
    }
  }

  /**
   * Writes every key, even for null properties. The delegates send nulls to the writer as JSON
   * null, and whether those pairs appear in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: Account?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)

    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)

    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("givenName")
    nullableStringAdapter.toJson(writer, value_.givenName)

    writer.name("surname")
    nullableStringAdapter.toJson(writer, value_.surname)

    writer.name("profileImageUrl")
    nullableStringAdapter.toJson(writer, value_.profileImageUrl)

    writer.name("offlineMode")
    nullableBooleanAdapter.toJson(writer, value_.offlineMode)

    writer.name("grafanaUsername")
    nullableStringAdapter.toJson(writer, value_.grafanaUsername)

    writer.name("freshdeskUserId")
    nullableLongAdapter.toJson(writer, value_.freshdeskUserId)

    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)

    writer.name("lastPasswordChangeAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.lastPasswordChangeAt)

    writer.name("acceptedTermsOfUseAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.acceptedTermsOfUseAt)

    writer.name("role")
    nullableAccountRoleAdapter.toJson(writer, value_.role)

    writer.name("company")
    nullableCompanyAdapter.toJson(writer, value_.company)

    writer.name("tags")
    nullableListOfAccountTagAdapter.toJson(writer, value_.tags)

    writer.endObject()
  }
}
