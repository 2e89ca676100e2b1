/*
 * Extension functions on MaterialAlertDialogBuilder that inflate a layout binding, install its
 * root as the dialog's custom view, set up its widgets and pass user input to caller callbacks.
 * Each returns the inflated binding through also, so callers can still reach the widgets
 * afterwards. They only shape dialogs built from the builder after the call, because setView
 * affects the next create or show.
 */
package com.torsanex.dsa.ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.DlgDropdownBinding
import com.torsanex.dsa.databinding.DlgRejectBinding
import com.torsanex.dsa.databinding.DlgSwitchAndDropdownBinding
import com.torsanex.dsa.databinding.DlgSwitchBinding
import com.torsanex.dsa.databinding.DlgTilBinding
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.utils.getFullName
import com.torsanex.dsa.utils.setupSelector
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Reports the full current text after every edit, or an empty string when the Editable is null.
 */
fun MaterialAlertDialogBuilder.setTil(
    hint: String,
    preselection: String? = null,
    message: String? = null,
    minLines: Int = 1,
    onTextChanged: (String) -> Unit
) = DlgTilBinding.inflate(LayoutInflater.from(context)).also {
    setView(it.root)
    if (message == null) it.tvMsg.visibility = View.GONE
    // The preselection is set before the watcher is attached, so it never reaches onTextChanged.
    it.edInput.setText(preselection)
    it.tvMsg.text = message
    it.tilInput.hint = hint
    it.edInput.minLines = minLines
    it.edInput.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onTextChanged.invoke(s?.toString() ?: "")
        }
    })
}

/**
 * Combines a multi-line reason field with a switch-gated account dropdown, reporting text, account
 * choice and switch state through three separate callbacks.
 */
fun MaterialAlertDialogBuilder.setRejectStyle(
    hint: String,
    message: String? = null,
    preselection: String? = null,
    selectors: List<Account>,
    onTextChanged: (String) -> Unit,
    onItemSelected: (Account) -> Unit,
    onReassignChanged: (Boolean) -> Unit
) = DlgRejectBinding.inflate(LayoutInflater.from(context)).also {
    setView(it.root)
    it.tvMsg.text = message
    it.tilInput.hint = hint
    it.edInput.minLines = 4
    it.edInput.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onTextChanged.invoke(s?.toString() ?: "")
        }
    })
    // Syncs the dropdown to the switch's initial state before the listener exists; afterwards
    // every toggle updates it and notifies onReassignChanged.
    it.tilDropdown.isEnabled = it.swAssignment.isChecked
    it.swAssignment.setOnCheckedChangeListener { _, isChecked ->
        it.tilDropdown.isEnabled = isChecked
        onReassignChanged.invoke(isChecked)
    }
    // Accounts are labelled with getFullName, and each account handed to the trailing lambda goes
    // to onItemSelected.
    it.tilDropdown.setupSelector(R.id.dropdownDlgSelection, selectors, { account ->
        account.getFullName()
    }) { account ->
        onItemSelected.invoke(account)
    }
    // Passing false suppresses autocomplete filtering, so the preset text does not narrow or pop
    // up the list.
    it.edDropdown.setText(preselection, false)
}

fun MaterialAlertDialogBuilder.setSwitchAndDropdown(
    hint: String? = null,
    switchText: String? = null,
    selectors: List<String>,
    onItemSelected: (String) -> Unit
) = DlgSwitchAndDropdownBinding.inflate(LayoutInflater.from(context)).also {
    setView(it.root)
    // Null arguments leave the layout's own label and hint in place.
    if (switchText != null) it.lblChangeAssignment.text = switchText
    if (hint != null) it.tilDropdown.hint = hint
    it.tilDropdown.setupSelector(R.id.dropdownDlgSelection, selectors)
    // Selections are only reported while the switch is checked
    it.edDropdown.setOnItemClickListener { adapterView, _, pos, _ ->
        if (it.swAssignment.isChecked) onItemSelected.invoke(adapterView.adapter.getItem(pos).toString())
    }
}

fun MaterialAlertDialogBuilder.setSwitch(
    descriptiveText: String? = null,
    onSwitchChecked: ((Boolean) -> Unit)
) = DlgSwitchBinding.inflate(LayoutInflater.from(context)).also {
    setView(it.root)
    // A click listener fires only on user taps, and by then the switch has already toggled, so the
    // new state is reported.
    it.swAssignment.setOnClickListener { _ ->
        onSwitchChecked.invoke(it.swAssignment.isChecked)
    }
}

fun MaterialAlertDialogBuilder.setDropdown(
    hint: String? = null,
    selectors: List<String>,
    onItemSelected: (String) -> Unit
) = DlgDropdownBinding.inflate(LayoutInflater.from(context)).also {
    setView(it.root)
    if (hint != null) it.tilDropdown.hint = hint
    it.tilDropdown.setupSelector(R.id.dropdownDlgSelection, selectors)
    // Every pick is reported as the adapter item's toString at the clicked position.
    it.edDropdown.setOnItemClickListener { adapterView, _, pos, _ ->
        onItemSelected.invoke(adapterView.adapter.getItem(pos).toString())
    }
}
