// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A preference stored under [key] (default: the property name); [default] while unset. */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.field(default: T, key: String? = null): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            (all[key ?: property.name] as T?) ?: default

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val k = key ?: property.name
            edit {
                when (value) {
                    null -> remove(k)
                    is Boolean -> putBoolean(k, value)
                    is Int -> putInt(k, value)
                    is Long -> putLong(k, value)
                    is Float -> putFloat(k, value)
                    is String -> putString(k, value)
                    is Set<*> -> putStringSet(k, value as Set<String>)
                    else -> throw IllegalArgumentException("Unsupported preference type: ${value!!::class}")
                }
            }
        }
    }

/** A string preference under [key] (default: the property name); null removes it. */
fun SharedPreferences.stringField(key: String? = null): ReadWriteProperty<Any?, String?> =
    object : ReadWriteProperty<Any?, String?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = getString(key ?: property.name, null)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) = edit {
            if (value == null) remove(key ?: property.name) else putString(key ?: property.name, value)
        }
    }
