/*
 * Shows three consultation pages (in person, phone and online) in a ViewPager with tabs.
 * onCreateView inflates the binding. onViewCreated then builds the adapter, links the tab layout
 * to the pager and selects a starting tab. binding is only usable after onCreateView has run.
 */
package org.welvoria.school.v2.ui.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import org.welvoria.school.R
import org.welvoria.school.databinding.FragmentConsultationBinding
import org.welvoria.school.mvvm.ui.base.BaseFragment

class ConsultationFragment : BaseFragment() {
    lateinit var binding: FragmentConsultationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConsultationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildTabLayoutView()
    }

    private fun buildTabLayoutView() {
        // With three pages, a limit of 3 keeps every page alive whichever tab is shown, so no page
        // is recreated while swiping.
        binding.viewpager.offscreenPageLimit = 3
        setupViewPager(binding.viewpager)
        // This must run after setupViewPager, because the tabs are built from the adapter's page
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Index 2 is the third page added, the online one; the !! throws if fewer than three tabs
        // exist.
        binding.tabLayout.getTabAt(2)!!.select()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager is used because the pages are nested inside this fragment.
        val adapter = PagerAdapter(childFragmentManager)
        adapter.addFragment(InPersonFragment.newInstance(), getString(R.string.title_in_person_consultation))
        adapter.addFragment(PhoneFragment.newInstance(), getString(R.string.title_on_phone_consultation))
        adapter.addFragment(OnlineFragment.newInstance(), getString(R.string.title_online_consultation))
        viewPager.adapter = adapter
    }

    inner class PagerAdapter constructor(manager: FragmentManager)
        : FragmentStatePagerAdapter(manager) {
        /**
         * The two lists are parallel: addFragment appends to both, so index i holds a page and its
         * title.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConsultationFragment {
            return ConsultationFragment()
        }
    }
}
