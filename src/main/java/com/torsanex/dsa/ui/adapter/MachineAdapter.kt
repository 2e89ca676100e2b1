/*
 * Binds paged machine-instance rows into list item views, passing clicks on non-null items to the
 * caller's listener and diffing rows by their id. For each row, update gets the file-path
 * controller through a Hilt entry point and loads the machine image from a local file if one
 * exists, or else from the remote URL. It then fills the text fields with fallbacks and toggles
 * the label, reservation and brand/name views. The preselection given at construction decides
 * which count badges are shown.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.load
import com.torsanex.dsa.R
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.MachineInstanceWithMachineView
import com.torsanex.dsa.databinding.ItemMachineBinding
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.toPrettyDate
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The click lambda drops null items, so taps on paging placeholders never reach the listener.
 */
class MachineAdapter(
    private val listener: (MachineInstanceWithMachineView) -> Unit,
    private val preselection: MachinePreselection
) : ViewBindingPagingDataAdapter<MachineInstanceWithMachineView, ItemMachineBinding>(
    ItemMachineBinding::inflate, createDefaultDiffCallback({ it.id }),
    { if (it != null) listener(it) }) {

    override fun ItemMachineBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemMachineBinding>,
        context: Context,
        viewType: Int,
        item: MachineInstanceWithMachineView?
    ) {
        val binding = this
        // Placeholder rows return early, so their views keep whatever they last showed; nothing is
        // cleared here.
        if (item == null) return

        // The controller is looked up from the application-level component on every bind, rather
        // than being held by the adapter.
        val filePathController = EntryPointAccessors.fromApplication(
            binding.root.context,
            FilePathControllerEntryPoint::class.java
        ).filePathController

        item.apply {
            // Only an explicit true counts as mobile; a null flag is treated as not mobile.
            val isMobile = instance.mobile == true
            // If the machine or its id is null, the elvis branch clears the image with load(null)
            // instead.
            machine?.id?.let {
                val file = filePathController.getFile(it, FileType.MachineImage)
                // Prefer the locally stored image, fall back to the remote URL
                when {
                    file.exists() -> binding.ivMachineImage.run {
                        load(file) {
                            progress(this@run)
                        }
                    }
                    else -> binding.ivMachineImage.run {
                        load(machine?.imageUrl) {
                            progress(this@run)
                        }
                    }
                }
            } ?: binding.ivMachineImage.run {
                load(null) {
                    progress(this@run)
                }
            }

            // The name and brand rows are mutually exclusive: mobile instances show the brand, and
            // all others show the name.
            listOf(binding.lblName, binding.tvName).forEach {
                it.isVisible = !isMobile
            }
            listOf(binding.lblBrand, binding.tvBrand).forEach {
                it.isVisible = isMobile
            }

            binding.tvName.text = instance.name.orFallback()
            binding.tvBrand.text = machine?.brand.orFallback()
            binding.tvId.text = instance.displayName.orFallback()
            binding.tvSerialNumber.text = instance.serialNo.orFallback()
            binding.tvYearBuilt.text = instance.dateBuilt.orFallback()
            binding.tvType.text = machine?.machineType ?: "-"

            // For tags ["a", "b"] this gives "a, b". An empty list gives "", which makes the label
            // invisible (its space is kept) and also hides the divider below.
            val labels = instance.tags.joinToString(", ")
            val hasLabels = labels.isNotBlank()
            binding.tvLabels.isInvisible = !hasLabels
            binding.tvLabels.text = labels

            val reservation = instance.currentReservation
            val company = reservation?.company

            binding.groupMobile.isVisible = reservation != null
            binding.tvMobileCompany.text = company?.name
            // The date line is hidden when there is no end date, but the text is still set from a
            // null argument.
            binding.tvMobileDate.isVisible = reservation?.reservedTo != null
            binding.tvMobileDate.text = context.getString(
                R.string.until_x, reservation?.reservedTo?.toPrettyDate()
            )

            binding.divider.isVisible = hasLabels

            // The binding field is nullable, so this divider is toggled only in layouts that
            // contain it.
            binding.reservationDivider?.isVisible = reservation != null
            when (preselection) {
                MachinePreselection.None -> {
                    binding.indicatorBlue.isVisible = false
                    binding.indicatorGreen.isVisible = false
                }
                MachinePreselection.Maintenance -> {
                    // Each badge is hidden unless its count is above zero. For example, 3 tasks
                    // and 0 maintenance show only a green "3".
                    val mainCount = taskAmount
                    binding.indicatorGreen.isVisible = mainCount > 0
                    binding.indicatorGreen.text = mainCount.toString()
                    val nextCount = maintenanceAmount
                    binding.indicatorBlue.isVisible = nextCount > 0
                    binding.indicatorBlue.text = nextCount.toString()
                }
                MachinePreselection.Service -> {
                    val requestCount = serviceRequestAmount
                    binding.indicatorGreen.isVisible = requestCount > 0
                    binding.indicatorGreen.text = requestCount.toString()
                    binding.indicatorBlue.isVisible = false
                }
                MachinePreselection.SpareParts,
                MachinePreselection.CreateMobileServiceRequest,
                MachinePreselection.PerformanceMonitoring -> {
                    binding.indicatorBlue.isVisible = false
                    binding.indicatorGreen.isVisible = false
                }
            }
        }
    }

    // Exposes the singleton FilePathController to code that Hilt does not inject, such as this
    // adapter.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FilePathControllerEntryPoint {

        val filePathController: FilePathController
    }
}
