/*
 * Converts RegisterPayload to and from a JSON object with twelve keys, using three adapters taken
 * from the Moshi instance: one for non-null strings, one for nullable strings and one for the
 * primitive boolean. fromJson reads each key into a local and skips unknown keys. It also tracks
 * in a bit mask which of position, merchantId and maintenanceStatsDashboardUrl appeared, and when
 * one is absent it builds the object through a reflectively found constructor so the defaults
 * declared on RegisterPayload apply. toJson writes the keys in a fixed order, and the cached
 * constructor is the only state kept between calls.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterPayload>() {
    /**
     * selectName returns an index into this list, so branch 0 is email and branch 11 is
     * maintenanceStatsDashboardUrl; reordering or inserting a name means renumbering every when
     * branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
            "firstname", "lastname", "position", "companyName", "addressLine", "zip", "city",
            "merchantId", "invited", "maintenanceStatsDashboardUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    /**
     * Serves position, merchantId and maintenanceStatsDashboardUrl, whose JSON nulls are kept as
     * read instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "position")

    /**
     * Uses the primitive boolean type, matching the boolean slot in the constructor lookup in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "invited")

    @Volatile
    private var constructorRef: Constructor<RegisterPayload>? = null

    /**
     * "GeneratedJsonAdapter(" is 21 characters, "RegisterPayload" is 15 and ")" is 1, so 37 fits
     * the text exactly.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RegisterPayload").append(')') }

    /**
     * Each local stays null until its key is read, so a repeated key keeps its last value;
     * required keys left null are reported through missingProperty only after endObject.
     */
    override fun fromJson(reader: JsonReader): RegisterPayload {
        var email: String? = null
        var password: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var position: String? = null
        var companyName: String? = null
        var addressLine: String? = null
        var zip: String? = null
        var city: String? = null
        var merchantId: String? = null
        var invited: Boolean? = null
        var maintenanceStatsDashboardUrl: String? = null
        // Starts with all bits set, and bits 4, 9 and 11 (the constructor positions of position,
        // merchantId and maintenanceStatsDashboardUrl) are cleared when that key appears, even
        // with a null value; a bit still set makes the default-argument constructor use the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An index of -1 means the name is not in options, so both the name and its
                    // value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required string fails immediately with the reader's path, not
                // later as a missing property.
                0 -> email = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("email", "email", reader)
                1 -> password = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("password", "password", reader)
                2 -> firstname = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("firstname", "firstname", reader)
                3 -> lastname = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lastname", "lastname", reader)
                4 -> {
                    position = this.nullableStringAdapter.fromJson(reader)
                    // 0x10 is bit 4, so from here on position counts as supplied, null or not.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> companyName = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("companyName", "companyName", reader)
                6 -> addressLine = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("addressLine", "addressLine", reader)
                7 -> zip = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("zip", "zip", reader)
                8 -> city = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("city", "city", reader)
                9 -> {
                    merchantId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                // invited is held as Boolean? only so that an absent key can be detected before
                // the constructor call.
                10 -> invited = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("invited", "invited", reader)
                11 -> {
                    maintenanceStatsDashboardUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // All three defaulted properties were present: call the primary constructor directly
        if (mask0 == 0xfffff5ef.toInt()) {
            return RegisterPayload(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                firstname = firstname ?: throw Util.missingProperty("firstname", "firstname",
                        reader),
                lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                position = position,
                companyName = companyName ?: throw Util.missingProperty("companyName",
                        "companyName", reader),
                addressLine = addressLine ?: throw Util.missingProperty("addressLine",
                        "addressLine", reader),
                zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
                city = city ?: throw Util.missingProperty("city", "city", reader),
                merchantId = merchantId,
                invited = invited ?: throw Util.missingProperty("invited", "invited", reader),
                maintenanceStatsDashboardUrl = maintenanceStatsDashboardUrl
            )
        } else {
            // The parameter list is the twelve property types in declaration order, followed by
            // the int mask and the marker class; if RegisterPayload's parameters change without
            // this list, getDeclaredConstructor throws NoSuchMethodException.
            val localConstructorRef = this.constructorRef
                    ?: RegisterPayload::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The defaulted slots receive their locals, but for each bit still set in mask0 the
            // constructor ignores that value and uses the default; the trailing null fills the
            // marker parameter.
            return localConstructorRef.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                position,
                companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
                addressLine ?: throw Util.missingProperty("addressLine", "addressLine", reader),
                zip ?: throw Util.missingProperty("zip", "zip", reader),
                city ?: throw Util.missingProperty("city", "city", reader),
                merchantId,
                invited ?: throw Util.missingProperty("invited", "invited", reader),
                maintenanceStatsDashboardUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all twelve names in options order: the required values go through stringAdapter
        // or booleanAdapter, and the three nullable ones go through nullableStringAdapter.
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        this.stringAdapter.toJson(writer, value_.password)
        writer.name("firstname")
        this.stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        this.stringAdapter.toJson(writer, value_.lastname)
        writer.name("position")
        this.nullableStringAdapter.toJson(writer, value_.position)
        writer.name("companyName")
        this.stringAdapter.toJson(writer, value_.companyName)
        writer.name("addressLine")
        this.stringAdapter.toJson(writer, value_.addressLine)
        writer.name("zip")
        this.stringAdapter.toJson(writer, value_.zip)
        writer.name("city")
        this.stringAdapter.toJson(writer, value_.city)
        writer.name("merchantId")
        this.nullableStringAdapter.toJson(writer, value_.merchantId)
        writer.name("invited")
        this.booleanAdapter.toJson(writer, value_.invited)
        writer.name("maintenanceStatsDashboardUrl")
        this.nullableStringAdapter.toJson(writer, value_.maintenanceStatsDashboardUrl)
        writer.endObject()
    }
}
