/*
 * Shows a tabbed maintenance screen for one machine instance: a ViewPager2 holds one page per
 * MaintenancePageType and is linked to a TabLayout whose first two tabs carry count badges. The
 * pager adapter builds label and factory pairs from the enum, and each page comes from
 * FragMaintenancePage.makeInstance with the navigation argument's machineInstanceId.
 * TabLayoutMediator sets tab labels and creates the badges when attached. The view model's
 * badgeFlow then updates the badges' numbers and visibility while the view lives, so attach must
 * run before collection starts.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragMaintenanceBinding
import com.torsanex.dsa.model.MaintenancePageType
import com.torsanex.dsa.viewmodel.MaintenanceViewModel
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayoutMediator
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.getDimensionPixelOffset

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragMaintenance :
    Hilt_FragMaintenance<FragMaintenanceBinding>(FragMaintenanceBinding::inflate) {

    private class PagerAdapter(fragment: Fragment, machineInstanceId: String) :
        FragmentStateAdapter(fragment) {
        /**
         * Tabs follow the declaration order of MaintenancePageType, so positions 0 and 1 are its
         * first two entries; labels are resolved once, when the adapter is built.
         */
        private val tabs = MaintenancePageType.values().map {
            fragment.requireContext().getString(it.title) to {
                FragMaintenancePage.makeInstance(it, machineInstanceId)
            }
        }

        override fun getItemCount(): Int = tabs.size
        /**
         * Calls the stored factory, so each call returns a new page fragment; FragmentStateAdapter
         * decides when to ask for one.
         */
        override fun createFragment(position: Int): Fragment = tabs[position].second()
        fun getLabel(position: Int): String = tabs[position].first
    }

    private val args by navArgs<FragMaintenanceArgs>()
    private val viewModel by viewModels<MaintenanceViewModel>()

    override fun FragMaintenanceBinding.setupGUI() {
        val adapter = PagerAdapter(this@FragMaintenance, args.machineInstanceId)
        // Keeps up to two pages on each side of the visible one alive instead of recreating them
        // on every swipe.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = adapter

        // Assigned in the mediator callback, which attach() runs for each tab; the collector below
        // relies on both being set by then.
        lateinit var taskBadge: BadgeDrawable
        lateinit var maintenanceBadge: BadgeDrawable

        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position ->
            tab.text = adapter.getLabel(position)
            // Only positions 0 and 1 get badges; any later tab gets just its label.
            when (position) {
                0 -> {
                    taskBadge = tab.orCreateBadge.apply {
                        // Shows zero until the first badgeFlow value sets the real count and
                        // visibility.
                        number = 0
                        badgeGravity = BadgeDrawable.TOP_END
                        horizontalOffset = -requireContext().getDimensionPixelOffset(R.dimen.spaceXS)
                        verticalOffset = requireContext().getDimensionPixelOffset(R.dimen.badgeOffsetV)
                        backgroundColor = requireContext().getColor(R.color.green)
                    }
                }
                1 -> {
                    maintenanceBadge = tab.orCreateBadge.apply {
                        number = 0
                        badgeGravity = BadgeDrawable.TOP_END
                        horizontalOffset = -requireContext().getDimensionPixelOffset(R.dimen.spaceXS)
                        verticalOffset = requireContext().getDimensionPixelOffset(R.dimen.badgeOffsetV)
                        backgroundColor = requireContext().getColor(R.color.blueLight)
                    }
                }
            }
        }.attach()

        // badge counts arrive as (maintenance, task)
        collectLatestWithViewLifecycle(viewModel.badgeFlow) { (pm, task) ->
            taskBadge.number = task.toInt()
            // A zero count hides a badge: for example (pm, task) = (3, 0) shows 3 on the
            // maintenance tab and hides the task badge.
            taskBadge.isVisible = task > 0
            maintenanceBadge.number = pm.toInt()
            maintenanceBadge.isVisible = pm > 0
        }
    }
}
