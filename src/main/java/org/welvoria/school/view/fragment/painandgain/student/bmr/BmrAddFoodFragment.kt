/*
 * Shows a screen for picking a food to log on one date: the date comes from the fragment
 * arguments, food categories are read from the local food database into one pager tab each, and a
 * search box swaps the tabs for a filtered result list. Database reads run on the IO dispatcher
 * inside a view-bound coroutine scope, and the views are then updated on the main thread. A
 * 15-second timer marks the Food and FoodUnit load status as failed if they have not finished. A
 * "reloadPage" event from the event bus rebuilds the tabs and restarts that timer.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.TaskStatus
import org.welvoria.school.controller.utils.getWeekDayNameFromPersian
import org.welvoria.school.databinding.FragBmraddfoodBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.Food
import org.welvoria.school.model.painandgain.FoodCategory
import org.welvoria.school.model.painandgain.FoodInfo
import org.welvoria.school.model.painandgain.FoodUnit
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class BmrAddFoodFragment : BaseFragment(), BaseFragment.CommonFunctions {

    lateinit var binding: FragBmraddfoodBinding
    /**
     * Read from the "date" argument in onCreateView and later unwrapped with !!, so the fragment
     * must be created with that argument or onViewCreated throws.
     */
    var date: String? = null

    /**
     * Filled on the IO dispatcher by buildTabLayoutView in reversed database order; setupViewPager
     * builds one tab per entry, so it must be set before that call.
     */
    var categoryList: List<FoodCategory> = ArrayList()

    // shared handler so the timeout can actually be cancelled
    private val timeOutHandler = Handler(Looper.getMainLooper())

    // scope tied to the fragment view, cancelled when the view is destroyed
    private var viewScope: CoroutineScope = MainScope()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        date = arguments?.getString("date")

        binding = FragBmraddfoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvBmrFoodDate.text = date!!.toString()
        binding.tvBmrFoodDay.text = getWeekDayNameFromPersian(date!!)

        // A fresh scope is made on each view creation because onDestroyView cancels the previous
        // one, and a cancelled scope cannot launch again.
        viewScope = MainScope()
        buildTabLayoutView()

        // The search watcher below captures this list. The watcher is attached only after the IO
        // read has finished, so filtering always sees the loaded foods.
        var foodList: List<FoodInfo> = arrayListOf()
        viewScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                foodList = getAllFoodData()
            }

            // Seeds the result list with every food from getAllFoodData; typing replaces this
            // adapter through filter.
            binding.listViewFoodSearchResult.adapter =
                BmrFoodSearchResultAdapter(getAllFoodData(), childFragmentManager, date!!)
            binding.listViewFoodSearchResult.layoutManager = LinearLayoutManager(requireContext())

            binding.bmrAddFoodSearchBoxTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs after each edit. Any text shows the result list in place of the tab layout
                // and filters foodList. Clearing the box back to empty restores the tabs.
                override fun afterTextChanged(s: Editable?) {
                    binding.listViewFoodSearchResult.visibility = View.VISIBLE
                    binding.bmrFoodCoordinatorLayout.visibility = View.GONE
                    if (s.toString().isEmpty()) {
                        binding.listViewFoodSearchResult.visibility = View.GONE
                        binding.bmrFoodCoordinatorLayout.visibility = View.VISIBLE
                    } else {
                        filter(s.toString(), foodList)
                    }
                }
            })
        }
    }

    // init viewPager tabs
    private fun buildTabLayoutView() {

        // Captures the binding current at call time, so the coroutine updates the view it was
        // launched for.
        val binding = binding

        viewScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                categoryList = getFoodCategories()
                // Reversed so that the tab selected below, the last one, is the first category the
                // DAO returned; for example DAO order A, B, C gives tabs C, B, A and selects A.
                categoryList = categoryList.asReversed()
            }

            // Keeps every category page alive offscreen, so switching tabs does not rebuild their
            // lists; with 5 categories the limit is 5.
            binding.bmrFoodViewPager.offscreenPageLimit = categoryList.size
            setupViewPager(binding.bmrFoodViewPager)
            binding.bmrFoodTabBar.setupWithViewPager(binding.bmrFoodViewPager)
            // Guards getTabAt(size - 1): with no categories the index would be -1, getTabAt would
            // return null, and the !! would throw.
            if (categoryList.isNotEmpty()) {
                binding.bmrFoodTabBar.getTabAt(categoryList.size - 1)!!.select()
            }
            binding.bmrFoodTabBar.tabMode = TabLayout.MODE_SCROLLABLE
        }

        // check for failed
        timeOutHandler.removeCallbacks(getDataTimeOut)
        // Removing any pending run first keeps at most one timeout queued, so a reload restarts
        // the 15000 ms window instead of adding a second timer.
        timeOutHandler.postDelayed(getDataTimeOut, 15000)
    }

    // this function collect tabs fragments together
    fun setupViewPager(viewPager: ViewPager) {
        // Each category gets its own BmrSelectFoodFragment carrying its "catId" and the screen's
        // date. Fragments and titles are added in the same order, so tab i shows categoryList[i].
        val adapter = PagerAdapter(childFragmentManager)
        for (i in categoryList.indices) {
            val fragment =
                BmrSelectFoodFragment()
            val bundle = Bundle()
            bundle.putInt("catId", categoryList[i].categoryId)
            bundle.putString("date", date)
            fragment.arguments = bundle
            adapter.addFragment(fragment, categoryList[i].title)
        }
        viewPager.adapter = adapter
    }

    inner class PagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {
        /**
         * Parallel to mFragmentTitleList: addFragment appends to both, so index i in one matches
         * index i in the other.
         */
        private val mFragmentList =
            ArrayList<Fragment>()
        private val mFragmentTitleList =
            ArrayList<String>()

        /**
         * Returns the instance built in setupViewPager rather than creating a new one.
         */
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

    // if the food data hasn't finished loading, mark it as failed
    var getDataTimeOut =
        Runnable {
            // Keys are the toString of fresh Food and FoodUnit instances. If either status is
            // anything but FINISHED, both are set to FAILED together; for example, Food FINISHED
            // with FoodUnit still running gives both FAILED.
            if (AppSchema.getInstance().getZipDataStatus[Food().toString()] != TaskStatus.FINISHED.name ||
                AppSchema.getInstance().getZipDataStatus[FoodUnit().toString()] != TaskStatus.FINISHED.name
            ) {

                AppSchema.getInstance().getZipDataStatus[Food().toString()] = TaskStatus.FAILED.name
                AppSchema.getInstance().getZipDataStatus[FoodUnit().toString()] = TaskStatus.FAILED.name
            }
        }

    override fun onDestroyView() {
        // Cancels pending database reads so their view updates never run against a destroyed view.
        viewScope.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed here rather than in onDestroyView, so a pending timeout can still fire while the
        // fragment exists without a view.
        timeOutHandler.removeCallbacks(getDataTimeOut)
    }

    // event bus subscriber listener
    override fun onStart() {
        super.onStart()
        // Because registration follows the started state, events posted while the fragment is
        // stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    // event bus unsubscriber listener
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // handle back button pressed function
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }

    // subscribe to events
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventListener(event: GenericEvent) {
        // Only "reloadPage" is acted on: it reloads the categories, rebuilds the pager and
        // restarts the timeout. Other messages are ignored.
        when (event.message) {
            "reloadPage" -> {
                buildTabLayoutView()
            }
        }
    }

    // filter search box
    @SuppressLint("NotifyDataSetChanged")
    fun filter(s: String, dataList: List<FoodInfo>) {

        val binding = binding

        binding.listViewFoodSearchResult.visibility = View.VISIBLE
        binding.bmrFoodCoordinatorLayout.visibility = View.GONE

        val list: MutableList<FoodInfo> = ArrayList()
        for (item in dataList) {
            // Case-insensitive substring match in the default locale; for example the query "ric"
            // keeps a food titled "Fried Rice".
            if (item.title.toString().lowercase(Locale.getDefault()).contains(s.lowercase(Locale.getDefault()))) {
                list.add(item)
            }
        }
        // A new adapter holding only the matches is built for each query; when nothing matches,
        // the list shows no rows.
        binding.listViewFoodSearchResult.adapter =
            BmrFoodSearchResultAdapter(list, childFragmentManager, date!!)
        binding.listViewFoodSearchResult.adapter?.notifyDataSetChanged()
    }
}

/**
 * Reads every food category from the local database; MApp.pgDatabase must be initialised before
 * this runs, or the !! throws.
 */
private suspend fun getFoodCategories(): List<FoodCategory>{
    val dao = MApp.pgDatabase!!.foodDao
    dao.getAllFoodCategoryCount()

  return  dao.getAllFoodCategory()
}
/**
 * Loads every food entry from the local database; the count is used only for the debug log.
 */
suspend fun getAllFoodData(): List<FoodInfo>{
    val dao = MApp.pgDatabase!!.foodDao
    val count = dao.getAllFoodInfoCount().toInt()
    Log.d("bmr","FoodInfo Count ${count}")
  return  dao.getAllFoodsInfo()
}
