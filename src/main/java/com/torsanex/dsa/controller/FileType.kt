/*
 * Lists the kinds of files the app handles, pairing each kind with a fixed lowercase path string
 * that names it.
 */
package com.torsanex.dsa.controller

 enum class FileType(val path: String) {
    DocumentPDF("document_pdf"),
    MachineImage("image_machine"),
    MachinePartImage("image_machine_part"),
    ShoppingCartItemImage("image_shopping_cart_item"),
    RepairRequestItemImages("image_repair_request_item"),
    RepairRequestPDF("repair_request_pdf"),
    MaintenanceProtocolPDF("maintenance_protocol_pdf"),
    WarningImage("image_warning"),
}
