/*
 * Shows an exercise picker for one date: a tab per exercise category, each holding a
 * BmrSelectExerciseFragment, plus a search box that swaps the tabs for a filtered list of all
 * exercises. The required "date" argument is read in onCreateView and passed to every child page
 * and result adapter. Categories and exercises load from the exercise DAO on the IO dispatcher,
 * and the views are filled on the main thread. Each tab build also arms a 15-second check that
 * marks the Exercise data status FAILED unless it is FINISHED, and a "reloadPage" event rebuilds
 * the tabs.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.TaskStatus
import org.welvoria.school.controller.utils.getWeekDayNameFromPersian
import org.welvoria.school.databinding.FragBmraddexerciseBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.Exercise
import org.welvoria.school.model.painandgain.ExerciseCategory
import org.welvoria.school.model.painandgain.ExerciseInfo
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BmrAddExerciseFragment : BaseFragment(), BaseFragment.CommonFunctions {

    lateinit var binding: FragBmraddexerciseBinding

    /**
     * Set from the "date" argument in onCreateView and unwrapped with !! below, so the argument
     * must be present before the view is created.
     */
    var date: String? = null
    /**
     * Replaced as a whole on each tab build; read by setupViewPager to create one page per
     * category.
     */
    var categoryList: List<ExerciseCategory> = ArrayList()
    /**
     * Bound to the main looper, so getDataTimeOut runs on the UI thread.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        date = arguments?.getString("date")
        binding = FragBmraddexerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the "date" argument was missing.
        binding.tvBmrExerciseDate.text = date!!.toString()
        binding.tvBmrExerciseDay.text = getWeekDayNameFromPersian(date!!)

        buildTabLayoutView()

        GlobalScope.launch(Dispatchers.Main) {
            var exerciseList: List<ExerciseInfo> = ArrayList()
            withContext(Dispatchers.IO) {
                exerciseList = getAllExerciseData()
            }
            // The fragment may have been detached while the IO load ran; returning here keeps the
            // binding and requireContext from being used without a host.
            if (!isAdded) return@launch
            binding.listViewExerciseSearchResult.adapter = BmrExerciseSearchResultAdapter(exerciseList, childFragmentManager, date!!)
            binding.listViewExerciseSearchResult.layoutManager = LinearLayoutManager(requireContext())

            binding.bmrAddExerciseSearchBoxTxt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.listViewExerciseSearchResult.visibility = View.VISIBLE
                    binding.bmrExerciseCoordinatorLayout.visibility = View.GONE
                    // Clearing the box restores the tabs; any other text runs filter against the
                    // full list loaded above.
                    if (s.toString().isEmpty()) {
                        binding.listViewExerciseSearchResult.visibility = View.GONE
                        binding.bmrExerciseCoordinatorLayout.setVisibility(View.VISIBLE)
                    } else {
                        filter(s.toString(), exerciseList)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }


    private fun buildTabLayoutView() {
        GlobalScope.launch(Dispatchers.Main) {
            categoryList = mutableListOf()
            withContext(Dispatchers.IO) {
                categoryList = getExerciseCategories()
                // getExerciseCategories already reversed the DAO order, so this reverses it back:
                // DAO [A, B, C] becomes [C, B, A] and then [A, B, C].
                categoryList = categoryList.asReversed()
            }
            if (!isAdded) return@launch
            // Keeps every category page alive, so switching tabs does not rebuild pages.
            binding.bmrExerciseViewPager.offscreenPageLimit = categoryList.size
            setupViewPager(binding.bmrExerciseViewPager)
            binding.bmrExerciseTabBar.setupWithViewPager(binding.bmrExerciseViewPager)
            if (categoryList.isNotEmpty()) {
                // Selects the last tab, which is C in the [A, B, C] example; this is skipped on an
                // empty list because getTabAt would return null.
                binding.bmrExerciseTabBar.getTabAt(categoryList.size - 1)!!.select()
            }
            binding.bmrExerciseTabBar.tabMode = TabLayout.MODE_SCROLLABLE
        }

        // Cancels any earlier pending check first, so repeated builds leave only one check that
        // fires 15 seconds after the latest call.
        timeoutHandler.removeCallbacks(getDataTimeOut)
        timeoutHandler.postDelayed(getDataTimeOut, 15000)
    }

    var getDataTimeOut = Runnable {
        // Uses Exercise().toString() as the status map key. Any status other than FINISHED,
        // including a missing entry, is overwritten with FAILED.
        if (AppSchema.instance.getZipDataStatus[Exercise().toString()] != TaskStatus.FINISHED.name) {
            AppSchema.instance.getZipDataStatus[Exercise().toString()] = TaskStatus.FAILED.name
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = PagerAdapter(childFragmentManager)
        // Page order follows categoryList, so tab index i matches categoryList[i].
        categoryList.forEach {
            val fragment = org.welvoria.school.view.fragment.painandgain.student.bmr.BmrSelectExerciseFragment()
            val bundle = Bundle()
            bundle.putInt("catId", it.categoryId)
            bundle.putString("date", date!!)
            fragment.arguments = bundle
            adapter.addFragment(fragment, it.title)
        }
        viewPager.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timeout from changing the shared status after the fragment is gone.
        timeoutHandler.removeCallbacks(getDataTimeOut)
    }

    inner class PagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {
        /**
         * Kept in step with mFragmentTitleList by addFragment, so the same index gives a page and
         * its title.
         */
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

    fun filter(s: String, datalist: List<ExerciseInfo>) {
        binding.listViewExerciseSearchResult.visibility = View.VISIBLE
        binding.bmrExerciseCoordinatorLayout.visibility = View.INVISIBLE


        val temp: MutableList<ExerciseInfo> = ArrayList()
        for (d in datalist) {
            // Case-insensitive substring match on the title; for example, "run" matches "Running"
            // and "Treadmill run".
            if (d.title.toLowerCase().contains(s.toLowerCase())) {
                temp.add(d)
            }
        }

        // A new adapter is built for every keystroke, with the same date as the unfiltered list.
        binding.listViewExerciseSearchResult.adapter = BmrExerciseSearchResultAdapter(temp, childFragmentManager, date!!)
        binding.listViewExerciseSearchResult.adapter?.notifyDataSetChanged()
    }


    override fun onStart() {
        super.onStart()
        // Registration spans onStart to onStop, so reload events sent while the fragment is
        // stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /* ----------------------------- Event Bus --------------------------------- */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventListener(event: GenericEvent) {
        // Rebuilding tabs reloads the categories and also restarts the 15-second status check.
        if(event.message == "reloadPage") {
            buildTabLayoutView()
        }
    }

    /**
     * Returning true marks the back press as handled after the fragment is popped.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }
}

/**
 * Throws if MApp.pgDatabase has not been set.
 */
suspend fun getAllExerciseData():List<ExerciseInfo>{
    return MApp.pgDatabase!!.getExerciseDao().getAllExerciseInfo()

}

// Categories are returned in reverse of the stored order
suspend fun getExerciseCategories():List<ExerciseCategory>{
    // Throws if MApp.pgDatabase has not been set.
    val result = MApp.pgDatabase!!.getExerciseDao().getExerciseCategories()
    return result.reversed()
}
