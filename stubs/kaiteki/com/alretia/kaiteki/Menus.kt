// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment

/** A screen with a menu; the kaiteki fragment base adds it to the menu host while the view lives. */
interface MenuProviderOwner {
    val menuProvider: MenuProvider
}

/** A [MenuProvider] inflating [menuId], preparing the menu with [onPrepareMenu]. */
fun menuProvider(
    @MenuRes menuId: Int,
    onPrepareMenu: (Menu) -> Unit = {},
    onMenuItemSelected: (MenuItem) -> Boolean
): MenuProvider {
    val prepare = onPrepareMenu
    val select = onMenuItemSelected
    return object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(menuId, menu)
        override fun onPrepareMenu(menu: Menu) = prepare(menu)
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = select(menuItem)
    }
}

/** The nearest menu host: a parent fragment that is one, else the activity. */
fun Fragment.findMenuHost(): MenuHost? =
    generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is MenuHost } as? MenuHost
        ?: activity as? MenuHost

operator fun Menu.get(@IdRes id: Int): MenuItem? = findItem(id)
