/*
 * Pairs each listed MIME type string with its display text and icon resources, and getMimeTypeInfo
 * matches strings against mimeType exactly.
 */
package com.torsanex.dsa.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torsanex.dsa.R

enum class MimeTypeInfo(
	val mimeType: String,
	@StringRes val textRes: Int,
	@DrawableRes val icon: Int
) {
	PDF(
		"application/pdf",
		R.string.mimetype_pdf,
		R.drawable.ic_mimetype_pdf
	),
	WORD(
		"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
		R.string.mimetype_word,
		R.drawable.ic_mimetype_word
	),
	POWERPOINT(
		"application/vnd.openxmlformats-officedocument.presentationml.presentation",
		R.string.mimetype_presentation,
		R.drawable.ic_mimetype_powerpoint
	),
	EXCEL(
		"application/vnd.ms-excel",
		R.string.mimetype_excel,
		R.drawable.ic_mimetype_excel
	),
	CSV(
		"text/csv",
		R.string.mimetype_csv,
		R.drawable.ic_mimetype_csv
	),
	/**
	 * This entry is the fallback that getMimeTypeInfo returns when no entry's mimeType equals the
	 * string, and it uses the text icon.
	 */
	UNKNOWN(
		"*/*",
		R.string.mimetype_unknown,
		R.drawable.ic_mimetype_text
	);
}
