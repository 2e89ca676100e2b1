/*
 * Binds paged maintenance tickets, each joined with its machine instance and template, into
 * dashboard cards. For each loaded row, the update extension picks a machine image: a local file
 * first, otherwise the instance URL. It then fills the text fields and tag chips, tints the card
 * by ticket state and flags urgent tickets. Null placeholder rows are skipped. The file path
 * resolver comes from Hilt through an entry point at bind time.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.load
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol
import com.torsanex.dsa.databinding.ItemDashboardTaskMachineBinding
import com.torsanex.dsa.databinding.ItemTagBinding
import com.torsanex.dsa.network.models.MaintenanceTicketPriority
import com.torsanex.dsa.utils.toPrettyDateWithTime
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Items are diffed with the entity itself as the selector, and clicks reach the listener only for
 * loaded items, never for paging placeholders.
 */
class DashboardTaskAdapter(
    listener: (MaintenanceTicketEntityWithTemplateAndProtocol) -> Unit
) : ViewBindingPagingDataAdapter<MaintenanceTicketEntityWithTemplateAndProtocol, ItemDashboardTaskMachineBinding>(
    ItemDashboardTaskMachineBinding::inflate,
    createDefaultDiffCallback { it },
    { item -> if (item != null) listener(item) }
) {
    override fun ItemDashboardTaskMachineBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemDashboardTaskMachineBinding>,
        context: Context,
        viewType: Int,
        item: MaintenanceTicketEntityWithTemplateAndProtocol?
    ) {
        if (item == null) return
        // Resolves FilePathController from the application's singleton Hilt component on every
        // bind, through the entry point declared in MachineAdapter.
        val filePathController = EntryPointAccessors.fromApplication(
            root.context, MachineAdapter.FilePathControllerEntryPoint::class.java
        ).filePathController

        val machineId = item.machineInstance?.machineId
        // Load image priority: local file > instance image URL; nothing without a machine id
        if (machineId != null) {
            val localImageFile = filePathController.getFile(machineId, FileType.MachineImage)
            // An image already stored on the device wins over the remote URL. If the instance has
            // no URL, Coil is given null.
            if (localImageFile.exists()) {
                ivMachineImage.load(localImageFile) {
                    progress(ivMachineImage)
                }
            } else {
                ivMachineImage.load(item.machineInstance?.instanceImageUrl) {
                    progress(ivMachineImage)
                }
            }
        } else {
            // Loading null still replaces the request, so a recycled card does not keep the
            // previous ticket's machine image.
            ivMachineImage.load(null) {
                progress(ivMachineImage)
            }
        }

        tvId.text = item.machineInstance?.posNo
        tvName.text = item.machineInstance?.name
        tvProtocolName.text = item.template?.name
        tvAssignedBy.text = item.maintenanceTicket.assignedBy
        tvTime.text = item.maintenanceTicket.createdAt?.toPrettyDateWithTime()
        // Card views are reused, so old tag chips are cleared before one chip per tag is inflated.
        // A null tag list leaves the group empty.
        tagGroup.removeAllViews()
        item.machineInstance?.tags?.forEach { tagName ->
            val tagBinding = ItemTagBinding.inflate(LayoutInflater.from(context))
            tagBinding.tvTag.text = tagName
            tagGroup.addView(tagBinding.root)
        }

        root.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                item.ticketState.colorRes
            )
        )
        // Shown only for CRITICAL or HIGH priority; any other priority, or null, hides it.
        exclamationMark.isVisible =
            listOf(
                MaintenanceTicketPriority.CRITICAL,
                MaintenanceTicketPriority.HIGH
            ).contains(item.maintenanceTicket.priority)
    }

    // Lets code outside injection obtain FilePathController from the singleton component via
    // EntryPointAccessors.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FilePathControllerEntryPoint {
        val filePathController: FilePathController
    }
}
