/*
 * Streams a DocumentFile's content as an OkHttp request body, opening its uri through the
 * ContentResolver only when the body is written.
 */
package com.torsanex.dsa.controller

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class DocumentFileRequestBody(
    private val context: Context,
    private val documentFile: DocumentFile,
    private val mediaType: MediaType?,
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    /**
     * A reported length of 0 is sent as -1, meaning unknown length.
     */
    override fun contentLength(): Long =
        documentFile.length().takeUnless { it == 0L } ?: -1L

    override fun writeTo(sink: BufferedSink) {
        context.contentResolver.openInputStream(documentFile.uri)?.use { stream ->
            sink.writeAll(stream.source())
        }
    }

}
