/*
 * Shows one attached file as a name and a size. Its properties read and write straight through to
 * the binding's text views, and they can be preset from XML attributes.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.ItemChatFileBinding

/**
 * One file attached to a service ticket message: a file icon with the file's name and size.
 */
class ServiceAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chatFileViewStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated before the init block below, which writes through the name and size setters into
     * these views.
     */
    private val binding = ItemChatFileBinding.inflate(LayoutInflater.from(context), this)

    var name: CharSequence?
        get() = binding.tvFileName.text
        set(value) {
            binding.tvFileName.text = value
        }

    var size: CharSequence?
        get() = binding.tvFileSize.text
        set(value) {
            binding.tvFileSize.text = value
        }

    /**
     * Attributes left unset give null, leaving that text view empty.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.ServiceAttachmentView, defStyleAttr, 0).apply {
            name = getText(R.styleable.ServiceAttachmentView_name)
            size = getText(R.styleable.ServiceAttachmentView_size)
            recycle()
        }
    }
}
