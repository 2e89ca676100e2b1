/*
 * Converts UploadInfoDto to and from JSON with Moshi. fromJson matches uploadUrl and fileRef by
 * index and tracks in a bit mask which of them were read. It builds the object directly when both
 * appeared, or else through a cached reflective defaults constructor. toJson writes both names in
 * a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UploadInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UploadInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uploadUrl", "fileRef")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uploadUrl")

  @Volatile
  private var constructorRef: Constructor<UploadInfoDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UploadInfoDto)"

  override fun fromJson(reader: JsonReader): UploadInfoDto {
    var uploadUrl: String? = null
    var fileRef: String? = null
    // Bits 0 and 1 clear when uploadUrl and fileRef are read, so reading both gives 0xfffffffc.
    // With only fileRef the mask is 0xfffffffe, and uploadUrl takes its default, which is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are dropped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uploadUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          fileRef = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask == 0xfffffffc.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      UploadInfoDto(uploadUrl, fileRef)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<UploadInfoDto> = this.constructorRef ?:
          UploadInfoDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // arguments to replace with their defaults.
      localConstructor.newInstance(uploadUrl, fileRef, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uploadUrl")
    nullableStringAdapter.toJson(writer, value_.uploadUrl)
    writer.name("fileRef")
    nullableStringAdapter.toJson(writer, value_.fileRef)
    writer.endObject()
  }
}
