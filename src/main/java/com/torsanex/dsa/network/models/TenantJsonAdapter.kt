/*
 * Reads and writes Tenant as a JSON object with keys id and companies, handing each value to an
 * adapter obtained from Moshi. fromJson records in a bitmask which keys appeared. When one is
 * absent, it builds the object through a cached reflective constructor so the declared defaults
 * apply. toJson writes both keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TenantJsonAdapter(moshi: Moshi) : JsonAdapter<Tenant>() {
    /**
     * The order here fixes what selectName returns: 0 for id, 1 for companies, and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "companies")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.java,
            emptySet(), "id")

    private val nullableListOfCompanyListItemAdapter: JsonAdapter<List<CompanyListItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CompanyListItem::class.java),
            emptySet(), "companies")

    @Volatile
    private var constructorRef: Constructor<Tenant>? = null

    /**
     * Capacity 28 is the exact length of GeneratedJsonAdapter(Tenant).
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Tenant").append(')') }

    override fun fromJson(reader: JsonReader): Tenant {
        var id: Float? = null
        var companies: List<CompanyListItem>? = null
        // Starts with every bit set; a cleared bit means that key was read, even if its value was
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    companies = nullableListOfCompanyListItemAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys appeared and the plain constructor
        // suffices.
        if (mask0 == -4) {
            return Tenant(
                id = id,
                companies = companies
            )
        } else {
            // The synthetic constructor takes the mask as an extra int, where a set bit asks for
            // that parameter's default, plus a null marker argument. It is looked up once and
            // cached, and a race between threads only repeats the lookup.
            val localConstructor: Constructor<Tenant> = this.constructorRef ?:
                    Tenant::class.java.getDeclaredConstructor(java.lang.Float::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                companies,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tenant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableFloatAdapter.toJson(writer, value_.id)
        writer.name("companies")
        nullableListOfCompanyListItemAdapter.toJson(writer, value_.companies)
        writer.endObject()
    }
}
