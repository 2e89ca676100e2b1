/*
 * Holds an account's id, optional name parts and role.
 */
package com.torsanex.dsa.database

import com.torsanex.dsa.network.models.AccountRole

data class AccountEntity(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val role: AccountRole?
) {
    /**
     * Null name parts are skipped, so only a last name yields just that name.
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
