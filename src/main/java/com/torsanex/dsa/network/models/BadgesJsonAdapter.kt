/*
 * Converts Badges to and from JSON with Moshi, following the same steps as the account adapter
 * above. Known keys are read through an Int adapter and two list adapters, and a bitmask tracks
 * which of the 5 properties appeared. The mask then chooses between the plain constructor and a
 * cached reflective default-argument constructor. toJson writes all 5 keys in declaration order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class BadgesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Badges>() {
  /**
   * Each key's index is both its when branch and the mask0 bit it clears, so the key list, the
   * branches and the masks must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shoppingCartItemCount",
      "repairRequestItemCount",
      "assignedMaintenanceTickets",
      "uninspectedMaintenanceTickets",
      "controlRequests")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shoppingCartItemCount")

  /**
   * Both ticket-list properties share this adapter; elements are decoded by whatever adapter the
   * Moshi instance supplies for MaintenanceTicket.
   */
  private val nullableListOfMaintenanceTicketAdapter: JsonAdapter<List<MaintenanceTicket>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MaintenanceTicket::class.java),
      emptySet(), "assignedMaintenanceTickets")

  private val nullableListOfControlRequestAdapter: JsonAdapter<List<ControlRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ControlRequest::class.java),
      emptySet(), "controlRequests")

  /**
   * Caches the default-argument constructor after its first lookup. Volatile lets other threads
   * see the stored value, and a double lookup by racing threads only repeats the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<Badges>? = null

  /**
   * Capacity 28 is the exact result length: 21 characters of prefix, 6 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Badges").append(')') }

  override fun fromJson(reader: JsonReader): Badges {
    var shoppingCartItemCount: Int? = null
    var repairRequestItemCount: Int? = null
    var assignedMaintenanceTickets: List<MaintenanceTicket>? = null
    var uninspectedMaintenanceTickets: List<MaintenanceTicket>? = null
    var controlRequests: List<ControlRequest>? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          shoppingCartItemCount = this.nullableIntAdapter.fromJson(reader)
          // Bits 0 to 4 stand for the five properties in key order. A bit is cleared even for an
          // explicit null, which then replaces the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          repairRequestItemCount = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          assignedMaintenanceTickets =
              this.nullableListOfMaintenanceTicketAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          uninspectedMaintenanceTickets =
              this.nullableListOfMaintenanceTicketAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          controlRequests = this.nullableListOfControlRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // A key not in options gives -1, and its name and value are skipped, so extra server
          // fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five present clears bits 0 to 4 and leaves 0xffffffe0. If, say, controlRequests is
    // absent, bit 4 stays set, mask0 is 0xfffffff0, and the else path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      return Badges(
          shoppingCartItemCount = shoppingCartItemCount,
          repairRequestItemCount = repairRequestItemCount,
          assignedMaintenanceTickets = assignedMaintenanceTickets,
          uninspectedMaintenanceTickets = uninspectedMaintenanceTickets,
          controlRequests = controlRequests
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<Badges> = this.constructorRef
          ?: Badges::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With mask0 at 0xfffffff0, only bit 4 among the first five is set, so controlRequests takes
      // its default of null and the other four keep the values read. The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          shoppingCartItemCount,
          repairRequestItemCount,
          assignedMaintenanceTickets,
          uninspectedMaintenanceTickets,
          controlRequests,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Badges?) {
    // Null input is refused; callers that may pass null must use nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written even when null; whether null entries survive depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("shoppingCartItemCount")
    this.nullableIntAdapter.toJson(writer, value_.shoppingCartItemCount)
    writer.name("repairRequestItemCount")
    this.nullableIntAdapter.toJson(writer, value_.repairRequestItemCount)
    writer.name("assignedMaintenanceTickets")
    this.nullableListOfMaintenanceTicketAdapter.toJson(writer, value_.assignedMaintenanceTickets)
    writer.name("uninspectedMaintenanceTickets")
    this.nullableListOfMaintenanceTicketAdapter.toJson(writer, value_.uninspectedMaintenanceTickets)
    writer.name("controlRequests")
    this.nullableListOfControlRequestAdapter.toJson(writer, value_.controlRequests)
    writer.endObject()
  }
}
