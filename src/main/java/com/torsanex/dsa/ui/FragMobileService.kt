/*
 * Shows a tabbed pager with one page per MobileServicePageType entry; each page fragment is built
 * from the instanceId and serialNo navigation arguments, and a TabLayoutMediator labels the tabs.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsanex.dsa.databinding.FragMobileServiceBinding
import com.torsanex.dsa.model.MobileServicePageType
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragMobileService :
    Hilt_FragMobileService<FragMobileServiceBinding>(FragMobileServiceBinding::inflate) {

    private class PageAdapter(fragment: Fragment, args: FragMobileServiceArgs) :
        FragmentStateAdapter(fragment) {
        /**
         * Pairs each entry's localized title with a page factory, so list order sets both tab
         * order and page order; requireContext throws if the fragment is detached when the adapter
         * is built.
         */
        private val tabs = MobileServicePageType.entries.map { type ->
            fragment.requireContext().getString(type.title) to {
                FragMobileServicePage.makeInstance(type, args.instanceId, args.serialNo)
            }
        }

        override fun getItemCount(): Int = tabs.size

        /**
         * Calls the stored factory, so each request returns a new page fragment.
         */
        override fun createFragment(position: Int): Fragment {
            val (_, factory) = tabs[position]
            return factory()
        }

        fun getLabel(position: Int): String {
            val (label, _) = tabs[position]
            return label
        }
    }

    /**
     * Read lazily by navArgs from the fragment's arguments on first access.
     */
    private val args by navArgs<FragMobileServiceArgs>()

    override fun FragMobileServiceBinding.setupGUI() {
        val pageAdapter = PageAdapter(this@FragMobileService, args)
        viewPager.adapter = pageAdapter
        tabLayout.let { tabLayout ->
            TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
                tab.text = pageAdapter.getLabel(pos)
            }.attach()
        }
    }
}
