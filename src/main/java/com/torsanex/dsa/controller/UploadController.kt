package com.torsanex.dsa.controller

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.torsanex.dsa.network.ApiHolder
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.MediaUpload
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

@Singleton
class UploadController @Inject constructor(private val application: Application) {

    // Requests an upload slot, uploads the file to it and returns the file reference.
    suspend fun uploadFileAndGetRef(
        file: File,
        mimeType: String = "image/jpeg"
    ) = runCatching {
        with(DefaultApi.upload(mimeType)) {
            // Any missing body, uploadUrl or fileRef, or an unsuccessful PUT, throws inside
            // runCatching and becomes a failed Result.
            body()!!.run {
                check(uploadFile(file, mimeType, uploadUrl!!)?.isSuccessful == true) { "Upload failed" }
                fileRef!!
            }
        }
    }

    suspend fun uploadShoppingCartItemImage(
        shoppingCartItemId: String,
        file: File,
        mimeType: String = "image/jpeg"
    ) = runCatching {
        with(DefaultApi.uploadShoppingCardItemImage(shoppingCartItemId, mimeType)) {
            // Here the response body itself is the target URL; a missing body or an unsuccessful
            // PUT fails the call.
            body()!!.run { check(uploadFile(file, mimeType, this)?.isSuccessful == true) { "Upload failed" } }
        }
    }

    suspend fun uploadFile(file: File, mimeType: String?, targetUrl: String) =
        withContext(Dispatchers.IO) {
            uploadFileInternal(
                file.asRequestBody(mimeType?.toMediaTypeOrNull()),
                mimeType,
                targetUrl
            )
        }

    suspend fun uploadFile(uri: Uri, targetUrl: String) = withContext(Dispatchers.IO) {
        // A Uri that yields no DocumentFile makes the whole call return null; an unknown type
        // falls back to image/jpeg.
        DocumentFile.fromSingleUri(application, uri)?.let {
            val mimeType = it.type ?: "image/jpeg"
            uploadFileInternal(
                DocumentFileRequestBody(application, it, mimeType.toMediaTypeOrNull()),
                mimeType,
                targetUrl
            )
        }
    }

    // Returns null if the request could not be executed.
    private fun uploadFileInternal(
        body: RequestBody,
        mimeType: String?,
        targetUrl: String
    ) = with(
        ApiHolder.client.newCall(
            Request.Builder()
                .url(targetUrl)
                .addHeader("Content-Type", mimeType ?: "*/*")
                .put(body).build()
        )
    ) {
        // execute() blocks, so callers reach this only on Dispatchers.IO; a failed call is logged
        // and yields null instead of throwing, and a non-2xx response is still returned. The
        // response is closed at once, as callers read only its status.
        runCatching { execute().apply { close() } }
            .onFailure { this@UploadController.logcat(LogPriority.DEBUG) { it.asLog() } }
            .getOrNull()
    }
}
