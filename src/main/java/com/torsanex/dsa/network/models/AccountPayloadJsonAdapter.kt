/*
 * Converts AccountPayload objects to and from JSON objects with Moshi. fromJson reads keys in any
 * order into local variables, matches them through the options table and hands each value to a
 * per-type adapter obtained from Moshi when the adapter is created. It then builds the object
 * either directly or through Kotlin's defaults constructor, depending on which optional keys
 * appeared. toJson writes all eleven properties in a fixed order. The reflective constructor is
 * looked up once and kept in constructorRef for later calls.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AccountPayload].
 */
class AccountPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<AccountPayload>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * keyed on those positions, so reordering or inserting names here means renumbering the
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "phone",
        "title",
        "givenName",
        "surname",
        "companyId",
        "role",
        "password",
        "grafanaUsername",
        "machineDataDashboardUrl",
        "tags",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * One adapter serves all six nullable string properties, reading and writing JSON null as
     * Kotlin null; the "phone" label does not tie it to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    private val accountRoleAdapter: JsonAdapter<AccountRole> =
        moshi.adapter(AccountRole::class.java, emptySet(), "role")

    private val nullableListOfAccountTagPayloadAdapter: JsonAdapter<List<AccountTagPayload>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AccountTagPayload::class.java,
            ),
            emptySet(),
            "tags",
        )

    @Volatile
    private var constructorRef: Constructor<AccountPayload>? = null

    override fun fromJson(reader: JsonReader): AccountPayload? {
        var email: String? = null
        var phone: String? = null
        var title: String? = null
        var givenName: String? = null
        var surname: String? = null
        var companyId: String? = null
        var role: AccountRole? = null
        var password: String? = null
        var grafanaUsername: String? = null
        var machineDataDashboardUrl: String? = null
        var tags: List<AccountTagPayload>? = null
        // Starts with every bit set; each optional key found clears the bit at its constructor
        // parameter index, and any bit still set tells the defaults constructor to use that
        // parameter's default. Required properties never touch the mask.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with a JsonDataException
                // naming the key, while an absent key is only caught after the loop; a repeated
                // key overwrites the earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader,
                )

                1 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, phone's position; an explicit null still clears it, so null is
                    // passed rather than the default.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> givenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "givenName",
                    "givenName",
                    reader,
                )

                4 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "surname",
                    "surname",
                    reader,
                )

                5 -> {
                    companyId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> role = accountRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "role",
                    "role",
                    reader,
                )

                7 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    grafanaUsername = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    machineDataDashboardUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    tags = nullableListOfAccountTagPayloadAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff859 is the mask with bits 1, 2, 5, 7, 8, 9 and 10 cleared, reached only when all
        // seven optional keys were present; then every argument is known and the primary
        // constructor is called without reflection.
        if (mask == 0xfffff859.toInt()) {
            return AccountPayload(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                phone = phone,
                title = title,
                givenName = givenName ?: throw Util.missingProperty(
                    "givenName",
                    "givenName",
                    reader,
                ),
                surname = surname ?: throw Util.missingProperty(
                    "surname",
                    "surname",
                    reader,
                ),
                companyId = companyId,
                role = role ?: throw Util.missingProperty("role", "role", reader),
                password = password,
                grafanaUsername = grafanaUsername,
                machineDataDashboardUrl = machineDataDashboardUrl,
                tags = tags,
            )
        } else {
            // Some optional key was absent, so the object is built through the defaults
            // constructor that takes the eleven properties plus the mask and a marker; for
            // example, a payload without tags leaves bit 10 set (mask 0xfffffc59), so that
            // parameter takes its declared default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef
                    ?: AccountPayload::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        AccountRole::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Required values are still checked here in argument order, so when several are
            // missing the error names email first; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                phone,
                title,
                givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
                surname ?: throw Util.missingProperty("surname", "surname", reader),
                companyId,
                role ?: throw Util.missingProperty("role", "role", reader),
                password,
                grafanaUsername,
                machineDataDashboardUrl,
                tags,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property, null ones included, through the same adapters used for reading;
     * whether a null value appears in the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AccountPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("givenName")
        stringAdapter.toJson(writer, value_.givenName)
        writer.name("surname")
        stringAdapter.toJson(writer, value_.surname)
        writer.name("companyId")
        nullableStringAdapter.toJson(writer, value_.companyId)
        writer.name("role")
        accountRoleAdapter.toJson(writer, value_.role)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("grafanaUsername")
        nullableStringAdapter.toJson(writer, value_.grafanaUsername)
        writer.name("machineDataDashboardUrl")
        nullableStringAdapter.toJson(writer, value_.machineDataDashboardUrl)
        writer.name("tags")
        nullableListOfAccountTagPayloadAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    /**
     * The capacity 36 equals the result's length: 21 characters of prefix, 14 for the class name
     * and one closing parenthesis.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("AccountPayload").append(')')
        }
}
