/*
 * Shows a dialog that pages through maintenance warnings and then opens the maintenance execution
 * screen. After the view is created, the dialog loads the warnings from its view model and sets a
 * pager adapter that creates one page fragment per warning id. A page-change callback enables the
 * previous and next buttons according to the selected position. Each page fragment reads its
 * warning id from its arguments and asks the same view model for the text and image.
 */
package com.torsanex.dsa.ui

import android.os.Build
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MaintenanceWarningEntity
import com.torsanex.dsa.databinding.DlgStartMaintenanceBinding
import com.torsanex.dsa.databinding.DlgStartMaintenancePageBinding
import com.torsanex.dsa.viewmodel.StartMaintenanceViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.bundle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.progress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DlgStartMaintenance :
    Hilt_DlgStartMaintenance<DlgStartMaintenanceBinding>(DlgStartMaintenanceBinding::inflate) {

    private val viewModel by viewModels<StartMaintenanceViewModel>()

    override fun DlgStartMaintenanceBinding.setupGUI() {
        dotView.attachToViewPager(viewPager)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The adapter is null until the warnings load, so the count falls back to 0. With
                // 3 warnings at position 2, Next is disabled because 2 < 2 is false.
                val itemCount = viewPager.adapter?.itemCount ?: 0
                btnWarningPrev.isEnabled = position > 0
                btnWarningNext.isEnabled = position < itemCount - 1
            }
        })

        btnWarningPrev.setOnClickListener {
            viewPager.setCurrentItem(viewPager.currentItem - 1)
        }

        btnWarningNext.setOnClickListener {
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        }

        btnStart.setOnClickListener { start() }

        tvComment.text = viewModel.args.comment
        listOf(lblComment, tvComment).forEach {
            // The label and the text are hidden together when the comment is empty or only
            // whitespace.
            it.isVisible = viewModel.args.comment.isNotBlank()
        }

        launchWhenViewCreated {
            val warnings = viewModel.getWarnings()

            // Prev/next controls appear only when there are at least two warnings to page through.
            pagerControls.isVisible = warnings.size > 1
            viewPager.adapter = Adapter(this@DlgStartMaintenance, warnings)
        }
    }

    private fun start() {
        // The title is the localized maintenance string, then " - ", then the posNo value from the
        // dialog arguments.
        val args = FragExecuteMaintenanceArgs(
            "${getString(R.string.maintenance)} - ${viewModel.args.posNo}",
            viewModel.args.templateId,
            viewModel.args.machineInstanceId
        )
        navigate(R.id.fragExecuteMaintenance, args.toBundle())
    }

    private class Adapter(
        fragment: Fragment,
        private val items: List<MaintenanceWarningEntity>
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            val item = items[position]
            // Only the id goes to the page, which looks up the warning itself through the shared
            // view model.
            return WarningPage.makeInstance(item.id)
        }
    }

    @AndroidEntryPoint
    class WarningPage :
        Hilt_DlgStartMaintenance_WarningPage<DlgStartMaintenancePageBinding>(DlgStartMaintenancePageBinding::inflate) {
        // shares the view model of the hosting dialog
        private val viewModel by viewModels<StartMaintenanceViewModel>(
            ownerProducer = { requireParentFragment() }
        )

        /**
         * The id is written with putString and read back as a Serializable cast to String. If it
         * is missing or is not a String, the id is empty.
         */
        private val warningId: String by lazy {
            // From API 33 on, the typed getSerializable overload is used; older versions use the
            // untyped one.
            val argument = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    ARG_WARNING_ID,
                    String::class.java
                )
            } else {
                requireArguments().getSerializable(ARG_WARNING_ID)
            } as? String)

            argument ?: ""
        }

        override fun DlgStartMaintenancePageBinding.setupGUI() {
            launchWhenViewCreated {
                // If no warning matches the id, the page stays empty.
                val warning = viewModel.getWarningById(warningId) ?: return@launchWhenViewCreated

                tvWarning.text = warning.text

                ivWarning.let {
                    // A locally stored image takes priority; the remote URL is used only when no
                    // local image exists.
                    val localImage = viewModel.getWarningImageById(warningId)
                    val imageUrl = warning.imageUrl
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context).data(localImage ?: imageUrl).target(it).apply { progress(it) }.build()
                    )
                }
            }
        }

        companion object {
            private const val ARG_WARNING_ID = "warning.id"
            /**
             * The id is stored in the arguments bundle so that a page recreated by the framework
             * still knows its warning.
             */
            fun makeInstance(warningId: String) = WarningPage().apply {
                arguments = bundle {
                    putString(ARG_WARNING_ID, warningId)
                }
            }
        }
    }
}
