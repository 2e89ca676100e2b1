/*
 * Two states for a mobile service item: open or closed.
 */
package com.torsanex.dsa.ui.adapter

enum class MobileServiceType {
    OPEN,
    CLOSED
}
