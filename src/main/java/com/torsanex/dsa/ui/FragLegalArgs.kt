/*
 * Carries the legal screen's title and LegalType through a navigation Bundle or a
 * SavedStateHandle. The title is stored as a string. The type is stored as a Parcelable or a
 * Serializable, chosen on each call by testing at run time which interface LegalType implements.
 * If it implements neither, every writer and reader throws UnsupportedOperationException. If
 * LegalType is an enum, the language makes it Serializable, so the serializable branch is taken.
 * The readers check title before type and throw IllegalArgumentException for a value that is
 * missing or null.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsanex.dsa.model.LegalType
import java.io.Serializable

/**
 * Arguments for the legal screen: the shown title and which legal text to load; both required.
 */
data class FragLegalArgs(
  val title: String,
  val type: LegalType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // Parcelable is tested first, so a LegalType that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LegalType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegalType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(LegalType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same Parcelable-then-Serializable test as toBundle decides how the type is stored, so
    // both writers produce matching entries.
    result.set("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(LegalType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegalType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(LegalType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragLegalArgs {
      // The loader is set before reading so that the stored LegalType object can be resolved when
      // the bundle is unpacked.
      bundle.setClassLoader(FragLegalArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __type : LegalType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(LegalType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegalType::class.java)) {
          // bundle.get returns the value untyped. The cast to LegalType? lets a stored null
          // through to the null check below, while a stored value of any other class makes the
          // cast throw ClassCastException.
          __type = bundle.get("type") as LegalType?
        } else {
          throw UnsupportedOperationException(LegalType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, since every other path has thrown.
      return FragLegalArgs(__title, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragLegalArgs {
      // Reads in the same order as fromBundle: the title first, so when both keys are missing the
      // error names title.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __type : LegalType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(LegalType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegalType::class.java)) {
          // The interface test before this read mirrors fromBundle, so a LegalType that implements
          // neither interface fails the same way from either source.
          __type = savedStateHandle.get<LegalType?>("type")
        } else {
          throw UnsupportedOperationException(LegalType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return FragLegalArgs(__title, __type)
    }
  }
}
