/*
 * Writes each received Boolean into a shared BooleanRef, replacing the earlier value.
 */
package com.torsanex.dsa.ui

import kotlin.jvm.internal.Ref

private class DeclineReassignSetter(
    private val reassign: Ref.BooleanRef
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        reassign.element = value
    }
}
