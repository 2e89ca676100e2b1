package com.torsanex.dsa.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsanex.dsa.AppDriver

// TEMPORARY debugging aid (dev14), to be deleted
fun dev14Dump(main: AcMain) {
    fun walk(v: View, d: Int) {
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
        val t = (v as? TextView)?.text
        println("  ".repeat(d) + v.javaClass.simpleName + " " + (name ?: "") + " vis=" + v.visibility + " shown=" + v.isShown + " " + v.width + "x" + v.height + (t?.let { " '$it'" } ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), d + 1)
    }
    println("DEV14 destination=" + runCatching { main.resources.getResourceEntryName(main.navHost().navController.currentDestination!!.id) }.getOrNull())
    walk(main.window.decorView, 0)
    org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { println("DIALOG $it"); it.window?.decorView?.let { d -> walk(d, 1) } }
    println("DEV14 sync=" + runCatching { kotlinx.coroutines.runBlocking { AppDriver.singleton(com.torsanex.dsa.sync.BasicSyncController::class.java).performShortMaintenanceOptionSync() } })
    runCatching {
        val sql = AppDriver.singleton(com.torsanex.dsa.database.main.Database::class.java).openHelper.readableDatabase
        listOf("maintenance_template", "maintenance_ticket", "maintenance_option", "maintenance_protocol").forEach { t ->
            sql.query("select * from $t").use { c -> while (c.moveToNext()) println("DB $t " + (0 until c.columnCount).joinToString { c.getColumnName(it) + "=" + runCatching { c.getString(it) }.getOrNull() }) }
        }
    }.onFailure { println("DB dump failed $it") }
    println("DEV14 tickets=" + AppDriver.backend.db["tickets"])
    println("DEV14 options=" + AppDriver.backend.db["options"])
}

private fun AcMain.navHost() = supportFragmentManager.findFragmentById(com.torsanex.dsa.R.id.navHost) as androidx.navigation.fragment.NavHostFragment
