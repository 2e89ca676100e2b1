/*
 * Maps a MIME string to its exactly matching MimeTypeInfo, else UNKNOWN.
 */
package com.torsanex.dsa.utils

fun String.getMimeTypeInfo() = MimeTypeInfo.values().find {
	it.mimeType == this
} ?: MimeTypeInfo.UNKNOWN
