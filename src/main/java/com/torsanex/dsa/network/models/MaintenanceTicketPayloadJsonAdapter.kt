/*
 * Converts MaintenanceTicketPayload to and from JSON objects, handing each value to a per-type
 * Moshi adapter that is built once. Reading matches names against a fixed option table and throws
 * on null or missing required values. It records in a bitmask which optional names appeared, and
 * that mask picks between the plain constructor and a cached defaults constructor.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class MaintenanceTicketPayloadJsonAdapter(
	moshi: Moshi
) : JsonAdapter<MaintenanceTicketPayload>() {
	/**
	 * Each name's position here is the index selectName returns, so the when branches 0 to 8 must
	 * keep this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("priority",
			"comment", "maintenanceTemplateId", "machineInstanceId", "createdAt",
			"imageFileRef", "videoFileRef", "videoWidth", "videoHeight")

	private val maintenanceTicketPriorityAdapter: JsonAdapter<MaintenanceTicketPriority> =
			moshi.adapter(MaintenanceTicketPriority::class.java, emptySet(), "priority")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "comment")

	private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
			moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "imageFileRef")

	/**
	 * The boxed Float type makes Moshi return a null-tolerant adapter, so a JSON null reads as
	 * null.
	 */
	private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
			emptySet(), "videoWidth")

	/**
	 * This holds the defaults constructor, which is found by reflection on first need; concurrent
	 * first calls may each do the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<MaintenanceTicketPayload>? = null

	override fun toString(): String = buildString(46) {
			append("GeneratedJsonAdapter(").append("MaintenanceTicketPayload").append(')') }

	override fun fromJson(reader: JsonReader): MaintenanceTicketPayload {
		reader.beginObject()
		var priority: MaintenanceTicketPriority? = null
		var comment: String? = null
		var maintenanceTemplateId: String? = null
		var machineInstanceId: String? = null
		var createdAt: OffsetDateTime? = null
		var imageFileRef: String? = null
		var videoFileRef: String? = null
		var videoWidth: Float? = null
		var videoHeight: Float? = null
		// All bits start set, and reading an optional name clears its bit: createdAt is 0x10 for
		// parameter 4, through videoHeight at 0x100 for parameter 8. A bit still set means that
		// parameter takes its default. Bits 0 to 3 are never cleared.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An explicit JSON null throws here, while an absent name is caught later by
					// missingProperty; a repeated name overwrites the earlier value.
					priority = maintenanceTicketPriorityAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("priority", "priority", reader)
				}
				1 -> {
					comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
							"comment", reader)
				}
				2 -> {
					maintenanceTemplateId = stringAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("maintenanceTemplateId", "maintenanceTemplateId",
                reader)
				}
				3 -> {
					machineInstanceId = stringAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("machineInstanceId", "machineInstanceId", reader)
				}
				4 -> {
					createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
					// The bit is cleared even when the value read is null, because an explicit
					// null counts as present.
					mask0 = mask0 and 0x00000010.inv()
				}
				5 -> {
					imageFileRef = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000020.inv()
				}
				6 -> {
					videoFileRef = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000040.inv()
				}
				7 -> {
					videoWidth = nullableFloatAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000080.inv()
				}
				8 -> {
					videoHeight = nullableFloatAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000100.inv()
				}
			}
		}
		reader.endObject()
		// This is true only when all five optional bits are cleared. For example, a body without
		// videoWidth and videoHeight leaves 0x80 and 0x100 set, so the else branch runs.
		if (mask0 == 0x00000010.inv().toInt() and 0x00000020.inv().toInt() and 0x00000040.inv().toInt()
				and 0x00000080.inv().toInt() and 0x00000100.inv().toInt()) {
			return MaintenanceTicketPayload(
				priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
				comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
				maintenanceTemplateId = maintenanceTemplateId ?: throw
						Util.missingProperty("maintenanceTemplateId", "maintenanceTemplateId", reader),
				machineInstanceId = machineInstanceId ?: throw Util.missingProperty("machineInstanceId",
            "machineInstanceId", reader),
				createdAt = createdAt,
				imageFileRef = imageFileRef,
				videoFileRef = videoFileRef,
				videoWidth = videoWidth,
				videoHeight = videoHeight
			)
		} else {
			// This matches Kotlin's synthetic constructor, which takes the nine values, an int
			// mask and a marker, and applies declared defaults wherever a mask bit is set.
			@Suppress("UNCHECKED_CAST")
			val localConstructor = this.constructorRef ?:
			MaintenanceTicketPayload::class.java.getDeclaredConstructor(
					MaintenanceTicketPriority::class.java, String::class.java, String::class.java,
					String::class.java, OffsetDateTime::class.java, String::class.java,
					String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
					Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				this.constructorRef = it }
			return localConstructor.newInstance(
				/* priority = */priority ?: throw Util.missingProperty("priority", "priority",
            reader),
				/* comment = */comment ?: throw Util.missingProperty("comment", "comment", reader),
				/* maintenanceTemplateId = */maintenanceTemplateId ?: throw
						Util.missingProperty("maintenanceTemplateId", "maintenanceTemplateId",
            reader),
				/* machineInstanceId = */machineInstanceId ?: throw
						Util.missingProperty("machineInstanceId", "machineInstanceId", reader),
				/* createdAt = */createdAt,
				/* imageFileRef = */imageFileRef,
				/* videoFileRef = */videoFileRef,
				/* videoWidth = */videoWidth,
				/* videoHeight = */videoHeight,
				/* mask0 = */mask0,
				/* DefaultConstructorMarker = */null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: MaintenanceTicketPayload?) {
		if (value_ == null) {
			// A top-level null is rejected; wrapping with nullSafe() writes null instead.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("priority")
		maintenanceTicketPriorityAdapter.toJson(writer, value_.priority)
		writer.name("comment")
		stringAdapter.toJson(writer, value_.comment)
		writer.name("maintenanceTemplateId")
		stringAdapter.toJson(writer, value_.maintenanceTemplateId)
		writer.name("machineInstanceId")
		stringAdapter.toJson(writer, value_.machineInstanceId)
		// Null optional values are still passed on, and the writer's serializeNulls setting
		// decides whether the name appears.
		writer.name("createdAt")
		nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
		writer.name("imageFileRef")
		nullableStringAdapter.toJson(writer, value_.imageFileRef)
		writer.name("videoFileRef")
		nullableStringAdapter.toJson(writer, value_.videoFileRef)
		writer.name("videoWidth")
		nullableFloatAdapter.toJson(writer, value_.videoWidth)
		writer.name("videoHeight")
		nullableFloatAdapter.toJson(writer, value_.videoHeight)
		writer.endObject()
	}
}
