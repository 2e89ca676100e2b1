/*
 * Keeps app settings and the signed-in account in one private SharedPreferences file, exposed as
 * properties backed by fixed string keys. Timestamps are stored as ISO strings and the account as
 * JSON through a Moshi adapter, and stored values that fail to parse are read back as null instead
 * of throwing. The Flow helpers watch the same keys the properties write. clear() removes all four
 * keys used here.
 */
package com.torsanex.dsa.controller

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsanex.dsa.network.ApiHolder
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.AccountJsonAdapter
import com.torsanex.dsa.network.models.AccountRole
import com.torsanex.dsa.utils.JsonAdapters
import com.alretia.kaiteki.architecture.stringFlow
import com.alretia.kaiteki.field
import com.alretia.kaiteki.stringField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class Persistence @Inject constructor(
    @ApplicationContext context: Context
) {

    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    var tasksLastOpened: OffsetDateTime?
        get() = prefs.getString(KEY_TASKS_LAST_OPENED, null)?.let {
            // A stored string that is not a valid OffsetDateTime, such as "abc", gives null rather
            // than crashing the getter.
            runCatching { OffsetDateTime.parse(it) }.getOrNull()
        }
        set(value) {
            prefs.edit {
                // Passing null stores no value for the key, so the getter then returns null.
                putString(KEY_TASKS_LAST_OPENED, value?.toString())
            }
        }

    var shoppingCartComment: String? by prefs.stringField(KEY_SHOPPING_CART_COMMENT)

    var firstStart: Boolean by prefs.field(default = true, key = KEY_FIRST_START)

    var account: Account? by prefs.jsonPref(::AccountJsonAdapter, KEY_ACCOUNT)

    /**
     * Computed on every read, so each access decodes the stored account JSON again.
     */
    val accountRole: AccountRole? get() = account?.role

    //region Flow helpers
    fun tasksLastOpenedFlow(): Flow<OffsetDateTime?> =
        prefs.stringFlow(KEY_TASKS_LAST_OPENED).map {
            it?.let {
                runCatching { OffsetDateTime.parse(it) }.getOrNull()
            }
        }

    fun shoppingCartCommentFlow(): Flow<String?> =
        prefs.stringFlow(KEY_SHOPPING_CART_COMMENT)

    fun accountFlow(): Flow<Account?> =
        prefs.stringFlow(KEY_ACCOUNT).map {
            it?.let {
                // Decoding uses JsonAdapters.accountJsonAdapter rather than the delegate's
                // adapter, and failures become null just as in the property getter.
                runCatching { JsonAdapters.accountJsonAdapter.fromJson(it) }.getOrNull()
            }
        }
    //endregion

    fun clear() {
        prefs.edit {
            remove(KEY_ACCOUNT)
            remove(KEY_SHOPPING_CART_COMMENT)
            remove(KEY_TASKS_LAST_OPENED)
            // With first.start removed, firstStart falls back to its default of true on the next
            // read.
            remove(KEY_FIRST_START)
        }
    }

    // Stores a value as JSON; values that fail to parse are read as null.
    private fun <T> SharedPreferences.jsonPref(adapterGen: Moshi.() -> JsonAdapter<T>, key: String? = null) =
        object : ReadWriteProperty<Any, T?> {

            private val adapter by lazy {
                // Created on first use, so ApiHolder.moshi is not read when the delegate is built;
                // nullSafe lets the adapter accept null.
                adapterGen(ApiHolder.moshi).nullSafe()
            }

            override fun getValue(thisRef: Any, property: KProperty<*>) =
                getString(key ?: property.name, null)?.let {
                    runCatching { adapter.fromJson(it) }.getOrNull()
                }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
                val keyToUse = key ?: property.name
                edit {
                    // A null value removes the key instead of writing JSON "null", so getValue
                    // finds no string and returns null.
                    if (value == null) remove(keyToUse)
                    else
                        putString(keyToUse, adapter.toJson(value))
                }
            }
        }

    companion object {
        private const val PREF_NAME = "app.prefs"

        private const val KEY_TASKS_LAST_OPENED = "key.tasks.last.opened"
        private const val KEY_SHOPPING_CART_COMMENT = "shopping.cart.comment"
        private const val KEY_ACCOUNT = "key.account"
        private const val KEY_FIRST_START = "first.start"
    }
}
