/*
 * Holds machineInstanceId and posNo as navigation arguments for the spare-parts bottom sheet. It
 * writes them into a Bundle or SavedStateHandle under keys that match the property names and reads
 * them back. Both are required and non-null: the from-functions throw IllegalArgumentException
 * when a key is missing or maps to null. A container filled by toBundle or toSavedStateHandle
 * therefore always rebuilds an equal object.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BottomSheetSparePartsArgs(
    val machineInstanceId: String,
    val posNo: String
) : NavArgs {
    /**
     * The constructor makes both values non-null, so fromBundle always accepts the Bundle produced
     * here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("machineInstanceId", this.machineInstanceId)
        result.putString("posNo", this.posNo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("machineInstanceId", this.machineInstanceId)
        result.set("posNo", this.posNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetSparePartsArgs {
            // Gives the Bundle this class's loader before any key is read from it.
            bundle.setClassLoader(BottomSheetSparePartsArgs::class.java.getClassLoader())
            // Checking containsKey first separates an absent key from a stored null, and each case
            // throws with its own message.
            val __machineInstanceId: kotlin.String?
            if (bundle.containsKey("machineInstanceId")) {
                __machineInstanceId = bundle.getString("machineInstanceId")
                if (__machineInstanceId == null) {
                    throw IllegalArgumentException(
                        "Argument \"machineInstanceId\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue"
                )
            }
            val __posNo: kotlin.String?
            if (bundle.containsKey("posNo")) {
                __posNo = bundle.getString("posNo")
                if (__posNo == null) {
                    throw IllegalArgumentException(
                        "Argument \"posNo\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"posNo\" is missing and does not have an android:defaultValue"
                )
            }
            // Both values passed the null checks, so smart casts let them reach the non-null
            // parameters.
            return BottomSheetSparePartsArgs(machineInstanceId = __machineInstanceId, posNo =
                    __posNo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BottomSheetSparePartsArgs {
            // Uses the same checks and order as fromBundle; only the trailing period of the null
            // messages differs.
            val __machineInstanceId: kotlin.String?
            if (savedStateHandle.contains("machineInstanceId")) {
                __machineInstanceId = savedStateHandle["machineInstanceId"]
                if (__machineInstanceId == null) {
                    throw IllegalArgumentException(
                        "Argument \"machineInstanceId\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue"
                )
            }
            val __posNo: kotlin.String?
            if (savedStateHandle.contains("posNo")) {
                __posNo = savedStateHandle["posNo"]
                if (__posNo == null) {
                    throw IllegalArgumentException(
                        "Argument \"posNo\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"posNo\" is missing and does not have an android:defaultValue"
                )
            }
            // Reached only when both keys held non-null strings.
            return BottomSheetSparePartsArgs(machineInstanceId = __machineInstanceId, posNo =
                    __posNo)
        }
    }
}
