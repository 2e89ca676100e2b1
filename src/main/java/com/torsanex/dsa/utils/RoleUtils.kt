/*
 * Role helpers on AccountRole: which roles may assign tasks or send service requests, and which
 * string resource names each role. The exhaustive when blocks make the compiler demand a branch
 * for any new enum value.
 */
package com.torsanex.dsa.utils

import androidx.annotation.StringRes
import com.torsanex.dsa.R
import com.torsanex.dsa.network.models.AccountRole

fun AccountRole.canAssignTask(): Boolean {
    return when (this) {
        AccountRole.EGGERSMANN_ADMIN -> true
        AccountRole.CUSTOMER_ADMIN -> true
        AccountRole.CUSTOMER_INSPECTOR -> true
        AccountRole.CUSTOMER_COMPONENT_INSPECTOR -> true
        AccountRole.CUSTOMER_MAINTAINER -> false
    }
}

@StringRes
fun AccountRole.toNameRes(): Int? {
    return when (this) {
        // This role has no display name, so callers must handle a null resource.
        AccountRole.EGGERSMANN_ADMIN -> null
        AccountRole.CUSTOMER_ADMIN -> R.string.role_customer_admin
        AccountRole.CUSTOMER_INSPECTOR -> R.string.role_inspector
        AccountRole.CUSTOMER_COMPONENT_INSPECTOR -> R.string.role_component_inspector
        AccountRole.CUSTOMER_MAINTAINER -> R.string.role_maintainer
    }
}

fun AccountRole.isServiceRequestAllowed(): Boolean {
    return listOf(AccountRole.EGGERSMANN_ADMIN, AccountRole.CUSTOMER_ADMIN).contains(this)
}
