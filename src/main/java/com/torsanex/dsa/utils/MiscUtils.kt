/*
 * Returns a URL's last path segment, else its path, else an empty string.
 */
package com.torsanex.dsa.utils

import android.net.Uri

fun String.extractFileNameFromUrl(): String = Uri.parse(this).run {
	lastPathSegment?.substringAfterLast("/") ?: path ?: ""
}
