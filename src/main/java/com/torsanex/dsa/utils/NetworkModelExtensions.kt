/*
 * Joins the non-null given name and surname with one space, giving an empty string if both are
 * null.
 */
package com.torsanex.dsa.utils

import com.torsanex.dsa.network.models.Account

fun Account.getFullName() = listOfNotNull(givenName, surname).joinToString(" ")
