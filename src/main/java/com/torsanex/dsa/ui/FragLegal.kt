/*
 * Shows a legal text, reading the raw resource chosen by the navigation argument's type into a
 * string and placing it in tvLegal.
 */
package com.torsanex.dsa.ui

import androidx.navigation.fragment.navArgs
import com.torsanex.dsa.databinding.FragLegalBinding
import com.alretia.kaiteki.getRawResAsString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragLegal : Hilt_FragLegal<FragLegalBinding>(FragLegalBinding::inflate) {

    private val args: FragLegalArgs by navArgs()

    override fun FragLegalBinding.setupGUI() {
        tvLegal.text = requireContext().getRawResAsString(args.type.rawRes)
    }
}
