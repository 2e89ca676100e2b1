/*
 * Writes each account it receives into a shared reference cell, so the last call wins.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.network.models.Account
import kotlin.jvm.internal.Ref

private class DeclineAccountSetter(
    private val selectedAccount: Ref.ObjectRef<Account>,
) : (Account) -> Unit {
    override fun invoke(it: Account) {
        selectedAccount.element = it
    }
}
