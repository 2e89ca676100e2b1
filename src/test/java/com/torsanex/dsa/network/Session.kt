/*
 * Reads the session state the app leaves behind directly from its preference files and its esa.db
 * database, without going through app code. StoredRefreshTokens records every refresh token as it
 * is written. logIn fills in the login form and submits it.
 */
package com.torsanex.dsa.network

import android.content.Context
import android.content.SharedPreferences
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.type
import com.torsanex.dsa.ui.AcMain

/** What the app keeps of a session, read where TokenStore, Persistence and Room keep it. */
private val Context.tokenPrefs get() = getSharedPreferences("tokenstore.prefs", 0)
val Context.storedToken: String? get() = tokenPrefs.getString("key.token", null)
val Context.storedRefreshToken: String? get() = tokenPrefs.getString("key.refresh.token", null)
val Context.storedAccount: String? get() = getSharedPreferences("app.prefs", 0).getString("key.account", null)
/**
 * first.start defaults to true, so a missing key reads as not done.
 */
val Context.firstStartDone get() = !getSharedPreferences("app.prefs", 0).getBoolean("first.start", true)

/**
 * Opens the database read-only and closes it again on each call, so every call sees the current
 * row count.
 */
fun Context.rows(table: String): Long =
    SQLiteDatabase.openDatabase(getDatabasePath("esa.db").path, null, SQLiteDatabase.OPEN_READONLY).use { DatabaseUtils.queryNumEntries(it, table) }

/** Each refresh token the app stores, in order. */
class StoredRefreshTokens(context: Context) : SharedPreferences.OnSharedPreferenceChangeListener {
    val all = mutableListOf<String>()

    init {
        // SharedPreferences keeps change listeners only weakly, so the caller must hold on to this
        // object for the whole test.
        context.tokenPrefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // A removed token is read as null and is not recorded, so all holds only real values in
        // the order they were written.
        if (key == "key.refresh.token") prefs.getString(key, null)?.let { all += it }
    }
}

fun AcMain.logIn(email: String, password: String) {
    type(R.id.edEmail, email)
    type(R.id.edPassword, password)
    click(R.id.btnLogin)
}
