/*
 * Enables the send button from a suspending count.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.databinding.FragServicePageBinding

private class FragServicePageSendEnabled(private val binding: FragServicePageBinding) : suspend (Int) -> Unit {
    override suspend fun invoke(it: Int) {
        // Counts of zero or below disable it; a missing button is skipped.
        binding.btnSendAssignment?.isEnabled = it > 0
    }
}
