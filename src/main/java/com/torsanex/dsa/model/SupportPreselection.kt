/*
 * Lists four support preselection choices; the enum carries no data.
 */
package com.torsanex.dsa.model

enum class SupportPreselection {
    Terms,
    Privacy,
    Imprint,
    Contact
}
