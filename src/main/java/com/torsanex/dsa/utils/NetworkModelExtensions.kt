package com.torsanex.dsa.utils

import com.torsanex.dsa.network.models.Account

/**
 * Skips null parts, so a missing name leaves no stray space.
 */
val Account.fullName get() = listOfNotNull(givenName, surname).joinToString(" ")
