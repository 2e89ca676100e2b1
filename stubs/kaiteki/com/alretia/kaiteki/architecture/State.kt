// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.architecture

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/** A value kept in the saved state under [key] (default: the property name). */
fun <T> SavedStateHandle.field(key: String? = null): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = get<Any?>(key ?: property.name) as T

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            set(key ?: property.name, value)
        }
    }

/** Like [field], reading [default] while nothing is stored. */
fun <T : Any> SavedStateHandle.fieldNonNull(default: T, key: String? = null): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = get<T>(key ?: property.name) ?: default

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            set(key ?: property.name, value)
        }
    }

/** The string stored under [key]: the current value first, then each change. */
fun SharedPreferences.stringFlow(key: String): Flow<String?> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
        // changed is null when the whole file was cleared
        if (changed == null || changed == key) trySend(prefs.getString(key, null))
    }
    registerOnSharedPreferenceChangeListener(listener)
    trySend(getString(key, null))
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.conflate()
