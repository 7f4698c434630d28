/*
 * Shows the foods of one category so the user can pick one for a given date. When the view is
 * created, it reads the shared download-status map for the Food and FoodUnit data and picks one of
 * three states. If both have finished, it queries the local database and fills the list. If either
 * has failed, it shows the no-content view. Otherwise it shows the loading view. The retry button
 * only posts a load request on the event bus.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.controller.utils.TaskStatus
import org.welvoria.school.databinding.FragBmrSelectFoodListBinding
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.painandgain.Food
import org.welvoria.school.model.painandgain.FoodInfo
import org.welvoria.school.model.painandgain.FoodUnit
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus

class BmrSelectFoodFragment : BaseFragment(), BaseFragment.CommonFunctions {
    var idCategory = 0
    var date : String? = null
    lateinit var binding : FragBmrSelectFoodListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both arguments must be set before the fragment is shown, because a missing bundle makes
        // the !! throw; a missing "catId" key yields 0.
        idCategory = arguments!!.getInt("catId")
        date = arguments!!.getString("date")
        binding = FragBmrSelectFoodListBinding.inflate(inflater,container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when {
            // Keys are the toString() of new Food and FoodUnit instances, and values are
            // TaskStatus names compared as strings, so both entries must equal FINISHED.
            AppSchema.instance.getZipDataStatus[Food().toString()] == TaskStatus.FINISHED.name && AppSchema.instance.getZipDataStatus[FoodUnit().toString()] == TaskStatus.FINISHED.name -> {
                showResult()
            }
            // One failed download is enough to show no content, even if the other one finished.
            AppSchema.instance.getZipDataStatus[Food().toString()] == TaskStatus.FAILED.name || AppSchema.instance.getZipDataStatus[FoodUnit().toString()] == TaskStatus.FAILED.name -> {
                showNoContent()
            }
            else -> {
                // Reached when a key is absent (null) or when a status is neither FINISHED nor
                // FAILED.
                showLoading()
            }
        }
        binding.noContentView.btnContentRetry.setOnClickListener {
            EventBus.getDefault().post(LoadAppEvent("getZipData"))
        }
    }
    private fun getFoodsDataFromDb() {
        // The query runs on the IO dispatcher and the result is applied back on Main.
        GlobalScope.launch(Dispatchers.Main) {
            var list: List<FoodInfo> = ArrayList()
            withContext(Dispatchers.IO){
                list = getFoodByCategory(idCategory)
            }
            // The view may be destroyed while the query runs, so the binding is not touched after
            // that.
            if (view == null) return@launch
            // An empty category reuses the no-content view instead of showing an empty list.
            if (list.isEmpty()){
                binding.noContentView.root?.visibility = View.VISIBLE
            }
            else {
                binding.noContentView.root?.visibility = View.GONE
                setFoodAdapter(list)
            }
        }
    }
    private fun setFoodAdapter(list: List<FoodInfo>) {
        binding.rvBmrSelectFood
            ?.apply {
                // The selected date and the child fragment manager are passed through to every row
                // of the adapter.
                adapter = BmrFoodSelectAdapter(
                    list, childFragmentManager, date
                )
            }
            ?.apply {
                layoutManager =
                    LinearLayoutManager(requireContext())
            }
    }


    private fun showResult() {
        // The query is asynchronous, so the loading view is hidden before the list arrives.
        getFoodsDataFromDb()
        binding.fetchingDataView?.root?.visibility = View.GONE
        binding.noContentView.root?.visibility = View.GONE
    }

    private fun showLoading() {
        binding.fetchingDataView?.root?.visibility = View.VISIBLE
        binding.noContentView.root?.visibility = View.GONE
    }

    private fun showNoContent() {
        binding.fetchingDataView?.root?.visibility = View.GONE
        binding.noContentView.root?.visibility = View.VISIBLE
    }

    override fun customOnBackPress(): Boolean {
        // Returning true marks the back press as handled once this fragment is popped.
        mFragmentNavigation.popFragment()
        return true
    }

}
