/*
 * Serves the accounts eligible for one maintenance template on one machine instance as pages for
 * the DataTablesPagingSource base. makeCall fetches one page, and extractData takes the rows out
 * of it.
 */
package com.torsanex.dsa.network.datasource

import com.torsanex.dsa.network.DataTablesPagingSource
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.AccountPaginated
import retrofit2.Response

class EligibleAccountsDataSource constructor(
    private val machineInstanceId: String,
    private val maintenanceTemplateId: String
) : DataTablesPagingSource<AccountPaginated, Account>() {
    override suspend fun AccountPaginated.extractData(): List<Account> {
        return data
    }

    /**
     * Both ids are fixed at construction, so every page request targets the same machine instance
     * and template; no extra parameter headers are sent.
     */
    override suspend fun makeCall(draw: Int, length: Int, start: Long): Response<AccountPaginated> {
        return DefaultApi.readAccountsEligableForMaintenanceOption(
            machineInstanceId = machineInstanceId,
            maintenanceTemplateId = maintenanceTemplateId,
            parameterHeaders = mapOf(),
            draw = draw,
            start = start,
            length = length
        )
    }
}
