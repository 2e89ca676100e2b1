/*
 * Pairs each of three legal document kinds with a string resource for its title and a raw
 * resource.
 */
package com.torsanex.dsa.model

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.torsanex.dsa.R

enum class LegalType(
    @StringRes val titleRes: Int,
    @RawRes val rawRes: Int
) {
    Imprint(R.string.imprint, R.raw.imprint),
    Privacy(R.string.privacy, R.raw.privacy),
    Terms(R.string.terms, R.raw.terms)
}
