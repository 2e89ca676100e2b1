/*
 * Accepts a password only if it has an uppercase letter, a lowercase letter, a symbol other than a
 * space, and at least 8 characters.
 */
package com.torsanex.dsa.utils

fun String.isValidPassword(): Boolean {
    return listOf(
        contains(Regex("[A-Z]")),
        contains(Regex("[a-z]")),
        contains(Regex("[^a-zA-Z0-9 ]")),
        length >= 8
    ).all { it }
}
