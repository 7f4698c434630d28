package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import org.welvoria.school.R
import org.welvoria.school.databinding.FragmentBmrstudentprogramBinding
import org.welvoria.school.mvvm.ui.base.BaseFragment

/**
 * One day of the student's diary: the foods and the exercises of the "date" argument, each on its
 * own tab. Both pages get the same "date".
 */
class BmrStudentProgramFragment : BaseFragment() {
    lateinit var binding: FragmentBmrstudentprogramBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBmrstudentprogramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewpager.offscreenPageLimit = 2
        setupViewPager(binding.viewpager)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val date = arguments?.getString("date")
        val adapter = PagerAdapter(childFragmentManager)
        adapter.addFragment(
            BmrStudentFoodFragment().also { it.arguments = Bundle().apply { putString("date", date) } },
            getString(R.string.title_diet)
        )
        adapter.addFragment(
            BmrStudentExerciseFragment().also { it.arguments = Bundle().apply { putString("date", date) } },
            getString(R.string.title_exercise)
        )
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
}
