/*
 * Carries the ticketId, title and ticketCreatedAt strings for a navigation destination and moves
 * them into and out of a Bundle or a SavedStateHandle. All three are required and non-null: the
 * to-methods store each under its property name, and the from-methods read those same names back,
 * throwing IllegalArgumentException for an absent key or a null value. ticketCreatedAt is kept as
 * plain text, and nothing here parses it.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragMobileServiceDetailsArgs(
    val ticketId: String,
    val title: String,
    val ticketCreatedAt: String,
) : NavArgs {
    /**
     * Produces a bundle with exactly three string entries; fromBundle accepts it back unchanged
     * because the key names match.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("title", this.title)
        result.putString("ticketCreatedAt", this.ticketCreatedAt)
        return result
    }

    /**
     * Builds a fresh handle with the same three keys, which fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ticketId", this.ticketId)
        result.set("title", this.title)
        result.set("ticketCreatedAt", this.ticketCreatedAt)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        ): FragMobileServiceDetailsArgs {
            // Assigned first so that the reads below unmarshal with this class's loader.
            bundle.classLoader = FragMobileServiceDetailsArgs::class.java.classLoader
            // getString returns null both for an absent key and for a key mapped to null, so
            // containsKey is what tells the two apart for the error message; both cases still
            // throw.
            val __ticketId : String?
            if (bundle.containsKey("ticketId")) {
                __ticketId = bundle.getString("ticketId")
                if (__ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            // Checks run in field order, so when several keys are missing the exception names the
            // first one: ticketId before title, and title before ticketCreatedAt.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __ticketCreatedAt : String?
            if (bundle.containsKey("ticketCreatedAt")) {
                __ticketCreatedAt = bundle.getString("ticketCreatedAt")
                if (__ticketCreatedAt == null) {
                    throw IllegalArgumentException("Argument \"ticketCreatedAt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketCreatedAt\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three reads succeeded, so the constructor receives non-null
            // strings.
            return FragMobileServiceDetailsArgs(__ticketId, __title, __ticketCreatedAt)
        }

        /**
         * Keeps the same contract as fromBundle, with contains and the indexed get replacing
         * containsKey and getString; no class loader is set because the handle is not a Bundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle,
        ): FragMobileServiceDetailsArgs {
            val __ticketId : String?
            if (savedStateHandle.contains("ticketId")) {
                __ticketId = savedStateHandle["ticketId"]
                if (__ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __ticketCreatedAt : String?
            if (savedStateHandle.contains("ticketCreatedAt")) {
                __ticketCreatedAt = savedStateHandle["ticketCreatedAt"]
                if (__ticketCreatedAt == null) {
                    throw IllegalArgumentException("Argument \"ticketCreatedAt\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketCreatedAt\" is missing and does not have an android:defaultValue")
            }
            return FragMobileServiceDetailsArgs(__ticketId, __title, __ticketCreatedAt)
        }
    }
}
