/*
 * Hosts two tabs, diet and exercise, in a ViewPager linked to a TabLayout, and opens on the
 * exercise tab. onCreateView inflates the binding. onViewCreated then fills and attaches the page
 * adapter, links the tab layout to it, and only then selects tab 1, because tabs exist only after
 * setupWithViewPager. The pages are created through the child fragment manager, so they belong to
 * this fragment.
 */
package org.welvoria.school.v2.ui.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import org.welvoria.school.R
import org.welvoria.school.databinding.FragmentProgramBinding
import org.welvoria.school.mvvm.ui.base.BaseFragment

class ProgramFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProgramBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildTabLayoutView()
    }

    private fun buildTabLayoutView() {
        // With only two pages, a limit of 2 keeps both pages alive once they have been created.
        binding.viewpager.offscreenPageLimit = 2
        setupViewPager(binding.viewpager)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Index 1 is the exercise page, because setupViewPager adds it second.
        val tab = binding.tabLayout.getTabAt(1)
        tab!!.select()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = PagerAdapter(childFragmentManager)
        adapter.addFragment(DietFragment(), getString(R.string.title_diet))
        adapter.addFragment(ExerciseFragment(), getString(R.string.title_exercise))
        viewPager.adapter = adapter
    }

    /**
     * Fragments and titles sit in two parallel lists that addFragment appends to together, so
     * index i of each list refers to the same page. getItem returns the stored instance instead of
     * creating a new one.
     */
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
            // Throws IndexOutOfBoundsException for a position that has no added page.
            return mFragmentTitleList[position]
        }
    }

    companion object {
        /**
         * Lets Java code call ProgramFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance(): ProgramFragment {
            return ProgramFragment()
        }
    }
}
