/*
 * Declares the backend's HTTP endpoints as Retrofit suspend methods. Its companion implements the
 * same interface by delegating every call to the proxy that Retrofit creates from it. ApiHolder
 * builds the Retrofit, OkHttp and Moshi instances lazily, so the first use of the companion
 * creates all three. Methods that return Response report HTTP error statuses as unsuccessful
 * responses instead of throwing, while connection failures are thrown out of the suspend call.
 * Paging comes in three forms: pageMax/pageNumber/pageSize, draw/start/length and skip/size.
 */
package com.torsanex.dsa.network.api

import com.torsanex.dsa.network.ApiHolder
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.AccountPaginated
import com.torsanex.dsa.network.models.AccountUpdatePayload
import com.torsanex.dsa.network.models.ChangePasswordPayload
import com.torsanex.dsa.network.models.CreateRepairRequestItemBody
import com.torsanex.dsa.network.models.DocumentPaginated
import com.torsanex.dsa.network.models.GrafanaDashboardScreenSize
import com.torsanex.dsa.network.models.LoginPayload
import com.torsanex.dsa.network.models.MachineDataDashboardAccess
import com.torsanex.dsa.network.models.MachineInstance
import com.torsanex.dsa.network.models.MachinePartDetailed
import com.torsanex.dsa.network.models.MachinePartDetailedPaginated
import com.torsanex.dsa.network.models.MachinePartImageSummary
import com.torsanex.dsa.network.models.MaintenanceOptionShortPaginated
import com.torsanex.dsa.network.models.MaintenanceProtocolPaginated
import com.torsanex.dsa.network.models.MaintenanceProtocolPayload
import com.torsanex.dsa.network.models.MaintenanceProtocolRejection
import com.torsanex.dsa.network.models.MaintenanceProtocolSummary
import com.torsanex.dsa.network.models.MaintenanceProtocolWithTicket
import com.torsanex.dsa.network.models.MaintenanceTemplatePaginated
import com.torsanex.dsa.network.models.MaintenanceTemplateWithTicket
import com.torsanex.dsa.network.models.MaintenanceTicket
import com.torsanex.dsa.network.models.MaintenanceTicketPayload
import com.torsanex.dsa.network.models.MaintenanceTicketWithTemplate
import com.torsanex.dsa.network.models.MediaUpload
import com.torsanex.dsa.network.models.Order
import com.torsanex.dsa.network.models.PaginationParamOrderDir
import com.torsanex.dsa.network.models.RepairRequest
import com.torsanex.dsa.network.models.RepairRequestItem
import com.torsanex.dsa.network.models.RepairRequestShort
import com.torsanex.dsa.network.models.ServiceTicket
import com.torsanex.dsa.network.models.ServiceTicketConversationPaginated
import com.torsanex.dsa.network.models.ServiceTicketPaginated
import com.torsanex.dsa.network.models.ServiceTicketPayload
import com.torsanex.dsa.network.models.ServiceTicketReplyPayload
import com.torsanex.dsa.network.models.ServiceTicketStatus
import com.torsanex.dsa.network.models.ShoppingCartItem
import com.torsanex.dsa.network.models.ShoppingCartItemPayload
import com.torsanex.dsa.network.models.SolutionListItem
import com.torsanex.dsa.network.models.SupportRequestPayload
import com.torsanex.dsa.network.models.TokenResponse
import com.torsanex.dsa.network.models.UpdateReapirRequestItemBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Backend endpoints, relative to the base URL. Methods marked with the TokenAuth header need a
 * token; the companion is the client built by [ApiHolder].
 */
@JvmSuppressWildcards
interface DefaultApi {

    // auth and account

    @POST("auth/login")
    suspend fun login(
        @Header("Accept-Language") acceptLanguage: String?,
        @Body payload: LoginPayload,
    ): Response<TokenResponse>

    /**
     * Sends the refresh token in its own refreshToken header and the account id as a query
     * parameter, and the method carries no TokenAuth mark.
     */
    @PUT("auth/token")
    suspend fun updateToken(
        @Header("refreshToken") refreshToken: String,
        @Query("accountId") accountId: String,
    ): Response<TokenResponse>

