/*
 * Presents a contact form that is prefilled from the stored account and sends a support request.
 * setupGUI clears field errors on input, fills the fields, hooks the submit button to a
 * confirmation dialog and sets up the salutation selector. Confirming the dialog calls
 * sendRequest, which reads and trims the fields and checks the email and company. Only if both
 * checks pass does it build the payload and send it through the view model behind a progress
 * dialog. The result then shows either a success dialog before leaving the screen or an error
 * snackbar.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.viewModels
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragContactBinding
import com.torsanex.dsa.network.models.SupportRequestPayload
import com.torsanex.dsa.utils.setupSelector
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.ContactViewModel
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.isValidEmail
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.nullIfBlank
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.string
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.retrofit.RetrofitResource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragContact : Hilt_FragContact<FragContactBinding>(FragContactBinding::inflate) {

    /**
     * Scoped to this fragment, so the account and the request call come from its own
     * ContactViewModel.
     */
    private val viewModel: ContactViewModel by viewModels()

    override fun FragContactBinding.setupGUI() {
        listOf(
            tilEmail,
            tilCompanyName
        ).forEach {
            it.clearErrorOnInput()
        }

        fillAccountData()

        listOf(
            tilEmail,
            tilCompanyName
        ).forEach {
            it.clearErrorOnInput()
        }

        with(btnSubmit) {
            setOnClickListener {
                showMaterialAlertDialog {
                    setTitle(R.string.dlg_contact_title)
                    setMessage(R.string.dlg_contact_message)
                    // The request is sent only on the positive button, and the negative button
                    // just closes the dialog.
                    setPositiveButton(R.string.send_request) { _, _ -> sendRequest() }
                    setNegativeButton(R.string.back, null)
                }
            }
        }

        // The salutation choices come from a string array resource and are shown through the
        // selector on tilSalutation.
        val titles = resources.getStringArray(R.array.array_contact_title).asList()
        tilSalutation.setupSelector(R.id.titleSelection, titles)
    }

    private fun FragContactBinding.fillAccountData() {
        // With no stored account every field stays empty, and the user fills them in by hand.
        val account = viewModel.account ?: return
        edSalutation.setText(account.title)
        edFirstname.setText(account.givenName)
        edLastname.setText(account.surname)
        edEmail.setText(account.email)
        edPhoneNumber.setText(account.phone)
        // Split the stored address line into street (non-digits) and house number (digits)
        val street = account.company?.deliveryAddressLine?.filterNot { it.isDigit() }
        // For example, "Main St 12" gives the street "Main St " with its trailing space and the
        // house number "12". "Route 66a" gives "Route a" and "66", because digits are moved
        // wherever they appear.
        val houseNumber = account.company?.deliveryAddressLine?.filter { it.isDigit() }
        edCompanyName.setText(account.company?.name)
        edStreet.setText(street)
        edHouseNumber.setText(houseNumber)
        edPostcode.setText(account.company?.deliveryZip)
        edCity.setText(account.company?.deliveryCity)
    }

    private fun FragContactBinding.sendRequest() {
        // The salutation and subject are sent as typed, while the other text fields are trimmed.
        val salutation = edSalutation.string
        val name = edFirstname.string.trim()
        val lastname = edLastname.string.trim()
        // Blank parts are dropped before the join, so a street "Main St" with an empty house
        // number is sent as just "Main St".
        val street = arrayListOf(
            edStreet.string.nullIfBlank(), edHouseNumber.string.nullIfBlank()
        ).filterNotNull().joinToString(separator = " ")
        val company = edCompanyName.string.trim()
        val email = edEmail.string.trim()
        val postcode = edPostcode.string.trim()
        val city = edCity.string.trim()
        val phone = edPhoneNumber.string.trim()
        val subject = edSubject.string

        // Both checks run, so each invalid field shows its own error rather than stopping at the
        // first.
        val validator = ValidatorContext()
        validator.verify(tilEmail, getString(R.string.error_invalid_email)) {
            email.isValidEmail()
        }
        validator.verify(tilCompanyName, getString(R.string.error_mandatory_field)) {
            company.isNotBlank()
        }

        // Any failed check scrolls to the first field with an error and returns before a request
        // is sent.
        if (validator.errorCount > 0) {
            ValidatorContext.ValidatorResultContext(validator.errorCount, validator.errorViews)
                .scrollToFirstError(scrollView)
            return
        }

        launchWhenViewCreated {
            val payload = SupportRequestPayload(
                title = salutation,
                givenName = name,
                surname = lastname,
                email = email,
                company = company,
                addressLine = street,
                city = city,
                zipCode = postcode,
                phone = phone,
                text = subject
            )

            // Shows a progress dialog while the request runs, kept visible for a minimum time
            val response = Progress(this@FragContact) {
                viewModel.sendSupportRequest(payload)
            }

            // Only Success, NoSuccess and Error are handled, and any other result type shows
            // nothing.
            if (response is RetrofitResource.Success) {
                submitSuccessDialog()
            }
            if (response is RetrofitResource.NoSuccess || response is RetrofitResource.Error) {
               snackError(response)
            }
        }
    }

    private fun submitSuccessDialog(){
        showMaterialAlertDialog {
            setTitle(getString(R.string.dlg_submitted_contact))
            setMessage(getString(R.string.dlg_submitted_contact_label))
            setPositiveButton(getString(R.string.close), null)
        }
        // The dialog is not waited for, so the fragment pops right away and the close button needs
        // no action.
        popBackStack()
    }
}
