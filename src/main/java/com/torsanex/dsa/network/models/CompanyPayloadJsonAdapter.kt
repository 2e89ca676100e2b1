/*
 * Converts CompanyPayload objects to and from JSON objects through Moshi, using one delegate
 * JsonAdapter per distinct property type, each resolved from the Moshi instance at construction.
 * fromJson reads keys in any order into local variables and records in a bit mask which optional
 * properties appeared. It then builds the payload through either the normal constructor or
 * Kotlin's synthetic default-argument constructor, so absent optional properties get their
 * declared defaults. A required property throws when its value is JSON null or when its key never
 * appears. toJson writes all 24 properties in a fixed order, and the reflective constructor is
 * looked up once and cached in a volatile field.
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
 * Uses the Moshi instance only during construction, to resolve the delegate adapters held in the
 * fields below.
 */
public class CompanyPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyPayload>() {
  /**
   * A name's position in this list is the index selectName returns, so it must stay aligned with
   * the when branches in fromJson, with the bit each optional branch clears, and with the argument
   * order passed to the reflective constructor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectNumber", "name", "addressLine",
      "zip", "city", "country", "deliveryAddressLine", "deliveryZip", "deliveryCity",
      "deliveryCountry", "phone", "email", "logoRef", "orderMail", "repairMail", "grafanaUser",
      "maintenanceStatsDashboardUrl", "importActive", "type", "language", "obId",
      "responsibleMerchant", "tags", "childCompanies")

  /**
   * One instance serves every optional String property and may return null; the property name
   * passed here only labels the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "projectNumber")

  /**
   * Serves every required String property; a null result from it means the JSON held an explicit
   * null, which the caller turns into unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Requests the primitive boolean type, which matches the non-null importActive parameter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "importActive")

  private val nullableCompanyTypeAdapter: JsonAdapter<CompanyType?> =
      moshi.adapter(CompanyType::class.java, emptySet(), "type")

  /**
   * Uses the boxed Float type so that a JSON null can be carried for obId.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "obId")

  private val nullableListOfCompanyTagPayloadAdapter:
      JsonAdapter<List<CompanyTagPayload>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CompanyTagPayload::class.java),
      emptySet(), "tags")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "childCompanies")

  /**
   * Lazily filled with the synthetic default-argument constructor. It is volatile so a value set
   * by one thread is visible to others, and a race only means two threads perform the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CompanyPayload>? = null

  /**
   * A capacity of 36 is exactly the length of the resulting text.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CompanyPayload").append(')')
  }

  /**
   * Expects the reader to be positioned at an object start. Every local starts null, and the when
   * branch for a key fills its local; optional keys also clear that key's bit in mask0. A repeated
   * key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): CompanyPayload {
    var projectNumber: String? = null
    var name: String? = null
    var addressLine: String? = null
    var zip: String? = null
    var city: String? = null
    var country: String? = null
    var deliveryAddressLine: String? = null
    var deliveryZip: String? = null
    var deliveryCity: String? = null
    var deliveryCountry: String? = null
    var phone: String? = null
    var email: String? = null
    var logoRef: String? = null
    var orderMail: String? = null
    var repairMail: String? = null
    var grafanaUser: String? = null
    var maintenanceStatsDashboardUrl: String? = null
    var importActive: Boolean? = null
    var type: CompanyType? = null
    var language: String? = null
    var obId: Float? = null
    var responsibleMerchant: String? = null
    var tags: List<CompanyTagPayload>? = null
    var childCompanies: List<String>? = null
    // All 32 bits start set, and bit n is cleared when the optional property at options index n is
    // read. A bit that is still set therefore means the key was absent, and the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          projectNumber = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails here immediately; a key that never
          // appears is reported later as missingProperty.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          addressLine = stringAdapter.fromJson(reader)
          if (addressLine == null) {
            throw Util.unexpectedNull("addressLine", "addressLine", reader)
          }
        }
        3 -> {
          zip = stringAdapter.fromJson(reader)
          if (zip == null) {
            throw Util.unexpectedNull("zip", "zip", reader)
          }
        }
        4 -> {
          city = stringAdapter.fromJson(reader)
          if (city == null) {
            throw Util.unexpectedNull("city", "city", reader)
          }
        }
        5 -> {
          country = stringAdapter.fromJson(reader)
          if (country == null) {
            throw Util.unexpectedNull("country", "country", reader)
          }
        }
        6 -> {
          deliveryAddressLine = stringAdapter.fromJson(reader)
          if (deliveryAddressLine == null) {
            throw Util.unexpectedNull("deliveryAddressLine", "deliveryAddressLine", reader)
          }
        }
        7 -> {
          deliveryZip = stringAdapter.fromJson(reader)
          if (deliveryZip == null) {
            throw Util.unexpectedNull("deliveryZip", "deliveryZip", reader)
          }
        }
        8 -> {
          deliveryCity = stringAdapter.fromJson(reader)
          if (deliveryCity == null) {
            throw Util.unexpectedNull("deliveryCity", "deliveryCity", reader)
          }
        }
        9 -> {
          deliveryCountry = stringAdapter.fromJson(reader)
          if (deliveryCountry == null) {
            throw Util.unexpectedNull("deliveryCountry", "deliveryCountry", reader)
          }
        }
        10 -> {
          // Reading an optional key clears its bit even when the value is JSON null, so the
          // explicit null is passed through rather than replaced by the default.
          phone = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        12 -> {
          logoRef = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          orderMail = stringAdapter.fromJson(reader)
          if (orderMail == null) {
            throw Util.unexpectedNull("orderMail", "orderMail", reader)
          }
        }
        14 -> {
          repairMail = stringAdapter.fromJson(reader)
          if (repairMail == null) {
            throw Util.unexpectedNull("repairMail", "repairMail", reader)
          }
        }
        15 -> {
          grafanaUser = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          maintenanceStatsDashboardUrl = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          // importActive is required, so it clears no mask bit.
          importActive = booleanAdapter.fromJson(reader)
          if (importActive == null) {
            throw Util.unexpectedNull("importActive", "importActive", reader)
          }
        }
        18 -> {
          type = nullableCompanyTypeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          language = stringAdapter.fromJson(reader)
          if (language == null) {
            throw Util.unexpectedNull("language", "language", reader)
          }
        }
        20 -> {
          obId = nullableFloatAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          responsibleMerchant = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 21).inv()
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          tags = nullableListOfCompanyTagPayloadAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 22).inv()
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          childCompanies = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 23).inv()
          mask0 = mask0 and 0x800000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value means unknown keys do not make the parse fail.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader positioned after this object before
    // construction begins.
    reader.endObject()

    // The constant is -1 with the bits of all ten optional indexes (0, 10, 12, 15, 16, 18, 20, 21,
    // 22, 23) cleared; those bits sum to 0x00F59401, and -1 without them is 0xFF0A6BFE. Equality
    // means every optional key appeared, so the plain constructor with named arguments needs no
    // defaults. If only phone was absent, mask0 would be 0xFF0A6FFE and the reflective path would
    // run.
    if (mask0 == 0xFF0A6BFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CompanyPayload(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          addressLine = addressLine ?: throw Util.missingProperty("addressLine", "addressLine", reader),
          zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
          city = city ?: throw Util.missingProperty("city", "city", reader),
          country = country ?: throw Util.missingProperty("country", "country", reader),
          deliveryAddressLine = deliveryAddressLine ?: throw Util.missingProperty("deliveryAddressLine", "deliveryAddressLine", reader),
          deliveryZip = deliveryZip ?: throw Util.missingProperty("deliveryZip", "deliveryZip", reader),
          deliveryCity = deliveryCity ?: throw Util.missingProperty("deliveryCity", "deliveryCity", reader),
          deliveryCountry = deliveryCountry ?: throw Util.missingProperty("deliveryCountry", "deliveryCountry", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          orderMail = orderMail ?: throw Util.missingProperty("orderMail", "orderMail", reader),
          repairMail = repairMail ?: throw Util.missingProperty("repairMail", "repairMail", reader),
          importActive = importActive ?: throw Util.missingProperty("importActive", "importActive", reader),
          language = language ?: throw Util.missingProperty("language", "language", reader),
          projectNumber = projectNumber,
          phone = phone,
          logoRef = logoRef,
          grafanaUser = grafanaUser,
          maintenanceStatsDashboardUrl = maintenanceStatsDashboardUrl,
          type = type,
          obId = obId,
          responsibleMerchant = responsibleMerchant,
          tags = tags,
          childCompanies = childCompanies,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CompanyPayload::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, CompanyType::class.java,
          String::class.java, Float::class.javaObjectType, String::class.java,
          List::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)!!
        .also {
            // Caching the constructor lets later calls skip getDeclaredConstructor.
            this.constructorRef = it
        }
      // The arguments must follow the constructor's parameter order, which the trailing index
      // notes show matches the options order. mask0 tells the synthetic constructor which
      // parameters to default: each set bit among the low 24 selects the default for that
      // position. The final null fills the marker parameter.
      return localConstructor.newInstance(
          projectNumber, // 0
          name ?: throw Util.missingProperty("name", "name", reader), // 1
          addressLine ?: throw Util.missingProperty("addressLine", "addressLine", reader), // 2
          zip ?: throw Util.missingProperty("zip", "zip", reader), // 3
          city ?: throw Util.missingProperty("city", "city", reader), // 4
          country ?: throw Util.missingProperty("country", "country", reader), // 5
          deliveryAddressLine ?: throw Util.missingProperty("deliveryAddressLine", "deliveryAddressLine", reader), // 6
          deliveryZip ?: throw Util.missingProperty("deliveryZip", "deliveryZip", reader), // 7
          deliveryCity ?: throw Util.missingProperty("deliveryCity", "deliveryCity", reader), // 8
          deliveryCountry ?: throw Util.missingProperty("deliveryCountry", "deliveryCountry", reader), // 9
          phone, // 10
          email ?: throw Util.missingProperty("email", "email", reader), // 11
          logoRef, // 12
          orderMail ?: throw Util.missingProperty("orderMail", "orderMail", reader), // 13
          repairMail ?: throw Util.missingProperty("repairMail", "repairMail", reader), // 14
          grafanaUser, // 15
          maintenanceStatsDashboardUrl, // 16
          importActive ?: throw Util.missingProperty("importActive", "importActive", reader), // 17
          type, // 18
          language ?: throw Util.missingProperty("language", "language", reader), // 19
          obId, // 20
          responsibleMerchant, // 21
          tags, // 22
          childCompanies, // 23
          mask0,
          null
      )
    }
  }

  /**
   * Rejects null instead of writing JSON null; callers that need null support wrap this adapter
   * with nullSafe(). Writes every property in options order and hands each value to the adapter
   * chosen for its type.
   */
  public override fun toJson(writer: JsonWriter, value_: CompanyPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether null optional values appear as name/null pairs or are left out depends on the
    // writer's serializeNulls setting.
    writer.name("projectNumber")
    nullableStringAdapter.toJson(writer, value_.projectNumber)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("addressLine")
    stringAdapter.toJson(writer, value_.addressLine)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("deliveryAddressLine")
    stringAdapter.toJson(writer, value_.deliveryAddressLine)
    writer.name("deliveryZip")
    stringAdapter.toJson(writer, value_.deliveryZip)
    writer.name("deliveryCity")
    stringAdapter.toJson(writer, value_.deliveryCity)
    writer.name("deliveryCountry")
    stringAdapter.toJson(writer, value_.deliveryCountry)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("logoRef")
    nullableStringAdapter.toJson(writer, value_.logoRef)
    writer.name("orderMail")
    stringAdapter.toJson(writer, value_.orderMail)
    writer.name("repairMail")
    stringAdapter.toJson(writer, value_.repairMail)
    writer.name("grafanaUser")
    nullableStringAdapter.toJson(writer, value_.grafanaUser)
    writer.name("maintenanceStatsDashboardUrl")
    nullableStringAdapter.toJson(writer, value_.maintenanceStatsDashboardUrl)
    writer.name("importActive")
    booleanAdapter.toJson(writer, value_.importActive)
    writer.name("type")
    nullableCompanyTypeAdapter.toJson(writer, value_.type)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("obId")
    nullableFloatAdapter.toJson(writer, value_.obId)
    writer.name("responsibleMerchant")
    nullableStringAdapter.toJson(writer, value_.responsibleMerchant)
    writer.name("tags")
    nullableListOfCompanyTagPayloadAdapter.toJson(writer, value_.tags)
    writer.name("childCompanies")
    nullableListOfStringAdapter.toJson(writer, value_.childCompanies)
    // Closes the object opened by beginObject above; the two calls must pair.
    writer.endObject()
  }
}
