/*
 * Carries the image screen's arguments, a required name plus an optional URL and an optional File,
 * and converts them to and from a Bundle or SavedStateHandle under the keys imageName, imageUrl
 * and imageFile. The to-methods write every key, null values included. The from-methods read a
 * present key holding null as null for the optional fields but reject it for imageName, so a round
 * trip keeps the same values. Because java.io.File is Serializable and not Parcelable, the file
 * travels through the Serializable branch.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.File
import java.io.Serializable

data class FragImageArgs(
  val imageName: String,
  val imageUrl: String? = null,
  val imageFile: File? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("imageName", this.imageName)
    // A null URL is still written, so the key exists and fromBundle later reads it back as null.
    result.putString("imageUrl", this.imageUrl)
    if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
      result.putParcelable("imageFile", this.imageFile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
      result.putSerializable("imageFile", this.imageFile as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("imageName", this.imageName)
    result.set("imageUrl", this.imageUrl)
    if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
      result.set("imageFile", this.imageFile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
      result.set("imageFile", this.imageFile as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragImageArgs {
      // The class loader is set before any value is read, so stored values resolve against this
      // app's class loader.
      bundle.setClassLoader(FragImageArgs::class.java.classLoader)
      val __imageName : String?
      if (bundle.containsKey("imageName")) {
        __imageName = bundle.getString("imageName")
        // A key that is present but null is rejected just like a missing key, because imageName is
        // non-null.
        if (__imageName == null) {
          throw IllegalArgumentException(
              "Argument \"imageName\" is marked as non-null but was passed a null value.")
              }
      } else {
        throw IllegalArgumentException(
            "Required argument \"imageName\" is missing and does not have an android:defaultValue")
            }
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
      } else {
        __imageUrl = null
      }
      val __imageFile : File?
      if (bundle.containsKey("imageFile")) {
        if (Parcelable::class.java.isAssignableFrom(File::class.java) ||
            Serializable::class.java.isAssignableFrom(File::class.java)) {
          // The nullable cast accepts a stored null, which then yields a null File rather than an
          // exception.
          __imageFile = bundle.get("imageFile") as File?
        } else {
          throw UnsupportedOperationException(File::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
              }
      } else {
        __imageFile = null
      }
      // Example: a bundle holding only imageName "logo" yields FragImageArgs("logo", null, null).
      return FragImageArgs(__imageName, __imageUrl, __imageFile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragImageArgs {
      // Unlike fromBundle, no class loader is set here, and values are read as the handle already
      // holds them.
      val __imageName : String?
      if (savedStateHandle.contains("imageName")) {
        __imageName = savedStateHandle["imageName"]
        if (__imageName == null) {
          throw IllegalArgumentException(
              "Argument \"imageName\" is marked as non-null but was passed a null value")
              }
      } else {
        throw IllegalArgumentException(
            "Required argument \"imageName\" is missing and does not have an android:defaultValue")
            }
      val __imageUrl : String?
      if (savedStateHandle.contains("imageUrl")) {
        __imageUrl = savedStateHandle["imageUrl"]
      } else {
        __imageUrl = null
      }
      val __imageFile : File?
      if (savedStateHandle.contains("imageFile")) {
        if (Parcelable::class.java.isAssignableFrom(File::class.java) ||
            Serializable::class.java.isAssignableFrom(File::class.java)) {
          __imageFile = savedStateHandle["imageFile"]
        } else {
          throw UnsupportedOperationException(File::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
              }
      } else {
        __imageFile = null
      }
      return FragImageArgs(__imageName, __imageUrl, __imageFile)
    }
  }
}
