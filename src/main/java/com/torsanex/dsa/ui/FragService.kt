package com.torsanex.dsa.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsanex.dsa.databinding.FragServiceBinding
import com.torsanex.dsa.model.ServicePageType
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for the complete service page
 *
 * Uses:
 * - [FragServicePage] to display the fragments for the passed [ServicePageType]
 */
@AndroidEntryPoint
class FragService :
    Hilt_FragService<FragServiceBinding>(FragServiceBinding::inflate) {

    /** Navigation args passed for this fragment */
    val args: FragServiceArgs by navArgs()

    override fun FragServiceBinding.setupGUI() {
        val adapter = PagerAdapter(this@FragService)
        viewPager.apply {
            // Keeps two pages on each side alive, so neighbouring service pages are not recreated
            // on every swipe.
            offscreenPageLimit = 2
            this.adapter = adapter
        }

        // Tab titles come from the same list as the pages, so tab and page positions always match.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getLabel(position)
        }.attach()

        // Apply preselection of service page type
        viewPager.post {
            // Posted so the jump runs after the pager has laid out; the enum ordinal is the page
            // index because tabs are built in values() order.
            viewPager.setCurrentItem(args.preselection.ordinal)
        }
    }

    /** Creates the fragment instances for each [FragServicePage] with proper label */
    private class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Labels are resolved once from the fragment's context; the fragment must be attached when
         * the adapter is built.
         */
        private val tabs: List<Pair<String, () -> FragServicePage>> = ServicePageType.values().map { pt ->
            Pair(fragment.requireContext().getString(pt.title)) {
                // A factory rather than an instance, since FragmentStateAdapter must get a new
                // fragment on each createFragment call.
                FragServicePage.makeInstance(pt)
            }
        }

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment = tabs[position].second.invoke()

        fun getLabel(position: Int): String = tabs[position].first
    }
}
