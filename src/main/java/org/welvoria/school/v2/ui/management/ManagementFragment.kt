package org.welvoria.school.v2.ui.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import org.welvoria.school.R
import org.welvoria.school.databinding.FragmentManagementBinding
import org.welvoria.school.mvvm.ui.base.BaseFragment

/**
 * The coach's student management: the students page and the join requests page.
 */
class ManagementFragment : BaseFragment() {
    lateinit var binding: FragmentManagementBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildTabLayoutView()
    }

    private fun buildTabLayoutView() {
        binding.viewpager.offscreenPageLimit = 2
        setupViewPager(binding.viewpager)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = PagerAdapter(childFragmentManager)
        adapter.addFragment(StudentsFragment(), getString(R.string.title_students))
        adapter.addFragment(RequestsFragment(), getString(R.string.title_requests))
        viewPager.adapter = adapter
    }

    inner class PagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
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

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ManagementFragment {
            return ManagementFragment()
        }
    }
}
