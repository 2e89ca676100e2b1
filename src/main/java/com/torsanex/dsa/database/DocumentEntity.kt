/*
 * Describes a file or directory entry with its display name, change time, download flag, parent
 * and location.
 */
package com.torsanex.dsa.database

import java.time.OffsetDateTime

data class DocumentEntity(
    val id: String,
    val displayFileName: String,
    val lastChangedAt: OffsetDateTime?,
    val isDirectory: Boolean,
    val fileDownloaded: Boolean,
    val parentDirectory: String?,
    val mimeType: String?,
    val url: String?
)
