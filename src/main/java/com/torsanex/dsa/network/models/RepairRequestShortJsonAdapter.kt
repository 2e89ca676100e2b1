/*
 * Converts RepairRequestShort to and from a JSON object through Moshi, with one nullable
 * sub-adapter per field built in the constructor. Every field is optional and defaults to null, so
 * no key is required and explicit nulls are accepted. fromJson clears one mask bit for each key it
 * sees. When all five keys were present it calls the constructor directly; otherwise it passes the
 * mask to Kotlin's synthetic defaults constructor, which is looked up once and cached. toJson
 * writes all five names in declaration order.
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

class RepairRequestShortJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepairRequestShort>() {
    /**
     * The indices 0 to 4 that selectName returns follow this order, and each index is also the
     * mask bit cleared for that field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "requestNumber",
            "createdBy", "createdAt", "affectedMachineInstances")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as a null
     * requestNumber.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "requestNumber")

    private val nullableAccountAdapter: JsonAdapter<Account?> =
            moshi.adapter(Account::class.java, emptySet(), "createdBy")

    /**
     * Moshi has no built-in OffsetDateTime adapter, so the Moshi instance passed in must have one
     * registered, or this lookup throws.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    private val nullableListOfMachineInstanceAdapter: JsonAdapter<List<MachineInstance>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MachineInstance::class.java),
            emptySet(), "affectedMachineInstances")

    /**
     * Holds the reflected defaults constructor after the first partial object, so later calls skip
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RepairRequestShort>? = null

    /**
     * 40 is the exact length of the result: 21 for the prefix, 18 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("RepairRequestShort").append(')') }

    override fun fromJson(reader: JsonReader): RepairRequestShort {
        // All 32 bits start set, and bit n is cleared when the field at option index n is read,
        // even if its value is null.
        var mask0 = -1
        var id: String? = null
        var requestNumber: Int? = null
        var createdBy: Account? = null
        var createdAt: OffsetDateTime? = null
        var affectedMachineInstances: List<MachineInstance>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears the same bit again, so the
            // mask does not change.
            when (reader.selectName(options)) {
                0 -> {
                    // Example: a body with only id gives -1 and 0xfffffffe = 0xfffffffe, which
                    // fails the all-present check below.
                    id = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    requestNumber = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    createdBy = nullableAccountAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    affectedMachineInstances = nullableListOfMachineInstanceAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped without error, together with their full value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, which is reached only when all five keys
        // appeared, so no default is needed.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RepairRequestShort(
                id = id,
                requestNumber = requestNumber,
                createdBy = createdBy,
                createdAt = createdAt,
                affectedMachineInstances = affectedMachineInstances
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RepairRequestShort> =
                this.constructorRef ?:
                    RepairRequestShort::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, Account::class.java, OffsetDateTime::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with id and createdAt present the mask is 0xfffffff6, so bits 1, 2 and 4
            // remain set; requestNumber, createdBy and affectedMachineInstances then take their
            // null defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                requestNumber,
                createdBy,
                createdAt,
                affectedMachineInstances,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws here instead of being written as JSON null, and wrapping the adapter
     * with nullSafe() adds that handling.
     */
    override fun toJson(writer: JsonWriter, value_: RepairRequestShort?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields still go to their adapters, and whether the name survives in the output
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("requestNumber")
        nullableIntAdapter.toJson(writer, value_.requestNumber)
        writer.name("createdBy")
        nullableAccountAdapter.toJson(writer, value_.createdBy)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("affectedMachineInstances")
        nullableListOfMachineInstanceAdapter.toJson(writer, value_.affectedMachineInstances)
        writer.endObject()
    }
}
