/*
 * Puts an inflated text-input layout into a Material alert dialog builder and returns its binding,
 * so callers can read or change the field later.
 */
package com.torsanex.dsa.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.torsanex.dsa.databinding.DlgTextInputBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun MaterialAlertDialogBuilder.setTextInput(
    hint: String,
    preSelection: String? = null,
    minLines: Int? = null,
    onTextChanged: (txt: String) -> Unit
): DlgTextInputBinding {

    val binding = DlgTextInputBinding.inflate(LayoutInflater.from(context))
    setView(binding.root)

    binding.ed.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Each change is reported as a non-null string, and a null Editable becomes an empty
        // string.
        override fun afterTextChanged(s: Editable?) = onTextChanged.invoke(s?.toString().orEmpty())
    })

    if (minLines != null) {
        binding.ed.minLines = minLines
    }

    binding.til.hint = hint

    // The text is set after the watcher is added, so the preset text also reaches onTextChanged.
    preSelection?.let { binding.ed.setText(it) }

    return binding
}
