/*
 * Lets an account screen show the signed-in account from AuthController and sends profile edits,
 * profile-image changes and logout to the server and local stores. After a server change succeeds,
 * the code refreshes or stores the account through AuthController, so accountFlow and account show
 * the new state. A temp .jpg Uri from prepareTempFile is kept in currentUri. Uploading an image
 * takes two steps: request a signed URL for the file's content type, then upload the file to that
 * URL.
 */
package com.torsanex.dsa.viewmodel

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.UploadController
import com.torsanex.dsa.database.dao.GlobalDao
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.AccountUpdatePayload
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class FragAccountViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val application: Application,
    private val authController: AuthController,
    private val uploadController: UploadController,
    private val globalDao: GlobalDao,
    private val filePathController: FilePathController
) : ViewModel() {
    /**
     * Delegated to the SavedStateHandle; only prepareTempFile assigns it.
     */
    var currentUri: Uri? by handle.field<Uri?>()
        private set

    val accountFlow: Flow<Account?> = authController.accountFlow()
    val account: Account?
        get() = authController.account

    init {
        // Launched in viewModelScope, so the initial refresh is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            authController.refresh()
        }
    }

    fun prepareTempFile(): Uri {
        val (_, uri) = filePathController.makeTempFile(".jpg")
        currentUri = uri

        return uri
    }

    suspend fun deleteProfileImage(): RetrofitResource<Unit> = retrofitCall {
        DefaultApi.deleteProfileImage()
    }.onSuccess {
        authController.refresh()
    }

    suspend fun logout() {
        // Local tables and files are cleared before the AuthController logout.
        globalDao.clearTables()
        filePathController.clearFiles()
        authController.logout(false)
    }

    suspend fun updateAccount(
        newFirstname: String? = null,
        newLastname: String? = null,
        newEmail: String? = null
    ): RetrofitResource<Account>? {
        // With no loaded account, returns null and makes no request.
        if (account == null) return null

        // A null argument keeps the stored value; e.g. updateAccount(newEmail = "a@b") sends the
        // stored given name and surname with the new email.
        val firstname: String? = newFirstname ?: account?.givenName
        val lastname: String? = newLastname ?: account?.surname
        val email = newEmail ?: account?.email

        val response = retrofitCall {
            // Title and offlineMode always come from the current account; missing names become "",
            // while email may stay null.
            val payload = AccountUpdatePayload(
                title = account?.title ?: "",
                givenName = firstname ?: "",
                surname = lastname ?: "",
                email = email,
                offlineMode = account?.offlineMode ?: false
            )

            DefaultApi.updateMyAccount(payload)
        }.onSuccess {
            // Stores the returned account directly instead of calling refresh.
            it.data?.let {
                authController.storeAccount(it)
            }
        }
        return response
    }

    suspend fun updateAccountImage(uri: Uri): Result<Unit>? {
        // Returns null if the Uri can't be wrapped; a missing MIME type falls back to image/jpeg.
        val file = DocumentFile.fromSingleUri(application, uri) ?: return null
        val contentType: String = file.type ?: "image/jpeg"

        val getSignedUrlResponse = runCatching {
            DefaultApi.updateProfileImageWithSignedUrl(contentType)
        }

        // Failures are captured in the returned Result instead of thrown: a failed signed-URL
        // request, a null body, a null upload response, or an unsuccessful upload.
        val uploadCatching = runCatching {
            val signedUrl = getSignedUrlResponse.getOrThrow().body()!!
            val success = uploadController.uploadFile(
                uri,
                targetUrl = signedUrl
            )!!.isSuccessful

            require(success)
        }

        // The account is refreshed only after a successful upload.
        if (uploadCatching.isSuccess)
            authController.refresh()

        return uploadCatching
    }
}
