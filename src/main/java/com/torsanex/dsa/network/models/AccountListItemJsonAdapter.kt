/*
 * Converts AccountListItem to and from a JSON object with Moshi, using one key per property.
 * Reading matches each key by its index in options, decodes it with one of five per-type adapters,
 * and clears that key's bit in a mask, while unknown keys are skipped. If all fifteen keys were
 * seen, the primary constructor is called directly; otherwise a reflective constructor that takes
 * the mask fills the missing properties with their defaults. Writing emits every key in a fixed
 * order. The only state kept between calls is the cached reflective constructor.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class AccountListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountListItem>() {

    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson and
     * the bit each one clears depend on this order; inserting or reordering a name shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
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
    )

    /**
     * One String adapter serves all ten string properties. The last argument only names a property
     * for Moshi's error messages, so "id" is used here even when email or surname is read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "offlineMode",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "freshdeskUserId"
    )

    /**
     * Both timestamp properties share this adapter. Moshi has no built-in java.time support, so
     * the Moshi passed in must carry an OffsetDateTime adapter, or building this adapter fails.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "lastPasswordChangeAt"
    )

    private val nullableAccountRoleAdapter: JsonAdapter<AccountRole?> =
        moshi.adapter(AccountRole::class.java, emptySet(), "role")

    /**
     * Set on the first read that lacks some key and reused afterwards. Volatile makes a stored
     * constructor visible to other threads; two threads racing here each look it up, and the last
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<AccountListItem>? = null

    /**
     * Returns a new item on every call and never null; a JSON null or any non-object token makes
     * beginObject throw.
     */
    override fun fromJson(reader: JsonReader): AccountListItem? {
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
        // Starts with all bits set. Bit i stands for options index i and is cleared once that key
        // is read, so any bit still set marks a property that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins; its bit is simply
            // cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Each mask is the complement of 1 shifted left by the branch index. For
                    // example, a payload with only id and email leaves mask0 as -1 with bits 0 and
                    // 1 cleared, which is 0xfffffffc.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    givenName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    surname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    profileImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    offlineMode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    grafanaUsername = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    freshdeskUserId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    lastPasswordChangeAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    acceptedTermsOfUseAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    role = nullableAccountRoleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                -1 -> {
                    // Names outside options yield -1. Both the name and its whole value, nested or
                    // not, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 is -1 with exactly the low fifteen bits cleared, which means every key was
        // present at least once. Only then can the primary constructor be used without defaults.
        return if (mask0 == 0xffff8000.toInt()) {
            AccountListItem(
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
            )
        } else {
            // The parameter list mirrors the fifteen properties in declaration order, followed by
            // the Int mask and a marker. This is the signature Kotlin gives the synthetic
            // constructor that applies default values.
            val localConstructor: Constructor<AccountListItem> = this.constructorRef ?:
            AccountListItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                AccountRole::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Set bits in mask0 tell this constructor which arguments to replace with defaults.
            // With 0xfffffffc, id and email keep the values read, and phone through role take
            // null. The trailing null fills the marker parameter.
            localConstructor.newInstance(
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
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all fifteen names in options order. A null property is still handed to its adapter,
     * and whether that pair appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AccountListItem?) {
        // The item itself must not be null, unlike its properties.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("givenName")
        nullableStringAdapter.toJson(writer, value.givenName)
        writer.name("surname")
        nullableStringAdapter.toJson(writer, value.surname)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value.profileImageUrl)
        writer.name("offlineMode")
        nullableBooleanAdapter.toJson(writer, value.offlineMode)
        writer.name("grafanaUsername")
        nullableStringAdapter.toJson(writer, value.grafanaUsername)
        writer.name("freshdeskUserId")
        nullableLongAdapter.toJson(writer, value.freshdeskUserId)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.name("lastPasswordChangeAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value.lastPasswordChangeAt)
        writer.name("acceptedTermsOfUseAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value.acceptedTermsOfUseAt)
        writer.name("role")
        nullableAccountRoleAdapter.toJson(writer, value.role)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15 for
        // "AccountListItem" and 1 for the closing parenthesis.
        val stringBuilder: StringBuilder = StringBuilder(37)
        stringBuilder.append("GeneratedJsonAdapter(").append("AccountListItem").append(')')
        return stringBuilder.toString()
    }
}
