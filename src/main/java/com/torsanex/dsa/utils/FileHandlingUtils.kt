/*
 * Opens or shares a file URI through a chooser, and shows an error snackbar when no app can handle
 * it. It also checks that a file is present and not empty.
 */
package com.torsanex.dsa.utils

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.torsanex.dsa.R
import com.alretia.kaiteki.snackBar
import java.io.File

fun Fragment.showFile(share: Boolean, uri: Uri, mime: String) {
    val safeMime = Intent.normalizeMimeType(mime) ?: "*/*"
    val intent = Intent().apply {
        action = if (share) Intent.ACTION_SEND else Intent.ACTION_VIEW
        if (share) {
            type = safeMime
            putExtra(Intent.EXTRA_STREAM, uri)
            // The ClipData carries the URI so that the read-permission flag also applies to the
            // shared stream.
            clipData = ClipData("", arrayOf(safeMime), ClipData.Item(uri))
        } else {
            setDataAndType(uri, safeMime)
        }
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    if (intent.resolveActivity(requireContext().packageManager) == null) {
        snackBar(R.string.error_no_suitable_app) { errorStyle() }
        return
    }
    startActivity(Intent.createChooser(intent, null))
}

fun File.ensureExists(): File? {
    // A zero-length file counts as missing and yields null.
    return if (exists() && length() > 0) this else null
}