    /**
     * Retrofit URL-encodes the email into the query string. Response<Unit> discards any body, so
     * callers see only the status.
     */
    @POST("auth/password-reset")
    suspend fun requestPasswordReset(@Query("email") email: String): Response<Unit>

    /**
     * The payload is written as JSON by Moshi, because the scalars converter registered ahead of
     * it only takes strings and primitives.
     */
    @PUT("auth/password")
    suspend fun changePassword(@Body changePasswordPayload: ChangePasswordPayload): Response<Unit>

    /**
     * Retrofit sends an empty body for this bodiless PUT and parses the returned Account with
     * Moshi.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("accounts/me/terms-of-use")
    suspend fun acceptTermsOfUse(): Response<Account>

    /**
     * On an error status, body() is null and the server's reply is available from errorBody().
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("accounts/me")
    suspend fun updateMyAccount(@Body accountUpdatePayload: AccountUpdatePayload): Response<Account>

    /**
     * There is no body to parse, so success is read from isSuccessful or the status code alone.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @DELETE("accounts/me/image")
    suspend fun deleteProfileImage(): Response<Unit>

    /**
     * The scalars converter comes before Moshi in ApiHolder, so the String result is read as raw
     * text and any JSON quotes around it stay in the string. contentType is sent as a query
     * parameter.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("accounts/me/image")
    suspend fun updateProfileImageWithSignedUrl(@Query("contentType") contentType: String): Response<String>

    /**
     * Each entry of extraQueryParams is appended as its own query parameter, and any nullable
     * parameter passed as null is left out of the URL. For example, readMyAccounts(emptyMap(),
     * null, 1, 20, null, null, null) sends only pageNumber=1&pageSize=20.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("accounts")
    suspend fun readMyAccounts(
        @QueryMap extraQueryParams: Map<String, String>,
        @Query("pageMax") pageMax: Long?,
        @Query("pageNumber") pageNumber: Long?,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String?,
        @Query("query") query: String?,
        @Query("search") search: String?,
    ): Response<AccountPaginated>

    /**
     * Sent without the TokenAuth mark, as are login, token refresh and the two password calls.
     */
    @POST("support-requests")
    suspend fun createSupportRequest(@Body supportRequestPayload: SupportRequestPayload): Response<Unit>

    // machines and machine parts

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("machine-instances")
    suspend fun readMyMachineInstances(): Response<List<MachineInstance>>

