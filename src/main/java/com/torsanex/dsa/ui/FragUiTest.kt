/*
 * Shows three alert dialogs from three buttons to compare the default style, a theme overlay with
 * a red positive button, and a dialog with an icon.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragUiTestBinding
import com.alretia.kaiteki.materialAlertDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Test fragment showcasing the alert dialog variants.
 */
@AndroidEntryPoint
class FragUiTest : Hilt_FragUiTest<FragUiTestBinding>(
  FragUiTestBinding::inflate
) {
  /**
   * Runs with the binding as receiver, so the button names refer directly to its views.
   */
  override fun FragUiTestBinding.setupGUI() {

        btnAlertGreen.setOnClickListener {
          materialAlertDialog {
            setTitle("Title")
            setMessage("Message")
            // With null listeners, the buttons only close the dialog.
            setPositiveButton("Positive", null)
            // This dialog puts its second button in the neutral slot, unlike the other two
            // dialogs.
            setNeutralButton("Negative", null)
          }.show()
        }

        btnAlertRed.setOnClickListener {
          materialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
            setTitle("Title")
            setMessage("Message")
            setPositiveButton("Positive", null)
            setNegativeButton("Negative", null)
          }.show()
        }

        btnAlertIcon.setOnClickListener {
          materialAlertDialog {
            setTitle("Title")
            setMessage("Message")
            setPositiveButton("Positive", null)
            setNegativeButton("Negative", null)
            setIcon(R.drawable.ic_dialog_check)
          }.show()
        }
  }
}
