/*
 * Uploads a document chosen by URI in two steps: it first asks the backend API for an upload URL
 * and file reference for the media type, then PUTs the document's bytes to that URL through the
 * shared HTTP client. Name and media type come from the document's metadata, falling back to the
 * values the caller passes. Any missing value or non-success response throws inside runCatching
 * and becomes a failed Result, while coroutine cancellation is rethrown. On success the caller
 * gets the file reference as a Uri, paired with the resolved name.
 */
package com.torsanex.dsa.controller

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.torsanex.dsa.network.ApiHolder
import com.torsanex.dsa.network.api.DefaultApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import logcat.logcat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request

@Singleton
class FileUploadController @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    suspend fun uploadFile(
        uri: Uri?,
        fallbackName: String?,
        fallbackMediaType: String?,
    ): Result<Pair<Uri, String>> {
        return runCatching {
            // A null uri throws here, and the exception becomes a failed Result rather than
            // escaping.
            val file = DocumentFile.fromSingleUri(context, uri!!)!!
            val name = (file.name ?: fallbackName)!!
            val mediaType = (file.type ?: fallbackMediaType)!!
            logcat { ">>> trying to upload file : $uri :: $name :: $mediaType" }
            // Step one sends only the media type, and its response must carry both uploadUrl and
            // fileRef or the upload fails.
            val uploadRequestResponse = DefaultApi.upload(mediaType = mediaType)
            if (uploadRequestResponse.isSuccessful) {
                val uploadResponse = uploadRequestResponse.body()!!
                val uploadUrl = uploadResponse.uploadUrl!!
                val fileRef = uploadResponse.fileRef!!

                val rb = DocumentFileRequestBody(
                    context = context,
                    documentFile = file,
                    mediaType = mediaType.toMediaTypeOrNull(),
                )
                val uploadRequest = Request.Builder().apply {
                    url(uploadUrl)
                    addHeader("Content-Type", mediaType)
                    put(rb)
                }.build()

                // execute() runs the call synchronously, and use closes the response whether the
                // branch returns or throws.
                ApiHolder.client.newCall(uploadRequest).execute().use { uploadResult ->
                    if (uploadResult.isSuccessful) {
                        // The result carries fileRef, not the URL the bytes were sent to.
                        Uri.parse(fileRef) to name
                    } else {
                        throw IllegalStateException("upload failed: ${uploadResult.code}")
                    }
                }
            } else {
                throw IllegalStateException("uploadRequest failed ${uploadRequestResponse.code()}")
            }
        }.onFailure {
            // coroutine cancellation must not be swallowed into the result
            if (it is CancellationException) throw it
        }
    }
}
