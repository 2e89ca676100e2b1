/*
 * Converts OrderShort values to and from JSON objects with the keys id, createdBy and createdAt,
 * passing each value to a nullable adapter taken from the given Moshi instance. fromJson clears
 * one bit in a mask for each key it reads. When all three keys appear, it calls the ordinary
 * constructor. Otherwise it looks up, through reflection, a constructor that also takes the mask,
 * and stores it in a volatile field for later calls. toJson always writes all three keys, in the
 * same fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class OrderShortJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderShort>() {
  /**
   * selectName returns a position in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "createdBy", "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "id",
    )

  private val nullableAccountAdapter: JsonAdapter<Account?> =
    moshi.adapter(
      Account::class.java,
      emptySet(),
      "createdBy",
    )

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
    moshi.adapter(
      OffsetDateTime::class.java,
      emptySet(),
      "createdAt",
    )

  /**
   * The field is volatile so a constructor found by one thread is visible to other threads; if two
   * threads race, each just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrderShort>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("OrderShort").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderShort {
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON
    var bitCache: Int = -1
    var id: String? = null
    var createdBy: Account? = null
    var createdAt: OffsetDateTime? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          bitCache = bitCache and 1.inv()
        }
        1 -> {
          createdBy = nullableAccountAdapter.fromJson(reader)
          bitCache = bitCache and 2.inv()
        }
        2 -> {
          createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          bitCache = bitCache and 4.inv()
        }
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields in the JSON don't
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        else -> {}
      }
    }
    reader.endObject()

    // If every key is present, bits 0 to 2 are cleared from -1, which gives 7.inv() (-8). If
    // createdAt is missing, only bits 0 and 1 are cleared, which leaves -4.
    return if (bitCache == 7.inv()) {
      OrderShort(
        id = id,
        createdBy = createdBy,
        createdAt = createdAt,
      )
    } else {
      val localConstructor: Constructor<OrderShort> = this.constructorRef
          ?: OrderShort::class.java.getDeclaredConstructor(
        String::class.java,
        Account::class.java,
        OffsetDateTime::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      // Bits still set in bitCache tell the constructor which parameters take their declared
      // defaults; the trailing null fills the marker argument.
      localConstructor.newInstance(
        id,
        createdBy,
        createdAt,
        bitCache,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderShort?) {
    // A null value is rejected at once instead of being written as JSON null.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("createdBy")
    nullableAccountAdapter.toJson(writer, value_.createdBy)
    writer.name("createdAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
