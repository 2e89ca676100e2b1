/*
 * Overwrites the shared reason cell with each string it receives.
 */
package com.torsanex.dsa.ui

import kotlin.jvm.internal.Ref

private class DeclineReasonSetter(
    private val reason: Ref.ObjectRef<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        reason.element = it
    }
}
