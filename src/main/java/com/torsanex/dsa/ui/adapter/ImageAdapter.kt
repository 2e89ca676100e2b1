/*
 * Loads machine part images into a paged list, one image per row. On each bind, the adapter gets
 * FilePathController from the Hilt singleton graph through an entry point. It turns the entity's
 * localFileName into a file for FileType.MachinePartImage and enqueues a Coil request that draws
 * into ivImage with a progress indicator. Row taps pass the bound entity to the listener.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.MachinePartImageEntity
import com.torsanex.dsa.databinding.ItemImageBinding
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Null items from the click callback are dropped, so the listener only ever receives a real
 * entity.
 */
class ImageAdapter(private val listener: (img: MachinePartImageEntity) -> Unit) :
    ViewBindingPagingDataAdapter<MachinePartImageEntity, ItemImageBinding>(
        ItemImageBinding::inflate,
        callback = createDefaultDiffCallback { it.id },
        clickListener = { img -> img?.let(listener) }
    ) {

    // The adapter has no injected fields, so this entry point is how it reaches FilePathController
    // from the singleton component.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FilePathControllerEntryPoint {
        val filePathController: FilePathController
    }


    override fun ItemImageBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemImageBinding>,
        context: Context,
        viewType: Int,
        item: MachinePartImageEntity?
    ) {
        if (item == null) return

        val filePath = EntryPointAccessors.fromApplication(
            root.context, FilePathControllerEntryPoint::class.java
        ).filePathController.getFile(item.localFileName, FileType.MachinePartImage)

        ivImage.let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(filePath)
                    .target(it)
                    .progress(ivImage)
                    .build()
            )
        }
    }
}