    /**
     * id is URL-encoded into the {id} segment, so a slash in it stays inside that one segment.
     * screenSize is turned into query text by the string converters of ApiHolder's factories, and
     * Retrofit falls back to toString() if none of them handles it.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("machine-instances/{id}/dashboard")
    suspend fun getMachineDataDashboardByMobileMachine(
        @Path("id") id: String,
        @Query("screenSize") screenSize: GrafanaDashboardScreenSize,
    ): Response<MachineDataDashboardAccess>

    /**
     * Not paged: every part returned for the given id arrives in one list.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("machine-instances/{id}/machine-parts")
    suspend fun readMachinePartsByMachineId(@Path("id") id: String): Response<List<MachinePartDetailed>>

    /**
     * Uses the same query layout as readMyAccounts. A key in extraQueryParams that matches a named
     * parameter is sent twice, because Retrofit appends both.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("machine-parts")
    suspend fun readMyMachineParts(
        @QueryMap extraQueryParams: Map<String, String>,
        @Query("pageMax") pageMax: Long?,
        @Query("pageNumber") pageNumber: Long?,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String?,
        @Query("query") query: String?,
        @Query("search") search: String?,
    ): Response<MachinePartDetailedPaginated>

    /**
     * Takes no parameters and has no paging; the whole list comes in one response.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("machine-parts/images")
    suspend fun getMachinePartImageMine(): Response<List<MachinePartImageSummary>>

    // maintenance

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("maintenance-options/short")
    suspend fun readMyShortMaintenanceOptions(
        @QueryMap extraQueryParams: Map<String, String>,
        @Query("pageMax") pageMax: Long?,
        @Query("pageNumber") pageNumber: Long?,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String?,
        @Query("search") search: String?,
    ): Response<MaintenanceOptionShortPaginated>

    /**
     * Uses the pageMax/pageNumber/pageSize scheme. readMyShortMaintenanceOptions above uses the
     * same scheme but has no query parameter, only search.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("maintenance-templates")
    suspend fun readMyMaintenanceTemplates(
        @QueryMap extraQueryParams: Map<String, String>,
        @Query("pageMax") pageMax: Long?,
        @Query("pageNumber") pageNumber: Long?,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String?,
        @Query("query") query: String?,
        @Query("search") search: String?,
    ): Response<MaintenanceTemplatePaginated>

    /**
     * Returns a plain list rather than a paginated wrapper.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("machine-instances/{id}/maintenance-templates")
    suspend fun readMaintenanceTemplateByMachineInstance(
        @Path("id") id: String,
    ): Response<List<MaintenanceTemplateWithTicket>>

    /**
     * Returns all summaries as one list, while the paged protocols come from
     * readMyMaintenanceProtocols below.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("maintenance-protocols/summaries")
    suspend fun readMyMaintenanceProtocolSummaries(): Response<List<MaintenanceProtocolSummary>>

    /**
     * Pages with draw/start/length instead of pageNumber/pageSize. Each entry of parameterHeaders
     * is sent as its own request header, and orderDir is an enum turned into text by the converter
     * factories in ApiHolder.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("maintenance-protocols")
    suspend fun readMyMaintenanceProtocols(
        @HeaderMap parameterHeaders: Map<String, String>,
        @Query("draw") draw: Int?,
        @Query("start") start: Long?,
        @Query("length") length: Int?,
        @Query("orderColumn") orderColumn: String?,
        @Query("search") search: String?,
        @Query("orderDir") orderDir: PaginationParamOrderDir?,
    ): Response<MaintenanceProtocolPaginated>

    /**
     * Returns the MaintenanceTicket. updateMaintenanceTicket below sends the same payload type to
     * an existing id.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @POST("maintenance-tickets")
    suspend fun createMaintenanceTicket(
        @Body maintenanceTicketPayload: MaintenanceTicketPayload,
    ): Response<MaintenanceTicket>

    /**
     * The id fills the path and the payload goes into the JSON body; both must be non-null.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("maintenance-tickets/{id}")
    suspend fun updateMaintenanceTicket(
        @Path("id") id: String,
        @Body maintenanceTicketPayload: MaintenanceTicketPayload,
    ): Response<MaintenanceTicket>

    /**
     * Returns MaintenanceTicketWithTemplate, the same type that rejectMaintenanceTicket returns,
     * whereas approval returns no body.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("maintenance-tickets/{id}")
    suspend fun getMaintenanceTicketById(@Path("id") id: String): Response<MaintenanceTicketWithTemplate>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("maintenance-tickets/{id}/approve")
    suspend fun approveMaintenanceTicket(@Path("id") id: String?): Response<Unit>

    /**
     * Sends no body and no reason, unlike rejectMaintenanceProtocol, which requires a
     * MaintenanceProtocolRejection.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("maintenance-tickets/{id}/reject")
    suspend fun rejectMaintenanceTicket(@Path("id") id: String): Response<MaintenanceTicketWithTemplate>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("maintenance-tickets/assign")
    suspend fun assignMaintenanceTickets(
        @Body accountIds: List<String>,
        @Query("maintenanceTicketIds") maintenanceTicketIds: List<String>,
    ): Response<Unit>

    /**
     * Takes only the id; the matching reject call below also needs a body.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("maintenance-protocols/{id}/accept")
    suspend fun acceptMaintenanceProtocol(@Path("id") id: String): Response<Unit>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("maintenance-protocols/{id}/reject")
    suspend fun rejectMaintenanceProtocol(
        @Path("id") id: String,
        @Body maintenanceProtocolRejection: MaintenanceProtocolRejection,
    ): Response<MaintenanceProtocolWithTicket>

    /**
     * Both path segments are filled by name, so the order of the Kotlin parameters does not affect
     * the URL. Paging uses draw/start/length, and extra headers come from parameterHeaders.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("machine-instances/{machineInstanceId}/maintenance-templates/{maintenanceTemplateId}/eligible-accounts")
    suspend fun readAccountsEligableForMaintenanceOption(
        @Path("machineInstanceId") machineInstanceId: String,
        @Path("maintenanceTemplateId") maintenanceTemplateId: String,
        @HeaderMap parameterHeaders: Map<String, String>,
        @Query("draw") draw: Int?,
        @Query("start") start: Long?,
        @Query("length") length: Int?,
    ): Response<AccountPaginated>

    /**
     * Sends the account ids as a JSON array to the same two-id path as the eligible-accounts call,
     * ending in /assignees instead.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("machine-instances/{machineInstanceId}/maintenance-templates/{maintenanceTemplateId}/assignees")
    suspend fun updateMaintenanceOptionAssignment(
        @Path("machineInstanceId") machineInstanceId: String,
        @Path("maintenanceTemplateId") maintenanceTemplateId: String,
        @Body accountIds: List<String>,
    ): Response<Unit>

    /**
     * The request has no body and the response is Unit, so only the status shows the outcome.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @DELETE("control-requests/{id}")
    suspend fun deleteControlRequest(@Path("id") id: String): Response<Unit>

    /**
     * Returns MaintenanceProtocolWithTicket, as do the reject and finalize calls on protocols.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @POST("maintenance-protocols")
    suspend fun createMaintenanceProtocol(
        @Body maintenanceProtocolPayload: MaintenanceProtocolPayload,
    ): Response<MaintenanceProtocolWithTicket>

    /**
     * As with the other image PUTs, contentType is a query parameter, and the String result is
     * read as raw text by the scalars converter.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("maintenance-answers/{id}/image")
    suspend fun putMaintenanceAnswerImageWithSignedUrl(
        @Path("id") id: String,
        @Query("contentType") contentType: String,
    ): Response<String>

    /**
     * Retrofit sends an empty body for this PUT and parses the protocol with its ticket from the
     * reply.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("maintenance-protocols/{id}/finalize")
    suspend fun finalizeMaintenanceProtocol(@Path("id") id: String): Response<MaintenanceProtocolWithTicket>

    // repair requests

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("repair-request-items")
    suspend fun readMyRepairRequestItems(): Response<List<RepairRequestItem>>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @POST("repair-request-items")
    suspend fun createRepairRequestItem(
        @Body createRepairRequestItemBody: CreateRepairRequestItemBody,
    ): Response<RepairRequestItem>

    /**
     * id selects the item in the path, and a different body type from createRepairRequestItem is
     * sent as JSON.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("repair-request-items/{id}")
    suspend fun updateReapirRequestItem(
        @Path("id") id: String,
        @Body updateReapirRequestItemBody: UpdateReapirRequestItemBody,
    ): Response<RepairRequestItem>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @DELETE("repair-request-items/{id}")
    suspend fun deleteRepairRequestItem(@Path("id") id: String): Response<Unit>

    /**
     * Takes no parameters; Retrofit sends an empty POST body and parses the returned
     * RepairRequest.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @POST("repair-requests")
    suspend fun createRepairRequest(): Response<RepairRequest>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("repair-requests")
    suspend fun readMyRepairRequests(): Response<List<RepairRequestShort>>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("repair-requests/{id}/pdf")
    suspend fun readRepairRequestAsPdf(
        @Path("id") id: String,
        @Query("language") language: String? = null,
    ): ResponseBody

    // service tickets and solutions

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("service-tickets")
    suspend fun readMyServiceTickets(
        @HeaderMap parameterHeaders: Map<String, String>,
        @Query("status") status: List<ServiceTicketStatus>?,
        @Query("draw") draw: Int?,
        @Query("skip") skip: Long?,
        @Query("size") size: Int?,
        @Query("machineInstanceId") machineInstanceId: String?,
    ): Response<ServiceTicketPaginated>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("service-tickets/{id}")
    suspend fun getServiceTicketById(@Path("id") id: String): Response<ServiceTicket>

    /**
     * Pages with draw/start/length, whereas readMyServiceTickets above uses skip/size and repeats
     * status once for each entry in its list.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("service-tickets/{id}/conversations")
    suspend fun readConversationsByServiceTicketIdPaginated(
        @Path("id") id: String,
        @HeaderMap parameterHeaders: Map<String, String>,
        @Query("draw") draw: Int?,
        @Query("start") start: Long?,
        @Query("length") length: Int?,
    ): Response<ServiceTicketConversationPaginated>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @POST("service-tickets")
    suspend fun createServiceTicket(@Body serviceTicketPayload: ServiceTicketPayload): Response<ServiceTicket>

    /**
     * The reply is posted to the ticket named in the path, and the call returns a ServiceTicket
     * rather than the reply alone.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @POST("service-tickets/{id}/replies")
    suspend fun createServiceTicketReply(
        @Path("id") id: String,
        @Body serviceTicketReplyPayload: ServiceTicketReplyPayload,
    ): Response<ServiceTicket>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("service-tickets/{id}/close")
    suspend fun closeServiceTicketById(@Path("id") id: String): Response<Unit>

    /**
     * query is non-null, so it is always sent; an empty string still adds query= to the URL.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("solutions/search")
    suspend fun searchSolutions(@Query("query") query: String): Response<List<SolutionListItem>>

    // shopping cart

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("shopping-cart/items")
    suspend fun readMyShoppingCartItems(): Response<List<ShoppingCartItem>>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @POST("shopping-cart/items")
    suspend fun createShoppingCartItem(
        @Body shoppingCartItemPayload: ShoppingCartItemPayload,
    ): Response<ShoppingCartItem>

    /**
     * amount is a non-null Int, so it is always sent. For example, amount 3 on id x gives
     * shopping-cart/items/x/amount?amount=3.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("shopping-cart/items/{id}/amount")
    suspend fun updateShoppingCartItemAmount(
        @Path("id") id: String,
        @Query("amount") amount: Int,
    ): Response<ShoppingCartItem>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @DELETE("shopping-cart/items/{id}")
    suspend fun deleteShoppingCartItem(@Path("id") id: String): Response<Unit>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("shopping-cart/items/{id}/image")
    suspend fun uploadShoppingCardItemImage(
        @Path("id") id: String,
        @Query("contentType") contentType: String,
    ): Response<String>

    /**
     * Read as raw text by the scalars converter rather than parsed as JSON, matching the
     * plain-text body that updateShoppingCartComment sends.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("shopping-cart/comment")
    suspend fun readShoppingCartComment(): Response<String>

    /**
     * The scalars converter is registered ahead of Moshi, so it writes this String body as
     * text/plain rather than as a quoted JSON string.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @PUT("shopping-cart/comment")
    suspend fun updateShoppingCartComment(@Body comment: String): Response<String>

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @POST("shopping-cart/order")
    suspend fun orderShoppingCartItems(): Response<Order>

    // documents and uploads

    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @GET("documents")
    suspend fun readMyDocuments(
        @Query("machineInstanceId") machineInstanceId: String?,
        @QueryMap extraQueryParams: Map<String, String>,
        @Query("pageMax") pageMax: Long?,
        @Query("pageNumber") pageNumber: Long?,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String?,
        @Query("query") query: String?,
        @Query("search") search: String?,
    ): Response<DocumentPaginated>

    /**
     * mediaType goes into the query string, and Moshi parses the MediaUpload from the JSON reply.
     */
    @Headers("X-OpenAPI-Auth-Name: TokenAuth")
    @POST("uploads")
    suspend fun upload(@Query("mediaType") mediaType: String): Response<MediaUpload>

    /**
     * Evaluated when the companion is first initialized. Reading ApiHolder.retrofit at that point
     * builds the client, Moshi and Retrofit with whatever decorator is set at that moment, so
     * setting a decorator later has no effect here. Retrofit checks each method's annotations on
     * its first call, so a faulty annotation only shows up then.
     */
    companion object : DefaultApi by ApiHolder.retrofit.create(DefaultApi::class.java)
}
