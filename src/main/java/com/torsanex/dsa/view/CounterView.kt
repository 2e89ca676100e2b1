/*
 * A card that shows a count, never below zero, between plus and minus buttons. The buttons never
 * change the count themselves; they only tell the listener which one was pressed, so the listener
 * must write back to count for the number to move. The count setter keeps the text and the minus
 * button's enabled state in step.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.ViewCounterBinding
import com.google.android.material.card.MaterialCardView

class CounterView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.counterViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewCounterBinding.inflate(LayoutInflater.from(context), this)

    var count = 0
        set(value) {
            // Negative values are clamped, so setting -3 stores 0, shows "0" and disables minus.
            field = value.coerceAtLeast(0)
            binding.tvCount.text = field.toString()
            binding.btnMinus.isEnabled = field > 0
        }

    var listener: OnButtonPressListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CounterView, defStyleAttr, 0).apply {
            // Goes through the setter, so a count given in XML also updates the text and the minus
            // button.
            count = getInt(R.styleable.CounterView_count, 0)
            recycle()
        }

        binding.btnPlus.setOnClickListener {
            // The listener is null until a caller sets it, so presses before that do nothing.
            listener?.onCounterButtonPress(this, ButtonType.Add)
        }
        binding.btnMinus.setOnClickListener {
            listener?.onCounterButtonPress(this, ButtonType.Subtract)
        }
    }

    fun interface OnButtonPressListener {
        fun onCounterButtonPress(counter: CounterView, buttonType: ButtonType)
    }

    enum class ButtonType {
        Subtract,
        Add
    }
}
