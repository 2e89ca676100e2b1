/*
 * Maps two network enums to string resource IDs for display. The priority mapper accepts null and
 * maps it to R.string.empty, while the topic mapper is a property on non-null values. Both whens
 * are exhaustive expressions, so a new enum constant breaks compilation until it is mapped.
 */
package com.torsanex.dsa.utils

import androidx.annotation.StringRes
import com.torsanex.dsa.R
import com.torsanex.dsa.network.models.MaintenanceTicketPriority
import com.torsanex.dsa.network.models.ServiceRequestTopic

@StringRes
fun MaintenanceTicketPriority?.getStringRes() : Int {
    return when (this) {
        // A missing priority still yields a valid resource ID, so callers can pass the result to
        // getString without a null check.
        null -> R.string.empty
        MaintenanceTicketPriority.CRITICAL -> R.string.critical
        MaintenanceTicketPriority.HIGH -> R.string.high
        MaintenanceTicketPriority.MEDIUM -> R.string.medium
        MaintenanceTicketPriority.LOW -> R.string.low
    }
}

@get:StringRes
val ServiceRequestTopic.getName: Int get() {
    return when (this) {
        ServiceRequestTopic.PRODUCT_ADVICE -> R.string.product_advice
        ServiceRequestTopic.TECHNICAL_FAULT -> R.string.technical_fault
        ServiceRequestTopic.APPOINTMENT_COORDINATION -> R.string.appointment_coordination
        ServiceRequestTopic.SPARE_PART_OFFER -> R.string.spare_part_offer
        ServiceRequestTopic.INSTALLATION_NEW_MACHINE -> R.string.new_machine_installation
        ServiceRequestTopic.WARRANTY_GOODWILL -> R.string.warranty_goodwill
        ServiceRequestTopic.ADVERTISING -> R.string.advertising
        ServiceRequestTopic.SPARE_PART_ORDER -> R.string.spare_part_order
        ServiceRequestTopic.INSPECTION -> R.string.inspection
        ServiceRequestTopic.SERVICE_DEPLOYMENT -> R.string.service_deployment
        // This topic uses the shorter technical_support resource rather than a name built from the
        // full constant.
        ServiceRequestTopic.TICKET_SYSTEM_TECHNICAL_SUPPORT -> R.string.technical_support
        ServiceRequestTopic.SERVICE_REPORT -> R.string.service_report
        ServiceRequestTopic.PHONE_CALL -> R.string.phone_call
    }
}
